/*
 * Maps one favorited content item to a row of the Room table "favoriteData", storing its ids,
 * type, title, detail, create and expire dates, several image fields, condition, redeem points and
 * terms as plain columns.
 */
package com.vellelia.android.trueyou.domain.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because id is a nullable Long with autoGenerate, passing null on insert lets SQLite assign the
 * key. Every other field has a 0L or empty-string default, so a row can be built from id alone.
 * The create date is stored as a Long under the column "content_create_date", while the expire
 * date stays a String.
 */
@Entity(tableName = "favoriteData")
data class FavoriteData(

    @PrimaryKey(autoGenerate = true)
    var id: Long?,
    @ColumnInfo(name = "content_favorite_id")
    var contentFavoriteId: Long = 0L,
    @ColumnInfo(name = "content_id")
    var contentId: String = "",
    @ColumnInfo(name = "content_type")
    var contentType: String = "",
    @ColumnInfo(name = "content_title")
    var contentTitle: String = "",
    @ColumnInfo(name = "content_detail")
    var contentDetail: String = "",
    @ColumnInfo(name = "content_create_date")
    var contentCreateDateTs: Long = 0L,
    @ColumnInfo(name = "content_expire_date")
    var contentExpireDate: String = "",
    @ColumnInfo(name = "content_image_logo_small")
    var contentImageLogoSmall: String = "",
    @ColumnInfo(name = "content_image_logo_middle")
    var contentImageLogoMiddle: String = "",
    @ColumnInfo(name = "content_image_thumbnail")
    var contentImageThumbnail: String = "",
    @ColumnInfo(name = "content_image_banner")
    var contentImageBanner: String = "",
    @ColumnInfo(name = "content_image_highlight")
    var contentImageHighLight: String = "",
    @ColumnInfo(name = "content_condition")
    var contentCondition: String = "",
    @ColumnInfo(name = "content_redeem_point")
    var contentRedeemPoint: String = "",
    @ColumnInfo(name = "content_term_and_condition")
    var contentTermAndCondition: String = ""
)
