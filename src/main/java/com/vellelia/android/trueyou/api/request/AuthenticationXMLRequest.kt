/*
 * Describes the XML body for the AUTHEN call: a Request root with constant Method and OS elements
 * and a Parameter element carrying only the access token.
 */
package com.vellelia.android.trueyou.api.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Request")
class AuthenticationXMLRequest(accessToken:String) {
    @field:Element(name = "Method")
    val method: String? = "AUTHEN"

    /**
     * OS is written as Android with a capital A, while ApplyCampaignXMLRequest and
     * CardInformationXMLRequest send android.
     */
    @field:Element(name = "OS")
    val os: String? = "Android"

    @field:Element(name = "Parameter")
    var parameter: Parameter? = Parameter(accessToken = accessToken)

    @Root(name = "Parameter")
    class Parameter(accessToken: String
    ){
        @field:Element(name = "AccessToken")
        var accessToken: String? = accessToken
    }
}
