/*
 * Declares the RxJava sources the app reads its remotely supplied settings from. These cover API
 * tokens, FAQ identifiers, page content, menus, popups, access blocking, consent and merchant
 * settings. Each getter returns a lazy stream that the caller subscribes to. The interface keeps
 * no state and needs no call order, so each getter can be used alone. Because RxJava 2 streams
 * cannot emit null, a missing value must come back as an error, an empty list or a default object.
 */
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
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Every getter returns Single except getDiscoverPage, which returns Observable.
 */
interface TrueyouFirebase {
    /**
     * The caller passes its version name, so the implementation can hand out a different token for
     * each app version.
     */
    fun getApimToken(versionName: String): Single<String>
    fun getApim3CMPToken(versionName: String): Single<String>
    /**
     * These FAQ getters return only an identifier string, while getFQAsPage returns the parsed FAQ
     * content.
     */
    fun getNonTrueFAQId(): Single<String>
    fun getTrueBonusFQAsId(): Single<String>
    fun getTruePointFQAsId(): Single<String>
    fun getPrivilegeFQAsId(): Single<String>
    fun getFQAsPage(): Single<FAQsResponse>
    /**
     * Unlike the Single getters, this Observable may emit several values or complete without
     * emitting, so subscribers must handle both cases.
     */
    fun getDiscoverPage(): Observable<DiscoverPageResponse>
    fun getDiscoverConfig(): Single<DiscoverConfigResponse>
    fun getAboutPage(): Single<AboutAppResponse>
    fun getWeFresConfig(): Single<WeFreshConfigModel>
    /**
     * Returned as a raw string, so the caller must parse or interpret the value itself.
     */
    fun getPopularDiscover(): Single<String>
    fun getTruePointPageList(): Single<List<TruePointListModel>>
    fun getTrueBonusMerchantIdList(): Single<List<String>>
    fun getFreeStuffPageList(): Single<List<FreeStuffShelfModel>>
    fun getSlideMenuList(): Single<List<SlidingMenulItems>>
    fun getReviewEnabled(): Single<ReviewEnabledResponse>
    fun getMaintenancePopupConfig(): Single<MaintenancePopupResponse>
    fun getAnnouncePopupConfig(): Single<AnnouncePopupResponse>
    fun getAccessBlocking(): Single<AccessBlockingResponse>
    fun getConsentConfig(): Single<ConsentConfigResponse>
    fun getFoodArticleConfig(): Single<FoodArticleConfigResponse>
    fun getPersonalDiscover(): Single<String>
    fun getMerchantDetailConfig(): Single<MerchantDetailConfigResponse>
}
