/*
 * Numbers the app's destination pages with integer codes and turns a code back into its page
 * constant. Each constant stores its code in mValue, and tranValueOf's table mirrors the
 * declarations, so tranValueOf(x.mValue) returns x for every constant. It returns null instead of
 * a default constant when a code is unknown, so callers must handle null.
 */
package com.vellelia.android.trueyou.common

enum class OpenDestinationType(value: Int) {
    pageMainDiscover(1),
    pageMainFree(2),
    pageMainMyStuffs(3),
    pageMainScan(4),
    pageSevenElevenBrowse(5),
    pageMySevenElevenCoupons(6),
    /**
     * Code 7 is not used: no constant carries it, and tranValueOf(7) returns null.
     */
    pageMerchantDetail(8),
    pageSpacialDealsList(9),
    pagePreRedeemMerchant(10),
    pageMerchantInformation(11),
    pageTrueBonus(12),
    pageTrueBonusDetail(13),
    pageNearMe(14),
    pageTrueyouWebview(15),
    pageSearch(16),
    pageSeemore(17),
    pageArticleDetail(18),
    pageTruePoint(19),
    pageSinglePrivilege(20),
    pageTruePointSeeMore(21),
    pageFreeStuff(22),
    pageWeMall(23),
    pageThematic(24),
    pageAboutApp(25),
    pageFAQs(26),
    pageFAQDetail(27),
    pageFreeGiftDetail(28),
    pageAnnouncement(29),
    pageAnnouncementDetail(30),
    pageInternalWebView(31),
    pageNewReview(32),
    pageListReviews(33),
    pageImageList(34);

    /**
     * Holds the constructor code, so passing mValue to tranValueOf gives back the same constant.
     */
    var mValue = 0

    init {
        mValue = value
    }

    companion object {
        /**
         * Returns null for 0, 7, negative numbers and anything above 34. For example,
         * tranValueOf(20) returns pageSinglePrivilege and tranValueOf(35) returns null.
         */
        fun tranValueOf(value: Int) : OpenDestinationType? {
            when(value) {
                1 -> return pageMainDiscover
                2 -> return pageMainFree
                3 -> return pageMainMyStuffs
                4 -> return pageMainScan
                5 -> return pageSevenElevenBrowse
                6 -> return pageMySevenElevenCoupons
                8 -> return pageMerchantDetail
                9 -> return pageSpacialDealsList
                10 -> return pagePreRedeemMerchant
                11 -> return pageMerchantInformation
                12 -> return pageTrueBonus
                13 -> return pageTrueBonusDetail
                14 -> return pageNearMe
                15 -> return pageTrueyouWebview
                16 -> return pageSearch
                17 -> return pageSeemore
                18 -> return pageArticleDetail
                19 -> return pageTruePoint
                20 -> return pageSinglePrivilege
                21 -> return pageTruePointSeeMore
                22 -> return pageFreeStuff
                23 -> return pageWeMall
                24 -> return pageThematic
                25 -> return pageAboutApp
                26 -> return pageFAQs
                27 -> return pageFAQDetail
                28 -> return pageFreeGiftDetail
                29 -> return pageAnnouncement
                30 -> return pageAnnouncementDetail
                31 -> return pageInternalWebView
                32 -> return pageNewReview
                33 -> return pageListReviews
                34 -> return pageImageList
                else -> return null
            }
        }
    }
}
