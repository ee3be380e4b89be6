/*
 * Maps an XML document rooted at Response into a holder through Simple XML. Here description,
 * transaction_id, code and service_desc are the required elements, while the method fields and the
 * moreinfo block are optional and stay null when absent.
 */
package com.vellelia.android.trueyou.api.response.checkpoint

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Check Point
 */
@Root(name = "Response")
class CheckPointXMLResponse {

    @field:Element(name = "description")
    var description: String? = null

    @field:Element(name = "transaction_id")
    var transId: String? = null

    @field:Element(name = "code")
    var code: String? = null

    @field:Element(name = "service_desc")
    var serviceDesc: String? = null

    @field:Element(name = "ext_transaction_id", required = false)
    var extTransaction_id: String? = null

    @field:Element(name = "response_method", required = false)
    var responseMethod: String? = null

    /**
     * The moreinfo element is read into TruePointResponse, which keeps point as unparsed text, so
     * callers must convert it and handle a null or non-numeric value themselves.
     */
    @field:Element(name = "moreinfo", required = false)
    var truepoint: CheckPointXMLResponse.TruePointResponse? = null

    @field:Element(name = "text", required = false)
    var text: String? = null

    @field:Element(name = "method", required = false)
    var method: String? = null

    class TruePointResponse {

        @field:Element(name = "point", required = false)
        var point: String? = null

        /**
         * Entries are read from a wrapping point_pocket_list element inside moreinfo; without that
         * wrapper the list is null, not empty.
         */
        @field:ElementList(name = "point_pocket_list", required = false)
        var pointPocketList: List<PointPocket>? = null

        class PointPocket {
            @field:Element(name = "point_pocket_balance", required = false)
            var pointPocketBalance: String? = null

            @field:Element(name = "point_pocket_expire", required = false)
            var pointPocketExpire: String? = null

            @field:Element(name = "point_pocket_description", required = false)
            var pointPocketDescription: String? = null

        }
    }
}
