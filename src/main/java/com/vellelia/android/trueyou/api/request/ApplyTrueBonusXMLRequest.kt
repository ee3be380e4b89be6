/*
 * Describes an XML body for the APPLYCAMPAIGN call with thirteen parameters, compared with the two
 * that ApplyCampaignXMLRequest sends under the same Method value. Simple XML writes a Request root
 * with constant Method and OS elements and a Parameter element. The Parameter fields are copied
 * one for one from the constructor arguments.
 */
package com.vellelia.android.trueyou.api.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Request")
class ApplyTrueBonusXMLRequest(accessToken:String,thaiID:String,campaignCode:String,ssoId:String,
                               channel: String,mobileNr: String,email: String,screenSize: String,
                               merchantCode: String,merchantName: String,latitude: String,longitude: String,osVersion: String) {
    @field:Element(name = "Method")
    val method: String? = "APPLYCAMPAIGN"

    @field:Element(name = "OS")
    val os: String? = "android"

    /**
     * Every argument is passed through under the same name, with nothing derived or checked here.
     */
    @field:Element(name = "Parameter")
    var parameter: Parameter? = Parameter(accessToken = accessToken,
            thaiID = thaiID,
            campaignCode = campaignCode,
            ssoId = ssoId,
            channel = channel,
            mobileNr = mobileNr,
            email = email,
            screenSize = screenSize,
            merchantCode = merchantCode,
            merchantName = merchantName,
            latitude = latitude,
            longitude = longitude,
            osVersion = osVersion)

    @Root(name = "Parameter")
    class Parameter(accessToken: String,
                    thaiID: String,
                    campaignCode: String,
                    ssoId: String,
                    channel: String,
                    mobileNr: String,
                    email: String,
                    screenSize: String,
                    merchantCode: String,
                    merchantName: String,
                    latitude: String,
                    longitude: String,
                    osVersion: String
    ) {
        @field:Element(name = "AccessToken")
        var accessToken: String? = accessToken

        @field:Element(name = "ThaiID")
        var thaiID: String? = thaiID

        @field:Element(name = "CampaignCode")
        var campaignCode: String? = campaignCode

        @field:Element(name = "SSOID")
        var ssoId: String? = ssoId

        // Unlike in ApplyCampaignXMLRequest, Channel here is whatever the caller passes rather
        // than a fixed APP.
        @field:Element(name = "Channel")
        var channel: String? = channel

        @field:Element(name = "MobileNr")
        var mobileNr: String? = mobileNr

        @field:Element(name = "Email")
        var email: String? = email

        // XML element names are case-sensitive, so the exact spellings Screensize, Lat, Long and
        // OSversion are what gets written. Changing these strings changes the document.
        @field:Element(name = "Screensize")
        var screenSize: String? = screenSize

        @field:Element(name = "MerchantCode")
        var merchantCode: String? = merchantCode

        @field:Element(name = "MerchantName")
        var merchantName: String? = merchantName

        // Coordinates stay strings, so they are written exactly as the caller formatted them; for
        // example, 13.75 is sent as 13.75 with no rounding.
        @field:Element(name = "Lat")
        var latitude: String? = latitude

        @field:Element(name = "Long")
        var longitude: String? = longitude

        @field:Element(name = "OSversion")
        var osVersion: String? = osVersion
    }

}
