/*
 * Supplies Dagger with one factory method per domain use-case interface, each building the
 * matching implementation from repositories and other use cases that Dagger resolves from the
 * component graph. Dagger picks a method by its declared return type, not its name. For example,
 * asking for GetShowNPSUseCase first builds GetRedeemCountUseCase, GetRemindCountUseCase and
 * IsActiveNPSUseCase, each from NPSLocalRepository. No method carries a scope annotation, so every
 * request produces a new implementation object and, recursively, new instances of the use cases it
 * takes. Composite use cases such as GetFreeStuffsUseCase sit on chains of simpler ones, so the
 * dependency graph must stay acyclic or the component will not compile.
 */
package com.vellelia.android.trueyou.di.module

import com.vellelia.android.trueyou.data.local.preference.SharedPreference
import com.vellelia.android.trueyou.data.repository.api.ArticleApiRepository
import com.vellelia.android.trueyou.data.repository.api.FCMRepository
import com.vellelia.android.trueyou.data.repository.api.FavoriteApiRepository
import com.vellelia.android.trueyou.data.repository.api.FreeGiftApiRepository
import com.vellelia.android.trueyou.data.repository.api.HistoryApiRepository
import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository
import com.vellelia.android.trueyou.data.repository.api.NotificationApiRepository
import com.vellelia.android.trueyou.data.repository.api.PrivilegeApiRepository
import com.vellelia.android.trueyou.data.repository.api.RecommendationApiRepository
import com.vellelia.android.trueyou.data.repository.api.SearchApiRepository
import com.vellelia.android.trueyou.data.repository.api.SevenElevenApiRepository
import com.vellelia.android.trueyou.data.repository.api.ShelvesApiRepository
import com.vellelia.android.trueyou.data.repository.api.ShopApiRepository
import com.vellelia.android.trueyou.data.repository.api.TrueBonusApiRepository
import com.vellelia.android.trueyou.data.repository.api.UserInfoApiRepository
import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository
import com.vellelia.android.trueyou.data.repository.local.preference.Apim3CMPTokenLocalRepository
import com.vellelia.android.trueyou.data.repository.local.preference.ApimTokenLocalRepository
import com.vellelia.android.trueyou.data.repository.local.preference.AppConfigLocalRepository
import com.vellelia.android.trueyou.data.repository.local.preference.AppFlyerLocalRepository
import com.vellelia.android.trueyou.data.repository.local.preference.DeviceDataLocalRepository
import com.vellelia.android.trueyou.data.repository.local.preference.LanguageLocalRepository
import com.vellelia.android.trueyou.data.repository.local.preference.MerchantCategoriesLocalRepository
import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepository
import com.vellelia.android.trueyou.data.repository.local.preference.ProfileLocalRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.AboutFirebaseRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.AccessBlockingTokenFirebaseRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.Apim3CMPTokenFirebaseRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.ApimTokenFirebaseRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.DiscoverRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.FAQsFirebaseRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.FreeStuffFirebaseRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.SlidingMenuFirebaseRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.TrueBonusFirebaseRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.TruePointFirebaseRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.WeFreshRepository
import com.vellelia.android.trueyou.domain.usecase.AddAllFavoriteUseCase
import com.vellelia.android.trueyou.domain.usecase.AddAllFavoriteUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.AddFavoriteUseCase
import com.vellelia.android.trueyou.domain.usecase.AddFavoriteUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.Apply7CatalogUseCase
import com.vellelia.android.trueyou.domain.usecase.Apply7CatalogUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.Apply7CouponUseCase
import com.vellelia.android.trueyou.domain.usecase.Apply7CouponUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.ApplyCampaignUseCase
import com.vellelia.android.trueyou.domain.usecase.ApplyCampaignUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.ApplyTrueBonusUseCase
import com.vellelia.android.trueyou.domain.usecase.ApplyTrueBonusUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.CheckAccessBlockingUseCase
import com.vellelia.android.trueyou.domain.usecase.CheckAccessBlockingUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.ClearDataUserChangeUseCase
import com.vellelia.android.trueyou.domain.usecase.ClearDataUserChangeUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.ClearDataUserRefreshUseCase
import com.vellelia.android.trueyou.domain.usecase.ClearDataUserRefreshUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.ClearProfileUseCase
import com.vellelia.android.trueyou.domain.usecase.ClearProfileUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.ClearRecentlyUseCase
import com.vellelia.android.trueyou.domain.usecase.ClearRecentlyUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.ClearRedeemCountUseCase
import com.vellelia.android.trueyou.domain.usecase.ClearRedeemCountUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.ClearRemindCountUseCase
import com.vellelia.android.trueyou.domain.usecase.ClearRemindCountUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.DeleteAllFavoriteUseCase
import com.vellelia.android.trueyou.domain.usecase.DeleteAllFavoriteUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.DeleteFavoriteUseCase
import com.vellelia.android.trueyou.domain.usecase.DeleteFavoriteUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.DiscoverUseCase
import com.vellelia.android.trueyou.domain.usecase.DiscoverUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetAboutUseCase
import com.vellelia.android.trueyou.domain.usecase.GetAboutUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetAccessBlockingUseCase
import com.vellelia.android.trueyou.domain.usecase.GetAccessBlockingUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetAllFavoriteIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetAllFavoriteIdUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetAllFavoriteUseCase
import com.vellelia.android.trueyou.domain.usecase.GetAllFavoriteUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetApim3CMPTokenUseCase
import com.vellelia.android.trueyou.domain.usecase.GetApim3CMPTokenUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase
import com.vellelia.android.trueyou.domain.usecase.GetAppFlyerIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetAppFlyerIdUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetArticleDetailUseCase
import com.vellelia.android.trueyou.domain.usecase.GetArticleThematicDetailUseCase
import com.vellelia.android.trueyou.domain.usecase.GetArticleThematicDetailUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetArticleUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase
import com.vellelia.android.trueyou.domain.usecase.GetCurrentTimeUseCase
import com.vellelia.android.trueyou.domain.usecase.GetDeviceIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetDeviceIdUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetDisplayNameUseCase
import com.vellelia.android.trueyou.domain.usecase.GetDisplayNameUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetFAQChildrenShelfUseCase
import com.vellelia.android.trueyou.domain.usecase.GetFAQChildrenShelfUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetFAQParentsShelfUseCase
import com.vellelia.android.trueyou.domain.usecase.GetFAQParentsShelfUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetFAQsUseCase
import com.vellelia.android.trueyou.domain.usecase.GetFAQsUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetFCMTokenUseCase
import com.vellelia.android.trueyou.domain.usecase.GetFCMTokenUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetFavoriteByContentIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetFavoriteByContentIdUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetFoodArticleListUseCase
import com.vellelia.android.trueyou.domain.usecase.GetFreeGiftListUseCase
import com.vellelia.android.trueyou.domain.usecase.GetFreeGiftListUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetFreeStuffsUseCase
import com.vellelia.android.trueyou.domain.usecase.GetFreeStuffsUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetMerchantCategoriesUseCase
import com.vellelia.android.trueyou.domain.usecase.GetMerchantCategoriesUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetMerchantDetailFromOriginalIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetMerchantDetailFromOriginalIdUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetMerchantDetailListUseCase
import com.vellelia.android.trueyou.domain.usecase.GetMerchantDetailListUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetMerchantDetailUseCase
import com.vellelia.android.trueyou.domain.usecase.GetMerchantDetailUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetMerchantGalleryUseCase
import com.vellelia.android.trueyou.domain.usecase.GetMerchantGalleryUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetMerchantPrivilegeListUseCase
import com.vellelia.android.trueyou.domain.usecase.GetMerchantPrivilegeListUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetMy7CouponUseCase
import com.vellelia.android.trueyou.domain.usecase.GetMy7CouponUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetNonTrueFAQUseCase
import com.vellelia.android.trueyou.domain.usecase.GetNonTrueFAQUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeCategoryUseCase
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeCategoryUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeDetailFromOriginalIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeDetailFromOriginalIdUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeDetailListUseCase
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeDetailListUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeDetailUseCase
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeDetailUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeListByCategoryUseCase
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeListByCategoryUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeListUseCase
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeListUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeSubCategoryUseCase
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeSubCategoryUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetProfileAAAUseCase
import com.vellelia.android.trueyou.domain.usecase.GetProfileAAAUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetRedeemCountUseCase
import com.vellelia.android.trueyou.domain.usecase.GetRedeemCountUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetRemindCountUseCase
import com.vellelia.android.trueyou.domain.usecase.GetRemindCountUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetSearchAutoSuggestListUseCase
import com.vellelia.android.trueyou.domain.usecase.GetSearchAutoSuggestListUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetSevenCouponListUseCase
import com.vellelia.android.trueyou.domain.usecase.GetSevenCouponListUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetShelfWithItemListByDefaultLanguageUseCase
import com.vellelia.android.trueyou.domain.usecase.GetShelfWithItemListByDefaultLanguageUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetShopInformationDetailUseCase
import com.vellelia.android.trueyou.domain.usecase.GetShopInformationDetailUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetShowNPSUseCase
import com.vellelia.android.trueyou.domain.usecase.GetShowNPSUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetSlidingMenuUseCase
import com.vellelia.android.trueyou.domain.usecase.GetSlidingMenuUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetThaiIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetThaiIdUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetThematicDetailUseCase
import com.vellelia.android.trueyou.domain.usecase.GetThematicDetailUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusDetailListUseCase
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusDetailListUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusFAQIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusFAQIdUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusListUseCase
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusListUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusProductListUseCase
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusProductListUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetTrueCardUseCase
import com.vellelia.android.trueyou.domain.usecase.GetTrueCardUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetTruePointFAQIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetTruePointFAQIdUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetTruePointSevenUseCase
import com.vellelia.android.trueyou.domain.usecase.GetTruePointSevenUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetTruePointShelfWithItemListUseCase
import com.vellelia.android.trueyou.domain.usecase.GetTruePointShelfWithItemListUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetTruePointShelvesUseCase
import com.vellelia.android.trueyou.domain.usecase.GetTruePointShelvesUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetTruePointUseCase
import com.vellelia.android.trueyou.domain.usecase.GetTruePointUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.IncreaseRedeemCountUseCase
import com.vellelia.android.trueyou.domain.usecase.IncreaseRedeemCountUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.IncreaseRemindCountUseCase
import com.vellelia.android.trueyou.domain.usecase.IncreaseRemindCountUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.IsActiveNPSUseCase
import com.vellelia.android.trueyou.domain.usecase.IsActiveNPSUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.IsSetFCMTokenUseCase
import com.vellelia.android.trueyou.domain.usecase.IsSetFCMTokenUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.IsShowOnBoardingUseCase
import com.vellelia.android.trueyou.domain.usecase.IsShowOnBoardingUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.IsTrueUserUseCase
import com.vellelia.android.trueyou.domain.usecase.IsTrueUserUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.JoinFreeGiftUseCase
import com.vellelia.android.trueyou.domain.usecase.JoinFreeGiftUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.MerchantUseCase
import com.vellelia.android.trueyou.domain.usecase.MerchantUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.MyStaffsUseCase
import com.vellelia.android.trueyou.domain.usecase.MyStaffsUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.ProfileUseCase
import com.vellelia.android.trueyou.domain.usecase.ProfileUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.RefreshApim3CMPTokenUseCase
import com.vellelia.android.trueyou.domain.usecase.RefreshApim3CMPTokenUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.RefreshApimTokenUseCase
import com.vellelia.android.trueyou.domain.usecase.RefreshApimTokenUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.RefreshFCMTokenUserLoginUseCase
import com.vellelia.android.trueyou.domain.usecase.RefreshFCMTokenUserLoginUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.RefreshFCMTokenUserNonLoginUseCase
import com.vellelia.android.trueyou.domain.usecase.RefreshFCMTokenUserNonLoginUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.RefreshFavoriteUseCase
import com.vellelia.android.trueyou.domain.usecase.RefreshFavoriteUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.RefreshProfileUseCase
import com.vellelia.android.trueyou.domain.usecase.RefreshProfileUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.SaveAppFlyerUseCase
import com.vellelia.android.trueyou.domain.usecase.SaveAppFlyerUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.SaveCurrentLanguageFromDeviceUseCase
import com.vellelia.android.trueyou.domain.usecase.SaveCurrentLanguageFromDeviceUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.SaveCurrentLanguageUseCase
import com.vellelia.android.trueyou.domain.usecase.SaveCurrentLanguageUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.SearchUseCase
import com.vellelia.android.trueyou.domain.usecase.SearchUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.SendCTR3CmpUseCase
import com.vellelia.android.trueyou.domain.usecase.SendCTR3CmpUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.SetDeviceIdUseCase
import com.vellelia.android.trueyou.domain.usecase.SetDeviceIdUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.SetDisableFCMTokenUseCase
import com.vellelia.android.trueyou.domain.usecase.SetDisableFCMTokenUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.SetDisableNPSUseCase
import com.vellelia.android.trueyou.domain.usecase.SetDisableNPSUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.SetDisabledShowOnBoardingUseCase
import com.vellelia.android.trueyou.domain.usecase.SetDisabledShowOnBoardingUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.SetEnableNPSUseCase
import com.vellelia.android.trueyou.domain.usecase.SetEnableNPSUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.SetFCMTokenUserLoginUseCase
import com.vellelia.android.trueyou.domain.usecase.SetFCMTokenUserLoginUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.SetFCMTokenUserNonLoginUseCase
import com.vellelia.android.trueyou.domain.usecase.SetFCMTokenUserNonLoginUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.SetRedeemCountUseCase
import com.vellelia.android.trueyou.domain.usecase.SetRedeemCountUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.SetRemindCountUseCase
import com.vellelia.android.trueyou.domain.usecase.SetRemindCountUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.SevenElevenUseCase
import com.vellelia.android.trueyou.domain.usecase.SevenElevenUseCaseImpl
import com.vellelia.android.trueyou.domain.usecase.UpdateFavoriteUseCase
import com.vellelia.android.trueyou.domain.usecase.UpdateFavoriteUseCaseImpl
import dagger.Module
import dagger.Provides

/**
 * Being a Kotlin object, the module has exactly one instance and keeps no state, so Dagger can
 * call its providers without creating anything first. Declaration order does not matter:
 * provideMerchantUseCase consumes ApplyCampaignUseCase, whose provider comes later. No provider
 * here returns GetApimTokenUseCase, GetCurrentLanguageUseCase, GetCurrentTimeUseCase,
 * GetFoodArticleListUseCase or GetSsoIdUseCase, nor any repository or SharedPreference. Dagger
 * resolves those from whatever else the component installs, and compilation fails if nothing binds
 * them.
 */
@Module
object UseCaseModule {

    /**
     * Receives both the local favorite store and FavoriteApiRepository, while the bulk
     * AddAllFavoriteUseCase gets only the local one. AddFavoriteUseCaseImpl decides how the two
     * stores are combined.
     */
    @Provides
    fun provideAddFavoriteUseCase(
            favoriteLocalRepository: FavoriteLocalRepository,
            favoriteApiRepository: FavoriteApiRepository
    ): AddFavoriteUseCase =
            AddFavoriteUseCaseImpl(favoriteLocalRepository, favoriteApiRepository)

    /**
     * Takes the same two repositories as the add provider. Single add, single delete and
     * RefreshFavoriteUseCase are the only favorite use cases in this module that are handed
     * FavoriteApiRepository.
     */
    @Provides
    fun provideDeleteFavoriteUseCase(
            favoriteLocalRepository: FavoriteLocalRepository,
            favoriteApiRepository: FavoriteApiRepository
    ): DeleteFavoriteUseCase =
            DeleteFavoriteUseCaseImpl(favoriteLocalRepository, favoriteApiRepository)

    /**
     * Built from FavoriteLocalRepository alone. The constructor has no way to reach the favorite
     * API.
     */
    @Provides
    fun provideAddAllFavoriteUseCase(
            favoriteLocalRepository: FavoriteLocalRepository
    ): AddAllFavoriteUseCase =
            AddAllFavoriteUseCaseImpl(favoriteLocalRepository)

    /**
     * Besides any direct injection, this binding is consumed by provideRefreshFavoriteUseCase.
     * Changing it changes the DeleteAllFavoriteUseCase instance that RefreshFavoriteUseCaseImpl
     * receives.
     */
    @Provides
    fun provideDeleteAllFavoriteUseCase(
            favoriteLocalRepository: FavoriteLocalRepository
    ): DeleteAllFavoriteUseCase =
            DeleteAllFavoriteUseCaseImpl(favoriteLocalRepository)

    /**
     * The method name ends in Impl, but the declared return type is the interface, and Dagger keys
     * the binding on that type, so renaming the method has no effect. RefreshFavoriteUseCase is
     * its only consumer in this module.
     */
    @Provides
    fun provideUpdateFavoriteUseCaseImpl(
            favoriteLocalRepository: FavoriteLocalRepository
    ): UpdateFavoriteUseCase =
            UpdateFavoriteUseCaseImpl(favoriteLocalRepository)

    /**
     * Reads through FavoriteLocalRepository only. No other provider here takes
     * GetAllFavoriteUseCase as a dependency, so it reaches code only through direct injection.
     */
    @Provides
    fun provideGetAllFavoriteUseCase(
            favoriteLocalRepository: FavoriteLocalRepository
    ): GetAllFavoriteUseCase =
            GetAllFavoriteUseCaseImpl(favoriteLocalRepository)

    /**
     * GetPrivilegeDetailListUseCase, GetSevenCouponListUseCase and GetMerchantDetailUseCase all
     * depend on this. Because the binding is unscoped, each of those three gets its own
     * GetAllFavoriteIdUseCaseImpl around whatever FavoriteLocalRepository the graph supplies.
     */
    @Provides
    fun provideGetAllFavoriteIdUseCase(
            favoriteLocalRepository: FavoriteLocalRepository
    ): GetAllFavoriteIdUseCase =
            GetAllFavoriteIdUseCaseImpl(favoriteLocalRepository)

    /**
     * Combines the user-info API repository with SaveCurrentLanguageUseCase, which is built later
     * in this module from LanguageLocalRepository. Building a ProfileUseCase therefore also builds
     * a fresh SaveCurrentLanguageUseCaseImpl.
     */
    @Provides
    fun provideProfileUseCase(
            userInfoApiRepository: UserInfoApiRepository,
            saveCurrentLanguageUseCase: SaveCurrentLanguageUseCase
    ): ProfileUseCase =
            ProfileUseCaseImpl(userInfoApiRepository, saveCurrentLanguageUseCase)

    /**
     * Looks up a favorite through FavoriteLocalRepository. GetArticleDetailUseCase and
     * GetPrivilegeDetailUseCase take it, while list-style use cases take GetAllFavoriteIdUseCase
     * instead.
     */
    @Provides
    fun provideGetFavoriteByContentIdUseCase(
            favoriteLocalRepository: FavoriteLocalRepository
    ): GetFavoriteByContentIdUseCase =
            GetFavoriteByContentIdUseCaseImpl(favoriteLocalRepository)

    /**
     * The GetArticleDetailUseCase interface is satisfied by GetArticleUseCaseImpl, whose name does
     * not follow the interface name. Search for that class when tracing this binding. Its four
     * arguments are passed in the order the provider declares them.
     */
    @Provides
    fun provideGetArticleDetailUseCase(
            getApimTokenUseCase: GetApimTokenUseCase,
            getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
            getFavoriteByContentIdUseCase: GetFavoriteByContentIdUseCase,
            articleApiRepository: ArticleApiRepository
    ): GetArticleDetailUseCase =
            GetArticleUseCaseImpl(
                    getApimTokenUseCase,
                    getCurrentLanguageUseCase,
                    getFavoriteByContentIdUseCase,
                    articleApiRepository
            )

    /**
     * Uses the same token, language and article-repository inputs as the article detail binding
     * but without the favorite lookup. GetThematicDetailUseCase is its consumer here.
     */
    @Provides
    fun provideGetArticleThematicDetailUseCase(
            getApimTokenUseCase: GetApimTokenUseCase,
            getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
            articleApiRepository: ArticleApiRepository
    ): GetArticleThematicDetailUseCase =
            GetArticleThematicDetailUseCaseImpl(
                    getApimTokenUseCase,
                    getCurrentLanguageUseCase,
                    articleApiRepository
            )

    /**
     * Shares AppConfigLocalRepository with SetDisabledShowOnBoardingUseCase, IsSetFCMTokenUseCase
     * and SetDisableFCMTokenUseCase. These four use cases read or write their flags through
     * whichever instance the graph provides for that type.
     */
    @Provides
    fun provideIsShowOnBoardingUseCase(
            appConfigLocalRepository: AppConfigLocalRepository
    ): IsShowOnBoardingUseCase =
            IsShowOnBoardingUseCaseImpl(appConfigLocalRepository)

    /**
     * Dagger matches the parameter by its type, AppConfigLocalRepository, so the parameter's
     * spelling has no bearing on which instance arrives. This is the writer side of the onboarding
     * flag read by IsShowOnBoardingUseCase.
     */
    @Provides
    fun provideSetDisabledShowOnBoardingUseCase(
            apConfigLocalRepository: AppConfigLocalRepository
    ): SetDisabledShowOnBoardingUseCase =
            SetDisabledShowOnBoardingUseCaseImpl(apConfigLocalRepository)

    /**
     * Wraps FCMRepository. Only the two SetFCMToken providers depend on it; both RefreshFCMToken
     * variants are built without a GetFCMTokenUseCase.
     */
    @Provides
    fun provideGetFCMTokenUseCase(
            fcmRepository: FCMRepository
    ): GetFCMTokenUseCase =
            GetFCMTokenUseCaseImpl(fcmRepository)

    /**
     * Built from AppConfigLocalRepository, the same type that backs the onboarding flag use cases
     * above.
     */
    @Provides
    fun provideIsSetFCMTokenUseCase(
            appConfigLocalRepository: AppConfigLocalRepository
    ): IsSetFCMTokenUseCase =
            IsSetFCMTokenUseCaseImpl(appConfigLocalRepository)

    /**
     * The write-side counterpart of IsSetFCMTokenUseCase, constructed from the same
     * AppConfigLocalRepository binding.
     */
    @Provides
    fun provideSetDisableFCMTokenUseCase(
            appConfigLocalRepository: AppConfigLocalRepository
    ): SetDisableFCMTokenUseCase =
            SetDisableFCMTokenUseCaseImpl(appConfigLocalRepository)

    /**
     * The parameter named getApimTokenUseCase is typed GetApim3CMPTokenUseCase. Dagger injects by
     * type, so SetFCMTokenUserNonLoginUseCaseImpl receives the 3CMP token getter, not
     * GetApimTokenUseCase. Of the two SetFCMToken variants, only this non-login one is handed a
     * token getter.
     */
    @Provides
    fun provideSetFCMTokenUserNonLoginUseCase(
            getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
            getFCMTokenUseCase: GetFCMTokenUseCase,
            notificationApiRepository: NotificationApiRepository,
            getApimTokenUseCase: GetApim3CMPTokenUseCase
    ): SetFCMTokenUserNonLoginUseCase =
            SetFCMTokenUserNonLoginUseCaseImpl(
                    getCurrentLanguageUseCase,
                    getFCMTokenUseCase,
                    notificationApiRepository,
                    getApimTokenUseCase
            )

    /**
     * Takes language, FCM token and notification repository but no token getter, unlike its
     * non-login counterpart above.
     */
    @Provides
    fun provideSetFCMTokenUserLoginUseCase(
            getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
            getFCMTokenUseCase: GetFCMTokenUseCase,
            notificationApiRepository: NotificationApiRepository
    ): SetFCMTokenUserLoginUseCase =
            SetFCMTokenUserLoginUseCaseImpl(
                    getCurrentLanguageUseCase,
                    getFCMTokenUseCase,
                    notificationApiRepository
            )

    /**
     * Unlike the SetFCMToken non-login variant, this refresh variant gets no GetFCMTokenUseCase.
     * Its inputs are the current language, the notification repository and the 3CMP token getter.
     */
    @Provides
    fun provideRefreshFCMTokenUserNonLoginUseCase(
            getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
            notificationApiRepository: NotificationApiRepository,
            getApim3CMPTokenUseCase: GetApim3CMPTokenUseCase
    ): RefreshFCMTokenUserNonLoginUseCase =
            RefreshFCMTokenUserNonLoginUseCaseImpl(
                    getCurrentLanguageUseCase,
                    notificationApiRepository,
                    getApim3CMPTokenUseCase
            )

    /**
     * Has the smallest FCM wiring in this module: only the language use case and
     * NotificationApiRepository.
     */
    @Provides
    fun provideRefreshFCMTokenUserLoginUseCase(
            getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
            notificationApiRepository: NotificationApiRepository
    ): RefreshFCMTokenUserLoginUseCase =
            RefreshFCMTokenUserLoginUseCaseImpl(
                    getCurrentLanguageUseCase,
                    notificationApiRepository
            )

    /**
     * Reads through Apim3CMPTokenLocalRepository and nothing else. Its consumers here are the
     * non-login FCM set and refresh use cases, GetTrueCardUseCase, SendCTR3CmpUseCase,
     * GetMy7CouponUseCase and Apply7CouponUseCase.
     */
    @Provides
    fun provideGetApim3CMPTokenUseCase(
            apim3CMPTokenLocalRepository: Apim3CMPTokenLocalRepository
    ): GetApim3CMPTokenUseCase = GetApim3CMPTokenUseCaseImpl(apim3CMPTokenLocalRepository)

    /**
     * Receives both the local and the Firebase-backed 3CMP token repositories, whereas the getter
     * above receives only the local one. No provider in this module depends on
     * RefreshApim3CMPTokenUseCase, so it is reached only by direct injection.
     */
    @Provides
    fun provideRefreshApim3CMPTokenUseCase(
            apim3CMPTokenLocalRepository: Apim3CMPTokenLocalRepository,
            apim3CMPTokenFirebaseRepository: Apim3CMPTokenFirebaseRepository
    ): RefreshApim3CMPTokenUseCase =
            RefreshApim3CMPTokenUseCaseImpl(
                    apim3CMPTokenLocalRepository,
                    apim3CMPTokenFirebaseRepository
            )

    /**
     * The constructor order is token, repository, language, matching the provider's parameter
     * order. GetFreeStuffsUseCase consumes this binding.
     */
    @Provides
    fun provideGetFreeGiftListUseCase(
            getApimTokenUseCase: GetApimTokenUseCase,
            freeGiftApiRepository: FreeGiftApiRepository,
            getCurrentLanguageUseCase: GetCurrentLanguageUseCase
    ): GetFreeGiftListUseCase =
            GetFreeGiftListUseCaseImpl(
                    getApimTokenUseCase,
                    freeGiftApiRepository,
                    getCurrentLanguageUseCase
            )

    /**
     * Has the widest constructor here, with seven arguments: four data sources plus
     * GetFoodArticleListUseCase, the APIM token getter and the language getter. The food-article
     * use case is not built by this module.
     */
    @Provides
    fun provideDiscoverUseCase(
            discoverRepository: DiscoverRepository,
            recommendationApiRepository: RecommendationApiRepository,
            shelvesApiRepository: ShelvesApiRepository,
            shopApiRepository: ShopApiRepository,
            getFoodArticleListUseCase: GetFoodArticleListUseCase,
            getApimTokenUseCase: GetApimTokenUseCase,
            getCurrentLanguageUseCase: GetCurrentLanguageUseCase
    ): DiscoverUseCase =
            DiscoverUseCaseImpl(
                    discoverRepository,
                    recommendationApiRepository,
                    shelvesApiRepository,
                    shopApiRepository,
                    getFoodArticleListUseCase,
                    getApimTokenUseCase,
                    getCurrentLanguageUseCase
            )

    /**
     * Composes two favorite use cases built in this module with FavoriteApiRepository. Each
     * RefreshFavoriteUseCase therefore brings a new UpdateFavoriteUseCaseImpl and a new
     * DeleteAllFavoriteUseCaseImpl, both backed by the graph's FavoriteLocalRepository.
     */
    @Provides
    fun provideRefreshFavoriteUseCase(
            updateFavoriteUseCase: UpdateFavoriteUseCase,
            deleteAllFavoriteUseCase: DeleteAllFavoriteUseCase,
            favoriteApiRepository: FavoriteApiRepository
    ): RefreshFavoriteUseCase =
            RefreshFavoriteUseCaseImpl(
                    updateFavoriteUseCase,
                    deleteAllFavoriteUseCase,
                    favoriteApiRepository
            )

    /**
     * Uses the common token, language and privilege-repository trio. GetTruePointShelvesUseCase is
     * its consumer in this module.
     */
    @Provides
    fun provideGetPrivilegeListByCategoryUseCase(
            getApimTokenUseCase: GetApimTokenUseCase,
            getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
            privilegeApiRepository: PrivilegeApiRepository
    ): GetPrivilegeListByCategoryUseCase =
            GetPrivilegeListByCategoryUseCaseImpl(
                    getApimTokenUseCase,
                    getCurrentLanguageUseCase,
                    privilegeApiRepository
            )

    /**
     * One of four use cases here built on FAQsFirebaseRepository, alongside the TrueBonus and
     * TruePoint FAQ id getters and GetFAQsUseCase.
     */
    @Provides
    fun provideGetNonTrueFAQUseCase(
            faqsFirebaseRepository: FAQsFirebaseRepository
    ): GetNonTrueFAQUseCase =
            GetNonTrueFAQUseCaseImpl(faqsFirebaseRepository)

    /**
     * Draws from the same FAQsFirebaseRepository binding as the other FAQ providers, with no token
     * or language input.
     */
    @Provides
    fun provideGetTrueBonusFAQIdUseCase(
            faqsFirebaseRepository: FAQsFirebaseRepository
    ): GetTrueBonusFAQIdUseCase =
            GetTrueBonusFAQIdUseCaseImpl(faqsFirebaseRepository)

    /**
     * Same wiring as the TrueBonus FAQ id provider: FAQsFirebaseRepository alone.
     */
    @Provides
    fun provideGetTruePointFAQIdUseCase(
            faqsFirebaseRepository: FAQsFirebaseRepository
    ): GetTruePointFAQIdUseCase =
            GetTruePointFAQIdUseCaseImpl(faqsFirebaseRepository)

    /**
     * Built only from the Firebase-backed about repository.
     */
    @Provides
    fun provideGetAboutUseCase(
            aboutFirebaseRepository: AboutFirebaseRepository
    ): GetAboutUseCase =
            GetAboutUseCaseImpl(aboutFirebaseRepository)

    /**
     * Passes the current-language getter with the Firebase repository, so
     * GetAccessBlockingUseCaseImpl can pick language-specific content if it chooses.
     */
    @Provides
    fun provideGetAccessBlockingUseCase(
            getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
            accessBlockingTokenFirebaseRepository: AccessBlockingTokenFirebaseRepository
    ): GetAccessBlockingUseCase =
            GetAccessBlockingUseCaseImpl(getCurrentLanguageUseCase, accessBlockingTokenFirebaseRepository)

    /**
     * Wraps GetAccessBlockingUseCase, so each CheckAccessBlockingUseCase comes with its own fresh
     * GetAccessBlockingUseCaseImpl built by the provider above.
     */
    @Provides
    fun provideCheckAccessBlockingUseCase(
            getAccessBlockingUseCase: GetAccessBlockingUseCase
    ): CheckAccessBlockingUseCase =
            CheckAccessBlockingUseCaseImpl(getAccessBlockingUseCase)

    /**
     * Same shape as the access-blocking getter: language use case plus a Firebase-backed
     * repository.
     */
    @Provides
    fun provideGetSlidingMenuUseCase(
            getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
            slidingMenuFirebaseRepository: SlidingMenuFirebaseRepository
    ): GetSlidingMenuUseCase =
            GetSlidingMenuUseCaseImpl(getCurrentLanguageUseCase, slidingMenuFirebaseRepository)

    /**
     * Built from token, language and ShelvesApiRepository. GetTruePointShelvesUseCase and
     * GetFreeStuffsUseCase both take it, each receiving a separate instance.
     */
    @Provides
    fun provideGetTruePointShelfWithItemListUseCase(
            getApimTokenUseCase: GetApimTokenUseCase,
            getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
            shelvesApiRepository: ShelvesApiRepository
    ): GetTruePointShelfWithItemListUseCase =
            GetTruePointShelfWithItemListUseCaseImpl(
                    getApimTokenUseCase,
                    getCurrentLanguageUseCase,
                    shelvesApiRepository
            )

    /**
     * Builds on three use cases from this module: the TruePoint shelf lister,
     * GetPrivilegeListByCategoryUseCase and GetMerchantPrivilegeListUseCase. One request therefore
     * creates four implementation objects from here, plus whatever their token and language
     * bindings create.
     */
    @Provides
    fun provideGetTruePointShelvesUseCase(
            truePointFirebaseRepository: TruePointFirebaseRepository,
            getTruePointShelfWithItemListUseCase: GetTruePointShelfWithItemListUseCase,
            getPrivilegeListByCategoryUseCase: GetPrivilegeListByCategoryUseCase,
            getMerchantPrivilegeListUseCase: GetMerchantPrivilegeListUseCase
    ): GetTruePointShelvesUseCase =
            GetTruePointShelvesUseCaseImpl(
                    truePointFirebaseRepository,
                    getTruePointShelfWithItemListUseCase,
                    getPrivilegeListByCategoryUseCase,
                    getMerchantPrivilegeListUseCase
            )

    /**
     * Combines GetPrivilegeListUseCase and GetMerchantDetailListUseCase with the TrueBonus
     * Firebase repository. GetTrueBonusDetailListUseCase and GetFreeStuffsUseCase consume it, and
     * each request builds three implementations from this module.
     */
    @Provides
    fun provideGetTrueBonusListUseCase(
            getPrivilegeListUseCase: GetPrivilegeListUseCase,
            getMerchantDetailListUseCase: GetMerchantDetailListUseCase,
            trueBonusFirebaseRepository: TrueBonusFirebaseRepository
    ): GetTrueBonusListUseCase =
            GetTrueBonusListUseCaseImpl(
                    getPrivilegeListUseCase,
                    getMerchantDetailListUseCase,
                    trueBonusFirebaseRepository
            )

    /**
     * The provider declares the token getter before the SSO id getter, but
     * GetTrueBonusProductListUseCaseImpl receives the SSO id getter first. The constructor order
     * is fixed by the Impl, while Dagger only cares about the provider's parameter types. The two
     * types differ, so swapping them by mistake would fail to compile.
     */
    @Provides
    fun provideGetTrueBonusProductListUseCase(
            getApimTokenUseCase: GetApimTokenUseCase,
            getSsoIdUseCase: GetSsoIdUseCase,
            trueBonusApiRepository: TrueBonusApiRepository
    ): GetTrueBonusProductListUseCase =
            GetTrueBonusProductListUseCaseImpl(
                    getSsoIdUseCase,
                    getApimTokenUseCase,
                    trueBonusApiRepository
            )

    /**
     * One request builds six implementation objects from this module: this one,
     * GetTrueBonusListUseCaseImpl with its two privilege and merchant list use cases,
     * GetTrueBonusProductListUseCaseImpl, and GetUserInfoUseCaseImpl.
     */
    @Provides
    fun provideGetTrueBonusDetailListUseCase(
            getTrueBonusListUseCase: GetTrueBonusListUseCase,
            getTrueBonusProductListUseCase: GetTrueBonusProductListUseCase,
            getUserInfoUseCase: GetUserInfoUseCase,
            getCurrentLanguageUseCase: GetCurrentLanguageUseCase
    ): GetTrueBonusDetailListUseCase =
            GetTrueBonusDetailListUseCaseImpl(
                    getTrueBonusListUseCase,
                    getTrueBonusProductListUseCase,
                    getUserInfoUseCase,
                    getCurrentLanguageUseCase
            )

    /**
     * Built from token, language and PrivilegeApiRepository. GetTrueBonusListUseCase and
     * GetMerchantDetailUseCase both depend on it.
     */
    @Provides
    fun provideGetPrivilegeListUseCase(
            getApimTokenUseCase: GetApimTokenUseCase,
            getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
            privilegeApiRepository: PrivilegeApiRepository
    ): GetPrivilegeListUseCase =
            GetPrivilegeListUseCaseImpl(
                    getApimTokenUseCase,
                    getCurrentLanguageUseCase,
                    privilegeApiRepository
            )

    /**
     * Takes six inputs, including WeFreshRepository and the single-item favorite lookup.
     * GetPrivilegeDetailFromOriginalIdUseCase wraps this binding.
     */
    @Provides
    fun provideGetPrivilegeDetailUseCase(
            getApimTokenUseCase: GetApimTokenUseCase,
            getUserInfoUseCase: GetUserInfoUseCase,
            getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
            weFreshRepository: WeFreshRepository,
            getFavoriteByContentIdUseCase: GetFavoriteByContentIdUseCase,
            privilegeApiRepository: PrivilegeApiRepository
    ): GetPrivilegeDetailUseCase =
            GetPrivilegeDetailUseCaseImpl(
                    getApimTokenUseCase,
                    getUserInfoUseCase,
                    getCurrentLanguageUseCase,
                    weFreshRepository,
                    getFavoriteByContentIdUseCase,
                    privilegeApiRepository
            )

    /**
     * The list variant of privilege detail uses GetAllFavoriteIdUseCase rather than the
     * per-content lookup, and it passes the language getter before the user-info getter. The
     * argument order follows this Impl's own constructor, not the single-detail provider above.
     */
    @Provides
    fun provideGetPrivilegeDetailListUseCase(
            getApimTokenUseCase: GetApimTokenUseCase,
            getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
            getUserInfoUseCase: GetUserInfoUseCase,
            weFreshRepository: WeFreshRepository,
            getAllFavoriteIdUseCase: GetAllFavoriteIdUseCase,
            rrivilegeApiRepository: PrivilegeApiRepository
    ): GetPrivilegeDetailListUseCase =
            GetPrivilegeDetailListUseCaseImpl(
                    getApimTokenUseCase,
                    getCurrentLanguageUseCase,
                    getUserInfoUseCase,
                    weFreshRepository,
                    getAllFavoriteIdUseCase,
                    rrivilegeApiRepository
            )

    /**
     * Derived from GetUserInfoUseCase alone, with no repository or token getter of its own.
     */
    @Provides
    fun provideTruePointUseCase(
            getUserInfoUseCase: GetUserInfoUseCase
    ): GetTruePointUseCase =
            GetTruePointUseCaseImpl(getUserInfoUseCase)

    /**
     * Same wiring as GetTruePointUseCase: a new GetUserInfoUseCaseImpl per instance.
     */
    @Provides
    fun provideTruePointSevenUseCase(
            getUserInfoUseCase: GetUserInfoUseCase
    ): GetTruePointSevenUseCase =
            GetTruePointSevenUseCaseImpl(getUserInfoUseCase)

    /**
     * Reads user data through UserInfoApiRepository directly rather than through
     * GetUserInfoUseCase, and authenticates with the 3CMP token getter.
     */
    @Provides
    fun provideGetTrueCardUseCase(
            userInfoApiRepository: UserInfoApiRepository,
            getApim3CMPTokenUseCase: GetApim3CMPTokenUseCase
    ): GetTrueCardUseCase =
            GetTrueCardUseCaseImpl(userInfoApiRepository, getApim3CMPTokenUseCase)

    /**
     * The repository comes first and the APIM token getter second in both the provider and the
     * constructor.
     */
    @Provides
    fun provideSevenElevenUseCase(
            sevenElevenApiRepository: SevenElevenApiRepository,
            getApimTokenUseCase: GetApimTokenUseCase
    ): SevenElevenUseCase =
            SevenElevenUseCaseImpl(sevenElevenApiRepository, getApimTokenUseCase)

    /**
     * Wired with token, language and MerchantApiRepository. GetTrueBonusListUseCase is its
     * consumer here.
     */
    @Provides
    fun provideGetMerchantDetailListUseCase(
            getApimTokenUseCase: GetApimTokenUseCase,
            currentLanguageUseCase: GetCurrentLanguageUseCase,
            merchantApiRepository: MerchantApiRepository
    ): GetMerchantDetailListUseCase =
            GetMerchantDetailListUseCaseImpl(
                    getApimTokenUseCase,
                    currentLanguageUseCase,
                    merchantApiRepository
            )

    /**
     * Unlike the other shelf providers, it receives no language use case, only the APIM token
     * getter and ShelvesApiRepository. GetThematicDetailUseCase consumes it.
     */
    @Provides
    fun provideGetShelfWithItemListByDefaultLanguageUseCase(
            getApimTokenUseCase: GetApimTokenUseCase,
            shelvesApiRepository: ShelvesApiRepository
    ): GetShelfWithItemListByDefaultLanguageUseCase =
            GetShelfWithItemListByDefaultLanguageUseCaseImpl(
                    getApimTokenUseCase,
                    shelvesApiRepository
            )

    /**
     * Combines the APIM token, the all-favorite-id lookup and SevenElevenApiRepository.
     * GetFreeStuffsUseCase is its consumer here.
     */
    @Provides
    fun provideGetSevenCouponListUseCase(
            getApimTokenUseCase: GetApimTokenUseCase,
            getAllFavoriteIdUseCase: GetAllFavoriteIdUseCase,
            sevenElevenApiRepository: SevenElevenApiRepository
    ): GetSevenCouponListUseCase =
            GetSevenCouponListUseCaseImpl(
                    getApimTokenUseCase,
                    getAllFavoriteIdUseCase,
                    sevenElevenApiRepository
            )

    /**
     * Takes no language input, only the token getter and PrivilegeApiRepository.
     * GetPrivilegeSubCategoryUseCase layers the language on top.
     */
    @Provides
    fun provideGetPrivilegeCategoryUseCase(
            getApimTokenUseCase: GetApimTokenUseCase,
            privilegeApiRepository: PrivilegeApiRepository
    ): GetPrivilegeCategoryUseCase =
            GetPrivilegeCategoryUseCaseImpl(getApimTokenUseCase, privilegeApiRepository)

    /**
     * Wraps GetPrivilegeCategoryUseCase and adds the language getter. Each instance builds its own
     * GetPrivilegeCategoryUseCaseImpl.
     */
    @Provides
    fun provideGetPrivilegeSubcategoryUseCase(
            getPrivilegeCategoryUseCase: GetPrivilegeCategoryUseCase,
            getCurrentLanguageUseCase: GetCurrentLanguageUseCase
    ): GetPrivilegeSubCategoryUseCase =
            GetPrivilegeSubCategoryUseCaseImpl(getPrivilegeCategoryUseCase, getCurrentLanguageUseCase)

    /**
     * Wraps the full privilege detail use case with its own token getter and repository, so one
     * request creates GetPrivilegeDetailUseCaseImpl and its six dependencies as well.
     */
    @Provides
    fun provideGetPrivilegeDetailFromOriginalIdUseCase(
            getApimTokenUseCase: GetApimTokenUseCase,
            getPrivilegeDetailUseCase: GetPrivilegeDetailUseCase,
            privilegeApiRepository: PrivilegeApiRepository
    ): GetPrivilegeDetailFromOriginalIdUseCase =
            GetPrivilegeDetailFromOriginalIdUseCaseImpl(
                    getApimTokenUseCase,
                    getPrivilegeDetailUseCase,
                    privilegeApiRepository
            )

    /**
     * Search takes repository, token and language, whereas the auto-suggest provider below takes
     * only repository and token.
     */
    @Provides
    fun provideSearchUseCase(
            searchApiRepository: SearchApiRepository,
            getApimTokenUseCase: GetApimTokenUseCase,
            getCurrentLanguageUseCase: GetCurrentLanguageUseCase
    ): SearchUseCase =
            SearchUseCaseImpl(
                    searchApiRepository,
                    getApimTokenUseCase,
                    getCurrentLanguageUseCase
            )

    /**
     * Built without a language getter, from SearchApiRepository and the APIM token getter.
     */
    @Provides
    fun provideGetSearchAutoSuggestUseCase(
            searchApiRepository: SearchApiRepository,
            getApimTokenUseCase: GetApimTokenUseCase
    ): GetSearchAutoSuggestListUseCase =
            GetSearchAutoSuggestListUseCaseImpl(
                    searchApiRepository,
                    getApimTokenUseCase
            )

    /**
     * Twelve providers in this module take GetUserInfoUseCase, more than any other binding built
     * here. Each one gets a new GetUserInfoUseCaseImpl around the graph's UserInfoApiRepository.
     */
    @Provides
    fun provideGetUserInfoUseCase(
            userInfoApiRepository: UserInfoApiRepository
    ): GetUserInfoUseCase =
            GetUserInfoUseCaseImpl(userInfoApiRepository)

    /**
     * Joins the default-language shelf lister with the thematic article getter. One request builds
     * three implementation objects from this module.
     */
    @Provides
    fun provideGetThematicDetailUseCase(
            getShelfWithItemListByDefaultLanguageUseCase: GetShelfWithItemListByDefaultLanguageUseCase,
            getArticleThematicDetailUseCase: GetArticleThematicDetailUseCase
    ): GetThematicDetailUseCase =
            GetThematicDetailUseCaseImpl(
                    getShelfWithItemListByDefaultLanguageUseCase,
                    getArticleThematicDetailUseCase
            )

    /**
     * Another thin use case over GetUserInfoUseCase.
     */
    @Provides
    fun provideIsTrueUserUseCase(
            getUserInfoUseCase: GetUserInfoUseCase
    ): IsTrueUserUseCase =
            IsTrueUserUseCaseImpl(getUserInfoUseCase)

    /**
     * Depends on ApplyCampaignUseCase, which in turn takes IncreaseRedeemCountUseCase. A
     * MerchantUseCase therefore reaches NPSLocalRepository two levels down, through the
     * redeem-count use cases.
     */
    @Provides
    fun provideMerchantUseCase(
            merchantApiRepository: MerchantApiRepository,
            applyCampaignUseCase: ApplyCampaignUseCase,
            getCurrentTimeUseCase: GetCurrentTimeUseCase
    ): MerchantUseCase =
            MerchantUseCaseImpl(
                    merchantApiRepository,
                    applyCampaignUseCase,
                    getCurrentTimeUseCase
            )

    /**
     * One of four apply-style use cases here that take IncreaseRedeemCountUseCase; the others are
     * TrueBonus, 7 coupon and 7 catalog. The redeem counter read by GetShowNPSUseCase is fed
     * through that shared binding.
     */
    @Provides
    fun provideApplyCampaignUseCase(
            getUserInfoUseCase: GetUserInfoUseCase,
            privilegeApiRepository: PrivilegeApiRepository,
            increaseRedeemCountUseCase: IncreaseRedeemCountUseCase
    ): ApplyCampaignUseCase =
            ApplyCampaignUseCaseImpl(
                    getUserInfoUseCase,
                    privilegeApiRepository,
                    increaseRedeemCountUseCase
            )

    /**
     * Reaches user data two ways: GetProfileAAAUseCase reads ProfileLocalRepository, and
     * GetThaiIdUseCase reads through GetUserInfoUseCase. It also takes the APIM token getter, the
     * TrueBonus API repository and IncreaseRedeemCountUseCase.
     */
    @Provides
    fun provideApplyTrueBonusUseCase(
            getApimTokenUseCase: GetApimTokenUseCase,
            getProfileAAAUseCase: GetProfileAAAUseCase,
            getThaiIdUseCase: GetThaiIdUseCase,
            trueBonusApiRepository: TrueBonusApiRepository,
            increaseRedeemCountUseCase: IncreaseRedeemCountUseCase
    ): ApplyTrueBonusUseCase =
            ApplyTrueBonusUseCaseImpl(
                    getApimTokenUseCase,
                    getProfileAAAUseCase,
                    getThaiIdUseCase,
                    trueBonusApiRepository,
                    increaseRedeemCountUseCase
            )

    /**
     * The largest composite here. One request builds eight implementation objects from this
     * module: this one, the seven-coupon lister with its favorite-id lookup, the TrueBonus lister
     * with its two list use cases, the TruePoint shelf lister, and the free-gift lister.
     */
    @Provides
    fun provideGetFreeStuffUseCase(
            getSevenCouponListUseCase: GetSevenCouponListUseCase,
            getTrueBonusListUseCase: GetTrueBonusListUseCase,
            getTruePointShelfWithItemListUseCase: GetTruePointShelfWithItemListUseCase,
            getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
            freeStuffFirebaseRepo: FreeStuffFirebaseRepository,
            getFreeGiftListUseCase: GetFreeGiftListUseCase
    ): GetFreeStuffsUseCase =
            GetFreeStuffsUseCaseImpl(
                    getSevenCouponListUseCase,
                    getTrueBonusListUseCase,
                    getTruePointShelfWithItemListUseCase,
                    getCurrentLanguageUseCase,
                    freeStuffFirebaseRepo,
                    getFreeGiftListUseCase
            )

    /**
     * Constructor order is token, language, shelves repository.
     */
    @Provides
    fun provideGetFAQChildrenShelfUseCase(
            getApimTokenUseCase: GetApimTokenUseCase,
            getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
            shelvesApiRepository: ShelvesApiRepository
    ): GetFAQChildrenShelfUseCase =
            GetFAQChildrenShelfUseCaseImpl(
                    getApimTokenUseCase,
                    getCurrentLanguageUseCase,
                    shelvesApiRepository
            )

    /**
     * Constructor order here is token, shelves repository, language, which differs from the
     * children-shelf provider. Each provider follows its own Impl's constructor, and the distinct
     * types make a misordering a compile error.
     */
    @Provides
    fun provideGetFAQParentsShelfUseCase(
            getApimTokenUseCase: GetApimTokenUseCase,
            shelvesApiRepository: ShelvesApiRepository,
            getCurrentLanguageUseCase: GetCurrentLanguageUseCase
    ): GetFAQParentsShelfUseCase =
            GetFAQParentsShelfUseCaseImpl(
                    getApimTokenUseCase,
                    shelvesApiRepository,
                    getCurrentLanguageUseCase
            )

    /**
     * Combines FAQsFirebaseRepository with the children and parent shelf use cases built just
     * above.
     */
    @Provides
    fun provideGetFAQsUseCase(
            faqFirebaseRepository: FAQsFirebaseRepository,
            getFAQChildrenShelfUseCase: GetFAQChildrenShelfUseCase,
            getFAQParentsShelfUseCase: GetFAQParentsShelfUseCase
    ): GetFAQsUseCase =
            GetFAQsUseCaseImpl(
                    faqFirebaseRepository,
                    getFAQChildrenShelfUseCase,
                    getFAQParentsShelfUseCase
            )

    /**
     * Takes six inputs, including GetMerchantGalleryUseCase and GetPrivilegeListUseCase from this
     * module. GetMerchantDetailFromOriginalIdUseCase wraps it.
     */
    @Provides
    fun provideGetMerchantDetailUseCase(
            getApimTokenUseCase: GetApimTokenUseCase,
            getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
            getMerchantGalleryUseCase: GetMerchantGalleryUseCase,
            getPrivilegeListUseCase: GetPrivilegeListUseCase,
            getAllFavoriteIdUseCase: GetAllFavoriteIdUseCase,
            merchantApiRepository: MerchantApiRepository
    ): GetMerchantDetailUseCase =
            GetMerchantDetailUseCaseImpl(
                    getApimTokenUseCase,
                    getCurrentLanguageUseCase,
                    getMerchantGalleryUseCase,
                    getPrivilegeListUseCase,
                    getAllFavoriteIdUseCase,
                    merchantApiRepository
            )

    /**
     * The parameter names drop the get prefix, but only their types matter to Dagger.
     * GetTruePointShelvesUseCase consumes this binding.
     */
    @Provides
    fun provideGetMerchantPrivilegeListUseCase(
            apimTokenUseCase: GetApimTokenUseCase,
            currentLanguageUseCase: GetCurrentLanguageUseCase,
            merchantApiRepository: MerchantApiRepository
    ): GetMerchantPrivilegeListUseCase =
            GetMerchantPrivilegeListUseCaseImpl(
                    apimTokenUseCase,
                    currentLanguageUseCase,
                    merchantApiRepository
            )

    /**
     * Built from the APIM token getter and MerchantApiRepository. GetMerchantDetailUseCase is its
     * consumer here.
     */
    @Provides
    fun provideGetMerchantGalleryUseCase(
            getApimTokenUseCase: GetApimTokenUseCase,
            merchantApiRepository: MerchantApiRepository
    ): GetMerchantGalleryUseCase =
            GetMerchantGalleryUseCaseImpl(
                    getApimTokenUseCase,
                    merchantApiRepository
            )

    /**
     * The only merchant use case here that also gets a local store,
     * MerchantCategoriesLocalRepository, next to the API repository, token and language inputs.
     */
    @Provides
    fun provideGetCategoriesUseCase(
            getApimTokenUseCase: GetApimTokenUseCase,
            merchantCategoriesLocalRepository: MerchantCategoriesLocalRepository,
            merchantApiRepository: MerchantApiRepository,
            getCurrentLanguageUseCase: GetCurrentLanguageUseCase
    ): GetMerchantCategoriesUseCase =
            GetMerchantCategoriesUseCaseImpl(
                    getApimTokenUseCase,
                    merchantCategoriesLocalRepository,
                    merchantApiRepository,
                    getCurrentLanguageUseCase
            )

    /**
     * The repository comes first, then token and language, in both the provider and the
     * constructor.
     */
    @Provides
    fun provideGetShopInformationDetailUseCase(
            merchantApiRepository: MerchantApiRepository,
            getApimTokenUseCase: GetApimTokenUseCase,
            getCurrentLanguageUseCase: GetCurrentLanguageUseCase
    ): GetShopInformationDetailUseCase =
            GetShopInformationDetailUseCaseImpl(
                    merchantApiRepository,
                    getApimTokenUseCase,
                    getCurrentLanguageUseCase
            )

    /**
     * Wraps the full merchant detail binding, so each instance brings a new
     * GetMerchantDetailUseCaseImpl with its gallery and privilege list use cases. The method name
     * has no effect on the binding.
     */
    @Provides
    fun provideGetMerchantDetailFromOriginalIdUseCasempl(
            getApimTokenUseCase: GetApimTokenUseCase,
            getMerchantDetailUseCase: GetMerchantDetailUseCase,
            merchantApiRepository: MerchantApiRepository
    ): GetMerchantDetailFromOriginalIdUseCase =
            GetMerchantDetailFromOriginalIdUseCaseImpl(
                    getApimTokenUseCase,
                    getMerchantDetailUseCase,
                    merchantApiRepository
            )

    /**
     * As with the non-login FCM provider, the parameter called getApimTokenUseCase is typed
     * GetApim3CMPTokenUseCase, so the 3CMP getter is what gets injected.
     */
    @Provides
    fun provideSendCTR3CmpUseCase(
            getApimTokenUseCase: GetApim3CMPTokenUseCase,
            notificationApiRepository: NotificationApiRepository
    ): SendCTR3CmpUseCase =
            SendCTR3CmpUseCaseImpl(
                    getApimTokenUseCase,
                    notificationApiRepository
            )

    /**
     * Bundles five reset use cases: remind count, redeem count, recent items, profile, and the
     * NPS-enable flag. With the two set-count use cases under the clear use cases, one request
     * builds eight implementation objects.
     */
    @Provides
    fun provideClearDataUserChangeUseCase(
            clearRemindCountUseCase: ClearRemindCountUseCase,
            clearRedeemCountUseCase: ClearRedeemCountUseCase,
            clearRecentlyUseCase: ClearRecentlyUseCase,
            clearProfileUseCase: ClearProfileUseCase,
            setEnableNPSUseCase: SetEnableNPSUseCase
    ): ClearDataUserChangeUseCase =
            ClearDataUserChangeUseCaseImpl(
                    clearRemindCountUseCase,
                    clearRedeemCountUseCase,
                    clearRecentlyUseCase,
                    clearProfileUseCase,
                    setEnableNPSUseCase
            )

    /**
     * A narrower reset than the user-change one: it leaves out ClearRecentlyUseCase and
     * SetEnableNPSUseCase, so only the remind and redeem counts and the profile are passed in.
     */
    @Provides
    fun provideClearDataUserRefreshUseCase(
            clearRemindCountUseCase: ClearRemindCountUseCase,
            clearRedeemCountUseCase: ClearRedeemCountUseCase,
            clearProfileUseCase: ClearProfileUseCase
    ): ClearDataUserRefreshUseCase =
            ClearDataUserRefreshUseCaseImpl(
                    clearRemindCountUseCase,
                    clearRedeemCountUseCase,
                    clearProfileUseCase
            )

    /**
     * Clearing is built on SetRedeemCountUseCase rather than on NPSLocalRepository directly, so
     * redeem-count writes go through the setter binding.
     */
    @Provides
    fun provideClearRedeemCountUseCase(
            setRedeemCountUseCase: SetRedeemCountUseCase
    ): ClearRedeemCountUseCase =
            ClearRedeemCountUseCaseImpl(setRedeemCountUseCase)

    /**
     * Reads through NPSLocalRepository. IncreaseRedeemCountUseCase and GetShowNPSUseCase consume
     * it.
     */
    @Provides
    fun provideGetRedeemCountUseCase(
            npsLocalRepository: NPSLocalRepository
    ): GetRedeemCountUseCase =
            GetRedeemCountUseCaseImpl(npsLocalRepository)

    /**
     * Takes both the redeem-count setter and getter, so an increment can read the stored value and
     * write back a new one. Both are new instances per request, backed by the graph's
     * NPSLocalRepository.
     */
    @Provides
    fun provideIncreaseRedeemCountUseCase(
            setRedeemCountUseCase: SetRedeemCountUseCase,
            getRedeemCountUseCase: GetRedeemCountUseCase
    ): IncreaseRedeemCountUseCase =
            IncreaseRedeemCountUseCaseImpl(setRedeemCountUseCase, getRedeemCountUseCase)

    /**
     * The single writer binding used by ClearRedeemCountUseCase and IncreaseRedeemCountUseCase.
     */
    @Provides
    fun provideSetRedeemCountUseCase(
            npsLocalRepository: NPSLocalRepository
    ): SetRedeemCountUseCase =
            SetRedeemCountUseCaseImpl(npsLocalRepository)

    /**
     * Mirrors the redeem-count clear, going through SetRemindCountUseCase.
     */
    @Provides
    fun provideClearRemindCountUseCase(
            setRemindCountUseCase: SetRemindCountUseCase
    ): ClearRemindCountUseCase =
            ClearRemindCountUseCaseImpl(setRemindCountUseCase)

    /**
     * GetShowNPSUseCase and IncreaseRemindCountUseCase consume this binding.
     */
    @Provides
    fun provideGetRemindCountUseCase(
            npsLocalRepository: NPSLocalRepository
    ): GetRemindCountUseCase =
            GetRemindCountUseCaseImpl(npsLocalRepository)

    /**
     * Built the same way as the redeem-count increment, from the remind setter and getter. No
     * other provider here depends on it.
     */
    @Provides
    fun provideIncreaseRemindCountUseCase(
            setRemindCountUseCase: SetRemindCountUseCase,
            getRemindCountUseCase: GetRemindCountUseCase
    ): IncreaseRemindCountUseCase =
            IncreaseRemindCountUseCaseImpl(setRemindCountUseCase, getRemindCountUseCase)

    /**
     * The writer for remind counts, used by ClearRemindCountUseCase and
     * IncreaseRemindCountUseCase.
     */
    @Provides
    fun provideSetRemindCountUseCase(
            npsLocalRepository: NPSLocalRepository
    ): SetRemindCountUseCase =
            SetRemindCountUseCaseImpl(npsLocalRepository)

    /**
     * The only provider in this module that takes SharedPreference directly instead of a
     * repository wrapper.
     */
    @Provides
    fun provideClearRecentlyUseCase(
            sharedPreference: SharedPreference
    ): ClearRecentlyUseCase =
            ClearRecentlyUseCaseImpl(sharedPreference)

    /**
     * ClearDataUserChangeUseCase is its consumer here, so a user-change reset also touches the NPS
     * enable state.
     */
    @Provides
    fun provideSetEnableNPSUseCase(
            npsLocalRepository: NPSLocalRepository
    ): SetEnableNPSUseCase =
            SetEnableNPSUseCaseImpl(npsLocalRepository)

    /**
     * Uses the same NPSLocalRepository binding as its enable counterpart. No provider here depends
     * on it.
     */
    @Provides
    fun provideSetDisableNPSUseCase(
            npsLocalRepository: NPSLocalRepository
    ): SetDisableNPSUseCase =
            SetDisableNPSUseCaseImpl(npsLocalRepository)

    /**
     * Feeds GetShowNPSUseCase together with the redeem and remind count getters.
     */
    @Provides
    fun provideIsActiveNPSUseCase(
            npsLocalRepository: NPSLocalRepository
    ): IsActiveNPSUseCase =
            IsActiveNPSUseCaseImpl(npsLocalRepository)

    /**
     * Combines the redeem count, remind count and NPS active flag, all three drawn from
     * NPSLocalRepository. One request builds four implementation objects.
     */
    @Provides
    fun provideGetShowNPSUseCase(
            getRedeemCountUseCase: GetRedeemCountUseCase,
            getRemindCountUseCase: GetRemindCountUseCase,
            isActiveNPSUseCase: IsActiveNPSUseCase
    ): GetShowNPSUseCase =
            GetShowNPSUseCaseImpl(getRedeemCountUseCase, getRemindCountUseCase, isActiveNPSUseCase)

    /**
     * One of four profile use cases built on ProfileLocalRepository; the others are clear,
     * GetProfileAAA and display name.
     */
    @Provides
    fun provideRefreshProfileUseCase(
            profileLocalRepository: ProfileLocalRepository
    ): RefreshProfileUseCase =
            RefreshProfileUseCaseImpl(profileLocalRepository)

    /**
     * Consumed by both ClearDataUserChangeUseCase and ClearDataUserRefreshUseCase, so both reset
     * paths clear the profile.
     */
    @Provides
    fun provideClearProfileUseCase(
            profileLocalRepository: ProfileLocalRepository
    ): ClearProfileUseCase =
            ClearProfileUseCaseImpl(profileLocalRepository)

    /**
     * ApplyTrueBonusUseCase is its consumer in this module.
     */
    @Provides
    fun provideGetProfileAAAUseCase(
            profileLocalRepository: ProfileLocalRepository
    ): GetProfileAAAUseCase =
            GetProfileAAAUseCaseImpl(profileLocalRepository)

    /**
     * Goes through GetUserInfoUseCase rather than ProfileLocalRepository. ApplyTrueBonusUseCase
     * consumes it.
     */
    @Provides
    fun provideGetThaiIdUseCase(
            getUserInfoUseCase: GetUserInfoUseCase
    ): GetThaiIdUseCase =
            GetThaiIdUseCaseImpl(getUserInfoUseCase)

    /**
     * Reads from ProfileLocalRepository, the same store that the refresh and clear profile use
     * cases use.
     */
    @Provides
    fun provideGetDisplayNameUseCase(
            profileLocalRepository: ProfileLocalRepository
    ): GetDisplayNameUseCase =
            GetDisplayNameUseCaseImpl(profileLocalRepository)

    /**
     * ProfileUseCase and SaveCurrentLanguageFromDeviceUseCase both depend on this writer.
     */
    @Provides
    fun provideSaveCurrentLanguageUseCase(
            languageLocalRepository: LanguageLocalRepository
    ): SaveCurrentLanguageUseCase =
            SaveCurrentLanguageUseCaseImpl(languageLocalRepository)

    /**
     * Shares FreeGiftApiRepository with GetFreeGiftListUseCase but takes no language getter.
     */
    @Provides
    fun provideJoinFreeGiftUseCase(
            getApimTokenUseCase: GetApimTokenUseCase,
            freeGiftApiRepository: FreeGiftApiRepository
    ): JoinFreeGiftUseCase =
            JoinFreeGiftUseCaseImpl(
                    getApimTokenUseCase,
                    freeGiftApiRepository
            )

    /**
     * The method name differs from the type, but Dagger binds by the GetDeviceIdUseCase return
     * type.
     */
    @Provides
    fun provideGetDeviceIdUserUseCase(
            deviceDataLocalRepository: DeviceDataLocalRepository
    ): GetDeviceIdUseCase =
            GetDeviceIdUseCaseImpl(deviceDataLocalRepository)

    /**
     * Writer counterpart to GetDeviceIdUseCase, over the same DeviceDataLocalRepository binding.
     */
    @Provides
    fun provideSetDeviceIdUseCase(
            deviceDataLocalRepository: DeviceDataLocalRepository
    ): SetDeviceIdUseCase =
            SetDeviceIdUseCaseImpl(deviceDataLocalRepository)

    /**
     * Combines HistoryApiRepository with the current-time and user-info use cases.
     * GetCurrentTimeUseCase is also used by MerchantUseCase.
     */
    @Provides
    fun provideMyStaffsUseCase(
            historyApiRepository: HistoryApiRepository,
            getCurrentTimeUseCase: GetCurrentTimeUseCase,
            getUserInfoUseCase: GetUserInfoUseCase
    ): MyStaffsUseCase =
            MyStaffsUseCaseImpl(
                    historyApiRepository,
                    getCurrentTimeUseCase,
                    getUserInfoUseCase
            )

    /**
     * Pairs the language getter with the language saver built above from LanguageLocalRepository.
     */
    @Provides
    fun provideSaveCurrentLanguageFromDeviceUseCase(
            getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
            saveCurrentLanguageUseCase: SaveCurrentLanguageUseCase
    ): SaveCurrentLanguageFromDeviceUseCase =
            SaveCurrentLanguageFromDeviceUseCaseImpl(
                    getCurrentLanguageUseCase,
                    saveCurrentLanguageUseCase
            )

    /**
     * The only provider here that takes both token getters, APIM and 3CMP, together with user info
     * and SevenElevenApiRepository.
     */
    @Provides
    fun provideGetMy7CouponUseCase(
            getApimTokenUseCase: GetApimTokenUseCase,
            getApim3CMPTokenUseCase: GetApim3CMPTokenUseCase,
            getUserInfoUseCase: GetUserInfoUseCase,
            sevenElevenApiRepository: SevenElevenApiRepository
    ): GetMy7CouponUseCase =
            GetMy7CouponUseCaseImpl(
                    getApimTokenUseCase,
                    getApim3CMPTokenUseCase,
                    getUserInfoUseCase,
                    sevenElevenApiRepository
            )

    /**
     * Authenticates with the 3CMP getter only and bumps the redeem count through
     * IncreaseRedeemCountUseCase.
     */
    @Provides
    fun provideApply7CouponUseCase(
            getApim3CMPTokenUseCase: GetApim3CMPTokenUseCase,
            sevenElevenApiRepository: SevenElevenApiRepository,
            getUserInfoUseCase: GetUserInfoUseCase,
            increaseRedeemCountUseCase: IncreaseRedeemCountUseCase
    ): Apply7CouponUseCase =
            Apply7CouponUseCaseImpl(
                    getApim3CMPTokenUseCase,
                    sevenElevenApiRepository,
                    getUserInfoUseCase,
                    increaseRedeemCountUseCase
            )

    /**
     * Despite the 7 in its name, it is wired to PrivilegeApiRepository and the APIM token getter,
     * not to SevenElevenApiRepository. It also increments the redeem count.
     */
    @Provides
    fun provideApply7CatalogUseCase(
            getApimTokenUseCase: GetApimTokenUseCase,
            getUserInfoUseCase: GetUserInfoUseCase,
            privilegeApiRepository: PrivilegeApiRepository,
            increaseRedeemCountUseCase: IncreaseRedeemCountUseCase
    ): Apply7CatalogUseCase =
            Apply7CatalogUseCaseImpl(
                    getApimTokenUseCase,
                    getUserInfoUseCase,
                    privilegeApiRepository,
                    increaseRedeemCountUseCase
            )

    /**
     * Writer side over AppFlyerLocalRepository; GetAppFlyerIdUseCase reads from the same binding.
     */
    @Provides
    fun provideSaveAppFlyerUseCase(
            appFlyerLocalRepository: AppFlyerLocalRepository
    ): SaveAppFlyerUseCase =
            SaveAppFlyerUseCaseImpl(appFlyerLocalRepository)

    /**
     * Reader counterpart to SaveAppFlyerUseCase.
     */
    @Provides
    fun provideGetAppFlyerIdUseCase(
            appFlyerLocalRepository: AppFlyerLocalRepository
    ): GetAppFlyerIdUseCase =
            GetAppFlyerIdUseCaseImpl(appFlyerLocalRepository)

    /**
     * Follows the same shape as the 3CMP token refresh, pairing a local token repository with a
     * Firebase-backed one. No provider here depends on RefreshApimTokenUseCase.
     */
    @Provides
    fun provideRefreshApimTokenUseCase(
            apimTokenLocalRepository: ApimTokenLocalRepository,
            apimTokenFirebaseRepository: ApimTokenFirebaseRepository
    ): RefreshApimTokenUseCase =
            RefreshApimTokenUseCaseImpl(
                    apimTokenLocalRepository,
                    apimTokenFirebaseRepository
            )
}
