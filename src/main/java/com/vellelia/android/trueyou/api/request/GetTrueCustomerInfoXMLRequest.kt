/*
 * Builds the Simple XML Request for the AUTHEN method, with fixed Method and OS elements and a
 * Parameter element carrying only the access token given to the constructor.
 */
package com.vellelia.android.trueyou.api.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Request")
class GetTrueCustomerInfoXMLRequest(accessToken: String) {
    @field:Element(name = "Method")
    var method = "AUTHEN"
    @field:Element(name = "OS")
    var os = "android"
    @field:Element(name = "Parameter")
    var parameter: Parameter? = Parameter(accessToken)

    @Root(name = "Parameter")
    class Parameter(accessToken: String) {
        @field:Element(name = "AccessToken")
        var accessToken: String? = accessToken
    }
}
