/*
 * Maps an XML document rooted at Response through Simple XML annotations. It holds top-level
 * transaction and error fields, plus a nested Data block with account details and a points section
 * that has expiry entries. Every element is optional, so a tag missing from the payload leaves its
 * property null.
 */
package com.vellelia.android.trueyou.api.response.userinfo

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "Response")
class CustomerInfoXMLResponse {

    @field:Element(name = "TransID", required = false)
    var transId: String? = null

    @field:Element(name = "Method", required = false)
    var method: String? = null

    @field:Element(name = "ErrorCode", required = false)
    var errorCode: String? = null

    @field:Element(name = "ErrorDesc", required = false)
    var errorDesc: String? = null

    @field:Element(name = "Data", required = false)
    var data: Data? = null

    class Data {

        @field:Element(name = "AccessToken", required = false)
        var accessToken: String? = null

        @field:Element(name = "DisplayName", required = false)
        var displayName: String? = null

        @field:Element(name = "IsTrue", required = false)
        var isTrue: String? = null

        @field:Element(name = "ThaiID", required = false)
        var thaiId: String? = null

        @field:Element(name = "SSOID", required = false)
        var ssoId: String? = null

        @field:Element(name = "CardType", required = false)
        var cardType: String? = null

        /**
         * The outer Point element maps here, and its inner child, also named Point, holds the
         * balance text, so the balance is read as data.pointPocket.point.
         */
        @field:Element(name = "Point", required = false)
        var pointPocket: PointPocket? = null

        @field:Element(name = "VerifyStatus", required = false)
        var verifyStatus: String? = null

        class PointPocket {
            @field:Element(name = "Point", required = false)
            var point: String? = null

            /**
             * Inline means each PointExpire sits directly inside the outer Point element with no
             * wrapping list tag. With no entries present, the list stays null rather than empty.
             */
            @field:ElementList(entry = "PointExpire", inline = true, required = false)
            var pointExpireList: List<PointExpire>? = null

            class PointExpire {
                @field:Element(name = "ExpMonths", required = false)
                var expMonths: String? = null

                @field:Element(name = "PointTotal", required = false)
                var pointTotal: String? = null
            }
        }

    }
}
