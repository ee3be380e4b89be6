/*
 * Maps an XML document rooted at Response into nested holders through Simple XML, filling
 * annotated backing fields. The four status elements and Data are required at the top level, so a
 * reply lacking any of them fails to deserialize. Inside Data and its nested MasterCard and
 * CardImage objects every element is optional and is left null when missing. The classes carry no
 * logic, and every value stays as raw text for callers to interpret.
 */
package com.vellelia.android.trueyou.api.response.cardInfo

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Card Information
 */
@Root(name = "Response")
class CardInformationXMLResponse {

    @field:Element(name = "Method")
    var method: String? = null

    @field:Element(name = "TransID")
    var transId: String? = null

    @field:Element(name = "ErrorCode")
    var errorCode: String? = null

    @field:Element(name = "ErrorDesc")
    var errorDesc: String? = null

    @field:Element(name = "Data")
    var data: Data? = null

    /**
     * Declared nested rather than inner, so Simple XML can create it without an enclosing
     * instance; MasterCard and CardImage are declared the same way.
     */
    class Data {
        /**
         * A missing MasterCard element leaves this null, so callers can reach masterCardNo and its
         * siblings only after a null check.
         */
        @field:Element(name = "MasterCard", required = false)
        var masterCard: CardInformationXMLResponse.Data.MasterCard? = null

        @field:Element(name = "CardName", required = false)
        var cardName: String? = null

        @field:Element(name = "ThaiID", required = false)
        var thaiId: String? = null

        @field:Element(name = "CardAddress", required = false)
        var cardAddress: String? = null

        @field:Element(name = "TrueCardNr", required = false)
        var trueCardNr: String? = null

        @field:Element(name = "Card10", required = false)
        var card10: String? = null

        @field:Element(name = "CardExpired", required = false)
        var cardExpired: String? = null

        @field:Element(name = "CardType", required = false)
        var cardType: String? = null

        /**
         * The front, back and bar images share the CardImage shape, and each holds its own set of
         * three sized values.
         */
        @field:Element(name = "CardImageFront", required = false)
        var cardImageFront: CardInformationXMLResponse.Data.CardImage? = null

        @field:Element(name = "CardImageBack", required = false)
        var cardImageBack: CardInformationXMLResponse.Data.CardImage? = null

        @field:Element(name = "CardImageBar", required = false)
        var cardImageBar: CardInformationXMLResponse.Data.CardImage? = null

        class MasterCard {
            @field:Element(name = "mastercard_no", required = false)
            var masterCardNo: String? = null

            @field:Element(name = "mastercard_expired", required = false)
            var mastercardExpired: String? = null

            @field:Element(name = "corpname", required = false)
            var corpName: String? = null

            @field:Element(name = "zipcode", required = false)
            var zipcode: String? = null

            @field:Element(name = "activate_mastercard_date", required = false)
            var activateMastercardDate: String? = null

            @field:Element(name = "serial_no", required = false)
            var serialNo: String? = null

            @field:Element(name = "qrcode", required = false)
            var qrCode: String? = null

            @field:Element(name = "status_compare_grade", required = false)
            var statusCompareGrade: String? = null
        }

        /**
         * Its values are keyed by the element names s_620, s_460 and s_220; a reply may carry any
         * subset of them, and the rest stay null.
         */
        class CardImage {
            @field:Element(name = "s_620", required = false)
            var size620: String? = null

            @field:Element(name = "s_460", required = false)
            var size460: String? = null

            @field:Element(name = "s_220", required = false)
            var size220: String? = null
        }
    }
}
