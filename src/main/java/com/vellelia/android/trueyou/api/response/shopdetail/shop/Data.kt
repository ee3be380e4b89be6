/*
 * Describes one shop record in a shop detail response as Gson reads it from JSON. Each property is
 * bound to its snake_case key by @SerializedName, and the nested images and reviews arrays are
 * decoded into lists of Image and Review.
 */
package com.vellelia.android.trueyou.api.response.shopdetail.shop

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because a key missing from the JSON is left as null. Values such as
 * rate1 to rate4, rateall, price, review_count and pic_count arrive as strings, so a caller must
 * parse them and handle null or non-numeric text. The images or reviews list may itself be null
 * rather than empty.
 */
data class Data(
    @SerializedName("master_id")
    val masterId: String?,
    @SerializedName("merchant_id")
    val merchantId: String?,
    @SerializedName("campaign_id")
    val campaignId: String?,
    @SerializedName("cms_id")
    val cmsId: String?,
    @SerializedName("mastername_th")
    val masternameTh: String?,
    @SerializedName("mastername_en")
    val masternameEn: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("subcat")
    val subcat: String?,
    @SerializedName("merchant_type")
    val merchantType: String?,
    @SerializedName("reward")
    val reward: String?,
    @SerializedName("suggest_type")
    val suggestType: String?,
    @SerializedName("mer_map")
    val merMap: String?,
    @SerializedName("privilege_id")
    val privilegeId: String?,
    @SerializedName("campaign_code")
    val campaignCode: String?,
    @SerializedName("hilight_pic")
    val hilightPic: String?,
    @SerializedName("rateall")
    val rateall: String?,
    @SerializedName("rate1")
    val rate1: String?,
    @SerializedName("rate2")
    val rate2: String?,
    @SerializedName("rate3")
    val rate3: String?,
    @SerializedName("rate4")
    val rate4: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("review_count")
    val reviewCount: String?,
    @SerializedName("pic_count")
    val picCount: String?,
    @SerializedName("facilities")
    val facilities: String?,
    @SerializedName("tmn_no")
    val tmnNo: String?,
    @SerializedName("flag_show")
    val flagShow: String?,
    @SerializedName("flag_del")
    val flagDel: String?,
    @SerializedName("subcat_name_th")
    val subcatNameTh: String?,
    @SerializedName("images")
    val images: List<Image>?,
    @SerializedName("reviews")
    val reviews: List<Review>?
)
