/*
 * Describes the XML body for the APPLYCAMPAIGN call. Simple XML writes a Request root holding
 * constant Method and OS elements, plus a nested Parameter element built from the two constructor
 * arguments.
 */
package com.vellelia.android.trueyou.api.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Request")
class ApplyCampaignXMLRequest(accessToken:String,campaignCode:String) {
    /**
     * The field use-site target puts each annotation on the backing field, which is what Simple
     * XML reads.
     */
    @field:Element(name = "Method")
    val method: String? = "APPLYCAMPAIGN"

    @field:Element(name = "OS")
    val os: String? = "android"

    @field:Element(name = "Parameter")
    var parameter: Parameter? = Parameter(accessToken = accessToken,campaignCode = campaignCode)

    @Root(name = "Parameter")
    class Parameter(accessToken: String,
                    campaignCode: String
    ){
        @field:Element(name = "AccessToken")
        var accessToken: String? = accessToken

        @field:Element(name = "CampaignCode")
        var campaignCode: String? = campaignCode

        // Channel is a val fixed at APP, so callers cannot supply another value.
        @field:Element(name = "Channel")
        val channel:String? = "APP"
    }
}
