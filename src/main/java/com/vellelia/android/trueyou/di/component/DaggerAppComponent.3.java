package com.vellelia.android.trueyou.di.component;
import com.vellelia.android.trueyou.api.Dmp3CMPBackEndApiService;
import com.vellelia.android.trueyou.api.DmpBackEndApiService;
import com.vellelia.android.trueyou.api.DmpBackEndApiXMLService;
import com.vellelia.android.trueyou.api.DmpConsentApiService;
import com.vellelia.android.trueyou.data.repository.api.ArticleApiRepository;
import com.vellelia.android.trueyou.data.repository.api.FavoriteApiRepository;
import com.vellelia.android.trueyou.data.repository.api.FreeGiftApiRepository;
import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository;
import com.vellelia.android.trueyou.data.repository.api.ShopImagePagingSource_Factory;
import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository;
import com.vellelia.android.trueyou.data.repository.local.preference.AppConfigLocalRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.AboutFirebaseRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.DiscoverRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.FAQsFirebaseRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.FreeStuffFirebaseRepository;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideDmp3CMPBackEndApiFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideDmpConsentApiFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideRetrofitDmp3CMPBackEndFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideRetrofitDmpConsentApiFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideRetrofitTrueIdConsentApiFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideAboutFirebaseRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideArticleApiRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideDiscoverRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideFreeGiftApiRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideFreeStuffFirebaseRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideHistoryApiRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideMerchantCategoriesLocalRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideNotificationApiRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideRecommendationApiRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideSearchApiRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideShelvesApiRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideShopApiRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideTrueBonusApiRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideTrueBonusFirebaseRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideTruePointFirebaseRepositoryFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideApply7CatalogUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideApplyTrueBonusUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideClearDataUserChangeUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideClearDataUserRefreshUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideClearProfileUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideClearRecentlyUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideClearRedeemCountUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideClearRemindCountUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideDeleteAllFavoriteUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideDiscoverUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetAboutUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetAllFavoriteUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetArticleDetailUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetArticleThematicDetailUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetCategoriesUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetFAQChildrenShelfUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetFAQParentsShelfUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetFAQsUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetFreeGiftListUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetFreeStuffUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetMerchantDetailFromOriginalIdUseCasemplFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetMerchantDetailListUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetMerchantDetailUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetMerchantGalleryUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetMerchantPrivilegeListUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetPrivilegeCategoryUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetPrivilegeDetailFromOriginalIdUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetPrivilegeDetailUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetPrivilegeListByCategoryUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetPrivilegeListUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetPrivilegeSubcategoryUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetProfileAAAUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetSearchAutoSuggestUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetSevenCouponListUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetShelfWithItemListByDefaultLanguageUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetShopInformationDetailUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetThaiIdUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetThematicDetailUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetTrueBonusDetailListUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetTrueBonusFAQIdUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetTrueBonusListUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetTrueBonusProductListUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetTruePointShelfWithItemListUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetTruePointShelvesUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideIncreaseRemindCountUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideIsShowOnBoardingUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideJoinFreeGiftUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideMyStaffsUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideRefreshFCMTokenUserLoginUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideRefreshFCMTokenUserNonLoginUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideRefreshFavoriteUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideRefreshProfileUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSearchUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSendCTR3CmpUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSetDisableNPSUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSetDisabledShowOnBoardingUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSetEnableNPSUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSetFCMTokenUserLoginUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSetFCMTokenUserNonLoginUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSetRemindCountUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideUpdateFavoriteUseCaseImplFactory;
import com.vellelia.android.trueyou.domain.usecase.Apply7CatalogUseCase;
import com.vellelia.android.trueyou.domain.usecase.ApplyTrueBonusUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearDataUserChangeUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearDataUserRefreshUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearProfileUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearRecentlyUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearRedeemCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearRemindCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.DeleteAllFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.DiscoverUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAboutUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAllFavoriteIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAllFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetApim3CMPTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetArticleDetailUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetArticleThematicDetailUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCmsSingleConsentListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCmsSingleConsentListUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetConsentConfigUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetConsentConfigUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentTimeUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFoodArticleListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFoodArticleListUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetPaginatedShopImageList;
import com.vellelia.android.trueyou.domain.usecase.GetPaginatedShopImageListImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetShopDetailUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShopDetailUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetShopImageListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShopImageListUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetShopReviewListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShopReviewListUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCase;
import com.vellelia.android.trueyou.firebase.TrueyouFirebase;
import com.vellelia.android.trueyou.ui.merchant.detail.MerchantDetailViewModel_Factory;
import com.vellelia.android.trueyou.ui.merchant.imagelist.ImageListViewModel_Factory;
import com.vellelia.android.trueyou.ui.merchant.review.ReviewListViewModel_Factory;
import com.vellelia.android.trueyou.ui.merchant.review.ReviewViewModel_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds one provider per binding of AppComponent. Fields wrapped with DoubleCheck.provider give
 * one instance per component, created on the first get() and reused after that. Fields that hold a
 * bare _Factory build a new instance on every get().
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<DmpConsentApiService> provideDmpConsentApiProvider;

    private Provider<TrueyouFirebase> bindTrueyouFirebaseProvider;

    private Provider<GetApimTokenUseCase> bindGetApimTokenUseCaseProvider;

    private Provider<GetCurrentLanguageUseCase> bindGetCurrentLanguageUseCaseProvider;

    private Provider<GetCurrentTimeUseCase> bindGetCurrentTimeUseCaseProvider;

    private Provider<Dmp3CMPBackEndApiService> provideDmp3CMPBackEndApiProvider;

    private Provider<DmpBackEndApiXMLService> provideDmpBackEndApiXMLProvider;

    private Provider<DmpBackEndApiService> provideDmpBackEndApiProvider;

    private Provider<MerchantApiRepository> bindMerchantApiRepositoryProvider;

    private Provider<GetSsoIdUseCase> bindGetSsoIdUseCaseProvider;

    private Provider<FAQsFirebaseRepository> bindFAQsFirebaseRepositoryProvider;

    private Provider<GetFoodArticleListUseCase> bindGetFoodArticleListUseCaseProvider;

    private Provider<GetShopDetailUseCase> bindGetShopDetailUseCaseProvider;

    private Provider<GetShopReviewListUseCase> bindGetReviewListUseCaseProvider;

    private Provider<GetShopImageListUseCase> bindGetShopImageListUseCaseProvider;

    private Provider<GetPaginatedShopImageList> bindGetPaginatedShopImageListUseCaseProvider;

    /**
     * This and the following _Factory fields keep the unwrapped factories behind the scoped bind
     * providers. Calling get() on one of them directly skips the cached instance and builds a new
     * one.
     */
    private GetFoodArticleListUseCaseImpl_Factory getFoodArticleListUseCaseImplProvider;

    private GetShopDetailUseCaseImpl_Factory getShopDetailUseCaseImplProvider;

    private GetShopReviewListUseCaseImpl_Factory getShopReviewListUseCaseImplProvider;

    private GetShopImageListUseCaseImpl_Factory getShopImageListUseCaseImplProvider;

    private GetPaginatedShopImageListImpl_Factory getPaginatedShopImageListImplProvider;

    private GetConsentConfigUseCaseImpl_Factory getConsentConfigUseCaseImplProvider;

    private GetCmsSingleConsentListUseCaseImpl_Factory getCmsSingleConsentListUseCaseImplProvider;

    /**
     * View model factories are kept unscoped, so every get() yields a fresh view model.
     */
    private ImageListViewModel_Factory imageListViewModelProvider;

    private MerchantDetailViewModel_Factory merchantDetailViewModelProvider;

    private Provider<AppConfigLocalRepository> provideAppConfigLocalRepositoryProvider;

    private Provider<ClearRemindCountUseCase> provideClearRemindCountUseCaseProvider;

    private Provider<ClearRedeemCountUseCase> provideClearRedeemCountUseCaseProvider;

    private Provider<ClearRecentlyUseCase> provideClearRecentlyUseCaseProvider;

    private Provider<ClearProfileUseCase> provideClearProfileUseCaseProvider;

    private Provider<ClearDataUserChangeUseCase> provideClearDataUserChangeUseCaseProvider;

    private Provider<DiscoverRepository> provideDiscoverRepositoryProvider;

    private Provider<DiscoverUseCase> provideDiscoverUseCaseProvider;

    private Provider<ApplyTrueBonusUseCase> provideApplyTrueBonusUseCaseProvider;

    private Provider<GetAllFavoriteUseCase> provideGetAllFavoriteUseCaseProvider;

    private Provider<GetAllFavoriteIdUseCase> provideGetAllFavoriteIdUseCaseProvider;

    private Provider<FavoriteLocalRepository> provideFavoriteLocalRepositoryProvider;

    private Provider<FavoriteApiRepository> provideFavoriteApiRepositoryProvider;

    private Provider<DeleteAllFavoriteUseCase> provideDeleteAllFavoriteUseCaseProvider;

    private Provider<ArticleApiRepository> provideArticleApiRepositoryProvider;

    private Provider<GetArticleDetailUseCase> provideGetArticleDetailUseCaseProvider;

    private Provider<GetArticleThematicDetailUseCase> provideGetArticleThematicDetailUseCaseProvider;

    private Provider<Apply7CatalogUseCase> provideApply7CatalogUseCaseProvider;

    private Provider<ClearDataUserRefreshUseCase> provideClearDataUserRefreshUseCaseProvider;

    private Provider<FreeStuffFirebaseRepository> provideFreeStuffFirebaseRepositoryProvider;

    private Provider<FreeGiftApiRepository> provideFreeGiftApiRepositoryProvider;

    private Provider<AboutFirebaseRepository> provideAboutFirebaseRepositoryProvider;

    private Provider<GetAboutUseCase> provideGetAboutUseCaseProvider;

    private Provider<GetApim3CMPTokenUseCase> provideGetApim3CMPTokenUseCaseProvider;

    private Provider<GetCmsSingleConsentListUseCase> bindGetSingleCmsConsentListUseCaseProvider;

    private Provider<GetConsentConfigUseCase> bindGetConsentConfigUseCaseProvider;

    // Wires the remote data, repository, use case and view model providers.
    private void initialize2(Builder builder) {
        // Each factory below keeps the provider value it is handed at the moment of the call. So
        // every field must be assigned before a later line passes it, or that factory holds null.
        // Providers that are read but never assigned in this method must already be set when it
        // runs. These include the language, APIM token, Firebase, merchant repository, preference
        // and profile providers. This Retrofit provider must stay above the API provider on the
        // next line, which reads it.
        this.provideRetrofitDmp3CMPBackEndProvider = DoubleCheck.provider(RemoteDataModule_ProvideRetrofitDmp3CMPBackEndFactory.create(builder.remoteDataModule));
        this.provideDmp3CMPBackEndApiProvider = DoubleCheck.provider(RemoteDataModule_ProvideDmp3CMPBackEndApiFactory.create(builder.remoteDataModule, provideRetrofitDmp3CMPBackEndProvider));
        // Shared by the login and non-login FCM token use cases and by the CTR sending use case
        // further down, so it must be assigned before all of them.
        this.provideNotificationApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideNotificationApiRepositoryFactory.create(builder.repositoryModule, provideDmp3CMPBackEndApiProvider));
        this.provideSetFCMTokenUserLoginUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSetFCMTokenUserLoginUseCaseFactory.create(builder.useCaseModule, bindGetCurrentLanguageUseCaseProvider, provideGetFCMTokenUseCaseProvider, provideNotificationApiRepositoryProvider));
        // The non-login variant also takes the 3CMP APIM token provider, which the login variant
        // does not. That provider is not assigned in this method and must already be set.
        this.provideSetFCMTokenUserNonLoginUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSetFCMTokenUserNonLoginUseCaseFactory.create(builder.useCaseModule, bindGetCurrentLanguageUseCaseProvider, provideGetFCMTokenUseCaseProvider, provideNotificationApiRepositoryProvider, provideGetApim3CMPTokenUseCaseProvider));
        this.provideRefreshFCMTokenUserLoginUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideRefreshFCMTokenUserLoginUseCaseFactory.create(builder.useCaseModule, bindGetCurrentLanguageUseCaseProvider, provideNotificationApiRepositoryProvider));
        // As with setting the token, only the non-login refresh takes the 3CMP APIM token
        // provider.
        this.provideRefreshFCMTokenUserNonLoginUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideRefreshFCMTokenUserNonLoginUseCaseFactory.create(builder.useCaseModule, bindGetCurrentLanguageUseCaseProvider, provideNotificationApiRepositoryProvider, provideGetApim3CMPTokenUseCaseProvider));
        // Read by the clear remind count use case just below and by the increase remind count use
        // case near the end. It therefore has to come before both.
        this.provideSetRemindCountUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSetRemindCountUseCaseFactory.create(builder.useCaseModule, provideNPSLocalRepositoryImplProvider));
        this.provideClearRemindCountUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideClearRemindCountUseCaseFactory.create(builder.useCaseModule, provideSetRemindCountUseCaseProvider));
        // The set redeem count provider is not assigned in this method and must already be set
        // when it runs.
        this.provideClearRedeemCountUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideClearRedeemCountUseCaseFactory.create(builder.useCaseModule, provideSetRedeemCountUseCaseProvider));
        this.provideClearRecentlyUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideClearRecentlyUseCaseFactory.create(builder.useCaseModule, providePreferenceProvider));
        this.provideClearProfileUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideClearProfileUseCaseFactory.create(builder.useCaseModule, provideProfileLocalRepositoryProvider));
        this.provideSetEnableNPSUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSetEnableNPSUseCaseFactory.create(builder.useCaseModule, provideNPSLocalRepositoryImplProvider));
        // Composes the five clear and reset use cases assigned just above, so each of them must be
        // set before this line. It takes the remind count, redeem count, recently viewed, profile
        // and enable NPS use cases.
        this.provideClearDataUserChangeUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideClearDataUserChangeUseCaseFactory.create(builder.useCaseModule, provideClearRemindCountUseCaseProvider, provideClearRedeemCountUseCaseProvider, provideClearRecentlyUseCaseProvider, provideClearProfileUseCaseProvider, provideSetEnableNPSUseCaseProvider));
        this.provideDiscoverRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDiscoverRepositoryFactory.create(builder.repositoryModule, bindTrueyouFirebaseProvider));
        this.provideRecommendationApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRecommendationApiRepositoryFactory.create(builder.repositoryModule, provideDmpBackEndApiProvider));
        this.provideShelvesApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideShelvesApiRepositoryFactory.create(builder.repositoryModule, provideDmpBackEndApiProvider, bindTrueyouFirebaseProvider));
        this.provideShopApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideShopApiRepositoryFactory.create(builder.repositoryModule, provideDmpBackEndApiProvider));
        // The assignment inside the call also stores the raw factory in its own field, and the
        // scoped provider wraps that same factory object. This line must stay above the discover
        // use case and the merchant detail view model, which both read the scoped provider.
        this.bindGetFoodArticleListUseCaseProvider = DoubleCheck.provider(getFoodArticleListUseCaseImplProvider = GetFoodArticleListUseCaseImpl_Factory.create(provideShelvesApiRepositoryProvider, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider));
        // Reads the discover, recommendation, shelves and shop repositories and the food article
        // provider, all assigned on the lines just above.
        this.provideDiscoverUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideDiscoverUseCaseFactory.create(builder.useCaseModule, provideDiscoverRepositoryProvider, provideRecommendationApiRepositoryProvider, provideShelvesApiRepositoryProvider, provideShopApiRepositoryProvider, bindGetFoodArticleListUseCaseProvider, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider));
        this.provideGetShopInformationDetailUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetShopInformationDetailUseCaseFactory.create(builder.useCaseModule, bindMerchantApiRepositoryProvider, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider));
        this.provideGetPrivilegeListUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetPrivilegeListUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider, providePrivilegeApiRepositoryProvider));
        this.provideGetMerchantDetailListUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetMerchantDetailListUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider, bindMerchantApiRepositoryProvider));
        this.provideTrueBonusFirebaseRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTrueBonusFirebaseRepositoryFactory.create(builder.repositoryModule, bindTrueyouFirebaseProvider));
        // Built from the privilege list, merchant detail list and TrueBonus Firebase providers
        // above. It is itself read later by the TrueBonus detail list and free stuff use cases, so
        // it must stay ahead of them.
        this.provideGetTrueBonusListUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetTrueBonusListUseCaseFactory.create(builder.useCaseModule, provideGetPrivilegeListUseCaseProvider, provideGetMerchantDetailListUseCaseProvider, provideTrueBonusFirebaseRepositoryProvider));
        this.provideGetProfileAAAUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetProfileAAAUseCaseFactory.create(builder.useCaseModule, provideProfileLocalRepositoryProvider));
        this.provideGetThaiIdUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetThaiIdUseCaseFactory.create(builder.useCaseModule, provideGetUserInfoUseCaseProvider));
        // Takes the XML back-end service instead of provideDmpBackEndApiProvider, which the other
        // API repositories here use.
        this.provideTrueBonusApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTrueBonusApiRepositoryFactory.create(builder.repositoryModule, provideDmpBackEndApiXMLProvider));
        // The increase redeem count provider is not assigned in this method and must already be
        // set. The Apply7Catalog use case below reads the same provider.
        this.provideApplyTrueBonusUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideApplyTrueBonusUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, provideGetProfileAAAUseCaseProvider, provideGetThaiIdUseCaseProvider, provideTrueBonusApiRepositoryProvider, provideIncreaseRedeemCountUseCaseProvider));
        this.provideGetTrueBonusProductListUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetTrueBonusProductListUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, bindGetSsoIdUseCaseProvider, provideTrueBonusApiRepositoryProvider));
        // Combines the TrueBonus list and product list use cases set above with the user info
        // provider.
        this.provideGetTrueBonusDetailListUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetTrueBonusDetailListUseCaseFactory.create(builder.useCaseModule, provideGetTrueBonusListUseCaseProvider, provideGetTrueBonusProductListUseCaseProvider, provideGetUserInfoUseCaseProvider, bindGetCurrentLanguageUseCaseProvider));
        this.provideGetTrueBonusFAQIdUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetTrueBonusFAQIdUseCaseFactory.create(builder.useCaseModule, bindFAQsFirebaseRepositoryProvider));
        this.provideSearchApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSearchApiRepositoryFactory.create(builder.repositoryModule, provideDmpBackEndApiProvider, providePreferenceProvider));
        this.provideSearchUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSearchUseCaseFactory.create(builder.useCaseModule, provideSearchApiRepositoryProvider, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider));
        this.provideGetSearchAutoSuggestUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetSearchAutoSuggestUseCaseFactory.create(builder.useCaseModule, provideSearchApiRepositoryProvider, bindGetApimTokenUseCaseProvider));
        this.provideMerchantCategoriesLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideMerchantCategoriesLocalRepositoryFactory.create(builder.repositoryModule, providePreferenceProvider));
        this.provideGetCategoriesUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetCategoriesUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, provideMerchantCategoriesLocalRepositoryProvider, bindMerchantApiRepositoryProvider, bindGetCurrentLanguageUseCaseProvider));
        this.provideGetAllFavoriteUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetAllFavoriteUseCaseFactory.create(builder.useCaseModule, provideFavoriteLocalRepositoryProvider));
        // Update and delete-all favourite must both be set before the refresh favourite use case,
        // which takes both together with the favourite API repository.
        this.provideUpdateFavoriteUseCaseImplProvider = DoubleCheck.provider(UseCaseModule_ProvideUpdateFavoriteUseCaseImplFactory.create(builder.useCaseModule, provideFavoriteLocalRepositoryProvider));
        this.provideDeleteAllFavoriteUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideDeleteAllFavoriteUseCaseFactory.create(builder.useCaseModule, provideFavoriteLocalRepositoryProvider));
        this.provideRefreshFavoriteUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideRefreshFavoriteUseCaseFactory.create(builder.useCaseModule, provideUpdateFavoriteUseCaseImplProvider, provideDeleteAllFavoriteUseCaseProvider, provideFavoriteApiRepositoryProvider));
        this.provideArticleApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideArticleApiRepositoryFactory.create(builder.repositoryModule, provideDmpBackEndApiProvider));
        this.provideGetArticleDetailUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetArticleDetailUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider, provideGetFavoriteByContentIdUseCaseProvider, provideArticleApiRepositoryProvider));
        // All three inputs of the history repository come from outside this method and must
        // already be set.
        this.provideHistoryApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideHistoryApiRepositoryFactory.create(builder.repositoryModule, provideTrueCustomerXMLProvider, provideTransitionWorkerApiProvider, provideRedeemHistoryDaoProvider));
        this.provideMyStaffsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideMyStaffsUseCaseFactory.create(builder.useCaseModule, provideHistoryApiRepositoryProvider, bindGetCurrentTimeUseCaseProvider, provideGetUserInfoUseCaseProvider));
        this.provideTruePointFirebaseRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTruePointFirebaseRepositoryFactory.create(builder.repositoryModule, bindTrueyouFirebaseProvider));
        this.provideGetTruePointShelfWithItemListUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetTruePointShelfWithItemListUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider, provideShelvesApiRepositoryProvider));
        this.provideGetPrivilegeListByCategoryUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetPrivilegeListByCategoryUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider, providePrivilegeApiRepositoryProvider));
        this.provideGetMerchantPrivilegeListUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetMerchantPrivilegeListUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider, bindMerchantApiRepositoryProvider));
        // Aggregates the TruePoint Firebase repository and the three use cases assigned on the
        // lines just above.
        this.provideGetTruePointShelvesUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetTruePointShelvesUseCaseFactory.create(builder.useCaseModule, provideTruePointFirebaseRepositoryProvider, provideGetTruePointShelfWithItemListUseCaseProvider, provideGetPrivilegeListByCategoryUseCaseProvider, provideGetMerchantPrivilegeListUseCaseProvider));
        this.provideGetPrivilegeDetailUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetPrivilegeDetailUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, provideGetUserInfoUseCaseProvider, bindGetCurrentLanguageUseCaseProvider, provideWefreshFirebaseRepositoryProvider, provideGetFavoriteByContentIdUseCaseProvider, providePrivilegeApiRepositoryProvider));
        // Wraps the privilege detail use case from the previous line, so the two must keep this
        // order.
        this.provideGetPrivilegeDetailFromOriginalIdUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetPrivilegeDetailFromOriginalIdUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, provideGetPrivilegeDetailUseCaseProvider, providePrivilegeApiRepositoryProvider));
        this.provideApply7CatalogUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideApply7CatalogUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, provideGetUserInfoUseCaseProvider, providePrivilegeApiRepositoryProvider, provideIncreaseRedeemCountUseCaseProvider));
        this.provideGetPrivilegeCategoryUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetPrivilegeCategoryUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, providePrivilegeApiRepositoryProvider));
        // Derives subcategories from the category use case on the previous line.
        this.provideGetPrivilegeSubcategoryUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetPrivilegeSubcategoryUseCaseFactory.create(builder.useCaseModule, provideGetPrivilegeCategoryUseCaseProvider, bindGetCurrentLanguageUseCaseProvider));
        this.provideRefreshProfileUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideRefreshProfileUseCaseFactory.create(builder.useCaseModule, provideProfileLocalRepositoryProvider));
        // Receives only the remind count, redeem count and profile clear use cases. Unlike the
        // user change variant, it gets no recently viewed clear and no NPS use case.
        this.provideClearDataUserRefreshUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideClearDataUserRefreshUseCaseFactory.create(builder.useCaseModule, provideClearRemindCountUseCaseProvider, provideClearRedeemCountUseCaseProvider, provideClearProfileUseCaseProvider));
        this.provideGetSevenCouponListUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetSevenCouponListUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, provideGetAllFavoriteIdUseCaseProvider, provideSevenElevenApiRepositoryProvider));
        this.provideFreeStuffFirebaseRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFreeStuffFirebaseRepositoryFactory.create(builder.repositoryModule, bindTrueyouFirebaseProvider));
        this.provideFreeGiftApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFreeGiftApiRepositoryFactory.create(builder.repositoryModule, provideDmpBackEndApiProvider));
        this.provideGetFreeGiftListUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetFreeGiftListUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, provideFreeGiftApiRepositoryProvider, bindGetCurrentLanguageUseCaseProvider));
        // Aggregates the seven coupon, TrueBonus list, TruePoint shelf and free gift list use
        // cases and the free stuff Firebase repository. All of these must be assigned above this
        // line.
        this.provideGetFreeStuffUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetFreeStuffUseCaseFactory.create(builder.useCaseModule, provideGetSevenCouponListUseCaseProvider, provideGetTrueBonusListUseCaseProvider, provideGetTruePointShelfWithItemListUseCaseProvider, bindGetCurrentLanguageUseCaseProvider, provideFreeStuffFirebaseRepositoryProvider, provideGetFreeGiftListUseCaseProvider));
        this.provideIsShowOnBoardingUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideIsShowOnBoardingUseCaseFactory.create(builder.useCaseModule, provideAppConfigLocalRepositoryProvider));
        this.provideSendCTR3CmpUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSendCTR3CmpUseCaseFactory.create(builder.useCaseModule, provideGetApim3CMPTokenUseCaseProvider, provideNotificationApiRepositoryProvider));
        this.provideSetDisabledShowOnBoardingUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSetDisabledShowOnBoardingUseCaseFactory.create(builder.useCaseModule, provideAppConfigLocalRepositoryProvider));
        this.provideJoinFreeGiftUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideJoinFreeGiftUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, provideFreeGiftApiRepositoryProvider));
        this.provideGetShelfWithItemListByDefaultLanguageUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetShelfWithItemListByDefaultLanguageUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, provideShelvesApiRepositoryProvider));
        this.provideGetArticleThematicDetailUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetArticleThematicDetailUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider, provideArticleApiRepositoryProvider));
        // Needs both the default language shelf use case and the article thematic use case from
        // the two lines above.
        this.provideGetThematicDetailUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetThematicDetailUseCaseFactory.create(builder.useCaseModule, provideGetShelfWithItemListByDefaultLanguageUseCaseProvider, provideGetArticleThematicDetailUseCaseProvider));
        this.provideAboutFirebaseRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAboutFirebaseRepositoryFactory.create(builder.repositoryModule, bindTrueyouFirebaseProvider));
        this.provideGetAboutUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetAboutUseCaseFactory.create(builder.useCaseModule, provideAboutFirebaseRepositoryProvider));
        this.provideGetFAQChildrenShelfUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetFAQChildrenShelfUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider, provideShelvesApiRepositoryProvider));
        this.provideGetFAQParentsShelfUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetFAQParentsShelfUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, provideShelvesApiRepositoryProvider, bindGetCurrentLanguageUseCaseProvider));
        // Reads the FAQ children and parents shelf use cases set on the two previous lines.
        this.provideGetFAQsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetFAQsUseCaseFactory.create(builder.useCaseModule, bindFAQsFirebaseRepositoryProvider, provideGetFAQChildrenShelfUseCaseProvider, provideGetFAQParentsShelfUseCaseProvider));
        this.provideSetDisableNPSUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSetDisableNPSUseCaseFactory.create(builder.useCaseModule, provideNPSLocalRepositoryImplProvider));
        // Pairs the set remind count provider from near the top with a get remind count provider
        // that is not assigned in this method.
        this.provideIncreaseRemindCountUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideIncreaseRemindCountUseCaseFactory.create(builder.useCaseModule, provideSetRemindCountUseCaseProvider, provideGetRemindCountUseCaseProvider));
        this.provideGetMerchantGalleryUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetMerchantGalleryUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, bindMerchantApiRepositoryProvider));
        // Reads the gallery use case from the previous line and the privilege list use case set
        // earlier.
        this.provideGetMerchantDetailUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetMerchantDetailUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider, provideGetMerchantGalleryUseCaseProvider, provideGetPrivilegeListUseCaseProvider, provideGetAllFavoriteIdUseCaseProvider, bindMerchantApiRepositoryProvider));
        // Wraps the merchant detail use case from the line above and must stay after it.
        this.provideGetMerchantDetailFromOriginalIdUseCasemplProvider = DoubleCheck.provider(UseCaseModule_ProvideGetMerchantDetailFromOriginalIdUseCasemplFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, provideGetMerchantDetailUseCaseProvider, bindMerchantApiRepositoryProvider));
        this.bindGetShopDetailUseCaseProvider = DoubleCheck.provider(getShopDetailUseCaseImplProvider = GetShopDetailUseCaseImpl_Factory.create(bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider, bindMerchantApiRepositoryProvider));
        this.bindGetReviewListUseCaseProvider = DoubleCheck.provider(getShopReviewListUseCaseImplProvider = GetShopReviewListUseCaseImpl_Factory.create(bindGetApimTokenUseCaseProvider, bindMerchantApiRepositoryProvider, bindGetCurrentLanguageUseCaseProvider));
        this.bindGetShopImageListUseCaseProvider = DoubleCheck.provider(getShopImageListUseCaseImplProvider = GetShopImageListUseCaseImpl_Factory.create(bindGetApimTokenUseCaseProvider, bindMerchantApiRepositoryProvider));
        // Unlike the use cases, this is not wrapped in DoubleCheck, so each get() builds a new
        // view model around the shared scoped use cases. All six use case providers passed here
        // are assigned above. The tracker provider is not assigned in this method and must already
        // be set.
        this.merchantDetailViewModelProvider = MerchantDetailViewModel_Factory.create(provideGetMerchantDetailUseCaseProvider, provideGetMerchantDetailFromOriginalIdUseCasemplProvider, bindGetShopDetailUseCaseProvider, bindGetReviewListUseCaseProvider, bindGetShopImageListUseCaseProvider, bindGetFoodArticleListUseCaseProvider, provideGoogleAnalyticsTrackerProvider);
        // Also unscoped, so each get() yields a new view model. The merchant use case provider is
        // not assigned in this method and must already be set.
        this.reviewListViewModelProvider = ReviewListViewModel_Factory.create(bindGetApimTokenUseCaseProvider, provideMerchantUseCaseProvider, bindGetCurrentLanguageUseCaseProvider);
        this.reviewViewModelProvider = ReviewViewModel_Factory.create(provideMerchantUseCaseProvider);
        // The paging source factory is unscoped, so each get() creates a new paging source. It is
        // kept in a local so that the same factory object is both stored in the field and passed
        // to the paginated use case.
        ShopImagePagingSource_Factory shopImagePagingSource = ShopImagePagingSource_Factory.create(provideDmpBackEndApiProvider, bindGetApimTokenUseCaseProvider);
        this.shopImagePagingSourceProvider = shopImagePagingSource;
        // A scoped use case around the unscoped paging source factory. It must be set before the
        // image list view model on the next line reads it.
        this.bindGetPaginatedShopImageListUseCaseProvider = DoubleCheck.provider(getPaginatedShopImageListImplProvider = GetPaginatedShopImageListImpl_Factory.create(shopImagePagingSource));
        this.imageListViewModelProvider = ImageListViewModel_Factory.create(bindGetPaginatedShopImageListUseCaseProvider);
        this.provideRetrofitDmpConsentApiProvider = DoubleCheck.provider(RemoteDataModule_ProvideRetrofitDmpConsentApiFactory.create(builder.remoteDataModule));
        // Reads the consent Retrofit provider from the previous line. This field in turn feeds the
        // single CMS consent list use case below it.
        this.provideDmpConsentApiProvider = DoubleCheck.provider(RemoteDataModule_ProvideDmpConsentApiFactory.create(builder.remoteDataModule, provideRetrofitDmpConsentApiProvider));
        this.bindGetSingleCmsConsentListUseCaseProvider = DoubleCheck.provider(getCmsSingleConsentListUseCaseImplProvider = GetCmsSingleConsentListUseCaseImpl_Factory.create(provideDmpConsentApiProvider, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider));
        // Depends on the single CMS consent list provider assigned just above, so the two must
        // keep this order.
        this.bindGetConsentConfigUseCaseProvider = DoubleCheck.provider(getConsentConfigUseCaseImplProvider = GetConsentConfigUseCaseImpl_Factory.create(bindTrueyouFirebaseProvider, bindGetSingleCmsConsentListUseCaseProvider));
        // Nothing else in this method reads this provider.
        this.provideRetrofitTrueIdConsentApiProvider = DoubleCheck.provider(RemoteDataModule_ProvideRetrofitTrueIdConsentApiFactory.create(builder.remoteDataModule));
    }

}
