/*
 * Declares two file-private, comma-separated field lists; the first equals the second plus
 * rating_detail, display_name and count_ratings.
 */
@file:JvmName("MerchantApiRepositoryKt")

package com.vellelia.android.trueyou.data.repository.api

private const val MERCHANT_DETAIL_FIELDS = "thumb_list,expire_date,enable_date,privilege_list,gallery,discount_info,campaign_type,redeem_point,campaign_code,rating_detail,display_name,count_ratings"
private const val MERCHANT_DETAIL_EXPAND_PRIVILEGE_FIELDS = "thumb_list,expire_date,enable_date,privilege_list,gallery,discount_info,campaign_type,redeem_point,campaign_code"
