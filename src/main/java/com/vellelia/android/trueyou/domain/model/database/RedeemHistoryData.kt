package com.vellelia.android.trueyou.domain.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * uid is nullable and defaults to null, so Room assigns it on insert; every other field is
 * non-null and must be supplied when constructing.
 */
@Entity(tableName = "redeemHistoryData")
data class RedeemHistoryData(
        @PrimaryKey(autoGenerate = true)
        var uid: Long? = null,
        @ColumnInfo(name = "ssoid")
        var ssoId: String,
        @ColumnInfo(name = "merchant_id")
        var merchantId: String,
        @ColumnInfo(name = "merchant_name")
        var merchantName: String,
        @ColumnInfo(name = "card_type")
        var cardType: String,
        @ColumnInfo(name = "privilege_name")
        var privilegeName: String,
        @ColumnInfo(name = "privilege_id")
        var privilegeId: String,
        @ColumnInfo(name = "privilege_redeem_point")
        var privilegeRedeemPoint: String,
        @ColumnInfo(name = "coupon_message")
        var couponMessage: String,
        @ColumnInfo(name = "coupon_code")
        var couponCode: String,
        @ColumnInfo(name = "time_stamp")
        var timeStamp: Long,
        @ColumnInfo(name = "image_info")
        var imageInfo: String,
        @ColumnInfo(name = "expire_date")
        var expireDate: String,
        @ColumnInfo(name = "history_type")
        var historyType: String
) {
}
