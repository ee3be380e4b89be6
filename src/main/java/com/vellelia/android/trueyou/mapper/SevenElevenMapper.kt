/*
 * Maps 7-Eleven coupon responses into view models. mapToUse converts a coupon list on its own.
 * mapMySevenToUse joins a user's coupon list with a separate detail response, position by
 * position. mapArrayIDToString builds a comma-separated id string from the user's coupon list.
 */
package com.vellelia.android.trueyou.mapper

import com.vellelia.android.trueyou.api.response.MySevenElevenCoupons.MySevenElevenCouponResponse
import com.vellelia.android.trueyou.api.response.MySevenElevenCouponsDetail.MySevenElevenCouponDetailResponse
import com.vellelia.android.trueyou.api.response.SevenElevenCoupon.DataItem
import com.vellelia.android.trueyou.domain.model.ImageInfo
import com.vellelia.android.trueyou.domain.model.MySevenElevenCouponModel
import com.vellelia.android.trueyou.domain.model.seveneleven.SevenElevenCouponModel
import com.vellelia.android.trueyou.utils.extension.ignoreHtmlTag
import com.vellelia.android.trueyou.utils.extension.toImageInfoForCoupon

class SevenElevenMapper {
    companion object {
        /**
         * Null items are kept as models with empty fields rather than dropped. HTML tags are
         * stripped from the title, detail, condition, update date and redeem point, but
         * termAndCondition is passed through unchanged.
         */
        fun mapToUse(listData: List<DataItem?>?): List<SevenElevenCouponModel> {
            return listData?.map {
                val id = it?.id ?: ""
                val title = it?.title?.ignoreHtmlTag() ?: ""
                val detail = it?.detail?.ignoreHtmlTag() ?: ""
                val condition = it?.condition?.ignoreHtmlTag() ?: ""
                val updateDate = it?.updateDate?.ignoreHtmlTag() ?: ""
                val imageInfo = it?.thumbList?.toImageInfoForCoupon()
                val redeemPoint = it?.redeemPoint?.ignoreHtmlTag() ?: ""
                val termAndCondition = it?.termAndCondition ?: ""


                SevenElevenCouponModel(
                        id
                        , title
                        , detail
                        , updateDate
                        , imageInfo ?: ImageInfo()
                        , condition
                        , redeemPoint
                        , termAndCondition)
            } ?: listOf()
        }


        /**
         * Each id is followed by a comma, so ids a and b give "a,b," with a trailing comma. The
         * string template writes a null id as "null,", and a null response or list gives an empty
         * string.
         */
        fun mapArrayIDToString(listData: MySevenElevenCouponResponse?): String {

            var placeholderData = ""
            listData?.datas?.onEach {
                placeholderData += "${it?.id},"
            }

            return placeholderData
        }

        fun mapMyCouponsToUseDefaultList(): MutableList<MySevenElevenCouponModel> {
            return mutableListOf<MySevenElevenCouponModel>()
        }

        /**
         * Coupons are produced only when both lists are present and have the same length;
         * otherwise the result is an empty list. Items are paired by index: id and barcode come
         * from the coupon list, while the image, title, dates and texts come from the detail
         * response at the same position. The two lists must therefore be in the same order.
         */
        fun mapMySevenToUse(listData: MySevenElevenCouponResponse?, listImage: MySevenElevenCouponDetailResponse?): MutableList<MySevenElevenCouponModel> {
            // Join two response
            val listCoupon = mutableListOf<MySevenElevenCouponModel>()
            // Every coupon carries the same page total and current page, which are 0 when paging
            // data is missing.
            val pageTotal = listData?.paginate?.pageTotal ?: 0
            val pageCurrent = listData?.paginate?.page ?: 0
            val mySevenCouponItem = listData?.datas
            val imageSevenCouponItem = listImage?.data
            if (mySevenCouponItem != null && imageSevenCouponItem != null && mySevenCouponItem.size == imageSevenCouponItem.size) {
                // join case
                imageSevenCouponItem.forEachIndexed { position, item ->
                    val id = mySevenCouponItem[position]?.id ?: ""
                    val imageUrl = item?.thumbList?.imageThumnail ?: ""
                    val title = item?.title ?: ""
                    val expireDate = item?.expireDate ?: ""
                    val detail = item?.detail ?: ""
                    val condition = item?.condition ?: ""
                    val howTo = item?.howto ?: ""
                    val termAndCondition = item?.termAndCondition ?: ""
                    val barcode = mySevenCouponItem[position]?.barcode ?: ""
                    listCoupon.add(MySevenElevenCouponModel(id, imageUrl, title, expireDate, detail, condition, howTo, termAndCondition, barcode, pageTotal, pageCurrent))

                }
            }
            return listCoupon
        }
    }
}
