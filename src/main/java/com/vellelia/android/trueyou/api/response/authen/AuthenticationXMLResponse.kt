/*
 * Maps an XML document rooted at Response into a plain holder through Simple XML, which writes
 * each annotated backing field directly. Method, TransID, ErrorCode, ErrorDesc and Data are
 * required at the top level, so a reply lacking any of them fails to deserialize. Every element
 * inside Data is optional and stays null when missing. Two helpers read from the nested Data: one
 * passes ThaiID through, and the other turns the Point text into a number.
 */
package com.vellelia.android.trueyou.api.response.authen

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Authentication response.
 */
@Root(name = "Response")
class AuthenticationXMLResponse {

    @field:Element(name = "Method")
    var method: String? = null

    @field:Element(name = "TransID")
    var transId: String? = null

    @field:Element(name = "ErrorCode")
    var errorCode: String? = null

    @field:Element(name = "ErrorDesc")
    var errorDesc: String? = null

    @field:Element(name = "Data")
    var data: AuthenticationXMLResponse.Data? = null

    fun getThaiId(): String? {
        return data?.thaiId
    }

    /**
     * Unlike getThaiId, this never returns null. A missing Data or Point throws
     * NullPointerException, and text that is not a plain integer, such as "12.5" or " 40", makes
     * parseInt throw NumberFormatException; "1500" yields 1500.
     */
    fun getTruePoint(): Int {
        return data?.point?.let { point ->
            Integer.parseInt(point)
        } ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Int")
    }

    class Data {

        @field:Element(name = "ThaiID", required = false)
        var thaiId: String? = null

        @field:Element(name = "DisplayName", required = false)
        var displayName: String? = null

        @field:Element(name = "SSOID", required = false)
        var ssoId: String? = null

        @field:Element(name = "Point", required = false)
        var point: String? = null

        @field:Element(name = "VerifyStatus", required = false)
        var verifyStatus: String? = null

        @field:Element(name = "AccessToken", required = false)
        var accessToken: String? = null

        @field:Element(name = "CardType", required = false)
        var cardType: String? = null

        /**
         * Entries are read from a wrapping point_pocket_list element; when that wrapper is absent
         * the list stays null rather than empty.
         */
        @field:ElementList(name = "point_pocket_list", required = false)
        var pointPocketList: List<AuthenticationXMLResponse.Data.PointPocket>? = null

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
