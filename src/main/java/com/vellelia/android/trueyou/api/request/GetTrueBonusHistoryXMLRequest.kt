/*
 * Builds a Simple XML Request document for a bonus history query: the outer class holds fixed
 * Method and OS elements and nests a Parameter element built from its four constructor arguments.
 */
package com.vellelia.android.trueyou.api.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Request")
class GetTrueBonusHistoryXMLRequest(accessToken: String, thaiId: String, year: String, month: String) {
    @field:Element(name = "Method")
    var method = "GETTRUEBONUSHISTORY"
    @field:Element(name = "OS")
    var os = "android"
    @field:Element(name = "Parameter")
    var parameter: Parameter? = Parameter(accessToken, thaiId, year, month)

    @Root(name = "Parameter")
    class Parameter(accessToken_: String, thaiId_: String, year_: String, month_: String) {
        @field:Element(name = "AccessToken")
        var accessToken: String? = accessToken_
        @field:Element(name = "ThaiID")
        var thaiId: String? = thaiId_
        @field:Element(name = "Year")
        var year: String? = year_
        @field:Element(name = "Month")
        var month: String? = month_
    }
}
