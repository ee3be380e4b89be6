/*
 * Models the XML reply of a bonus-product call for Simple XML. A status envelope holds the error
 * code, method, description and transaction id, and wraps an optional Data block. Data carries
 * card details and a Products block. Products has six Benefits groups, and each group holds a list
 * of Item records.
 */
package com.vellelia.android.trueyou.api.response.productTrueBonus

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList

class ProductTrueBonusRespons {

    /**
     * ErrorCode, Method, ErrorDesc and TransID leave out required = false, so Simple XML treats
     * them as mandatory and rejects a reply that lacks any of them.
     */
    @field:Element(name = "ErrorCode")
    var errorCode: String? = null

    @field:Element(name = "Method")
    var method: String? = null

    /**
     * Data is optional, so a reply without it still parses and leaves data null.
     */
    @field:Element(name = "Data",required = false)
    var data: Data? = null

    @field:Element(name = "ErrorDesc")
    var errorDesc: String? = null

    @field:Element(name = "TransID")
    var transID: String? = null


    class Data {

        @field:Element(name = "TrueCardNr", required = false)
        var trueCardNr: String? = null

        @field:Element(name = "LastUpdate", required = false)
        var lastUpdate: String? = null

        @field:Element(name = "Products", required = false)
        var products: Products? = null

        @field:Element(name = "BonusStatus", required = false)
        var bonusStatus: String? = null

        @field:Element(name = "ThaiID", required = false)
        var thaiId: String? = null
        
        /**
         * Each BenefitsNN element is optional and maps to its own class, although all six classes
         * have the same single list field.
         */
        class Products {


            @field:Element(name = "Benefits01", required = false)
            var benefits01: Benefits01? = null

            @field:Element(name = "Benefits02", required = false)
            var benefits02: Benefits02? = null

            @field:Element(name = "Benefits03", required = false)
            var benefits03: Benefits03? = null

            @field:Element(name = "Benefits04", required = false)
            var benefits04: Benefits04? = null

            @field:Element(name = "Benefits05", required = false)
            var benefits05: Benefits05? = null

            @field:Element(name = "Benefits06", required = false)
            var benefits06: Benefits06? = null

            class Benefits05 {
                /**
                 * inline = true means the item elements sit directly under Benefits05 with no
                 * wrapping list element, and each one is parsed as the package-level Item.
                 */
                @field:ElementList(inline = true, required = false, name = "item")
                var item: List<Item>? = null
            }

            class Benefits06 {
                @field:ElementList(inline = true, required = false, name = "item")
                var item: List<Item>? = null
            }

            class Benefits04 {
                @field:ElementList(inline = true, required = false, name = "item")
                var item: List<Item>? = null
            }

            class Benefits01 {
                @field:ElementList(inline = true, required = false, name = "item")
                var item: List<Item>? = null
            }

            class Benefits02 {
                @field:ElementList(inline = true, required = false, name = "item")
                var item: List<Item>? = null
            }

            class Benefits03 {
                @field:ElementList(inline = true, required = false, name = "item")
                var item: List<Item>? = null
            }
        }
    }
}
