package com.vellelia.android.trueyou.domain.model.database

/**
 * id has no default and must always be passed, even as null; mutating any var field changes equals
 * and hashCode.
 */
data class FavoriteData(

    var id: Long?,
    var contentFavoriteId: Long = 0L,
    var contentId: String = "",
    var contentType: String = "",
    var contentTitle: String = "",
    var contentDetail: String = "",
    var contentCreateDateTs: Long = 0L,
    var contentExpireDate: String = "",
    var contentImageLogoSmall: String = "",
    var contentImageLogoMiddle: String = "",
    var contentImageThumbnail: String = "",
    var contentImageBanner: String = "",
    var contentImageHighLight: String = "",
    var contentCondition: String = "",
    var contentRedeemPoint: String = "",
    var contentTermAndCondition: String = ""
)
