package com.vellelia.android.trueyou.firebase

import com.vellelia.android.trueyou.api.response.consent.firebase.ConsentConfigResponse
import com.vellelia.android.trueyou.api.response.merchantDetail.MerchantDetailConfigResponse
import com.vellelia.android.trueyou.domain.model.freestuff.FreeStuffShelfModel
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointListModel
import com.vellelia.android.trueyou.firebase.model.aboutapp.AboutAppResponse
import com.vellelia.android.trueyou.firebase.model.accessblocking.AccessBlockingResponse
import com.vellelia.android.trueyou.firebase.model.announcepopup.AnnouncePopupResponse
import com.vellelia.android.trueyou.firebase.model.discover.DiscoverPageResponse
import com.vellelia.android.trueyou.firebase.model.faqs.FAQsResponse
import com.vellelia.android.trueyou.firebase.model.foodarticle.FoodArticleConfigResponse
import com.vellelia.android.trueyou.firebase.model.maintenance.MaintenancePopupResponse
import com.vellelia.android.trueyou.firebase.model.menu.SlidingMenulItems
import com.vellelia.android.trueyou.firebase.model.review.DiscoverConfigResponse
import com.vellelia.android.trueyou.firebase.model.review.ReviewEnabledResponse
import com.vellelia.android.trueyou.firebase.model.wefresh.WeFreshConfigModel
import h.b.o_2
import h.b.u

/**
 * Every getter returns u except getDiscoverPage, which returns o_2.
 */
interface TrueyouFirebase {
    /**
     * Only the two token getters take versionName; every other getter takes no arguments.
     */
    fun getApimToken(versionName: String): u<String>
    fun getApim3CMPToken(versionName: String): u<String>
    /**
     * These four FAQ id getters each yield a single String id, while getFQAsPage yields the full
     * FAQsResponse.
     */
    fun getNonTrueFAQId(): u<String>
    fun getTrueBonusFQAsId(): u<String>
    fun getTruePointFQAsId(): u<String>
    fun getPrivilegeFQAsId(): u<String>
    fun getFQAsPage(): u<FAQsResponse>
    fun getDiscoverPage(): o_2<DiscoverPageResponse>
    fun getDiscoverConfig(): u<DiscoverConfigResponse>
    fun getAboutPage(): u<AboutAppResponse>
    fun getWeFresConfig(): u<WeFreshConfigModel>
    fun getPopularDiscover(): u<String>
    fun getTruePointPageList(): u<List<TruePointListModel>>
    /**
     * Merchant ids come back as plain Strings, not models.
     */
    fun getTrueBonusMerchantIdList(): u<List<String>>
    fun getFreeStuffPageList(): u<List<FreeStuffShelfModel>>
    fun getSlideMenuList(): u<List<SlidingMenulItems>>
    fun getReviewEnabled(): u<ReviewEnabledResponse>
    fun getMaintenancePopupConfig(): u<MaintenancePopupResponse>
    fun getAnnouncePopupConfig(): u<AnnouncePopupResponse>
    fun getAccessBlocking(): u<AccessBlockingResponse>
    fun getConsentConfig(): u<ConsentConfigResponse>
    fun getFoodArticleConfig(): u<FoodArticleConfigResponse>
    fun getPersonalDiscover(): u<String>
    fun getMerchantDetailConfig(): u<MerchantDetailConfigResponse>
}
