/*
 * Builds the Simple XML Request for a point history query, with fixed Method and OS elements and a
 * Parameter element built from the access token.
 */
package com.vellelia.android.trueyou.api.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Request")
class GetTruePointHistoryXMLRequest(accessToken: String) {
    @field:Element(name = "Method")
    var method = "GETTRUEPOINTHISTORY"
    @field:Element(name = "OS")
    var os = "android"

    @field:Element(name = "Parameter")
    var parameter: Parameter? = Parameter(accessToken)
    @Root(name = "Parameter")
    class Parameter(accessToken: String) {
        @field:Element(name = "AccessToken")
        var accessToken: String? = accessToken
        // Month and Year are not constructor inputs, so they stay empty strings unless assigned
        // after construction.
        @field:Element(name = "Month")
        var month = ""
        @field:Element(name = "Year")
        var year = ""
    }
}
