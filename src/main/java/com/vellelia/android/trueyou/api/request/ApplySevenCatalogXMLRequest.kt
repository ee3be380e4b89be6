/*
 * Describes the XML body for the APPLYSEVENCATALOG call. Simple XML writes a Request root with
 * constant Method and OS elements and a Parameter element. The outer constructor only feeds its
 * ten arguments into Parameter, under different names, and Parameter adds two fixed values of its
 * own.
 */
package com.vellelia.android.trueyou.api.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Request")
class ApplySevenCatalogXMLRequest(tlNumber:String,citizenId:String,couponCode:String,customer:String,
                                  tlCode:String,tlName:String,customerName:String,phoneNumber:String,
                                  prodCode:String,prodName:String) {
    @field:Element(name = "Method")
    val method: String? = "APPLYSEVENCATALOG"

    @field:Element(name = "OS")
    val os: String? = "android"

    /**
     * Arguments are renamed on the way in: tlNumber becomes AccessToken, citizenId becomes ThaiID,
     * couponCode becomes CampaignCode and customer becomes SSOID. tlCode and tlName become
     * BranchCode and BranchName, customerName becomes ReceiveDesc, phoneNumber becomes
     * ReceiveMobile, and prodCode and prodName become ProductCode and ProductName.
     */
    @field:Element(name = "Parameter")
    var parameter: Parameter? = Parameter(accessToken = tlNumber,
            thaiID = citizenId,
            campaignCode = couponCode,
            ssoId = customer,
            branchCode = tlCode,
            branchName = tlName,
            receiveDesc = customerName,
            receiveMobile = phoneNumber,
            productCode = prodCode,
            productName = prodName)

    @Root(name = "Parameter")
    class Parameter(accessToken: String,
                    thaiID: String,
                    campaignCode: String,
                    ssoId: String,
                    branchCode: String,
                    branchName: String,
                    receiveDesc: String,
                    receiveMobile: String,
                    productCode: String,
                    productName: String
    ){
        @field:Element(name = "AccessToken")
        var accessToken: String? = accessToken

        @field:Element(name = "ThaiID")
        var thaiID: String? = thaiID

        @field:Element(name = "CampaignCode")
        var campaignCode: String? = campaignCode

        @field:Element(name = "SSOID")
        var ssoId: String? = ssoId

        // Channel and OwnerSource always start as APP and 711 and, unlike the other fields, are
        // non-null. Being var, they can still be changed before serialization.
        @field:Element(name = "Channel")
        var channel:String = "APP"

        @field:Element(name = "OwnerSource")
        var ownerSource:String = "711"

        @field:Element(name = "BranchCode")
        var branchCode: String? = branchCode

        @field:Element(name = "BranchName")
        var branchName: String? = branchName

        @field:Element(name = "ReceiveDesc")
        var receiveDesc: String? = receiveDesc

        @field:Element(name = "ReceiveMobile")
        var receiveMobile: String? = receiveMobile

        @field:Element(name = "ProductCode")
        var productCode: String? = productCode

        @field:Element(name = "ProductName")
        var productName: String? = productName
    }

}
