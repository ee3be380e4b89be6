/*
 * Simple XML reads a Response root element into this class: four top-level text elements and one
 * nested Data element, whose own four children are optional.
 */
package com.vellelia.android.trueyou.api.response.applycampaign

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Response")
class ApplyCampaignXMLResponse {

    /**
     * These five top-level elements keep the default required flag, so parsing fails if ErrorCode,
     * TransID, Method, ErrorDesc or Data is missing.
     */
    @field:Element(name = "ErrorCode")
    var errorCode: String? = null

    @field:Element(name = "TransID")
    var transId: String? = null

    @field:Element(name = "Method")
    var method: String? = null

    @field:Element(name = "ErrorDesc")
    var errorDesc: String? = null

    @field:Element(name = "Data")
    var data: ApplyCampaignXMLResponse.Data? = null

    class Data {

        /**
         * With required = false, parsing still succeeds when this child is absent, and the field
         * stays null.
         */
        @field:Element(name = "Ref_Trans", required = false)
        var refTrans: String? = null

        @field:Element(name = "RewardCode", required = false)
        var rewardCode: String? = null

        @field:Element(name = "Require_Notify", required = false)
        var requireNotify: String? = null

        @field:Element(name = "Message", required = false)
        var message: String? = null
    }

}
