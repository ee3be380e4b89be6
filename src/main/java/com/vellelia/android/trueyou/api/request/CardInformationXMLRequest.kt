/*
 * Describes the XML body for the GETCARDINFO call, shaped like AuthenticationXMLRequest: a Request
 * root with constant Method and OS elements and a Parameter element holding only AccessToken.
 */
package com.vellelia.android.trueyou.api.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Request")
class CardInformationXMLRequest(accessToken:String) {

    @field:Element(name = "Method")
    val method: String? = "GETCARDINFO"

    @field:Element(name = "OS")
    val os: String? = "android"

    @field:Element(name = "Parameter")
    var parameter: Parameter? = Parameter(accessToken = accessToken)

    @Root(name = "Parameter")
    class Parameter(accessToken: String
    ){
        @field:Element(name = "AccessToken")
        var accessToken: String? = accessToken
    }
}
