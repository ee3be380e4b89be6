/*
 * Builds the Simple XML Request for the GETPRODUCTTRUEBONUS method, with fixed Method and OS
 * values and a nested Parameter element.
 */
package com.vellelia.android.trueyou.api.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Request")
class ProductTrueBonusXMLRequest(accessToken: String, thaiId: String, ssoId: String) {
    /**
     * Method and OS are read-only vals, so every instance sends these same values.
     */
    @field:Element(name = "Method")
    val method = "GETPRODUCTTRUEBONUS"
    @field:Element(name = "OS")
    val os = "android"
    @field:Element(name = "Parameter")
    var parameter: Parameter? = Parameter(accessToken, thaiId, ssoId)

    @Root(name = "Parameter")
    class Parameter(accessToken: String, thaiId: String, ssoId: String) {
        @field:Element(name = "AccessToken")
        var accessToken: String? = accessToken
        @field:Element(name = "ThaiID")
        var thaiId: String? = thaiId
        @field:Element(name = "SSOID")
        var ssoId: String? = ssoId
        // Channel is set to App when the object is built; the constructor fills only AccessToken,
        // ThaiID and SSOID.
        @field:Element(name = "Channel")
        var chanel: String? = "App"
    }
}
