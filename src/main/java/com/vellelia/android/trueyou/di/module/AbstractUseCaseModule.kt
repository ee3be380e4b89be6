/*
 * Maps domain use-case interfaces to their Impl classes, so view models and other injected classes
 * depend only on interfaces. Dagger matches these @Binds methods by parameter and return type
 * alone. Method names are never used, so a name that differs from the bound type does not change
 * what is bound. Swapping an implementation means changing one parameter type here. Binding the
 * same interface twice in any module of the component is a compile-time error.
 */
package com.vellelia.android.trueyou.di.module

import com.vellelia.android.trueyou.domain.usecase.AllowConsentListUseCase
import com.vellelia.android.trueyou.domain.usecase.AllowConsentListUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetAllConsentsUseCase
import com.vellelia.android.trueyou.domain.usecase.GetAllConsentsUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetAnnouncePopupConfigUseCase
import com.vellelia.android.trueyou.domain.usecase.GetAnnouncePopupConfigUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetCmsConsentListUseCase
import com.vellelia.android.trueyou.domain.usecase.GetCmsConsentListUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetCmsSingleConsentListUseCase
import com.vellelia.android.trueyou.domain.usecase.GetCmsSingleConsentListUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetCollectionPointsConsentListUseCase
import com.vellelia.android.trueyou.domain.usecase.GetCollectionPointsConsentListUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetConsentConfigUseCase
import com.vellelia.android.trueyou.domain.usecase.GetConsentConfigUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetCurrentTimeUseCase
import com.vellelia.android.trueyou.domain.usecase.GetCurrentTimeUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetFoodArticleListUseCase
import com.vellelia.android.trueyou.domain.usecase.GetFoodArticleListUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetPaginatedShopImageList
import com.vellelia.android.trueyou.domain.usecase.GetPaginatedShopImageListImpl
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeFAQIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeFAQIdUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetShopDetailUseCase
import com.vellelia.android.trueyou.domain.usecase.GetShopDetailUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetShopImageListUseCase
import com.vellelia.android.trueyou.domain.usecase.GetShopImageListUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetShopReviewListUseCase
import com.vellelia.android.trueyou.domain.usecase.GetShopReviewListUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetSingleConsentUseCase
import com.vellelia.android.trueyou.domain.usecase.GetSingleConsentUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetUserConsentListUseCase
import com.vellelia.android.trueyou.domain.usecase.GetUserConsentListUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class AbstractUseCaseModule {

    @Binds
    abstract fun bindGetAnnouncePopupConfigUseCase (getAnnouncePopupConfigUseCaseImpl: GetAnnouncePopupConfigUseCaseImpl): GetAnnouncePopupConfigUseCase

    /**
     * The method name says review list, but the bound type is GetShopReviewListUseCase, backed by
     * GetShopReviewListUseCaseImpl.
     */
    @Binds
    abstract fun bindGetReviewListUseCase (getReviewListUseCaseImpl: GetShopReviewListUseCaseImpl): GetShopReviewListUseCase

    @Binds
    abstract fun bindGetShopImageListUseCase (getShopImageListUseCaseImpl: GetShopImageListUseCaseImpl): GetShopImageListUseCase

    /**
     * The bound interface here is GetPaginatedShopImageList, with no UseCase suffix. Injection
     * sites must request that exact type, which stays separate from GetShopImageListUseCase above.
     */
    @Binds
    abstract fun bindGetPaginatedShopImageListUseCase (getPaginatedShopImageListImpl: GetPaginatedShopImageListImpl): GetPaginatedShopImageList

    @Binds
    abstract fun bindGetApimTokenUseCase (getApimTokenUseCaseImpl: GetApimTokenUseCaseImpl): GetApimTokenUseCase

    /**
     * AppModule's analytics tracker provider takes GetCurrentLanguageUseCase, so this binding is
     * part of what builds that singleton tracker.
     */
    @Binds
    abstract fun bindGetCurrentLanguageUseCase(getCurrentLanguageUseCaseImpl: GetCurrentLanguageUseCaseImpl): GetCurrentLanguageUseCase

    /**
     * The consent use cases from here through GetAllConsentsUseCase are distinct interfaces, each
     * with its own Impl. An injection site receives the Impl that matches the exact interface it
     * declares.
     */
    @Binds
    abstract fun bindAllowConsentListUseCase (allowConsentListUseCaseImpl: AllowConsentListUseCaseImpl): AllowConsentListUseCase

    @Binds
    abstract fun bindGetUserConsentListUseCase (getUserConsentListUseCaseImpl: GetUserConsentListUseCaseImpl): GetUserConsentListUseCase

    @Binds
    abstract fun bindGetCmsConsentListUseCase (getCmsConsentListUseCaseImpl: GetCmsConsentListUseCaseImpl): GetCmsConsentListUseCase

    @Binds
    abstract fun bindGetSingleCmsConsentListUseCase (getCmsSingleConsentListUseCaseImpl: GetCmsSingleConsentListUseCaseImpl): GetCmsSingleConsentListUseCase

    /**
     * The method name mentions a list, but the bound type is GetSingleConsentUseCase, which is
     * distinct from GetCmsSingleConsentListUseCase bound just above.
     */
    @Binds
    abstract fun bindGetSingleConsentListUseCase (getSingleConsentUseCaseImpl: GetSingleConsentUseCaseImpl): GetSingleConsentUseCase

    @Binds
    abstract fun bindGetCollectionPointsConsentListUseCase (getCollectionPointsConsentListUseCaseImpl: GetCollectionPointsConsentListUseCaseImpl): GetCollectionPointsConsentListUseCase

    @Binds
    abstract fun bindGetConsentConfigUseCase (getConsentConfigUseCaseImpl: GetConsentConfigUseCaseImpl): GetConsentConfigUseCase

    /**
     * Binds GetAllConsentsUseCase; the word List in the method name has no effect on the binding.
     */
    @Binds
    abstract fun bindGetAllConsentsListUseCase (getAllConsentsUseCaseImpl: GetAllConsentsUseCaseImpl): GetAllConsentsUseCase

    /**
     * GetSsoIdUseCase is also a parameter of AppModule's analytics tracker provider, so that
     * singleton depends on this binding.
     */
    @Binds
    abstract fun bindGetSsoIdUseCase(getSsoIdUseCaseImpl: GetSsoIdUseCaseImpl): GetSsoIdUseCase

    @Binds
    abstract fun bindGetCurrentTimeUseCase(getCurrentTimeUseCaseImpl: GetCurrentTimeUseCaseImpl): GetCurrentTimeUseCase

    @Binds
    abstract fun bindGetShopDetailUseCase(getShopDetailUseCaseImpl: GetShopDetailUseCaseImpl): GetShopDetailUseCase

    @Binds
    abstract fun bindGetFoodArticleListUseCase(getFoodArticleListUseCaseImpl: GetFoodArticleListUseCaseImpl): GetFoodArticleListUseCase

    @Binds
    abstract fun bindGetPrivilegeFAQIdUseCase (getPrivilegeFAQIdUseCaseImpl: GetPrivilegeFAQIdUseCaseImpl): GetPrivilegeFAQIdUseCase
}
