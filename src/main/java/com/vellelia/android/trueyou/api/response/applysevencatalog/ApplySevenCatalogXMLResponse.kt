/*
 * Simple XML parses a Response root into this class. It uses the same element names as
 * ApplyCampaignXMLResponse: four required top-level text elements and a Data element whose
 * children are optional.
 */
package com.vellelia.android.trueyou.api.response.applysevencatalog

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Response")
class ApplySevenCatalogXMLResponse {

    /**
     * These elements take the default required flag, so the Simple XML reader throws if any of
     * ErrorCode, TransID, Method, ErrorDesc or Data is missing.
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
    var data: ApplySevenCatalogXMLResponse.Data? = null

    class Data {

        /**
         * Because required = false, a response can omit any of these four children; each missing
         * child leaves its field null.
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
