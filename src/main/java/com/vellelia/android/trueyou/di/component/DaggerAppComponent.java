package com.vellelia.android.trueyou.di.component;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import com.vellelia.android.trueyou.api.Dmp3CMPBackEndApiService;
import com.vellelia.android.trueyou.api.DmpBackEndApiService;
import com.vellelia.android.trueyou.api.DmpBackEndApiXMLService;
import com.vellelia.android.trueyou.api.DmpConsentApiService;
import com.vellelia.android.trueyou.api.DmpProfileApiService;
import com.vellelia.android.trueyou.api.DmpSevenApiService;
import com.vellelia.android.trueyou.data.local.database.FavoriteDao;
import com.vellelia.android.trueyou.data.local.database.TrueyouDatabase;
import com.vellelia.android.trueyou.data.repository.api.ArticleApiRepository;
import com.vellelia.android.trueyou.data.repository.api.CurrentTimeApiRepository;
import com.vellelia.android.trueyou.data.repository.api.CurrentTimeApiRepositoryImpl_Factory;
import com.vellelia.android.trueyou.data.repository.api.FCMRepository;
import com.vellelia.android.trueyou.data.repository.api.FavoriteApiRepository;
import com.vellelia.android.trueyou.data.repository.api.FreeGiftApiRepository;
import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository;
import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepositoryImpl_Factory;
import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository;
import com.vellelia.android.trueyou.data.repository.local.preference.Apim3CMPTokenLocalRepository;
import com.vellelia.android.trueyou.data.repository.local.preference.ApimTokenLocalRepository;
import com.vellelia.android.trueyou.data.repository.local.preference.AppConfigLocalRepository;
import com.vellelia.android.trueyou.data.repository.local.preference.AppFlyerLocalRepository;
import com.vellelia.android.trueyou.data.repository.local.preference.DeviceDataLocalRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.AboutFirebaseRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.AccessBlockingTokenFirebaseRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.AnnouncePopupFirebaseRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.AnnouncePopupFirebaseRepositoryImpl_Factory;
import com.vellelia.android.trueyou.data.repository.remoteconfig.Apim3CMPTokenFirebaseRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.Apim3CMPTokenFirebaseRepositoryImpl_Factory;
import com.vellelia.android.trueyou.data.repository.remoteconfig.ApimTokenFirebaseRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.DiscoverRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.FAQsFirebaseRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.FAQsFirebaseRepositoryImpl_Factory;
import com.vellelia.android.trueyou.data.repository.remoteconfig.FreeStuffFirebaseRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.SlidingMenuFirebaseRepository;
import com.vellelia.android.trueyou.domain.usecase.AddFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.AllowConsentListUseCase;
import com.vellelia.android.trueyou.domain.usecase.AllowConsentListUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.Apply7CatalogUseCase;
import com.vellelia.android.trueyou.domain.usecase.Apply7CouponUseCase;
import com.vellelia.android.trueyou.domain.usecase.ApplyCampaignUseCase;
import com.vellelia.android.trueyou.domain.usecase.ApplyTrueBonusUseCase;
import com.vellelia.android.trueyou.domain.usecase.CheckAccessBlockingUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearDataUserChangeUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearDataUserRefreshUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearProfileUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearRecentlyUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearRedeemCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearRemindCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.DeleteAllFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.DeleteFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.DiscoverUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAboutUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAccessBlockingUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAllConsentsUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAllConsentsUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetAllFavoriteIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAllFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAnnouncePopupConfigUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAnnouncePopupConfigUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetApim3CMPTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetAppFlyerIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetArticleDetailUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetArticleThematicDetailUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCmsConsentListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCmsConsentListUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetCmsSingleConsentListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCmsSingleConsentListUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetCollectionPointsConsentListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCollectionPointsConsentListUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetConsentConfigUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetConsentConfigUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentTimeUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentTimeUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetDeviceIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetDisplayNameUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFAQChildrenShelfUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFoodArticleListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFoodArticleListUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetMerchantCategoriesUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPaginatedShopImageList;
import com.vellelia.android.trueyou.domain.usecase.GetPaginatedShopImageListImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeFAQIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeFAQIdUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetShopDetailUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShopDetailUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetShopImageListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShopImageListUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetShopReviewListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShopReviewListUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetSingleConsentUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSingleConsentUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetUserConsentListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetUserConsentListUseCaseImpl_Factory;
import com.vellelia.android.trueyou.firebase.TrueyouFirebase;
import com.vellelia.android.trueyou.ui.consent.ConsentViewModel_Factory;
import com.vellelia.android.trueyou.ui.merchant.detail.MerchantDetailViewModel_Factory;
import com.vellelia.android.trueyou.ui.merchant.imagelist.ImageListViewModel_Factory;

import javax.inject.Provider;
import java.util.Map;

// Holds the factories and providers used to build the application's
// dependency graph.
public final class DaggerAppComponent implements AppComponent {
  /**
   * None of these fields is final or has an initializer, so each holds null until it is assigned.
   * Reading one before that gives null, not a provider. Because nothing is set at declaration, the
   * order of these declarations has no effect; any order in which providers must be wired comes
   * only from the order in which the fields are assigned.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Apim3CMPTokenLocalRepository and ApimTokenLocalRepository are distinct types with separate
   * providers, so a consumer typed for one cannot receive the other.
   */
  private Provider<Apim3CMPTokenLocalRepository> provideApim3CMPTokenLocalRepositoryProvider;

  private Provider<DeviceDataLocalRepository> provideDeviceDataLocalRepositoryProvider;

  private Provider<AppFlyerLocalRepository> provideAppFlyerLocalRepositoryProvider;

  private Provider<AppConfigLocalRepository> provideAppConfigLocalRepositoryProvider;

  /**
   * DmpBackEndApiService, DmpBackEndApiXMLService and Dmp3CMPBackEndApiService are three unrelated
   * declared types, each with its own provider field. Switching a consumer from one to another
   * changes which provider it needs.
   */
  private Provider<DmpBackEndApiService> provideDmpBackEndApiProvider;

  private Provider<DmpSevenApiService> provideDmpSevenApiProvider;

  private Provider<DmpConsentApiService> provideDmpConsentApiProvider;

  private Provider<DmpProfileApiService> provideDmpProfileApiProvider;

  /**
   * Some entries are declared as a concrete *_Factory type rather than as Provider<...>. Here the
   * companion field bindMerchantApiRepositoryProvider is typed by the MerchantApiRepository
   * interface instead, so holders of that field see only the interface.
   */
  private MerchantApiRepositoryImpl_Factory merchantApiRepositoryImplProvider;

  private Provider<MerchantApiRepository> bindMerchantApiRepositoryProvider;

  private Provider<DmpBackEndApiXMLService> provideDmpBackEndApiXMLProvider;

  private CurrentTimeApiRepositoryImpl_Factory currentTimeApiRepositoryImplProvider;

  private Provider<CurrentTimeApiRepository> bindCurrentTimeApiRepositoryProvider;

  private Provider<ClearDataUserRefreshUseCase> provideClearDataUserRefreshUseCaseProvider;

  private Provider<ClearDataUserChangeUseCase> provideClearDataUserChangeUseCaseProvider;

  private Provider<GetFAQChildrenShelfUseCase> provideGetFAQChildrenShelfUseCaseProvider;

  private Provider<GetAboutUseCase> provideGetAboutUseCaseProvider;

  private Provider<ApimTokenLocalRepository> provideApimTokenLocalRepositoryProvider;

  private Provider<ArticleApiRepository> provideArticleApiRepositoryProvider;

  private Provider<GetArticleDetailUseCase> provideGetArticleDetailUseCaseProvider;

  /**
   * This field yields GetMerchantCategoriesUseCase, although its name leaves out "Merchant"; go by
   * the declared type when wiring it.
   */
  private Provider<GetMerchantCategoriesUseCase> provideGetCategoriesUseCaseProvider;

  private Provider<Dmp3CMPBackEndApiService> provideDmp3CMPBackEndApiProvider;

  private Provider<AccessBlockingTokenFirebaseRepository> provideAccessBlockingTokenFirebaseRepositoryProvider;

  private Provider<GetAccessBlockingUseCase> provideGetAccessBlockingUseCaseProvider;

  private AnnouncePopupFirebaseRepositoryImpl_Factory announcePopupFirebaseRepositoryImplProvider;

  private Provider<AnnouncePopupFirebaseRepository> bindAnnouncePopupFirebaseRepositoryProvider;

  private Provider<FreeStuffFirebaseRepository> provideFreeStuffFirebaseRepositoryProvider;

  private Provider<ClearRedeemCountUseCase> provideClearRedeemCountUseCaseProvider;

  private Provider<ClearRemindCountUseCase> provideClearRemindCountUseCaseProvider;

  private Provider<ClearRecentlyUseCase> provideClearRecentlyUseCaseProvider;

  private Provider<TrueyouDatabase> provideDatabaseProvider;

  private Provider<FavoriteDao> provideFavoriteDaoProvider;

  private Provider<FavoriteLocalRepository> provideFavoriteLocalRepositoryProvider;

  private Provider<FavoriteApiRepository> provideFavoriteApiRepositoryProvider;

  private Provider<TrueyouFirebase> bindTrueyouFirebaseProvider;

  private Provider<GetAllFavoriteUseCase> provideGetAllFavoriteUseCaseProvider;

  private Provider<GetAllFavoriteIdUseCase> provideGetAllFavoriteIdUseCaseProvider;

  private Provider<AddFavoriteUseCase> provideAddFavoriteUseCaseProvider;

  private Provider<DeleteFavoriteUseCase> provideDeleteFavoriteUseCaseProvider;

  private Provider<DeleteAllFavoriteUseCase> provideDeleteAllFavoriteUseCaseProvider;

  private Provider<AboutFirebaseRepository> provideAboutFirebaseRepositoryProvider;

  private GetSingleConsentUseCaseImpl_Factory getSingleConsentUseCaseImplProvider;

  /**
   * This field yields GetSingleConsentUseCase. That is a different type from
   * GetCmsSingleConsentListUseCase in bindGetSingleCmsConsentListUseCaseProvider, despite the
   * similar field names.
   */
  private Provider<GetSingleConsentUseCase> bindGetSingleConsentListUseCaseProvider;

  private GetCmsSingleConsentListUseCaseImpl_Factory getCmsSingleConsentListUseCaseImplProvider;

  private Provider<GetCmsSingleConsentListUseCase>
      bindGetSingleCmsConsentListUseCaseProvider;

  private GetUserConsentListUseCaseImpl_Factory getUserConsentListUseCaseImplProvider;

  private Provider<GetUserConsentListUseCase> bindGetUserConsentListUseCaseProvider;

  /**
   * This field is typed by GetAllConsentsUseCase, while its concrete factory
   * getAllConsentsUseCaseImplProvider is declared much further down. The gap has no effect,
   * because field position does not matter without initializers.
   */
  private Provider<GetAllConsentsUseCase> bindGetAllConsentsListUseCaseProvider;

  private Provider<ApimTokenFirebaseRepository> provideApimTokenFirebaseRepositoryProvider;

  private Apim3CMPTokenFirebaseRepositoryImpl_Factory
      apim3CMPTokenFirebaseRepositoryImplProvider;

  private Provider<Apim3CMPTokenFirebaseRepository>
      bindApim3CMPTokenFirebaseRepositoryProvider;

  private Provider<GetApim3CMPTokenUseCase> provideGetApim3CMPTokenUseCaseProvider;

  private GetApimTokenUseCaseImpl_Factory getApimTokenUseCaseImplProvider;

  private Provider<GetApimTokenUseCase> bindGetApimTokenUseCaseProvider;

  private GetSsoIdUseCaseImpl_Factory getSsoIdUseCaseImplProvider;

  private Provider<GetSsoIdUseCase> bindGetSsoIdUseCaseProvider;

  private Provider<GetArticleThematicDetailUseCase> provideGetArticleThematicDetailUseCaseProvider;

  /**
   * The concrete factories for the three shop use cases are declared further down:
   * getShopDetailUseCaseImplProvider, getShopReviewListUseCaseImplProvider and
   * getShopImageListUseCaseImplProvider.
   */
  private Provider<GetShopDetailUseCase> bindGetShopDetailUseCaseProvider;

  /**
   * This field yields GetShopReviewListUseCase; the field name leaves out "Shop".
   */
  private Provider<GetShopReviewListUseCase> bindGetReviewListUseCaseProvider;

  private Provider<GetShopImageListUseCase> bindGetShopImageListUseCaseProvider;

  /**
   * This field yields GetDeviceIdUseCase; the "User" in the field name is not part of the type.
   */
  private Provider<GetDeviceIdUseCase> provideGetDeviceIdUserUseCaseProvider;

  private Provider<GetAppFlyerIdUseCase> provideGetAppFlyerIdUseCaseProvider;

  private Provider<GetDisplayNameUseCase> provideGetDisplayNameUseCaseProvider;

  private Provider<Apply7CouponUseCase> provideApply7CouponUseCaseProvider;

  private Provider<Apply7CatalogUseCase> provideApply7CatalogUseCaseProvider;

  private Provider<ApplyCampaignUseCase> provideApplyCampaignUseCaseProvider;

  private Provider<ApplyTrueBonusUseCase> provideApplyTrueBonusUseCaseProvider;

  private Provider<ClearProfileUseCase> provideClearProfileUseCaseProvider;

  private Provider<DiscoverRepository> provideDiscoverRepositoryProvider;

  private Provider<DiscoverUseCase> provideDiscoverUseCaseProvider;

  private Provider<FAQsFirebaseRepository> bindFAQsFirebaseRepositoryProvider;

  private GetPrivilegeFAQIdUseCaseImpl_Factory getPrivilegeFAQIdUseCaseImplProvider;

  private Provider<GetPrivilegeFAQIdUseCase> bindGetPrivilegeFAQIdUseCaseProvider;

  private GetCurrentLanguageUseCaseImpl_Factory getCurrentLanguageUseCaseImplProvider;

  private Provider<GetCurrentLanguageUseCase> bindGetCurrentLanguageUseCaseProvider;

  private GetAllConsentsUseCaseImpl_Factory getAllConsentsUseCaseImplProvider;

  private GetCmsConsentListUseCaseImpl_Factory getCmsConsentListUseCaseImplProvider;

  private Provider<GetCmsConsentListUseCase> bindGetCmsConsentListUseCaseProvider;

  private GetCollectionPointsConsentListUseCaseImpl_Factory
      getCollectionPointsConsentListUseCaseImplProvider;

  private Provider<GetCollectionPointsConsentListUseCase>
      bindGetCollectionPointsConsentListUseCaseProvider;

  private AllowConsentListUseCaseImpl_Factory allowConsentListUseCaseImplProvider;

  private Provider<AllowConsentListUseCase> bindAllowConsentListUseCaseProvider;

  private GetPaginatedShopImageListImpl_Factory getPaginatedShopImageListImplProvider;

  /**
   * This field yields GetPaginatedShopImageList, whose type name has no "UseCase" suffix, unlike
   * the field name.
   */
  private Provider<GetPaginatedShopImageList> bindGetPaginatedShopImageListUseCaseProvider;

  private GetConsentConfigUseCaseImpl_Factory getConsentConfigUseCaseImplProvider;

  private Provider<GetConsentConfigUseCase> bindGetConsentConfigUseCaseProvider;

  private GetAnnouncePopupConfigUseCaseImpl_Factory getAnnouncePopupConfigUseCaseImplProvider;

  private Provider<GetAnnouncePopupConfigUseCase> bindGetAnnouncePopupConfigUseCaseProvider;

  private GetCurrentTimeUseCaseImpl_Factory getCurrentTimeUseCaseImplProvider;

  private Provider<GetCurrentTimeUseCase> bindGetCurrentTimeUseCaseProvider;

  private Provider<CheckAccessBlockingUseCase> provideCheckAccessBlockingUseCaseProvider;

  private GetFoodArticleListUseCaseImpl_Factory getFoodArticleListUseCaseImplProvider;

  private Provider<GetFoodArticleListUseCase> bindGetFoodArticleListUseCaseProvider;

  private GetShopImageListUseCaseImpl_Factory getShopImageListUseCaseImplProvider;

  private GetShopReviewListUseCaseImpl_Factory getShopReviewListUseCaseImplProvider;

  private GetShopDetailUseCaseImpl_Factory getShopDetailUseCaseImplProvider;

  private Provider<FCMRepository> provideFCMRepositoryProvider;

  private Provider<FreeGiftApiRepository> provideFreeGiftApiRepositoryProvider;

  private FAQsFirebaseRepositoryImpl_Factory fAQsFirebaseRepositoryImplProvider;

  private Provider<SlidingMenuFirebaseRepository> bindSlidingMenuFirebaseRepositoryProvider;

  private ConsentViewModel_Factory consentViewModelProvider;

  private MerchantDetailViewModel_Factory merchantDetailViewModelProvider;

  private ImageListViewModel_Factory imageListViewModelProvider;

  private Provider<String> provideDatabaseNameProvider;

  /**
   * Keys are Class objects, and lookups match a key exactly. A subclass of a registered key is
   * therefore not found under its parent's entry, and Map.get returns null for a class with no
   * entry. Each value is a Provider<ViewModel>, so the map itself holds no ViewModel instances; one is obtained
   * only when a value's get is called.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

}
