/*
 * Builds the application's object graph from Dagger providers and hands the results to view
 * models, fragments, a consent service and the application. The Builder collects five modules. The
 * private constructor then runs initialize, initialize2 and initialize3 in that order. Each step
 * fills provider fields from the modules and from fields that earlier steps have already set, so
 * the three steps must keep their order. Building the component only links the providers together.
 * An object and its dependencies are built on the first get, and most providers are wrapped in
 * DoubleCheck so that each yields one shared instance for the component's lifetime. The view-model
 * factories placed in the six-entry map behind TrueYouViewModelFactory are not wrapped, so each
 * get on them makes a new view model from shared use cases.
 */
package com.vellelia.android.trueyou.di.component;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import com.vellelia.android.trueyou.TrueyouApplication;
import com.vellelia.android.trueyou.TrueyouApplication_MembersInjector;
import com.vellelia.android.trueyou.api.Dmp3CMPBackEndApiService;
import com.vellelia.android.trueyou.api.DmpBackEndApiService;
import com.vellelia.android.trueyou.api.DmpBackEndApiXMLService;
import com.vellelia.android.trueyou.api.DmpConsentApiService;
import com.vellelia.android.trueyou.api.DmpProfileApiService;
import com.vellelia.android.trueyou.api.DmpSevenApiService;
import com.vellelia.android.trueyou.api.TransitionWorkerService;
import com.vellelia.android.trueyou.api.TrueCustomerXMLService;
import com.vellelia.android.trueyou.api.TrueIdConsentApiService;
import com.vellelia.android.trueyou.data.local.database.FavoriteDao;
import com.vellelia.android.trueyou.data.local.database.RedeemHistoryDao;
import com.vellelia.android.trueyou.data.local.database.TrueyouDatabase;
import com.vellelia.android.trueyou.data.local.preference.SharedPreference;
import com.vellelia.android.trueyou.data.repository.api.ArticleApiRepository;
import com.vellelia.android.trueyou.data.repository.api.CurrentTimeApiRepository;
import com.vellelia.android.trueyou.data.repository.api.CurrentTimeApiRepositoryImpl_Factory;
import com.vellelia.android.trueyou.data.repository.api.FCMRepository;
import com.vellelia.android.trueyou.data.repository.api.FavoriteApiRepository;
import com.vellelia.android.trueyou.data.repository.api.FreeGiftApiRepository;
import com.vellelia.android.trueyou.data.repository.api.HistoryApiRepository;
import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository;
import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepositoryImpl_Factory;
import com.vellelia.android.trueyou.data.repository.api.NotificationApiRepository;
import com.vellelia.android.trueyou.data.repository.api.PrivilegeApiRepository;
import com.vellelia.android.trueyou.data.repository.api.RecommendationApiRepository;
import com.vellelia.android.trueyou.data.repository.api.SearchApiRepository;
import com.vellelia.android.trueyou.data.repository.api.SevenElevenApiRepository;
import com.vellelia.android.trueyou.data.repository.api.ShelvesApiRepository;
import com.vellelia.android.trueyou.data.repository.api.ShopApiRepository;
import com.vellelia.android.trueyou.data.repository.api.ShopImagePagingSource_Factory;
import com.vellelia.android.trueyou.data.repository.api.TrueBonusApiRepository;
import com.vellelia.android.trueyou.data.repository.api.UserInfoApiRepository;
import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository;
import com.vellelia.android.trueyou.data.repository.local.preference.Apim3CMPTokenLocalRepository;
import com.vellelia.android.trueyou.data.repository.local.preference.ApimTokenLocalRepository;
import com.vellelia.android.trueyou.data.repository.local.preference.AppConfigLocalRepository;
import com.vellelia.android.trueyou.data.repository.local.preference.AppFlyerLocalRepository;
import com.vellelia.android.trueyou.data.repository.local.preference.DeviceDataLocalRepository;
import com.vellelia.android.trueyou.data.repository.local.preference.LanguageLocalRepository;
import com.vellelia.android.trueyou.data.repository.local.preference.MerchantCategoriesLocalRepository;
import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepository;
import com.vellelia.android.trueyou.data.repository.local.preference.ProfileLocalRepository;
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
import com.vellelia.android.trueyou.data.repository.remoteconfig.SlidingMenuFirebaseRepositoryImpl_Factory;
import com.vellelia.android.trueyou.data.repository.remoteconfig.TrueBonusFirebaseRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.TruePointFirebaseRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.WeFreshRepository;
import com.vellelia.android.trueyou.di.factory.TrueYouViewModelFactory;
import com.vellelia.android.trueyou.di.factory.TrueYouViewModelFactory_Factory;
import com.vellelia.android.trueyou.di.module.AppModule;
import com.vellelia.android.trueyou.di.module.AppModule_ProvideContextFactory;
import com.vellelia.android.trueyou.di.module.AppModule_ProvideGoogleAnalyticsTrackerFactory;
import com.vellelia.android.trueyou.di.module.AppModule_ProvideLastLocationProviderFactory;
import com.vellelia.android.trueyou.di.module.DataModule;
import com.vellelia.android.trueyou.di.module.DataModule_ProvideDatabaseFactory;
import com.vellelia.android.trueyou.di.module.DataModule_ProvideDatabaseNameFactory;
import com.vellelia.android.trueyou.di.module.DataModule_ProvideFavoriteDaoFactory;
import com.vellelia.android.trueyou.di.module.DataModule_ProvidePreferenceFactory;
import com.vellelia.android.trueyou.di.module.DataModule_ProvideRedeemHistoryDaoFactory;
import com.vellelia.android.trueyou.di.module.DataModule_ProvideTrueyoutDatabaseFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideDmp3CMPBackEndApiFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideDmpBackEndApiFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideDmpBackEndApiXMLFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideDmpConsentApiFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideDmpProfileApiFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideDmpSevenApiFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideRetrofitDmp3CMPBackEndFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideRetrofitDmpBackEndFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideRetrofitDmpBackEndXMLFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideRetrofitDmpConsentApiFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideRetrofitDmpProfileApiFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideRetrofitDmpSevenApiFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideRetrofitTransitionWorkerApiFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideRetrofitTrueCustomerXMLFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideRetrofitTrueIdConsentApiFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideTransitionWorkerApiFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideTrueCustomerXMLFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideTrueIdConsentApiFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideAboutFirebaseRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideAccessBlockingTokenFirebaseRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideApim3CMPTokenLocalRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideApimTokenFirebaseRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideApimTokenLocalRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideAppConfigLocalRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideAppFlyerLocalRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideArticleApiRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideDeviceDataLocalRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideDiscoverRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideFCMRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideFavoriteApiRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideFavoriteLocalRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideFreeGiftApiRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideFreeStuffFirebaseRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideHistoryApiRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideLanguageLocalRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideMerchantCategoriesLocalRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideNPSLocalRepositoryImplFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideNotificationApiRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvidePrivilegeApiRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideProfileLocalRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideRecommendationApiRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideSearchApiRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideSevenElevenApiRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideShelvesApiRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideShopApiRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideTrueBonusApiRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideTrueBonusFirebaseRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideTruePointFirebaseRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideUserInfoApiRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideWefreshFirebaseRepositoryFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideAddFavoriteUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideApply7CatalogUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideApply7CouponUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideApplyCampaignUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideApplyTrueBonusUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideCheckAccessBlockingUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideClearDataUserChangeUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideClearDataUserRefreshUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideClearProfileUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideClearRecentlyUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideClearRedeemCountUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideClearRemindCountUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideDeleteAllFavoriteUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideDeleteFavoriteUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideDiscoverUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetAboutUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetAccessBlockingUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetAllFavoriteIdUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetAllFavoriteUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetApim3CMPTokenUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetAppFlyerIdUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetArticleDetailUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetArticleThematicDetailUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetCategoriesUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetDeviceIdUserUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetDisplayNameUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetFAQChildrenShelfUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetFAQParentsShelfUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetFAQsUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetFCMTokenUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetFavoriteByContentIdUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetFreeGiftListUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetFreeStuffUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetMerchantDetailFromOriginalIdUseCasemplFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetMerchantDetailListUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetMerchantDetailUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetMerchantGalleryUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetMerchantPrivilegeListUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetMy7CouponUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetNonTrueFAQUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetPrivilegeCategoryUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetPrivilegeDetailFromOriginalIdUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetPrivilegeDetailListUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetPrivilegeDetailUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetPrivilegeListByCategoryUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetPrivilegeListUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetPrivilegeSubcategoryUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetProfileAAAUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetRedeemCountUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetRemindCountUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetSearchAutoSuggestUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetSevenCouponListUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetShelfWithItemListByDefaultLanguageUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetShopInformationDetailUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetShowNPSUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetSlidingMenuUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetThaiIdUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetThematicDetailUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetTrueBonusDetailListUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetTrueBonusFAQIdUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetTrueBonusListUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetTrueBonusProductListUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetTruePointShelfWithItemListUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetTruePointShelvesUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetUserInfoUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideIncreaseRedeemCountUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideIncreaseRemindCountUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideIsActiveNPSUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideIsSetFCMTokenUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideIsShowOnBoardingUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideJoinFreeGiftUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideMerchantUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideMyStaffsUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideProfileUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideRefreshApim3CMPTokenUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideRefreshApimTokenUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideRefreshFCMTokenUserLoginUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideRefreshFCMTokenUserNonLoginUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideRefreshFavoriteUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideRefreshProfileUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSaveAppFlyerUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSaveCurrentLanguageFromDeviceUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSaveCurrentLanguageUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSearchUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSendCTR3CmpUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSetDeviceIdUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSetDisableFCMTokenUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSetDisableNPSUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSetDisabledShowOnBoardingUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSetEnableNPSUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSetFCMTokenUserLoginUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSetFCMTokenUserNonLoginUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSetRedeemCountUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSetRemindCountUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSevenElevenUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideTruePointSevenUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideTruePointUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideUpdateFavoriteUseCaseImplFactory;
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
import com.vellelia.android.trueyou.domain.usecase.GetFAQParentsShelfUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFAQsUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFCMTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFavoriteByContentIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFoodArticleListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFoodArticleListUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetFreeGiftListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFreeStuffsUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetMerchantCategoriesUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetMerchantDetailFromOriginalIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetMerchantDetailListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetMerchantDetailUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetMerchantGalleryUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetMerchantPrivilegeListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetMy7CouponUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetNonTrueFAQUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPaginatedShopImageList;
import com.vellelia.android.trueyou.domain.usecase.GetPaginatedShopImageListImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeCategoryUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeDetailFromOriginalIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeDetailListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeDetailUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeFAQIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeFAQIdUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeListByCategoryUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeSubCategoryUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetProfileAAAUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetRedeemCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetRemindCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSearchAutoSuggestListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSevenCouponListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShelfWithItemListByDefaultLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShopDetailUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShopDetailUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetShopImageListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShopImageListUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetShopInformationDetailUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShopReviewListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShopReviewListUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetShowNPSUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSingleConsentUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSingleConsentUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetSlidingMenuUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetThaiIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetThematicDetailUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusDetailListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusFAQIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusProductListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTruePointSevenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTruePointShelfWithItemListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTruePointShelvesUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTruePointUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetUserConsentListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetUserConsentListUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase;
import com.vellelia.android.trueyou.domain.usecase.IncreaseRedeemCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.IncreaseRemindCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.IsActiveNPSUseCase;
import com.vellelia.android.trueyou.domain.usecase.IsSetFCMTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.IsShowOnBoardingUseCase;
import com.vellelia.android.trueyou.domain.usecase.JoinFreeGiftUseCase;
import com.vellelia.android.trueyou.domain.usecase.MerchantUseCase;
import com.vellelia.android.trueyou.domain.usecase.MyStaffsUseCase;
import com.vellelia.android.trueyou.domain.usecase.ProfileUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshApim3CMPTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshFCMTokenUserLoginUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshFCMTokenUserNonLoginUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshProfileUseCase;
import com.vellelia.android.trueyou.domain.usecase.SaveAppFlyerUseCase;
import com.vellelia.android.trueyou.domain.usecase.SaveCurrentLanguageFromDeviceUseCase;
import com.vellelia.android.trueyou.domain.usecase.SaveCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.SearchUseCase;
import com.vellelia.android.trueyou.domain.usecase.SendCTR3CmpUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetDeviceIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetDisableFCMTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetDisableNPSUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetDisabledShowOnBoardingUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetEnableNPSUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetFCMTokenUserLoginUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetFCMTokenUserNonLoginUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetRedeemCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetRemindCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.SevenElevenUseCase;
import com.vellelia.android.trueyou.domain.usecase.UpdateFavoriteUseCase;
import com.vellelia.android.trueyou.firebase.TrueyouFirebase;
import com.vellelia.android.trueyou.firebase.TrueyouFirebaseImpl_Factory;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;
import com.vellelia.android.trueyou.ui.BaseFragment_MembersInjector;
import com.vellelia.android.trueyou.ui.aboutapp.AboutAppViewModel;
import com.vellelia.android.trueyou.ui.aboutapp.AboutAppViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.articledetail.ArticleDetailViewModel;
import com.vellelia.android.trueyou.ui.articledetail.ArticleDetailViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4ViewModel;
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4ViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.card.TrueCardViewModel;
import com.vellelia.android.trueyou.ui.card.TrueCardViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.consent.AllConsentsDialogFragment;
import com.vellelia.android.trueyou.ui.consent.AllConsentsDialogFragment_MembersInjector;
import com.vellelia.android.trueyou.ui.consent.AllConsentsViewModel;
import com.vellelia.android.trueyou.ui.consent.AllConsentsViewModel_Factory;
import com.vellelia.android.trueyou.ui.consent.ConsentService;
import com.vellelia.android.trueyou.ui.consent.ConsentService_MembersInjector;
import com.vellelia.android.trueyou.ui.consent.ConsentViewModel;
import com.vellelia.android.trueyou.ui.consent.ConsentViewModel_Factory;
import com.vellelia.android.trueyou.ui.content.ContentViewModel;
import com.vellelia.android.trueyou.ui.content.ContentViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.discover.DiscoverViewModel;
import com.vellelia.android.trueyou.ui.discover.DiscoverViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.faqarticledetail.FAQDetailViewModel;
import com.vellelia.android.trueyou.ui.faqarticledetail.FAQDetailViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.faqs.FAQsViewModel;
import com.vellelia.android.trueyou.ui.faqs.FAQsViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.freestuff.FreeStuffViewModel;
import com.vellelia.android.trueyou.ui.freestuff.FreeStuffViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.freestuff.announcement.AnnouncementViewModel;
import com.vellelia.android.trueyou.ui.freestuff.announcement.AnnouncementViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.freestuff.detail.FreeGiftDetailViewModel;
import com.vellelia.android.trueyou.ui.freestuff.detail.FreeGiftDetailViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.main.MainViewModel;
import com.vellelia.android.trueyou.ui.main.MainViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.mapproduct.DialogMapProductViewModel;
import com.vellelia.android.trueyou.ui.mapproduct.DialogMapProductViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.merchant.detail.MerchantDetailFragment;
import com.vellelia.android.trueyou.ui.merchant.detail.MerchantDetailViewModel;
import com.vellelia.android.trueyou.ui.merchant.detail.MerchantDetailViewModel_Factory;
import com.vellelia.android.trueyou.ui.merchant.imagelist.ImageListFragment;
import com.vellelia.android.trueyou.ui.merchant.imagelist.ImageListViewModel;
import com.vellelia.android.trueyou.ui.merchant.imagelist.ImageListViewModel_Factory;
import com.vellelia.android.trueyou.ui.merchant.information.MerchantInformationViewModel;
import com.vellelia.android.trueyou.ui.merchant.information.MerchantInformationViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.merchant.review.ListReviewFragment;
import com.vellelia.android.trueyou.ui.merchant.review.ReviewFragment;
import com.vellelia.android.trueyou.ui.merchant.review.ReviewListViewModel;
import com.vellelia.android.trueyou.ui.merchant.review.ReviewListViewModel_Factory;
import com.vellelia.android.trueyou.ui.merchant.review.ReviewViewModel;
import com.vellelia.android.trueyou.ui.merchant.review.ReviewViewModel_Factory;
import com.vellelia.android.trueyou.ui.merchant.spacialdealslist.SpecialDealsListViewModel;
import com.vellelia.android.trueyou.ui.merchant.spacialdealslist.SpecialDealsListViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.mystuffs.MyStuffsViewModel;
import com.vellelia.android.trueyou.ui.mystuffs.MyStuffsViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.mystuffs.favorites.FavoriteViewModel;
import com.vellelia.android.trueyou.ui.mystuffs.favorites.FavoriteViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.mystuffs.history.HistoryViewModel;
import com.vellelia.android.trueyou.ui.mystuffs.history.HistoryViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.nearme.NearMeViewModel;
import com.vellelia.android.trueyou.ui.nearme.NearMeViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.nps.main.NPSDialogViewModel;
import com.vellelia.android.trueyou.ui.nps.main.NPSDialogViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.nps.ratenow.NPSRateNowDialogViewModel;
import com.vellelia.android.trueyou.ui.nps.ratenow.NPSRateNowDialogViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.onboard.OnBoardingViewModel;
import com.vellelia.android.trueyou.ui.onboard.OnBoardingViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.privilege.multi.MultiplePrivilegeDetailViewModel;
import com.vellelia.android.trueyou.ui.privilege.multi.MultiplePrivilegeDetailViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.privilege.single.PrivilegeDetailViewModel;
import com.vellelia.android.trueyou.ui.privilege.single.PrivilegeDetailViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.scan.scanqrcode.MainScanViewModel;
import com.vellelia.android.trueyou.ui.scan.scanqrcode.MainScanViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.search.SearchViewModel;
import com.vellelia.android.trueyou.ui.search.SearchViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.seemore.SeeMoreViewModel;
import com.vellelia.android.trueyou.ui.seemore.SeeMoreViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.seveneleven.brows.SevenElevenBrowsViewModel;
import com.vellelia.android.trueyou.ui.seveneleven.brows.SevenElevenBrowsViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.seveneleven.mycoupons.MySevenElevenCouponsViewModel;
import com.vellelia.android.trueyou.ui.seveneleven.mycoupons.MySevenElevenCouponsViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.seveneleven.preredeem.DialogPreRedeemViewModel;
import com.vellelia.android.trueyou.ui.seveneleven.preredeem.DialogPreRedeemViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.splash.SplashViewModel;
import com.vellelia.android.trueyou.ui.splash.SplashViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.thematic.ThematicViewModel;
import com.vellelia.android.trueyou.ui.thematic.ThematicViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.truebonus.TrueBonusViewModel;
import com.vellelia.android.trueyou.ui.truebonus.TrueBonusViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.truebonus.detail.TrueBonusDetailViewModel;
import com.vellelia.android.trueyou.ui.truebonus.detail.TrueBonusDetailViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.truepoint.TruePointSeeMoreViewModel;
import com.vellelia.android.trueyou.ui.truepoint.TruePointSeeMoreViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.truepoint.TruePointViewModel;
import com.vellelia.android.trueyou.ui.truepoint.TruePointViewModel_MembersInjector;
import com.vellelia.android.trueyou.utils.LastLocationProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import java.util.Collections;
import java.util.Map;

import retrofit2.Retrofit;

// Holds the factories and providers used to build the application's
// dependency graph.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Scoped in initialize and assigned before anything else, because the preference store, the
  // last-location provider, the analytics tracker and the database factories are all created with
  // this field's value; a factory created while it was still null would keep that null.
  private Provider<Context> provideContextProvider;

  // Preference-backed store behind both RefreshApim3CMPTokenUseCase, which goes to the
  // application, and GetApim3CMPTokenUseCase, which the coupon, FCM non-login and CTR use cases
  // read; both receive this one scoped provider, so they share one repository instance.
  private Provider<Apim3CMPTokenLocalRepository> provideApim3CMPTokenLocalRepositoryProvider;

  // Shared by SetDeviceIdUseCase, injected into the application, and GetDeviceIdUseCase, read by
  // the analytics tracker and DiscoverViewModel; both wrap this same scoped repository.
  private Provider<DeviceDataLocalRepository> provideDeviceDataLocalRepositoryProvider;

  // One repository instance sits behind SaveAppFlyerUseCase, which is injected into the
  // application, and GetAppFlyerIdUseCase, which the analytics tracker and several view models
  // receive.
  private Provider<AppFlyerLocalRepository> provideAppFlyerLocalRepositoryProvider;

  // Backs four flag use cases: IsSetFCMToken, SetDisableFCMToken, IsShowOnBoarding and
  // SetDisabledShowOnBoarding; all four are created with this one scoped provider.
  private Provider<AppConfigLocalRepository> provideAppConfigLocalRepositoryProvider;

  // Built from provideRetrofitDmpBackEndProvider and read by ten repositories (seven-eleven,
  // privilege, merchant, current time, recommendation, shelves, shop, search, article and free
  // gift) and by the shop-image paging source; its Retrofit is created on the first get of any of
  // them.
  private Provider<DmpBackEndApiService> provideDmpBackEndApiProvider;

  // Read only by SevenElevenApiRepository, which pairs it with the back-end service.
  private Provider<DmpSevenApiService> provideDmpSevenApiProvider;

  // Assigned in initialize2 and read again in initialize3 by the CMS consent list use case, so
  // initialize2 must run first or that factory would be created with null.
  private Provider<DmpConsentApiService> provideDmpConsentApiProvider;

  // Read only by FavoriteApiRepository, which the add, delete and refresh favorite use cases
  // share.
  private Provider<DmpProfileApiService> provideDmpProfileApiProvider;

  // Holds the unscoped Impl factory, while consumers get bindMerchantApiRepositoryProvider, the
  // DoubleCheck wrapper around it, and so share one repository. A get on this field would build a
  // new instance on every call. Every ...Impl_Factory field in this class is paired with a bind
  // field in the same way.
  private MerchantApiRepositoryImpl_Factory merchantApiRepositoryImplProvider;

  // The scoped merchant repository read by the merchant, shop-information, merchant-detail,
  // category, gallery, merchant-privilege, shop-detail, review and shop-image use cases, so all of
  // them share its back-end service, redeem-history DAO and TrueyouFirebase instance.
  private Provider<MerchantApiRepository> bindMerchantApiRepositoryProvider;

  // XML back-end service read by PrivilegeApiRepository and TrueBonusApiRepository.
  private Provider<DmpBackEndApiXMLService> provideDmpBackEndApiXMLProvider;

  // Created from the back-end service alone, inside the nested expression that also sets the
  // current-time use case.
  private CurrentTimeApiRepositoryImpl_Factory currentTimeApiRepositoryImplProvider;

  // Read only by GetCurrentTimeUseCaseImpl's factory, in the same nested expression that assigns
  // it.
  private Provider<CurrentTimeApiRepository> bindCurrentTimeApiRepositoryProvider;

  // Composed of the clear-remind, clear-redeem and clear-profile use cases. Unlike the user-change
  // variant, it does not include ClearRecentlyUseCase or SetEnableNPSUseCase.
  private Provider<ClearDataUserRefreshUseCase> provideClearDataUserRefreshUseCaseProvider;

  // Composed in initialize2 of five use cases: clear remind count, clear redeem count, clear
  // recently, clear profile and set enable NPS. It is injected into BaseSSOV4ViewModel and
  // MainViewModel.
  private Provider<ClearDataUserChangeUseCase> provideClearDataUserChangeUseCaseProvider;

  // Needs the APIM token and language use cases and the shelves repository; GetFAQsUseCase
  // combines it with the parents-shelf variant.
  private Provider<GetFAQChildrenShelfUseCase> provideGetFAQChildrenShelfUseCaseProvider;

  // Wraps AboutFirebaseRepository and is read only by AboutAppViewModel.
  private Provider<GetAboutUseCase> provideGetAboutUseCaseProvider;

  // Shared by RefreshApimTokenUseCase, given to the application, and GetApimTokenUseCaseImpl, so
  // the refresh step and every use case that reads the APIM token work against one repository
  // instance.
  private Provider<ApimTokenLocalRepository> provideApimTokenLocalRepositoryProvider;

  // Built on the back-end service; GetArticleDetailUseCase and GetArticleThematicDetailUseCase
  // both read it.
  private Provider<ArticleApiRepository> provideArticleApiRepositoryProvider;

  // One instance is shared by ArticleDetailViewModel and FAQDetailViewModel.
  private Provider<GetArticleDetailUseCase> provideGetArticleDetailUseCaseProvider;

  // Holds the GetMerchantCategoriesUseCase under the name ...GetCategories...; it combines the
  // token and language use cases, the merchant-categories local store and the merchant repository,
  // and only SearchViewModel receives it.
  private Provider<GetMerchantCategoriesUseCase> provideGetCategoriesUseCaseProvider;

  // The 3CMP back-end service, whose only reader is NotificationApiRepository.
  private Provider<Dmp3CMPBackEndApiService> provideDmp3CMPBackEndApiProvider;

  // Built from the TrueyouFirebase wrapper and read only by GetAccessBlockingUseCase.
  private Provider<AccessBlockingTokenFirebaseRepository> provideAccessBlockingTokenFirebaseRepositoryProvider;

  // Combines the current-language use case with the access-blocking repository;
  // CheckAccessBlockingUseCase is its only consumer.
  private Provider<GetAccessBlockingUseCase> provideGetAccessBlockingUseCaseProvider;

  // The unscoped announce-popup repository factory, assigned inside the nested expression that
  // builds GetAnnouncePopupConfigUseCase.
  private AnnouncePopupFirebaseRepositoryImpl_Factory announcePopupFirebaseRepositoryImplProvider;

  private Provider<AnnouncePopupFirebaseRepository> bindAnnouncePopupFirebaseRepositoryProvider;

  // Read only by GetFreeStuffsUseCase, together with five other inputs.
  private Provider<FreeStuffFirebaseRepository> provideFreeStuffFirebaseRepositoryProvider;

  // Wraps SetRedeemCountUseCase and feeds both clear-data use cases.
  private Provider<ClearRedeemCountUseCase> provideClearRedeemCountUseCaseProvider;

  // Wraps SetRemindCountUseCase and feeds both clear-data use cases.
  private Provider<ClearRemindCountUseCase> provideClearRemindCountUseCaseProvider;

  // Built directly on SharedPreference rather than on a repository, and used only by the
  // user-change clear-data use case.
  private Provider<ClearRecentlyUseCase> provideClearRecentlyUseCaseProvider;

  // The single database object: the favorite and redeem-history DAO providers both read this
  // scoped provider, so both DAOs come from the same database.
  private Provider<TrueyouDatabase> provideDatabaseProvider;

  // Read only by FavoriteLocalRepository.
  private Provider<FavoriteDao> provideFavoriteDaoProvider;

  // One local favorite store shared by the add, delete, get, update, delete-all, by-content-id and
  // all-id favorite use cases.
  private Provider<FavoriteLocalRepository> provideFavoriteLocalRepositoryProvider;

  // Built on the profile service; the add, delete and refresh favorite use cases share it.
  private Provider<FavoriteApiRepository> provideFavoriteApiRepositoryProvider;

  // Has no inputs and is the shared source for every ...FirebaseRepository here, as well as for
  // the merchant, shelves and discover repositories and the consent-config use case.
  private Provider<TrueyouFirebase> bindTrueyouFirebaseProvider;

  // Reads only the local favorite repository; FavoriteViewModel is its only consumer.
  private Provider<GetAllFavoriteUseCase> provideGetAllFavoriteUseCaseProvider;

  // Shared by the privilege detail list, seven-eleven coupon list and merchant detail use cases
  // and by MultiplePrivilegeDetailViewModel.
  private Provider<GetAllFavoriteIdUseCase> provideGetAllFavoriteIdUseCaseProvider;

  // Receives both the local and the API favorite repositories; injected into five view models.
  private Provider<AddFavoriteUseCase> provideAddFavoriteUseCaseProvider;

  // Same two inputs as the add use case, and injected into the same five view models.
  private Provider<DeleteFavoriteUseCase> provideDeleteFavoriteUseCaseProvider;

  // Reads the local repository only; both RefreshFavoriteUseCase and BaseSSOV4ViewModel receive
  // this same instance.
  private Provider<DeleteAllFavoriteUseCase> provideDeleteAllFavoriteUseCaseProvider;

  // Built on TrueyouFirebase and read only by GetAboutUseCase.
  private Provider<AboutFirebaseRepository> provideAboutFirebaseRepositoryProvider;

  private GetSingleConsentUseCaseImpl_Factory getSingleConsentUseCaseImplProvider;

  // Combines the user consent list with the single CMS consent list; set in initialize3 and read
  // by ConsentViewModel's factory.
  private Provider<GetSingleConsentUseCase> bindGetSingleConsentListUseCaseProvider;

  private GetCmsSingleConsentListUseCaseImpl_Factory getCmsSingleConsentListUseCaseImplProvider;

  // Built in initialize2 from the consent service and the token and language use cases; both the
  // consent-config use case and the single-consent use case read it.
  private Provider<GetCmsSingleConsentListUseCase>
      bindGetSingleCmsConsentListUseCaseProvider;

  private GetUserConsentListUseCaseImpl_Factory getUserConsentListUseCaseImplProvider;

  // Created with the TrueId consent service and the SSO id use case; both the all-consents and
  // single-consent use cases read it.
  private Provider<GetUserConsentListUseCase> bindGetUserConsentListUseCaseProvider;

  // Combines the user, collection-point and CMS consent lists; its only reader is
  // ConsentViewModel's factory.
  private Provider<GetAllConsentsUseCase> bindGetAllConsentsListUseCaseProvider;

  // Read only by RefreshApimTokenUseCase, alongside the local APIM token store.
  private Provider<ApimTokenFirebaseRepository> provideApimTokenFirebaseRepositoryProvider;

  private Apim3CMPTokenFirebaseRepositoryImpl_Factory
      apim3CMPTokenFirebaseRepositoryImplProvider;

  // Read only by RefreshApim3CMPTokenUseCase.
  private Provider<Apim3CMPTokenFirebaseRepository>
      bindApim3CMPTokenFirebaseRepositoryProvider;

  // Read by the 7-Eleven coupon, apply-coupon, FCM non-login set and refresh, and CTR use cases.
  private Provider<GetApim3CMPTokenUseCase> provideGetApim3CMPTokenUseCaseProvider;

  private GetApimTokenUseCaseImpl_Factory getApimTokenUseCaseImplProvider;

  // Read by the seven-eleven, privilege, merchant, search, shelf, article, free-gift, True Bonus
  // and consent use cases and by the shop-image paging source; all of them share one instance.
  private Provider<GetApimTokenUseCase> bindGetApimTokenUseCaseProvider;

  private GetSsoIdUseCaseImpl_Factory getSsoIdUseCaseImplProvider;

  // Shared by the analytics tracker, the True Bonus product list, the user and allow consent use
  // cases and several view models.
  private Provider<GetSsoIdUseCase> bindGetSsoIdUseCaseProvider;

  // Feeds only GetThematicDetailUseCase.
  private Provider<GetArticleThematicDetailUseCase> provideGetArticleThematicDetailUseCaseProvider;

  // One of six scoped shop use cases given to each MerchantDetailViewModel the map creates.
  private Provider<GetShopDetailUseCase> bindGetShopDetailUseCaseProvider;

  // Created with the token, merchant repository and language use cases; its only reader is
  // MerchantDetailViewModel's factory.
  private Provider<GetShopReviewListUseCase> bindGetReviewListUseCaseProvider;

  // Created with the token use case and the merchant repository only.
  private Provider<GetShopImageListUseCase> bindGetShopImageListUseCaseProvider;

  // Reads the same device-data store that SetDeviceIdUseCase uses.
  private Provider<GetDeviceIdUseCase> provideGetDeviceIdUserUseCaseProvider;

  // Shared by the analytics tracker and by the article-detail, map-product, favorite, onboarding
  // and base SSO view models.
  private Provider<GetAppFlyerIdUseCase> provideGetAppFlyerIdUseCaseProvider;

  private Provider<GetDisplayNameUseCase> provideGetDisplayNameUseCaseProvider;

  // Needs the 3CMP token, seven-eleven repository, user info and the increase-redeem-count use
  // case.
  private Provider<Apply7CouponUseCase> provideApply7CouponUseCaseProvider;

  private Provider<Apply7CatalogUseCase> provideApply7CatalogUseCaseProvider;

  // Shared by MerchantUseCase and assigned before it, since MerchantUseCase's factory takes it.
  private Provider<ApplyCampaignUseCase> provideApplyCampaignUseCaseProvider;

  // Combines the APIM token, profile-AAA, Thai id, True Bonus API and increase-redeem-count use
  // cases.
  private Provider<ApplyTrueBonusUseCase> provideApplyTrueBonusUseCaseProvider;

  // Reads the profile local store and feeds both clear-data use cases.
  private Provider<ClearProfileUseCase> provideClearProfileUseCaseProvider;

  // Built on TrueyouFirebase; only DiscoverUseCase reads it.
  private Provider<DiscoverRepository> provideDiscoverRepositoryProvider;

  // Seven inputs; DiscoverViewModel and SeeMoreViewModel share this instance.
  private Provider<DiscoverUseCase> provideDiscoverUseCaseProvider;

  // One FAQ repository for the GetNonTrueFAQ, privilege FAQ id, True Bonus FAQ id and FAQ list use
  // cases.
  private Provider<FAQsFirebaseRepository> bindFAQsFirebaseRepositoryProvider;

  private GetPrivilegeFAQIdUseCaseImpl_Factory getPrivilegeFAQIdUseCaseImplProvider;

  // Shared by the single and multiple privilege detail view models.
  private Provider<GetPrivilegeFAQIdUseCase> bindGetPrivilegeFAQIdUseCaseProvider;

  private GetCurrentLanguageUseCaseImpl_Factory getCurrentLanguageUseCaseImplProvider;

  // Read by most use cases that call an API with a language and by several view models; set inside
  // the first nested expression in initialize.
  private Provider<GetCurrentLanguageUseCase> bindGetCurrentLanguageUseCaseProvider;

  private GetAllConsentsUseCaseImpl_Factory getAllConsentsUseCaseImplProvider;

  private GetCmsConsentListUseCaseImpl_Factory getCmsConsentListUseCaseImplProvider;

  private Provider<GetCmsConsentListUseCase> bindGetCmsConsentListUseCaseProvider;

  private GetCollectionPointsConsentListUseCaseImpl_Factory
      getCollectionPointsConsentListUseCaseImplProvider;

  private Provider<GetCollectionPointsConsentListUseCase>
      bindGetCollectionPointsConsentListUseCaseProvider;

  private AllowConsentListUseCaseImpl_Factory allowConsentListUseCaseImplProvider;

  // Created with the TrueId consent service and the SSO id use case; ConsentViewModel's factory is
  // its only reader.
  private Provider<AllowConsentListUseCase> bindAllowConsentListUseCaseProvider;

  private GetPaginatedShopImageListImpl_Factory getPaginatedShopImageListImplProvider;

  // Scoped wrapper around an Impl that is given the unscoped paging-source factory;
  // ImageListViewModel's factory reads it.
  private Provider<GetPaginatedShopImageList> bindGetPaginatedShopImageListUseCaseProvider;

  private GetConsentConfigUseCaseImpl_Factory getConsentConfigUseCaseImplProvider;

  // Combines TrueyouFirebase with the single CMS consent list.
  private Provider<GetConsentConfigUseCase> bindGetConsentConfigUseCaseProvider;

  private GetAnnouncePopupConfigUseCaseImpl_Factory getAnnouncePopupConfigUseCaseImplProvider;

  // Injected only into MainViewModel.
  private Provider<GetAnnouncePopupConfigUseCase> bindGetAnnouncePopupConfigUseCaseProvider;

  private GetCurrentTimeUseCaseImpl_Factory getCurrentTimeUseCaseImplProvider;

  // Shared by MerchantUseCase, GetAnnouncePopupConfigUseCase and MyStaffsUseCase, so all three
  // read time through one instance.
  private Provider<GetCurrentTimeUseCase> bindGetCurrentTimeUseCaseProvider;

  // Wraps GetAccessBlockingUseCase and is injected only into TrueyouApplication.
  private Provider<CheckAccessBlockingUseCase> provideCheckAccessBlockingUseCaseProvider;

  private GetFoodArticleListUseCaseImpl_Factory getFoodArticleListUseCaseImplProvider;

  // Shared by DiscoverUseCase and MerchantDetailViewModel's factory.
  private Provider<GetFoodArticleListUseCase> bindGetFoodArticleListUseCaseProvider;

  private GetShopImageListUseCaseImpl_Factory getShopImageListUseCaseImplProvider;

  private GetShopReviewListUseCaseImpl_Factory getShopReviewListUseCaseImplProvider;

  private GetShopDetailUseCaseImpl_Factory getShopDetailUseCaseImplProvider;

  // Created from the module alone, with no provider inputs.
  private Provider<FCMRepository> provideFCMRepositoryProvider;

  // Built on the back-end service; both the free-gift list and join use cases read it.
  private Provider<FreeGiftApiRepository> provideFreeGiftApiRepositoryProvider;

  private FAQsFirebaseRepositoryImpl_Factory fAQsFirebaseRepositoryImplProvider;

  // Scoped sliding-menu repository read only by GetSlidingMenuUseCase.
  private Provider<SlidingMenuFirebaseRepository> bindSlidingMenuFirebaseRepositoryProvider;

  // Not wrapped in DoubleCheck, so each get builds a new ConsentViewModel from four shared, scoped
  // use cases.
  private ConsentViewModel_Factory consentViewModelProvider;

  // Unscoped like the other map entries: each get yields a new MerchantDetailViewModel.
  private MerchantDetailViewModel_Factory merchantDetailViewModelProvider;

  // Unscoped factory whose only input is the scoped paginated shop-image use case.
  private ImageListViewModel_Factory imageListViewModelProvider;

  // Scoped string given, with the context and the database class, to provideDatabase.
  private Provider<String> provideDatabaseNameProvider;

  /**
   * Keys are Class objects, and lookups match a key exactly. A subclass of a registered key is
   * therefore not found under its parent's entry, and Map.get returns null for a class with no
   * entry. Each value is a Provider<ViewModel>, so the map itself holds no ViewModel instances; one is obtained
   * only when a value's get is called.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  // Built from the context and shared by the analytics tracker and five view models.
  private Provider<LastLocationProvider> provideLastLocationProvider;

  // Read by AnnouncementViewModel and by GetFreeStuffsUseCase.
  private Provider<GetFreeGiftListUseCase> provideGetFreeGiftListUseCaseProvider;

  // Derived from GetUserInfoUseCase; used by ApplyTrueBonusUseCase and three view models.
  private Provider<GetThaiIdUseCase> provideGetThaiIdUseCaseProvider;

  // Reads the profile local store and is injected only into BaseSSOV4ViewModel.
  private Provider<RefreshProfileUseCase> provideRefreshProfileUseCaseProvider;

  // Combines the update and delete-all favorite use cases with the favorite API repository.
  private Provider<RefreshFavoriteUseCase> provideRefreshFavoriteUseCaseProvider;

  // Shared by ContentViewModel and MainViewModel, as are the other three FCM set and refresh use
  // cases below.
  private Provider<SetFCMTokenUserLoginUseCase> provideSetFCMTokenUserLoginUseCaseProvider;

  private Provider<SetFCMTokenUserNonLoginUseCase> provideSetFCMTokenUserNonLoginUseCaseProvider;

  private Provider<RefreshFCMTokenUserLoginUseCase> provideRefreshFCMTokenUserLoginUseCaseProvider;

  private Provider<RefreshFCMTokenUserNonLoginUseCase> provideRefreshFCMTokenUserNonLoginUseCaseProvider;

  // Assigned inside the first expression of initialize3; the collection-point and allow-consent
  // factories read it after that.
  private Provider<TrueIdConsentApiService> provideTrueIdConsentApiProvider;

  // Set on the last line of initialize2, so initialize3 must follow for the TrueId consent service
  // to be created with a non-null Retrofit provider.
  private Provider<Retrofit> provideRetrofitTrueIdConsentApiProvider;

  // Scoped, so all four fragment injectors, AllConsentsDialogFragment and ConsentService receive
  // one and the same factory.
  private Provider<TrueYouViewModelFactory> trueYouViewModelFactoryProvider;

  // One tracker instance injected into every member-injected view model here except
  // ContentViewModel, and into MerchantDetailViewModel's factory.
  private Provider<FirebaseAnalyticsTracker> provideGoogleAnalyticsTrackerProvider;

  // Unscoped; each get builds a ReviewListViewModel from the token, merchant and language use
  // cases.
  private ReviewListViewModel_Factory reviewListViewModelProvider;

  // Unscoped; the only input is MerchantUseCase.
  private ReviewViewModel_Factory reviewViewModelProvider;

  // Combines the FAQ Firebase repository with the children and parents shelf use cases.
  private Provider<GetFAQsUseCase> provideGetFAQsUseCaseProvider;

  // Reads the FCM repository; the two set-token use cases and MainViewModel share it.
  private Provider<GetFCMTokenUseCase> provideGetFCMTokenUseCaseProvider;

  // Reads the local favorite store only; the article detail and privilege detail use cases and
  // DialogPreRedeemViewModel share it.
  private Provider<GetFavoriteByContentIdUseCase> provideGetFavoriteByContentIdUseCaseProvider;

  private Provider<GetFreeStuffsUseCase> provideGetFreeStuffUseCaseProvider;

  private Provider<GetNonTrueFAQUseCase> provideGetNonTrueFAQUseCaseProvider;

  private Provider<GetShopInformationDetailUseCase> provideGetShopInformationDetailUseCaseProvider;

  // Combines the redeem-count, remind-count and is-active NPS use cases, all three backed by one
  // NPS repository.
  private Provider<GetShowNPSUseCase> provideGetShowNPSUseCaseProvider;

  private Provider<GetSlidingMenuUseCase> provideGetSlidingMenuUseCaseProvider;

  // Read by many use cases and by the main and card view models; its single input is
  // UserInfoApiRepository.
  private Provider<GetUserInfoUseCase> provideGetUserInfoUseCaseProvider;

  private Provider<IsSetFCMTokenUseCase> provideIsSetFCMTokenUseCaseProvider;

  // Needs the APIM token and the free-gift repository; only FreeGiftDetailViewModel receives it.
  private Provider<JoinFreeGiftUseCase> provideJoinFreeGiftUseCaseProvider;

  // Holds MyStaffsUseCase, built on the history repository, the current-time use case and user
  // info.
  private Provider<MyStaffsUseCase> provideMyStaffsUseCaseProvider;

  // Combines UserInfoApiRepository with the save-language use case; five view models share it.
  private Provider<ProfileUseCase> provideProfileUseCaseProvider;

  private Provider<SetDisableFCMTokenUseCase> provideSetDisableFCMTokenUseCaseProvider;

  private Provider<GetTruePointSevenUseCase> provideTruePointSevenUseCaseProvider;

  private Provider<GetMy7CouponUseCase> provideGetMy7CouponUseCaseProvider;

  private Provider<GetPrivilegeDetailFromOriginalIdUseCase> provideGetPrivilegeDetailFromOriginalIdUseCaseProvider;

  private Provider<GetPrivilegeDetailListUseCase> provideGetPrivilegeDetailListUseCaseProvider;

  private Provider<GetPrivilegeDetailUseCase> provideGetPrivilegeDetailUseCaseProvider;

  private Provider<GetSearchAutoSuggestListUseCase> provideGetSearchAutoSuggestUseCaseProvider;

  private Provider<GetThematicDetailUseCase> provideGetThematicDetailUseCaseProvider;

  private Provider<GetTrueBonusDetailListUseCase> provideGetTrueBonusDetailListUseCaseProvider;

  private Provider<GetTrueBonusFAQIdUseCase> provideGetTrueBonusFAQIdUseCaseProvider;

  private Provider<IncreaseRemindCountUseCase> provideIncreaseRemindCountUseCaseProvider;

  private Provider<IsShowOnBoardingUseCase> provideIsShowOnBoardingUseCaseProvider;

  // Combines the merchant repository, ApplyCampaignUseCase and the current-time use case.
  private Provider<MerchantUseCase> provideMerchantUseCaseProvider;

  private Provider<SearchUseCase> provideSearchUseCaseProvider;

  private Provider<SendCTR3CmpUseCase> provideSendCTR3CmpUseCaseProvider;

  private Provider<SetDisableNPSUseCase> provideSetDisableNPSUseCaseProvider;

  private Provider<SetDisabledShowOnBoardingUseCase> provideSetDisabledShowOnBoardingUseCaseProvider;

  // Pairs the seven-eleven repository with the APIM token use case.
  private Provider<SevenElevenUseCase> provideSevenElevenUseCaseProvider;

  // Reads GetUserInfoUseCase only.
  private Provider<GetTruePointUseCase> provideTruePointUseCaseProvider;

  private Provider<RefreshApimTokenUseCase> provideRefreshApimTokenUseCaseProvider;

  private Provider<RefreshApim3CMPTokenUseCase> provideRefreshApim3CMPTokenUseCaseProvider;

  private Provider<SaveCurrentLanguageFromDeviceUseCase>
      provideSaveCurrentLanguageFromDeviceUseCaseProvider;

  private Provider<SaveAppFlyerUseCase> provideSaveAppFlyerUseCaseProvider;

  private Provider<SetDeviceIdUseCase> provideSetDeviceIdUseCaseProvider;

  private Provider<GetTruePointShelvesUseCase> provideGetTruePointShelvesUseCaseProvider;

  private Provider<GetTrueBonusListUseCase> provideGetTrueBonusListUseCaseProvider;

  private Provider<GetPrivilegeSubCategoryUseCase> provideGetPrivilegeSubcategoryUseCaseProvider;

  private Provider<GetTruePointShelfWithItemListUseCase>
      provideGetTruePointShelfWithItemListUseCaseProvider;

  private Provider<GetPrivilegeListByCategoryUseCase>
      provideGetPrivilegeListByCategoryUseCaseProvider;

  private Provider<GetMerchantPrivilegeListUseCase> provideGetMerchantPrivilegeListUseCaseProvider;

  // The source for every ...LocalRepository here except FavoriteLocalRepository, which reads the
  // DAO, and also for ClearRecentlyUseCase and the user-info and search API repositories.
  private Provider<SharedPreference> providePreferenceProvider;

  // Assigned inside the nested expression that builds the current-language use case; the
  // save-language use case reads it afterwards.
  private Provider<LanguageLocalRepository> provideLanguageLocalRepositoryProvider;

  private Provider<SaveCurrentLanguageUseCase> provideSaveCurrentLanguageUseCaseProvider;

  // One of nine separately scoped Provider<Retrofit> fields, one per remote service, so each
  // service is created from the Retrofit its own module method returns.
  private Provider<Retrofit> provideRetrofitDmpBackEndProvider;

  private Provider<Retrofit> provideRetrofitDmpSevenApiProvider;

  // Combines the back-end and seven-eleven services; both providers are set before it.
  private Provider<SevenElevenApiRepository> provideSevenElevenApiRepositoryProvider;

  // Assigned inside the nested expression that builds GetSsoIdUseCase; the display-name,
  // clear-profile, profile-AAA and refresh-profile use cases read it later.
  private Provider<ProfileLocalRepository> provideProfileLocalRepositoryProvider;

  private Provider<Retrofit> provideRetrofitTrueCustomerXMLProvider;

  private Provider<TrueCustomerXMLService> provideTrueCustomerXMLProvider;

  private Provider<Retrofit> provideRetrofitTransitionWorkerApiProvider;

  private Provider<TransitionWorkerService> provideTransitionWorkerApiProvider;

  // Combines the customer XML service, the transition-worker service and the shared preference
  // store.
  private Provider<UserInfoApiRepository> provideUserInfoApiRepositoryProvider;

  // One NPS store for the redeem and remind counts and the NPS enable, disable and active flags.
  private Provider<NPSLocalRepository> provideNPSLocalRepositoryImplProvider;

  private Provider<SetRedeemCountUseCase> provideSetRedeemCountUseCaseProvider;

  private Provider<GetRedeemCountUseCase> provideGetRedeemCountUseCaseProvider;

  // Built from the set and get redeem-count use cases; the 7-Eleven coupon, campaign, True Bonus
  // and 7 catalog apply use cases all take this one instance.
  private Provider<IncreaseRedeemCountUseCase> provideIncreaseRedeemCountUseCaseProvider;

  // Provides the database Class object, not an instance; provideDatabase takes it together with
  // the name and the context.
  private Provider<Class<TrueyouDatabase>> provideTrueyoutDatabaseProvider;

  private Provider<Retrofit> provideRetrofitDmpProfileApiProvider;

  private Provider<GetRemindCountUseCase> provideGetRemindCountUseCaseProvider;

  private Provider<IsActiveNPSUseCase> provideIsActiveNPSUseCaseProvider;

  private Provider<WeFreshRepository> provideWefreshFirebaseRepositoryProvider;

  private Provider<Retrofit> provideRetrofitDmpBackEndXMLProvider;

  private Provider<PrivilegeApiRepository> providePrivilegeApiRepositoryProvider;

  // Read by the merchant repository in initialize and by the history repository in initialize2.
  private Provider<RedeemHistoryDao> provideRedeemHistoryDaoProvider;

  // Unscoped sliding-menu factory; its scoped wrapper is
  // bindSlidingMenuFirebaseRepositoryProvider.
  private SlidingMenuFirebaseRepositoryImpl_Factory slidingMenuFirebaseRepositoryImplProvider;

  private Provider<Retrofit> provideRetrofitDmp3CMPBackEndProvider;

  // Built on the 3CMP service; the four FCM set and refresh use cases and SendCTR3CmpUseCase share
  // it.
  private Provider<NotificationApiRepository> provideNotificationApiRepositoryProvider;

  private Provider<SetRemindCountUseCase> provideSetRemindCountUseCaseProvider;

  private Provider<SetEnableNPSUseCase> provideSetEnableNPSUseCaseProvider;

  private Provider<RecommendationApiRepository> provideRecommendationApiRepositoryProvider;

  // Built from the back-end service and TrueyouFirebase; the food-article, discover, TruePoint
  // shelf, default-language shelf and FAQ shelf use cases share it.
  private Provider<ShelvesApiRepository> provideShelvesApiRepositoryProvider;

  private Provider<ShopApiRepository> provideShopApiRepositoryProvider;

  private Provider<GetPrivilegeListUseCase> provideGetPrivilegeListUseCaseProvider;

  private Provider<GetMerchantDetailListUseCase> provideGetMerchantDetailListUseCaseProvider;

  private Provider<TrueBonusFirebaseRepository> provideTrueBonusFirebaseRepositoryProvider;

  private Provider<GetProfileAAAUseCase> provideGetProfileAAAUseCaseProvider;

  private Provider<TrueBonusApiRepository> provideTrueBonusApiRepositoryProvider;

  private Provider<GetTrueBonusProductListUseCase> provideGetTrueBonusProductListUseCaseProvider;

  private Provider<SearchApiRepository> provideSearchApiRepositoryProvider;

  private Provider<MerchantCategoriesLocalRepository>
      provideMerchantCategoriesLocalRepositoryProvider;

  private Provider<UpdateFavoriteUseCase> provideUpdateFavoriteUseCaseImplProvider;

  private Provider<HistoryApiRepository> provideHistoryApiRepositoryProvider;

  private Provider<TruePointFirebaseRepository> provideTruePointFirebaseRepositoryProvider;

  private Provider<GetPrivilegeCategoryUseCase> provideGetPrivilegeCategoryUseCaseProvider;

  private Provider<GetSevenCouponListUseCase> provideGetSevenCouponListUseCaseProvider;

  private Provider<GetShelfWithItemListByDefaultLanguageUseCase>
      provideGetShelfWithItemListByDefaultLanguageUseCaseProvider;

  private Provider<GetFAQParentsShelfUseCase> provideGetFAQParentsShelfUseCaseProvider;

  private Provider<GetMerchantGalleryUseCase> provideGetMerchantGalleryUseCaseProvider;

  private Provider<GetMerchantDetailUseCase> provideGetMerchantDetailUseCaseProvider;

  private Provider<GetMerchantDetailFromOriginalIdUseCase>
      provideGetMerchantDetailFromOriginalIdUseCasemplProvider;

  // Unscoped: each get builds a new paging source, unlike the DoubleCheck-wrapped providers around
  // it.
  private ShopImagePagingSource_Factory shopImagePagingSourceProvider;

  // Retrofit behind the consent service; created in initialize2 together with that service.
  private Provider<Retrofit> provideRetrofitDmpConsentApiProvider;

  // Builds the scoped providers of the object graph from the builder's modules.
  private void initialize(Builder builder) {
    // Context must come first, since the preference, location, analytics and database factories
    // below take this field; the module method runs only on the first get, not here.
    provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    // One SharedPreference instance backs every preference-based repository created in the
    // following lines.
    providePreferenceProvider = DoubleCheck.provider(DataModule_ProvidePreferenceFactory.create(builder.dataModule,
        provideContextProvider));
    // The nested assignments run innermost first: provideLanguageLocalRepositoryProvider is set,
    // then the unscoped Impl factory, then the scoped binding. The save-language use case reads
    // the language repository field set here, so this line must come before it.
    bindGetCurrentLanguageUseCaseProvider = DoubleCheck.provider((Provider) (getCurrentLanguageUseCaseImplProvider = GetCurrentLanguageUseCaseImpl_Factory.create(provideLanguageLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideLanguageLocalRepositoryFactory.create(builder.repositoryModule,
        providePreferenceProvider)))));
    // Has no inputs; it is created before the access-blocking, token, FAQ, menu and other
    // repositories that take it.
    bindTrueyouFirebaseProvider = DoubleCheck.provider((Provider) TrueyouFirebaseImpl_Factory.create());
    provideAccessBlockingTokenFirebaseRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAccessBlockingTokenFirebaseRepositoryFactory.create(builder.repositoryModule,
        bindTrueyouFirebaseProvider));
    // Needs the language use case and the access-blocking repository, both assigned in the lines
    // above.
    provideGetAccessBlockingUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetAccessBlockingUseCaseFactory.create(builder.useCaseModule,
        bindGetCurrentLanguageUseCaseProvider, provideAccessBlockingTokenFirebaseRepositoryProvider));
    provideCheckAccessBlockingUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideCheckAccessBlockingUseCaseFactory.create(builder.useCaseModule,
        provideGetAccessBlockingUseCaseProvider));
    // This same local token store is later passed to GetApimTokenUseCaseImpl, so the refresh step
    // and the readers share one instance.
    provideApimTokenLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideApimTokenLocalRepositoryFactory.create(builder.repositoryModule,
        providePreferenceProvider));
    provideApimTokenFirebaseRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideApimTokenFirebaseRepositoryFactory.create(builder.repositoryModule,
        bindTrueyouFirebaseProvider));
    // Takes both the local and the Firebase APIM token repositories; it is injected into the
    // application.
    provideRefreshApimTokenUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideRefreshApimTokenUseCaseFactory.create(builder.useCaseModule,
        provideApimTokenLocalRepositoryProvider, provideApimTokenFirebaseRepositoryProvider));
    // This store also backs GetApim3CMPTokenUseCase, created later from the same field.
    provideApim3CMPTokenLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideApim3CMPTokenLocalRepositoryFactory.create(builder.repositoryModule,
        providePreferenceProvider));
    // The Impl factory is kept in its own field and the DoubleCheck.provider result goes to the bind field. The
    // refresh use case on the next line uses the bind field.
    bindApim3CMPTokenFirebaseRepositoryProvider = DoubleCheck.provider((Provider) (apim3CMPTokenFirebaseRepositoryImplProvider = Apim3CMPTokenFirebaseRepositoryImpl_Factory.create(bindTrueyouFirebaseProvider)));
    // Mirrors the APIM refresh above, pairing the 3CMP local store with its Firebase counterpart;
    // both refresh use cases go to TrueyouApplication.
    provideRefreshApim3CMPTokenUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideRefreshApim3CMPTokenUseCaseFactory.create(builder.useCaseModule,
        provideApim3CMPTokenLocalRepositoryProvider, bindApim3CMPTokenFirebaseRepositoryProvider));
    // Reads provideLanguageLocalRepositoryProvider, which the nested expression above set rather
    // than a line of its own.
    provideSaveCurrentLanguageUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSaveCurrentLanguageUseCaseFactory.create(builder.useCaseModule,
        provideLanguageLocalRepositoryProvider));
    // Combines the get and save language use cases; both must already be assigned when this
    // factory is created.
    provideSaveCurrentLanguageFromDeviceUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSaveCurrentLanguageFromDeviceUseCaseFactory.create(builder.useCaseModule,
        bindGetCurrentLanguageUseCaseProvider, provideSaveCurrentLanguageUseCaseProvider));
    provideAppFlyerLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAppFlyerLocalRepositoryFactory.create(builder.repositoryModule,
        providePreferenceProvider));
    // SaveAppFlyerUseCase and the later GetAppFlyerIdUseCase wrap this same repository.
    provideSaveAppFlyerUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSaveAppFlyerUseCaseFactory.create(builder.useCaseModule,
        provideAppFlyerLocalRepositoryProvider));
    provideDeviceDataLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDeviceDataLocalRepositoryFactory.create(builder.repositoryModule,
        providePreferenceProvider));
    // Writes through the device-data store that GetDeviceIdUseCase later reads.
    provideSetDeviceIdUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSetDeviceIdUseCaseFactory.create(builder.useCaseModule,
        provideDeviceDataLocalRepositoryProvider));
    // Retrofit for the back-end service; nothing is built until some repository that needs the
    // service is first asked for.
    provideRetrofitDmpBackEndProvider = DoubleCheck.provider(RemoteDataModule_ProvideRetrofitDmpBackEndFactory.create(builder.remoteDataModule));
    provideDmpBackEndApiProvider = DoubleCheck.provider(RemoteDataModule_ProvideDmpBackEndApiFactory.create(builder.remoteDataModule,
        provideRetrofitDmpBackEndProvider));
    provideRetrofitDmpSevenApiProvider = DoubleCheck.provider(RemoteDataModule_ProvideRetrofitDmpSevenApiFactory.create(builder.remoteDataModule));
    provideDmpSevenApiProvider = DoubleCheck.provider(RemoteDataModule_ProvideDmpSevenApiFactory.create(builder.remoteDataModule,
        provideRetrofitDmpSevenApiProvider));
    // Needs both the back-end and the seven-eleven services, so both of their providers are set
    // first.
    provideSevenElevenApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSevenElevenApiRepositoryFactory.create(builder.repositoryModule,
        provideDmpBackEndApiProvider, provideDmpSevenApiProvider));
    // Its only input is the local APIM token repository.
    bindGetApimTokenUseCaseProvider = DoubleCheck.provider((Provider) (getApimTokenUseCaseImplProvider = GetApimTokenUseCaseImpl_Factory.create(provideApimTokenLocalRepositoryProvider)));
    provideSevenElevenUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSevenElevenUseCaseFactory.create(builder.useCaseModule,
        provideSevenElevenApiRepositoryProvider, bindGetApimTokenUseCaseProvider));
    // Sets provideProfileLocalRepositoryProvider as a side effect of building GetSsoIdUseCase.
    bindGetSsoIdUseCaseProvider = DoubleCheck.provider((Provider) (getSsoIdUseCaseImplProvider = GetSsoIdUseCaseImpl_Factory.create(provideProfileLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProfileLocalRepositoryFactory.create(builder.repositoryModule,
        providePreferenceProvider)))));
    // Built from the context; the analytics tracker and several view models share it.
    provideLastLocationProvider = DoubleCheck.provider(AppModule_ProvideLastLocationProviderFactory.create(builder.appModule,
        provideContextProvider));
    provideGetAppFlyerIdUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetAppFlyerIdUseCaseFactory.create(builder.useCaseModule,
        provideAppFlyerLocalRepositoryProvider));
    provideGetDeviceIdUserUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetDeviceIdUserUseCaseFactory.create(builder.useCaseModule,
        provideDeviceDataLocalRepositoryProvider));
    // Created with five other providers, all assigned above; moving this line earlier would give
    // the factory null for any field not yet set.
    provideGoogleAnalyticsTrackerProvider = DoubleCheck.provider(AppModule_ProvideGoogleAnalyticsTrackerFactory.create(builder.appModule,
        provideContextProvider, bindGetSsoIdUseCaseProvider, provideLastLocationProvider,
        provideGetAppFlyerIdUseCaseProvider, provideGetDeviceIdUserUseCaseProvider,
        bindGetCurrentLanguageUseCaseProvider));
    // The 3CMP token reader shares its repository with the refresh use case at the
    // provideRefreshApim3CMPTokenUseCaseProvider step.
    provideGetApim3CMPTokenUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetApim3CMPTokenUseCaseFactory.create(builder.useCaseModule,
        provideApim3CMPTokenLocalRepositoryProvider));
    // Paired Retrofit and service providers for the customer XML and transition-worker services;
    // UserInfoApiRepository below needs both services.
    provideRetrofitTrueCustomerXMLProvider = DoubleCheck.provider(RemoteDataModule_ProvideRetrofitTrueCustomerXMLFactory.create(builder.remoteDataModule));
    provideTrueCustomerXMLProvider = DoubleCheck.provider(RemoteDataModule_ProvideTrueCustomerXMLFactory.create(builder.remoteDataModule,
        provideRetrofitTrueCustomerXMLProvider));
    provideRetrofitTransitionWorkerApiProvider = DoubleCheck.provider(RemoteDataModule_ProvideRetrofitTransitionWorkerApiFactory.create(builder.remoteDataModule));
    provideTransitionWorkerApiProvider = DoubleCheck.provider(RemoteDataModule_ProvideTransitionWorkerApiFactory.create(builder.remoteDataModule,
        provideRetrofitTransitionWorkerApiProvider));
    // Takes both services plus the shared preference store; GetUserInfoUseCase and ProfileUseCase
    // are built on it.
    provideUserInfoApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserInfoApiRepositoryFactory.create(builder.repositoryModule,
        provideTrueCustomerXMLProvider, provideTransitionWorkerApiProvider, providePreferenceProvider));
    provideGetUserInfoUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetUserInfoUseCaseFactory.create(builder.useCaseModule,
        provideUserInfoApiRepositoryProvider));
    // Needs both token use cases, user info and the seven-eleven repository, all four set above.
    provideGetMy7CouponUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetMy7CouponUseCaseFactory.create(builder.useCaseModule,
        bindGetApimTokenUseCaseProvider, provideGetApim3CMPTokenUseCaseProvider,
        provideGetUserInfoUseCaseProvider, provideSevenElevenApiRepositoryProvider));
    // One FAQ repository, shared later by the GetNonTrueFAQ, privilege FAQ id, True Bonus FAQ id
    // and FAQ list use cases.
    bindFAQsFirebaseRepositoryProvider = DoubleCheck.provider((Provider) (fAQsFirebaseRepositoryImplProvider = FAQsFirebaseRepositoryImpl_Factory.create(bindTrueyouFirebaseProvider)));
    provideGetNonTrueFAQUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetNonTrueFAQUseCaseFactory.create(builder.useCaseModule,
        bindFAQsFirebaseRepositoryProvider));
    // The NPS store read by all redeem-count, remind-count and NPS-flag use cases.
    provideNPSLocalRepositoryImplProvider = DoubleCheck.provider(RepositoryModule_ProvideNPSLocalRepositoryImplFactory.create(builder.repositoryModule,
        providePreferenceProvider));
    provideSetRedeemCountUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSetRedeemCountUseCaseFactory.create(builder.useCaseModule,
        provideNPSLocalRepositoryImplProvider));
    provideGetRedeemCountUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetRedeemCountUseCaseFactory.create(builder.useCaseModule,
        provideNPSLocalRepositoryImplProvider));
    // Takes the set and get use cases from the two lines above; the apply use cases created
    // afterwards receive this instance.
    provideIncreaseRedeemCountUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideIncreaseRedeemCountUseCaseFactory.create(builder.useCaseModule,
        provideSetRedeemCountUseCaseProvider, provideGetRedeemCountUseCaseProvider));
    // Needs the 3CMP token, seven-eleven repository, user info and increase-redeem-count use
    // cases, all assigned above.
    provideApply7CouponUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideApply7CouponUseCaseFactory.create(builder.useCaseModule,
        provideGetApim3CMPTokenUseCaseProvider, provideSevenElevenApiRepositoryProvider,
        provideGetUserInfoUseCaseProvider, provideIncreaseRedeemCountUseCaseProvider));
    provideProfileUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideProfileUseCaseFactory.create(builder.useCaseModule,
        provideUserInfoApiRepositoryProvider, provideSaveCurrentLanguageUseCaseProvider));
    provideTruePointSevenUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideTruePointSevenUseCaseFactory.create(builder.useCaseModule,
        provideGetUserInfoUseCaseProvider));
    // The database class and name are scoped before provideDatabase, which takes both plus the
    // context.
    provideTrueyoutDatabaseProvider = DoubleCheck.provider(DataModule_ProvideTrueyoutDatabaseFactory.create(builder.dataModule));
    provideDatabaseNameProvider = DoubleCheck.provider(DataModule_ProvideDatabaseNameFactory.create(builder.dataModule));
    provideDatabaseProvider = DoubleCheck.provider(DataModule_ProvideDatabaseFactory.create(builder.dataModule,
        provideContextProvider, provideTrueyoutDatabaseProvider, provideDatabaseNameProvider));
    // Reads provideDatabaseProvider, as RedeemHistoryDao does later, so both DAOs share one
    // database object.
    provideFavoriteDaoProvider = DoubleCheck.provider(DataModule_ProvideFavoriteDaoFactory.create(builder.dataModule,
        provideDatabaseProvider));
    provideFavoriteLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFavoriteLocalRepositoryFactory.create(builder.repositoryModule,
        provideFavoriteDaoProvider));
    provideRetrofitDmpProfileApiProvider = DoubleCheck.provider(RemoteDataModule_ProvideRetrofitDmpProfileApiFactory.create(builder.remoteDataModule));
    provideDmpProfileApiProvider = DoubleCheck.provider(RemoteDataModule_ProvideDmpProfileApiFactory.create(builder.remoteDataModule,
        provideRetrofitDmpProfileApiProvider));
    // Built on the profile service; the favorite use cases that follow take it.
    provideFavoriteApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFavoriteApiRepositoryFactory.create(builder.repositoryModule,
        provideDmpProfileApiProvider));
    // Add and delete favorite each receive both the local and the API favorite repositories.
    provideAddFavoriteUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideAddFavoriteUseCaseFactory.create(builder.useCaseModule,
        provideFavoriteLocalRepositoryProvider, provideFavoriteApiRepositoryProvider));
    provideDeleteFavoriteUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideDeleteFavoriteUseCaseFactory.create(builder.useCaseModule,
        provideFavoriteLocalRepositoryProvider, provideFavoriteApiRepositoryProvider));
    provideGetFavoriteByContentIdUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetFavoriteByContentIdUseCaseFactory.create(builder.useCaseModule,
        provideFavoriteLocalRepositoryProvider));
    provideGetRemindCountUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetRemindCountUseCaseFactory.create(builder.useCaseModule,
        provideNPSLocalRepositoryImplProvider));
    provideIsActiveNPSUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideIsActiveNPSUseCaseFactory.create(builder.useCaseModule,
        provideNPSLocalRepositoryImplProvider));
    // Combines three NPS use cases, all on the same NPS store.
    provideGetShowNPSUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetShowNPSUseCaseFactory.create(builder.useCaseModule,
        provideGetRedeemCountUseCaseProvider, provideGetRemindCountUseCaseProvider,
        provideIsActiveNPSUseCaseProvider));
    // Built on TrueyouFirebase and read by the privilege detail list and privilege detail use
    // cases.
    provideWefreshFirebaseRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideWefreshFirebaseRepositoryFactory.create(builder.repositoryModule,
        bindTrueyouFirebaseProvider));
    provideGetAllFavoriteIdUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetAllFavoriteIdUseCaseFactory.create(builder.useCaseModule,
        provideFavoriteLocalRepositoryProvider));
    provideRetrofitDmpBackEndXMLProvider = DoubleCheck.provider(RemoteDataModule_ProvideRetrofitDmpBackEndXMLFactory.create(builder.remoteDataModule));
    provideDmpBackEndApiXMLProvider = DoubleCheck.provider(RemoteDataModule_ProvideDmpBackEndApiXMLFactory.create(builder.remoteDataModule,
        provideRetrofitDmpBackEndXMLProvider));
    // Combines the transition-worker, back-end and back-end XML services, all assigned earlier in
    // this method.
    providePrivilegeApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePrivilegeApiRepositoryFactory.create(builder.repositoryModule,
        provideTransitionWorkerApiProvider, provideDmpBackEndApiProvider, provideDmpBackEndApiXMLProvider));
    // Six inputs, all set earlier in this method; only MultiplePrivilegeDetailViewModel receives
    // the result.
    provideGetPrivilegeDetailListUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetPrivilegeDetailListUseCaseFactory.create(builder.useCaseModule,
        bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider,
        provideGetUserInfoUseCaseProvider, provideWefreshFirebaseRepositoryProvider,
        provideGetAllFavoriteIdUseCaseProvider, providePrivilegeApiRepositoryProvider));
    provideTruePointUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideTruePointUseCaseFactory.create(builder.useCaseModule,
        provideGetUserInfoUseCaseProvider));
    // The chained assignment stores the same scoped provider in a raw local and in the field. The
    // local feeds the merchant repository on the next line, and HistoryApiRepository reads the
    // field in initialize2.
    Provider redeemHistoryDaoProvider = provideRedeemHistoryDaoProvider = DoubleCheck.provider(DataModule_ProvideRedeemHistoryDaoFactory.create(builder.dataModule,
        provideDatabaseProvider));
    // Combines the back-end service, the redeem-history DAO and TrueyouFirebase.
    bindMerchantApiRepositoryProvider = DoubleCheck.provider((Provider) (merchantApiRepositoryImplProvider = MerchantApiRepositoryImpl_Factory.create(provideDmpBackEndApiProvider,
        redeemHistoryDaoProvider, bindTrueyouFirebaseProvider)));
    // Needs user info, the privilege repository and the increase-redeem-count use case.
    provideApplyCampaignUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideApplyCampaignUseCaseFactory.create(builder.useCaseModule,
        provideGetUserInfoUseCaseProvider, providePrivilegeApiRepositoryProvider,
        provideIncreaseRedeemCountUseCaseProvider));
    // Four nested assignments set two Impl factories and two scoped bindings. The current-time
    // repository is created from the back-end service only, and its binding is read nowhere
    // outside this expression.
    bindGetCurrentTimeUseCaseProvider = DoubleCheck.provider((Provider) (getCurrentTimeUseCaseImplProvider = GetCurrentTimeUseCaseImpl_Factory.create(bindCurrentTimeApiRepositoryProvider = DoubleCheck.provider((Provider) (currentTimeApiRepositoryImplProvider = CurrentTimeApiRepositoryImpl_Factory.create(provideDmpBackEndApiProvider))))));
    // Comes after the merchant repository, ApplyCampaignUseCase and GetCurrentTimeUseCase, all
    // three of which it takes.
    provideMerchantUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideMerchantUseCaseFactory.create(builder.useCaseModule,
        bindMerchantApiRepositoryProvider, provideApplyCampaignUseCaseProvider,
        bindGetCurrentTimeUseCaseProvider));
    // Built on the FAQ repository; the single and multiple privilege detail view models share it.
    bindGetPrivilegeFAQIdUseCaseProvider = DoubleCheck.provider((Provider) (getPrivilegeFAQIdUseCaseImplProvider = GetPrivilegeFAQIdUseCaseImpl_Factory.create(bindFAQsFirebaseRepositoryProvider)));
    bindSlidingMenuFirebaseRepositoryProvider = DoubleCheck.provider((Provider) (slidingMenuFirebaseRepositoryImplProvider = SlidingMenuFirebaseRepositoryImpl_Factory.create(bindTrueyouFirebaseProvider)));
    // Combines the language use case with the sliding-menu repository from the line above.
    provideGetSlidingMenuUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetSlidingMenuUseCaseFactory.create(builder.useCaseModule,
        bindGetCurrentLanguageUseCaseProvider, bindSlidingMenuFirebaseRepositoryProvider));
    provideGetDisplayNameUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetDisplayNameUseCaseFactory.create(builder.useCaseModule,
        provideProfileLocalRepositoryProvider));
    // The inner expression sets the announce-popup repository binding; the current-time use case
    // passed after it is the scoped one set above, so this config use case, MerchantUseCase and
    // MyStaffsUseCase share one instance.
    bindGetAnnouncePopupConfigUseCaseProvider = DoubleCheck.provider((Provider) (getAnnouncePopupConfigUseCaseImplProvider = GetAnnouncePopupConfigUseCaseImpl_Factory.create(bindAnnouncePopupFirebaseRepositoryProvider = DoubleCheck.provider((Provider) (announcePopupFirebaseRepositoryImplProvider = AnnouncePopupFirebaseRepositoryImpl_Factory.create(bindTrueyouFirebaseProvider))),
        bindGetCurrentTimeUseCaseProvider)));
    provideFCMRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFCMRepositoryFactory.create(builder.repositoryModule));
    // MainViewModel and the two set-token use cases share this one reader of the FCM repository.
    provideGetFCMTokenUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetFCMTokenUseCaseFactory.create(builder.useCaseModule,
        provideFCMRepositoryProvider));
    // The app-config store created here backs the FCM-token flag and onboarding use cases.
    provideAppConfigLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAppConfigLocalRepositoryFactory.create(builder.repositoryModule,
        providePreferenceProvider));
    provideIsSetFCMTokenUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideIsSetFCMTokenUseCaseFactory.create(builder.useCaseModule,
        provideAppConfigLocalRepositoryProvider));
    provideSetDisableFCMTokenUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSetDisableFCMTokenUseCaseFactory.create(builder.useCaseModule,
        provideAppConfigLocalRepositoryProvider));
  }

  // Wires the remote data, repository, use case and view model providers.
  private void initialize2(Builder builder) {
    // Retrofit and service for the 3CMP back end; NotificationApiRepository is their only reader.
    this.provideRetrofitDmp3CMPBackEndProvider = DoubleCheck.provider(RemoteDataModule_ProvideRetrofitDmp3CMPBackEndFactory.create(builder.remoteDataModule));
    this.provideDmp3CMPBackEndApiProvider = DoubleCheck.provider(RemoteDataModule_ProvideDmp3CMPBackEndApiFactory.create(builder.remoteDataModule, provideRetrofitDmp3CMPBackEndProvider));
    this.provideNotificationApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideNotificationApiRepositoryFactory.create(builder.repositoryModule, provideDmp3CMPBackEndApiProvider));
    // The login variant takes the language, FCM token and notification use cases; the non-login
    // variant on the next line also takes the 3CMP token use case.
    this.provideSetFCMTokenUserLoginUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSetFCMTokenUserLoginUseCaseFactory.create(builder.useCaseModule, bindGetCurrentLanguageUseCaseProvider, provideGetFCMTokenUseCaseProvider, provideNotificationApiRepositoryProvider));
    this.provideSetFCMTokenUserNonLoginUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSetFCMTokenUserNonLoginUseCaseFactory.create(builder.useCaseModule, bindGetCurrentLanguageUseCaseProvider, provideGetFCMTokenUseCaseProvider, provideNotificationApiRepositoryProvider, provideGetApim3CMPTokenUseCaseProvider));
    // The refresh variants take the same inputs as the set variants above, minus the FCM token use
    // case.
    this.provideRefreshFCMTokenUserLoginUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideRefreshFCMTokenUserLoginUseCaseFactory.create(builder.useCaseModule, bindGetCurrentLanguageUseCaseProvider, provideNotificationApiRepositoryProvider));
    this.provideRefreshFCMTokenUserNonLoginUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideRefreshFCMTokenUserNonLoginUseCaseFactory.create(builder.useCaseModule, bindGetCurrentLanguageUseCaseProvider, provideNotificationApiRepositoryProvider, provideGetApim3CMPTokenUseCaseProvider));
    // Set-remind is created before clear-remind, which wraps it on the next line.
    this.provideSetRemindCountUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSetRemindCountUseCaseFactory.create(builder.useCaseModule, provideNPSLocalRepositoryImplProvider));
    this.provideClearRemindCountUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideClearRemindCountUseCaseFactory.create(builder.useCaseModule, provideSetRemindCountUseCaseProvider));
    this.provideClearRedeemCountUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideClearRedeemCountUseCaseFactory.create(builder.useCaseModule, provideSetRedeemCountUseCaseProvider));
    this.provideClearRecentlyUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideClearRecentlyUseCaseFactory.create(builder.useCaseModule, providePreferenceProvider));
    this.provideClearProfileUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideClearProfileUseCaseFactory.create(builder.useCaseModule, provideProfileLocalRepositoryProvider));
    this.provideSetEnableNPSUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSetEnableNPSUseCaseFactory.create(builder.useCaseModule, provideNPSLocalRepositoryImplProvider));
    // All five inputs are assigned in the six lines above, so those lines must stay ahead of this
    // one.
    this.provideClearDataUserChangeUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideClearDataUserChangeUseCaseFactory.create(builder.useCaseModule, provideClearRemindCountUseCaseProvider, provideClearRedeemCountUseCaseProvider, provideClearRecentlyUseCaseProvider, provideClearProfileUseCaseProvider, provideSetEnableNPSUseCaseProvider));
    this.provideDiscoverRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDiscoverRepositoryFactory.create(builder.repositoryModule, bindTrueyouFirebaseProvider));
    // Recommendation, shelves and shop repositories are all built on the back-end service;
    // DiscoverUseCase takes all three.
    this.provideRecommendationApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRecommendationApiRepositoryFactory.create(builder.repositoryModule, provideDmpBackEndApiProvider));
    this.provideShelvesApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideShelvesApiRepositoryFactory.create(builder.repositoryModule, provideDmpBackEndApiProvider, bindTrueyouFirebaseProvider));
    this.provideShopApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideShopApiRepositoryFactory.create(builder.repositoryModule, provideDmpBackEndApiProvider));
    // Combines the shelves repository with the token and language use cases; it is assigned before
    // DiscoverUseCase, which takes it.
    this.bindGetFoodArticleListUseCaseProvider = DoubleCheck.provider((Provider) (getFoodArticleListUseCaseImplProvider = GetFoodArticleListUseCaseImpl_Factory.create(provideShelvesApiRepositoryProvider, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider)));
    // Seven inputs, all set in this method or in initialize.
    this.provideDiscoverUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideDiscoverUseCaseFactory.create(builder.useCaseModule, provideDiscoverRepositoryProvider, provideRecommendationApiRepositoryProvider, provideShelvesApiRepositoryProvider, provideShopApiRepositoryProvider, bindGetFoodArticleListUseCaseProvider, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider));
    this.provideGetShopInformationDetailUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetShopInformationDetailUseCaseFactory.create(builder.useCaseModule, bindMerchantApiRepositoryProvider, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider));
    this.provideGetPrivilegeListUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetPrivilegeListUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider, providePrivilegeApiRepositoryProvider));
    this.provideGetMerchantDetailListUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetMerchantDetailListUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider, bindMerchantApiRepositoryProvider));
    this.provideTrueBonusFirebaseRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTrueBonusFirebaseRepositoryFactory.create(builder.repositoryModule, bindTrueyouFirebaseProvider));
    // Composes the privilege list and merchant detail list use cases from the lines above with the
    // True Bonus Firebase repository; TrueBonusDetailList and GetFreeStuffs also read it.
    this.provideGetTrueBonusListUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetTrueBonusListUseCaseFactory.create(builder.useCaseModule, provideGetPrivilegeListUseCaseProvider, provideGetMerchantDetailListUseCaseProvider, provideTrueBonusFirebaseRepositoryProvider));
    this.provideGetProfileAAAUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetProfileAAAUseCaseFactory.create(builder.useCaseModule, provideProfileLocalRepositoryProvider));
    this.provideGetThaiIdUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetThaiIdUseCaseFactory.create(builder.useCaseModule, provideGetUserInfoUseCaseProvider));
    // Built on the back-end XML service rather than the JSON back-end service.
    this.provideTrueBonusApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTrueBonusApiRepositoryFactory.create(builder.repositoryModule, provideDmpBackEndApiXMLProvider));
    // Five inputs, including the profile-AAA and Thai id use cases assigned just above.
    this.provideApplyTrueBonusUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideApplyTrueBonusUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, provideGetProfileAAAUseCaseProvider, provideGetThaiIdUseCaseProvider, provideTrueBonusApiRepositoryProvider, provideIncreaseRedeemCountUseCaseProvider));
    this.provideGetTrueBonusProductListUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetTrueBonusProductListUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, bindGetSsoIdUseCaseProvider, provideTrueBonusApiRepositoryProvider));
    // Composes the list and product-list use cases with user info and language.
    this.provideGetTrueBonusDetailListUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetTrueBonusDetailListUseCaseFactory.create(builder.useCaseModule, provideGetTrueBonusListUseCaseProvider, provideGetTrueBonusProductListUseCaseProvider, provideGetUserInfoUseCaseProvider, bindGetCurrentLanguageUseCaseProvider));
    this.provideGetTrueBonusFAQIdUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetTrueBonusFAQIdUseCaseFactory.create(builder.useCaseModule, bindFAQsFirebaseRepositoryProvider));
    // Built on the back-end service and the shared preference store; the search and auto-suggest
    // use cases share it.
    this.provideSearchApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSearchApiRepositoryFactory.create(builder.repositoryModule, provideDmpBackEndApiProvider, providePreferenceProvider));
    this.provideSearchUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSearchUseCaseFactory.create(builder.useCaseModule, provideSearchApiRepositoryProvider, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider));
    this.provideGetSearchAutoSuggestUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetSearchAutoSuggestUseCaseFactory.create(builder.useCaseModule, provideSearchApiRepositoryProvider, bindGetApimTokenUseCaseProvider));
    this.provideMerchantCategoriesLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideMerchantCategoriesLocalRepositoryFactory.create(builder.repositoryModule, providePreferenceProvider));
    // Needs the merchant-categories local store from the line above together with the token,
    // merchant and language inputs.
    this.provideGetCategoriesUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetCategoriesUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, provideMerchantCategoriesLocalRepositoryProvider, bindMerchantApiRepositoryProvider, bindGetCurrentLanguageUseCaseProvider));
    this.provideGetAllFavoriteUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetAllFavoriteUseCaseFactory.create(builder.useCaseModule, provideFavoriteLocalRepositoryProvider));
    this.provideUpdateFavoriteUseCaseImplProvider = DoubleCheck.provider(UseCaseModule_ProvideUpdateFavoriteUseCaseImplFactory.create(builder.useCaseModule, provideFavoriteLocalRepositoryProvider));
    this.provideDeleteAllFavoriteUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideDeleteAllFavoriteUseCaseFactory.create(builder.useCaseModule, provideFavoriteLocalRepositoryProvider));
    // Built from the update and delete-all use cases on the two lines above and the favorite API
    // repository.
    this.provideRefreshFavoriteUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideRefreshFavoriteUseCaseFactory.create(builder.useCaseModule, provideUpdateFavoriteUseCaseImplProvider, provideDeleteAllFavoriteUseCaseProvider, provideFavoriteApiRepositoryProvider));
    this.provideArticleApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideArticleApiRepositoryFactory.create(builder.repositoryModule, provideDmpBackEndApiProvider));
    // Reuses the by-content-id favorite use case from initialize, so the article and privilege
    // detail use cases share one favorite lookup.
    this.provideGetArticleDetailUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetArticleDetailUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider, provideGetFavoriteByContentIdUseCaseProvider, provideArticleApiRepositoryProvider));
    // Reads provideRedeemHistoryDaoProvider set in initialize, so initialize must already have
    // run.
    this.provideHistoryApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideHistoryApiRepositoryFactory.create(builder.repositoryModule, provideTrueCustomerXMLProvider, provideTransitionWorkerApiProvider, provideRedeemHistoryDaoProvider));
    // Needs the history repository, the current-time use case and user info.
    this.provideMyStaffsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideMyStaffsUseCaseFactory.create(builder.useCaseModule, provideHistoryApiRepositoryProvider, bindGetCurrentTimeUseCaseProvider, provideGetUserInfoUseCaseProvider));
    this.provideTruePointFirebaseRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTruePointFirebaseRepositoryFactory.create(builder.repositoryModule, bindTrueyouFirebaseProvider));
    this.provideGetTruePointShelfWithItemListUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetTruePointShelfWithItemListUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider, provideShelvesApiRepositoryProvider));
    this.provideGetPrivilegeListByCategoryUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetPrivilegeListByCategoryUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider, providePrivilegeApiRepositoryProvider));
    this.provideGetMerchantPrivilegeListUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetMerchantPrivilegeListUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider, bindMerchantApiRepositoryProvider));
    // Composes the TruePoint Firebase repository with the three use cases assigned on the three
    // lines above.
    this.provideGetTruePointShelvesUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetTruePointShelvesUseCaseFactory.create(builder.useCaseModule, provideTruePointFirebaseRepositoryProvider, provideGetTruePointShelfWithItemListUseCaseProvider, provideGetPrivilegeListByCategoryUseCaseProvider, provideGetMerchantPrivilegeListUseCaseProvider));
    this.provideGetPrivilegeDetailUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetPrivilegeDetailUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, provideGetUserInfoUseCaseProvider, bindGetCurrentLanguageUseCaseProvider, provideWefreshFirebaseRepositoryProvider, provideGetFavoriteByContentIdUseCaseProvider, providePrivilegeApiRepositoryProvider));
    // Takes the privilege detail use case from the line above as well as the token and repository
    // inputs.
    this.provideGetPrivilegeDetailFromOriginalIdUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetPrivilegeDetailFromOriginalIdUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, provideGetPrivilegeDetailUseCaseProvider, providePrivilegeApiRepositoryProvider));
    // Shares the increase-redeem-count instance with the other apply use cases.
    this.provideApply7CatalogUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideApply7CatalogUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, provideGetUserInfoUseCaseProvider, providePrivilegeApiRepositoryProvider, provideIncreaseRedeemCountUseCaseProvider));
    this.provideGetPrivilegeCategoryUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetPrivilegeCategoryUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, providePrivilegeApiRepositoryProvider));
    // Derived from the privilege category use case on the line above plus language.
    this.provideGetPrivilegeSubcategoryUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetPrivilegeSubcategoryUseCaseFactory.create(builder.useCaseModule, provideGetPrivilegeCategoryUseCaseProvider, bindGetCurrentLanguageUseCaseProvider));
    this.provideRefreshProfileUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideRefreshProfileUseCaseFactory.create(builder.useCaseModule, provideProfileLocalRepositoryProvider));
    // Takes three of the clear use cases from the start of this method.
    this.provideClearDataUserRefreshUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideClearDataUserRefreshUseCaseFactory.create(builder.useCaseModule, provideClearRemindCountUseCaseProvider, provideClearRedeemCountUseCaseProvider, provideClearProfileUseCaseProvider));
    this.provideGetSevenCouponListUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetSevenCouponListUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, provideGetAllFavoriteIdUseCaseProvider, provideSevenElevenApiRepositoryProvider));
    this.provideFreeStuffFirebaseRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFreeStuffFirebaseRepositoryFactory.create(builder.repositoryModule, bindTrueyouFirebaseProvider));
    this.provideFreeGiftApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFreeGiftApiRepositoryFactory.create(builder.repositoryModule, provideDmpBackEndApiProvider));
    this.provideGetFreeGiftListUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetFreeGiftListUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, provideFreeGiftApiRepositoryProvider, bindGetCurrentLanguageUseCaseProvider));
    // Six inputs: the seven-eleven coupon list, True Bonus list, TruePoint shelf list, language,
    // free-stuff repository and free-gift list. All are set earlier, the free-gift list one line
    // above.
    this.provideGetFreeStuffUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetFreeStuffUseCaseFactory.create(builder.useCaseModule, provideGetSevenCouponListUseCaseProvider, provideGetTrueBonusListUseCaseProvider, provideGetTruePointShelfWithItemListUseCaseProvider, bindGetCurrentLanguageUseCaseProvider, provideFreeStuffFirebaseRepositoryProvider, provideGetFreeGiftListUseCaseProvider));
    this.provideIsShowOnBoardingUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideIsShowOnBoardingUseCaseFactory.create(builder.useCaseModule, provideAppConfigLocalRepositoryProvider));
    // Pairs the 3CMP token use case with the notification repository; only SplashViewModel
    // receives it.
    this.provideSendCTR3CmpUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSendCTR3CmpUseCaseFactory.create(builder.useCaseModule, provideGetApim3CMPTokenUseCaseProvider, provideNotificationApiRepositoryProvider));
    this.provideSetDisabledShowOnBoardingUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSetDisabledShowOnBoardingUseCaseFactory.create(builder.useCaseModule, provideAppConfigLocalRepositoryProvider));
    this.provideJoinFreeGiftUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideJoinFreeGiftUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, provideFreeGiftApiRepositoryProvider));
    this.provideGetShelfWithItemListByDefaultLanguageUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetShelfWithItemListByDefaultLanguageUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, provideShelvesApiRepositoryProvider));
    this.provideGetArticleThematicDetailUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetArticleThematicDetailUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider, provideArticleApiRepositoryProvider));
    // Combines the default-language shelf use case and the article thematic use case from the two
    // lines above.
    this.provideGetThematicDetailUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetThematicDetailUseCaseFactory.create(builder.useCaseModule, provideGetShelfWithItemListByDefaultLanguageUseCaseProvider, provideGetArticleThematicDetailUseCaseProvider));
    this.provideAboutFirebaseRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAboutFirebaseRepositoryFactory.create(builder.repositoryModule, bindTrueyouFirebaseProvider));
    this.provideGetAboutUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetAboutUseCaseFactory.create(builder.useCaseModule, provideAboutFirebaseRepositoryProvider));
    this.provideGetFAQChildrenShelfUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetFAQChildrenShelfUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider, provideShelvesApiRepositoryProvider));
    this.provideGetFAQParentsShelfUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetFAQParentsShelfUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, provideShelvesApiRepositoryProvider, bindGetCurrentLanguageUseCaseProvider));
    // Combines the FAQ repository with the children and parents shelf use cases from the two lines
    // above.
    this.provideGetFAQsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetFAQsUseCaseFactory.create(builder.useCaseModule, bindFAQsFirebaseRepositoryProvider, provideGetFAQChildrenShelfUseCaseProvider, provideGetFAQParentsShelfUseCaseProvider));
    this.provideSetDisableNPSUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSetDisableNPSUseCaseFactory.create(builder.useCaseModule, provideNPSLocalRepositoryImplProvider));
    // Built from the set-remind and get-remind use cases; NPSRateNowDialogViewModel receives it.
    this.provideIncreaseRemindCountUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideIncreaseRemindCountUseCaseFactory.create(builder.useCaseModule, provideSetRemindCountUseCaseProvider, provideGetRemindCountUseCaseProvider));
    this.provideGetMerchantGalleryUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetMerchantGalleryUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, bindMerchantApiRepositoryProvider));
    // Six inputs, including the gallery use case from the line above and the privilege list use
    // case from earlier in this method.
    this.provideGetMerchantDetailUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetMerchantDetailUseCaseFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider, provideGetMerchantGalleryUseCaseProvider, provideGetPrivilegeListUseCaseProvider, provideGetAllFavoriteIdUseCaseProvider, bindMerchantApiRepositoryProvider));
    // Wraps the merchant detail use case from the line above with the token and repository inputs.
    this.provideGetMerchantDetailFromOriginalIdUseCasemplProvider = DoubleCheck.provider(UseCaseModule_ProvideGetMerchantDetailFromOriginalIdUseCasemplFactory.create(builder.useCaseModule, bindGetApimTokenUseCaseProvider, provideGetMerchantDetailUseCaseProvider, bindMerchantApiRepositoryProvider));
    // The three shop use cases here feed MerchantDetailViewModel's factory two lines below.
    this.bindGetShopDetailUseCaseProvider = DoubleCheck.provider((Provider) (getShopDetailUseCaseImplProvider = GetShopDetailUseCaseImpl_Factory.create(bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider, bindMerchantApiRepositoryProvider)));
    this.bindGetReviewListUseCaseProvider = DoubleCheck.provider((Provider) (getShopReviewListUseCaseImplProvider = GetShopReviewListUseCaseImpl_Factory.create(bindGetApimTokenUseCaseProvider, bindMerchantApiRepositoryProvider, bindGetCurrentLanguageUseCaseProvider)));
    this.bindGetShopImageListUseCaseProvider = DoubleCheck.provider((Provider) (getShopImageListUseCaseImplProvider = GetShopImageListUseCaseImpl_Factory.create(bindGetApimTokenUseCaseProvider, bindMerchantApiRepositoryProvider)));
    // Not scoped: each get builds a new MerchantDetailViewModel, while its seven inputs are scoped
    // and so shared across all such view models.
    this.merchantDetailViewModelProvider = MerchantDetailViewModel_Factory.create(provideGetMerchantDetailUseCaseProvider, provideGetMerchantDetailFromOriginalIdUseCasemplProvider, bindGetShopDetailUseCaseProvider, bindGetReviewListUseCaseProvider, bindGetShopImageListUseCaseProvider, bindGetFoodArticleListUseCaseProvider, provideGoogleAnalyticsTrackerProvider);
    // Unscoped factory; each review list view model it makes shares the token, merchant and
    // language use cases.
    this.reviewListViewModelProvider = ReviewListViewModel_Factory.create(bindGetApimTokenUseCaseProvider, provideMerchantUseCaseProvider, bindGetCurrentLanguageUseCaseProvider);
    this.reviewViewModelProvider = ReviewViewModel_Factory.create(provideMerchantUseCaseProvider);
    // The paging-source factory is kept unscoped, both in a local and in the field; each get on it
    // builds a new paging source from the back-end service and the token use case.
    ShopImagePagingSource_Factory shopImagePagingSource = ShopImagePagingSource_Factory.create(provideDmpBackEndApiProvider, bindGetApimTokenUseCaseProvider);
    this.shopImagePagingSourceProvider = shopImagePagingSource;
    // Created with the local paging-source factory rather than a scoped provider.
    this.bindGetPaginatedShopImageListUseCaseProvider = DoubleCheck.provider((Provider) (getPaginatedShopImageListImplProvider = GetPaginatedShopImageListImpl_Factory.create(shopImagePagingSource)));
    this.imageListViewModelProvider = ImageListViewModel_Factory.create(bindGetPaginatedShopImageListUseCaseProvider);
    // Consent Retrofit and service; the CMS consent list use cases here and in initialize3 read
    // the service.
    this.provideRetrofitDmpConsentApiProvider = DoubleCheck.provider(RemoteDataModule_ProvideRetrofitDmpConsentApiFactory.create(builder.remoteDataModule));
    this.provideDmpConsentApiProvider = DoubleCheck.provider(RemoteDataModule_ProvideDmpConsentApiFactory.create(builder.remoteDataModule, provideRetrofitDmpConsentApiProvider));
    this.bindGetSingleCmsConsentListUseCaseProvider = DoubleCheck.provider((Provider) (getCmsSingleConsentListUseCaseImplProvider = GetCmsSingleConsentListUseCaseImpl_Factory.create(provideDmpConsentApiProvider, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider)));
    // Combines TrueyouFirebase with the single CMS consent list from the line above.
    this.bindGetConsentConfigUseCaseProvider = DoubleCheck.provider((Provider) (getConsentConfigUseCaseImplProvider = GetConsentConfigUseCaseImpl_Factory.create(bindTrueyouFirebaseProvider, bindGetSingleCmsConsentListUseCaseProvider)));
    // Only the TrueId consent Retrofit is created here; initialize3 creates its service from this
    // field.
    this.provideRetrofitTrueIdConsentApiProvider = DoubleCheck.provider(RemoteDataModule_ProvideRetrofitTrueIdConsentApiFactory.create(builder.remoteDataModule));
  }

  // Wires the consent use cases and builds the view-model map behind TrueYouViewModelFactory.
  private void initialize3(final Builder builder) {
    // Sets provideTrueIdConsentApiProvider inside the expression before the user consent list
    // factory is created. The collection-point and allow-consent factories below read that field,
    // so this line must stay first.
    this.bindGetUserConsentListUseCaseProvider = DoubleCheck.provider((Provider) (getUserConsentListUseCaseImplProvider = GetUserConsentListUseCaseImpl_Factory.create(provideTrueIdConsentApiProvider = DoubleCheck.provider(RemoteDataModule_ProvideTrueIdConsentApiFactory.create(builder.remoteDataModule, provideRetrofitTrueIdConsentApiProvider)), bindGetSsoIdUseCaseProvider)));
    // Reads the TrueId consent service set on the line above; no token or language input is
    // passed.
    this.bindGetCollectionPointsConsentListUseCaseProvider = DoubleCheck.provider((Provider) (getCollectionPointsConsentListUseCaseImplProvider = GetCollectionPointsConsentListUseCaseImpl_Factory.create(provideTrueIdConsentApiProvider)));
    // Same inputs as the single CMS variant in initialize2, but built as a separate Impl with its
    // own scoped binding.
    this.bindGetCmsConsentListUseCaseProvider = DoubleCheck.provider((Provider) (getCmsConsentListUseCaseImplProvider = GetCmsConsentListUseCaseImpl_Factory.create(provideDmpConsentApiProvider, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider)));
    // Combines the three consent list use cases assigned on the three lines above.
    this.bindGetAllConsentsListUseCaseProvider = DoubleCheck.provider((Provider) (getAllConsentsUseCaseImplProvider = GetAllConsentsUseCaseImpl_Factory.create(bindGetUserConsentListUseCaseProvider, bindGetCollectionPointsConsentListUseCaseProvider, bindGetCmsConsentListUseCaseProvider)));
    // Reuses the user consent list and the single CMS list from initialize2.
    this.bindGetSingleConsentListUseCaseProvider = DoubleCheck.provider((Provider) (getSingleConsentUseCaseImplProvider = GetSingleConsentUseCaseImpl_Factory.create(bindGetUserConsentListUseCaseProvider, bindGetSingleCmsConsentListUseCaseProvider)));
    // Shares the TrueId consent service and the SSO id use case with the user consent list.
    this.bindAllowConsentListUseCaseProvider = DoubleCheck.provider((Provider) (allowConsentListUseCaseImplProvider = AllowConsentListUseCaseImpl_Factory.create(provideTrueIdConsentApiProvider, bindGetSsoIdUseCaseProvider)));
    // All four inputs are scoped and assigned above; the factory itself is left unscoped.
    this.consentViewModelProvider = ConsentViewModel_Factory.create(bindGetConsentConfigUseCaseProvider, bindGetAllConsentsListUseCaseProvider, bindGetSingleConsentListUseCaseProvider, bindAllowConsentListUseCaseProvider);
    // The expected size of 6 matches the six puts that follow.
    MapProviderFactory.Builder<Class<? extends ViewModel>, ViewModel> mapProviderFactoryBuilder = MapProviderFactory.builder(6);
    // The raw casts let each typed factory be stored under the Provider<ViewModel> value type.
    mapProviderFactoryBuilder.put(MerchantDetailViewModel.class, (Provider) merchantDetailViewModelProvider);
    mapProviderFactoryBuilder.put(ReviewListViewModel.class, (Provider) reviewListViewModelProvider);
    mapProviderFactoryBuilder.put(ReviewViewModel.class, (Provider) reviewViewModelProvider);
    mapProviderFactoryBuilder.put(ImageListViewModel.class, (Provider) imageListViewModelProvider);
    mapProviderFactoryBuilder.put(ConsentViewModel.class, (Provider) consentViewModelProvider);
    // AllConsentsViewModel_Factory.create takes no arguments, so this view model gets no injected
    // inputs; like the other entries, it is not wrapped in DoubleCheck.
    mapProviderFactoryBuilder.put(AllConsentsViewModel.class, (Provider) AllConsentsViewModel_Factory.create());
    // build turns the six entries into the provider of the map, stored in the field as a side
    // effect. The scoped TrueYouViewModelFactory is then created around that provider.
    this.trueYouViewModelFactoryProvider = DoubleCheck.provider(TrueYouViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = mapProviderFactoryBuilder.build()));
  }

  // Each get returns the scoped instance and builds it on first use. The first call builds
  // GetArticleDetailUseCase, which pulls in the token, language and by-content-id favorite use
  // cases and ArticleApiRepository, and through that the back-end service and its Retrofit.
  private ArticleDetailViewModel injectArticleDetailViewModel(
      ArticleDetailViewModel instance) {
    ArticleDetailViewModel_MembersInjector.injectGetArticleDetailUseCase(instance, provideGetArticleDetailUseCaseProvider.get());
    ArticleDetailViewModel_MembersInjector.injectAddFavoriteUseCase(instance, provideAddFavoriteUseCaseProvider.get());
    ArticleDetailViewModel_MembersInjector.injectDeleteFavoriteUseCase(instance, provideDeleteFavoriteUseCaseProvider.get());
    ArticleDetailViewModel_MembersInjector.injectGetSsoIdUseCase(instance, bindGetSsoIdUseCaseProvider.get());
    ArticleDetailViewModel_MembersInjector.injectLastLocationProvider(instance, provideLastLocationProvider.get());
    ArticleDetailViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    ArticleDetailViewModel_MembersInjector.injectGetAppFlyerIdUseCase(instance, provideGetAppFlyerIdUseCaseProvider.get());
    return instance;
  }

  // Receives both clear-data variants, user change and user refresh, along with the
  // refresh-profile and favorite use cases.
  private BaseSSOV4ViewModel injectBaseSSOV4ViewModel(BaseSSOV4ViewModel instance) {
    BaseSSOV4ViewModel_MembersInjector.injectGetCurrentLanguageUseCase(instance, bindGetCurrentLanguageUseCaseProvider.get());
    BaseSSOV4ViewModel_MembersInjector.injectGetThaiIdUseCase(instance, provideGetThaiIdUseCaseProvider.get());
    BaseSSOV4ViewModel_MembersInjector.injectRefreshProfileUseCase(instance, provideRefreshProfileUseCaseProvider.get());
    BaseSSOV4ViewModel_MembersInjector.injectDeleteAllFavoriteUseCase(instance, provideDeleteAllFavoriteUseCaseProvider.get());
    BaseSSOV4ViewModel_MembersInjector.injectRefreshFavoriteUseCase(instance, provideRefreshFavoriteUseCaseProvider.get());
    BaseSSOV4ViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    BaseSSOV4ViewModel_MembersInjector.injectLastLocationProvider(instance, provideLastLocationProvider.get());
    BaseSSOV4ViewModel_MembersInjector.injectGetAppFlyerIdUseCase(instance, provideGetAppFlyerIdUseCaseProvider.get());
    BaseSSOV4ViewModel_MembersInjector.injectClearDataUserChangeUseCase(instance, provideClearDataUserChangeUseCaseProvider.get());
    BaseSSOV4ViewModel_MembersInjector.injectClearDataUserRefreshUseCase(instance, provideClearDataUserRefreshUseCaseProvider.get());
    return instance;
  }

  // ProfileUseCase here is the same instance that the main, merchant-information, pre-redeem and
  // near-me view models receive.
  private DialogMapProductViewModel injectDialogMapProductViewModel(
      DialogMapProductViewModel instance) {
    DialogMapProductViewModel_MembersInjector.injectProfileUseCase(instance, provideProfileUseCaseProvider.get());
    DialogMapProductViewModel_MembersInjector.injectGetCurrentLanguageUseCase(instance, bindGetCurrentLanguageUseCaseProvider.get());
    DialogMapProductViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    DialogMapProductViewModel_MembersInjector.injectGetSsoIdUseCase(instance, bindGetSsoIdUseCaseProvider.get());
    DialogMapProductViewModel_MembersInjector.injectLastLocationProvider(instance, provideLastLocationProvider.get());
    DialogMapProductViewModel_MembersInjector.injectGetAppFlyerIdUseCase(instance, provideGetAppFlyerIdUseCaseProvider.get());
    return instance;
  }

  // The free-gift list use case is also an input of GetFreeStuffsUseCase, so both share one
  // instance.
  private AnnouncementViewModel injectAnnouncementViewModel(AnnouncementViewModel instance) {
    AnnouncementViewModel_MembersInjector.injectGetFreeGiftListUseCase(instance, provideGetFreeGiftListUseCaseProvider.get());
    AnnouncementViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  // The about use case's only source is AboutFirebaseRepository.
  private AboutAppViewModel injectAboutAppViewModel(AboutAppViewModel instance) {
    AboutAppViewModel_MembersInjector.injectGetAboutUseCase(instance, provideGetAboutUseCaseProvider.get());
    AboutAppViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  // Receives only the four FCM token use cases; unlike the other member-injected view models it
  // gets no analytics tracker.
  private ContentViewModel injectContentViewModel(ContentViewModel instance) {
    ContentViewModel_MembersInjector.injectSetFCMTokenUserLoginUseCase(instance, provideSetFCMTokenUserLoginUseCaseProvider.get());
    ContentViewModel_MembersInjector.injectSetFCMTokenUserNonLoginUseCase(instance, provideSetFCMTokenUserNonLoginUseCaseProvider.get());
    ContentViewModel_MembersInjector.injectRefreshFCMTokenUserLoginUseCase(instance, provideRefreshFCMTokenUserLoginUseCaseProvider.get());
    ContentViewModel_MembersInjector.injectRefreshFCMTokenUserNonLoginUseCase(instance, provideRefreshFCMTokenUserNonLoginUseCaseProvider.get());
    return instance;
  }

  // Receives the same scoped TrueYouViewModelFactory instance as the fragments.
  private ConsentService injectConsentService(ConsentService instance) {
    ConsentService_MembersInjector.injectViewModelFactory(instance, trueYouViewModelFactoryProvider.get());
    return instance;
  }

  // Like ConsentService, gets only the shared view-model factory, through its own injector.
  private AllConsentsDialogFragment injectAllConsentsDialogFragment(
      AllConsentsDialogFragment instance) {
    AllConsentsDialogFragment_MembersInjector.injectViewModelFactory(instance, trueYouViewModelFactoryProvider.get());
    return instance;
  }

  // Fifteen injections, the most of any view model here. The FCM set and refresh use cases share
  // NotificationApiRepository, and the is-set and disable FCM use cases share
  // AppConfigLocalRepository.
  private MainViewModel injectMainViewModel(MainViewModel instance) {
    MainViewModel_MembersInjector.injectProfileUseCase(instance, provideProfileUseCaseProvider.get());
    MainViewModel_MembersInjector.injectGetCurrentLanguageUseCase(
        instance, bindGetCurrentLanguageUseCaseProvider.get());
    MainViewModel_MembersInjector.injectGetSlidingMenuUseCase(
        instance, provideGetSlidingMenuUseCaseProvider.get());
    MainViewModel_MembersInjector.injectGetDisplayNameUseCase(
        instance, provideGetDisplayNameUseCaseProvider.get());
    MainViewModel_MembersInjector.injectGetAnnouncePopupConfigUseCase(
        instance, bindGetAnnouncePopupConfigUseCaseProvider.get());
    MainViewModel_MembersInjector.injectFirebaseAnalyticsTracker(
        instance, provideGoogleAnalyticsTrackerProvider.get());
    MainViewModel_MembersInjector.injectGetFCMTokenUseCase(
        instance, provideGetFCMTokenUseCaseProvider.get());
    MainViewModel_MembersInjector.injectIsSetFCMTokenUseCase(
        instance, provideIsSetFCMTokenUseCaseProvider.get());
    MainViewModel_MembersInjector.injectSetDisableFCMTokenUseCase(
        instance, provideSetDisableFCMTokenUseCaseProvider.get());
    MainViewModel_MembersInjector.injectSetFCMTokenUserLoginUseCase(
        instance, provideSetFCMTokenUserLoginUseCaseProvider.get());
    MainViewModel_MembersInjector.injectSetFCMTokenUserNonLoginUseCase(
        instance, provideSetFCMTokenUserNonLoginUseCaseProvider.get());
    MainViewModel_MembersInjector.injectRefreshFCMTokenUserLoginUseCase(
        instance, provideRefreshFCMTokenUserLoginUseCaseProvider.get());
    MainViewModel_MembersInjector.injectRefreshFCMTokenUserNonLoginUseCase(
        instance, provideRefreshFCMTokenUserNonLoginUseCaseProvider.get());
    MainViewModel_MembersInjector.injectClearDataUserChangeUseCase(
        instance, provideClearDataUserChangeUseCaseProvider.get());
    MainViewModel_MembersInjector.injectGetUserInfoUseCase(
        instance, provideGetUserInfoUseCaseProvider.get());
    return instance;
  }

  // MyStaffsUseCase here is built on the history repository, the current-time use case and user
  // info.
  private HistoryViewModel injectHistoryViewModel(HistoryViewModel instance) {
    HistoryViewModel_MembersInjector.injectMyStuffsUserCase(
        instance, provideMyStaffsUseCaseProvider.get());
    HistoryViewModel_MembersInjector.injectGetThaiIdUseCase(
        instance, provideGetThaiIdUseCaseProvider.get());
    HistoryViewModel_MembersInjector.injectGetSsoIdUseCase(
        instance, bindGetSsoIdUseCaseProvider.get());
    HistoryViewModel_MembersInjector.injectFirebaseAnalyticsTracker(
        instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  private FAQsViewModel injectFAQsViewModel(FAQsViewModel instance) {
    FAQsViewModel_MembersInjector.injectGetFAQsUseCase(instance, provideGetFAQsUseCaseProvider.get());
    FAQsViewModel_MembersInjector.injectFirebaseAnalyticsTracker(
        instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  // Uses GetArticleDetailUseCase, the same instance as ArticleDetailViewModel.
  private FAQDetailViewModel injectFAQDetailViewModel(FAQDetailViewModel instance) {
    FAQDetailViewModel_MembersInjector.injectGetArticleDetailUseCase(
        instance, provideGetArticleDetailUseCaseProvider.get());
    FAQDetailViewModel_MembersInjector.injectFirebaseAnalyticsTracker(
        instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  private FreeGiftDetailViewModel injectFreeGiftDetailViewModel(FreeGiftDetailViewModel instance) {
    FreeGiftDetailViewModel_MembersInjector.injectJoinFreeGift(
        instance, provideJoinFreeGiftUseCaseProvider.get());
    FreeGiftDetailViewModel_MembersInjector.injectFirebaseAnalyticsTracker(
        instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  // The analytics tracker is its only injection.
  private MainScanViewModel injectMainScanViewModel(MainScanViewModel instance) {
    MainScanViewModel_MembersInjector.injectFirebaseAnalyticsTracker(
        instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  // The shop information use case combines the merchant repository with the token and language use
  // cases.
  private MerchantInformationViewModel injectMerchantInformationViewModel(
      MerchantInformationViewModel instance) {
    MerchantInformationViewModel_MembersInjector.injectProfileUseCase(
        instance, provideProfileUseCaseProvider.get());
    MerchantInformationViewModel_MembersInjector.injectGetShopInformationDetailUseCase(
        instance, provideGetShopInformationDetailUseCaseProvider.get());
    MerchantInformationViewModel_MembersInjector.injectFirebaseAnalyticsTracker(
        instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  // DiscoverUseCase is shared with SeeMoreViewModel.
  private DiscoverViewModel injectDiscoverViewModel(DiscoverViewModel instance) {
    DiscoverViewModel_MembersInjector.injectDiscoverUserCase(
        instance, provideDiscoverUseCaseProvider.get());
    DiscoverViewModel_MembersInjector.injectGetSsoIdUseCase(
        instance, bindGetSsoIdUseCaseProvider.get());
    DiscoverViewModel_MembersInjector.injectAddFavoriteUseCase(
        instance, provideAddFavoriteUseCaseProvider.get());
    DiscoverViewModel_MembersInjector.injectDeleteFavoriteUseCase(
        instance, provideDeleteFavoriteUseCaseProvider.get());
    DiscoverViewModel_MembersInjector.injectFirebaseAnalyticsTracker(
        instance, provideGoogleAnalyticsTrackerProvider.get());
    DiscoverViewModel_MembersInjector.injectGetDeviceIdUseCase(
        instance, provideGetDeviceIdUserUseCaseProvider.get());
    DiscoverViewModel_MembersInjector.injectLastLocationProvider(
        instance, provideLastLocationProvider.get());
    return instance;
  }

  // Ten injections; the first call builds Apply7CouponUseCase and with it the redeem-count chain
  // on the NPS store.
  private DialogPreRedeemViewModel injectDialogPreRedeemViewModel(DialogPreRedeemViewModel instance) {
    DialogPreRedeemViewModel_MembersInjector.injectApply7CouponUseCase(
        instance, provideApply7CouponUseCaseProvider.get());
    DialogPreRedeemViewModel_MembersInjector.injectProfileUseCase(
        instance, provideProfileUseCaseProvider.get());
    DialogPreRedeemViewModel_MembersInjector.injectGetCurrentLanguageUseCase(
        instance, bindGetCurrentLanguageUseCaseProvider.get());
    DialogPreRedeemViewModel_MembersInjector.injectGetTruePointSevenUseCase(
        instance, provideTruePointSevenUseCaseProvider.get());
    DialogPreRedeemViewModel_MembersInjector.injectAddFavoriteUseCase(
        instance, provideAddFavoriteUseCaseProvider.get());
    DialogPreRedeemViewModel_MembersInjector.injectDeleteFavoriteUseCase(
        instance, provideDeleteFavoriteUseCaseProvider.get());
    DialogPreRedeemViewModel_MembersInjector.injectGetFavoriteByContentIdUseCase(
        instance, provideGetFavoriteByContentIdUseCaseProvider.get());
    DialogPreRedeemViewModel_MembersInjector.injectFirebaseAnalyticsTracker(
        instance, provideGoogleAnalyticsTrackerProvider.get());
    DialogPreRedeemViewModel_MembersInjector.injectGetShowNPSUseCase(
        instance, provideGetShowNPSUseCaseProvider.get());
    DialogPreRedeemViewModel_MembersInjector.injectGetNonTrueFAQUseCase(
        instance, provideGetNonTrueFAQUseCaseProvider.get());
    return instance;
  }

  private FreeStuffViewModel injectFreeStuffViewModel(FreeStuffViewModel instance) {
    FreeStuffViewModel_MembersInjector.injectGetFreeStuffsUseCase(
        instance, provideGetFreeStuffUseCaseProvider.get());
    FreeStuffViewModel_MembersInjector.injectFirebaseAnalyticsTracker(
        instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  // The favorite use cases here share the local favorite store with every other favorite consumer.
  private FavoriteViewModel injectFavoriteViewModel(FavoriteViewModel instance) {
    FavoriteViewModel_MembersInjector.injectGetAllFavoriteUseCase(
        instance, provideGetAllFavoriteUseCaseProvider.get());
    FavoriteViewModel_MembersInjector.injectRefreshFavoriteUseCase(
        instance, provideRefreshFavoriteUseCaseProvider.get());
    FavoriteViewModel_MembersInjector.injectAddFavoriteUseCase(
        instance, provideAddFavoriteUseCaseProvider.get());
    FavoriteViewModel_MembersInjector.injectDeleteFavoriteUseCase(
        instance, provideDeleteFavoriteUseCaseProvider.get());
    FavoriteViewModel_MembersInjector.injectLastLocationProvider(
        instance, provideLastLocationProvider.get());
    FavoriteViewModel_MembersInjector.injectFirebaseAnalyticsTracker(
        instance, provideGoogleAnalyticsTrackerProvider.get());
    FavoriteViewModel_MembersInjector.injectGetAppFlyerIdUseCase(
        instance, provideGetAppFlyerIdUseCaseProvider.get());
    return instance;
  }

  // The four fragment injectors here share BaseFragment_MembersInjector and inject only the
  // view-model factory.
  private ImageListFragment injectImageListFragment(ImageListFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, trueYouViewModelFactoryProvider.get());
    return instance;
  }

  // Same single injection as the other fragment injectors.
  private MerchantDetailFragment injectMerchantDetailFragment(MerchantDetailFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, trueYouViewModelFactoryProvider.get());
    return instance;
  }

  private ListReviewFragment injectListReviewFragment(ListReviewFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, trueYouViewModelFactoryProvider.get());
    return instance;
  }

  // Receives only the SSO id use case and the tracker.
  private MyStuffsViewModel injectMyStuffsViewModel(MyStuffsViewModel instance) {
    MyStuffsViewModel_MembersInjector.injectGetSsoIdUseCase(instance, bindGetSsoIdUseCaseProvider.get());
    MyStuffsViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  // Shares the disable-NPS use case with NPSRateNowDialogViewModel.
  private NPSDialogViewModel injectNPSDialogViewModel(NPSDialogViewModel instance) {
    NPSDialogViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    NPSDialogViewModel_MembersInjector.injectSetDisableNPSUseCase(instance, provideSetDisableNPSUseCaseProvider.get());
    return instance;
  }

  // The coupon use case needs both token use cases, user info and the seven-eleven repository.
  private MySevenElevenCouponsViewModel injectMySevenElevenCouponsViewModel(
      MySevenElevenCouponsViewModel instance) {
    MySevenElevenCouponsViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    MySevenElevenCouponsViewModel_MembersInjector.injectGetMy7CouponUseCase(instance, provideGetMy7CouponUseCaseProvider.get());
    MySevenElevenCouponsViewModel_MembersInjector.injectGetNonTrueFAQUseCase(instance, provideGetNonTrueFAQUseCaseProvider.get());
    return instance;
  }

  // The onboarding flag writer shares the app-config store with IsShowOnBoardingUseCase given to
  // SplashViewModel.
  private OnBoardingViewModel injectOnBoardingViewModel(OnBoardingViewModel instance) {
    OnBoardingViewModel_MembersInjector.injectSetDisabledShowOnBoardingUseCase(instance, provideSetDisabledShowOnBoardingUseCaseProvider.get());
    OnBoardingViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    OnBoardingViewModel_MembersInjector.injectGetAppFlyerIdUseCase(instance, provideGetAppFlyerIdUseCaseProvider.get());
    return instance;
  }

  // The increase-remind use case reads and writes through set and get use cases on the NPS store.
  private NPSRateNowDialogViewModel injectNPSRateNowDialogViewModel(
      NPSRateNowDialogViewModel instance) {
    NPSRateNowDialogViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    NPSRateNowDialogViewModel_MembersInjector.injectIncreaseRemindCountUseCase(instance, provideIncreaseRemindCountUseCaseProvider.get());
    NPSRateNowDialogViewModel_MembersInjector.injectSetDisableNPSUseCase(instance, provideSetDisableNPSUseCaseProvider.get());
    return instance;
  }

  // Fourth fragment using the shared BaseFragment injector.
  private ReviewFragment injectReviewFragment(ReviewFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, trueYouViewModelFactoryProvider.get());
    return instance;
  }

  // The search and auto-suggest use cases share one SearchApiRepository.
  private SearchViewModel injectSearchViewModel(SearchViewModel instance) {
    SearchViewModel_MembersInjector.injectSearchUseCase(instance, provideSearchUseCaseProvider.get());
    SearchViewModel_MembersInjector.injectGetSearchAutoSuggestListUseCase(instance, provideGetSearchAutoSuggestUseCaseProvider.get());
    SearchViewModel_MembersInjector.injectGetMerchantCategoriesUseCase(instance, provideGetCategoriesUseCaseProvider.get());
    SearchViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  // The discover use case is the same instance as DiscoverViewModel's.
  private SeeMoreViewModel injectSeeMoreViewModel(SeeMoreViewModel instance) {
    SeeMoreViewModel_MembersInjector.injectDiscoverUserCase(instance, provideDiscoverUseCaseProvider.get());
    SeeMoreViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  // Shares ProfileUseCase and SearchUseCase with other view models.
  private NearMeViewModel injectNearMeViewModel(NearMeViewModel instance) {
    NearMeViewModel_MembersInjector.injectProfileUseCase(instance, provideProfileUseCaseProvider.get());
    NearMeViewModel_MembersInjector.injectSearchUseCase(instance, provideSearchUseCaseProvider.get());
    NearMeViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  // Reads the onboarding flag and sends CTR through the 3CMP token and notification repository.
  private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
    SplashViewModel_MembersInjector.injectIsShowOnBoardingUseCase(instance, provideIsShowOnBoardingUseCaseProvider.get());
    SplashViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    SplashViewModel_MembersInjector.injectSendCTR3CmpUseCase(instance, provideSendCTR3CmpUseCaseProvider.get());
    return instance;
  }

  // Ten injections; the privilege detail list use case here is read by no other consumer.
  private MultiplePrivilegeDetailViewModel injectMultiplePrivilegeDetailViewModel(
      MultiplePrivilegeDetailViewModel instance) {
    MultiplePrivilegeDetailViewModel_MembersInjector.injectGetPrivilegeDetailListUseCase(instance, provideGetPrivilegeDetailListUseCaseProvider.get());
    MultiplePrivilegeDetailViewModel_MembersInjector.injectGetTruePointUseCase(instance, provideTruePointUseCaseProvider.get());
    MultiplePrivilegeDetailViewModel_MembersInjector.injectMerchantUseCase(instance, provideMerchantUseCaseProvider.get());
    MultiplePrivilegeDetailViewModel_MembersInjector.injectGetNonTrueFAQUseCase(instance, provideGetNonTrueFAQUseCaseProvider.get());
    MultiplePrivilegeDetailViewModel_MembersInjector.injectGetPrivilegeFAQIdUseCase(instance, bindGetPrivilegeFAQIdUseCaseProvider.get());
    MultiplePrivilegeDetailViewModel_MembersInjector.injectAddFavoriteUseCase(instance, provideAddFavoriteUseCaseProvider.get());
    MultiplePrivilegeDetailViewModel_MembersInjector.injectDeleteFavoriteUseCase(instance, provideDeleteFavoriteUseCaseProvider.get());
    MultiplePrivilegeDetailViewModel_MembersInjector.injectGetAllFavoriteIdUseCase(instance, provideGetAllFavoriteIdUseCaseProvider.get());
    MultiplePrivilegeDetailViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    MultiplePrivilegeDetailViewModel_MembersInjector.injectGetShowNPSUseCase(instance, provideGetShowNPSUseCaseProvider.get());
    return instance;
  }

  // The first call builds SevenElevenUseCase, which needs both the back-end and the seven-eleven
  // services.
  private SevenElevenBrowsViewModel injectSevenElevenBrowsViewModel(
      SevenElevenBrowsViewModel instance) {
    SevenElevenBrowsViewModel_MembersInjector.injectSevenElevenUseCase(instance, provideSevenElevenUseCaseProvider.get());
    SevenElevenBrowsViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  // The thematic use case composes two shelf and article use cases.
  private ThematicViewModel injectThematicViewModel(ThematicViewModel instance) {
    ThematicViewModel_MembersInjector.injectGetThematicDetailUseCase(instance, provideGetThematicDetailUseCaseProvider.get());
    ThematicViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  // The tracker is its only injection.
  private SpecialDealsListViewModel injectSpecialDealsListViewModel(
      SpecialDealsListViewModel instance) {
    SpecialDealsListViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  // Eleven injections, including both privilege detail use cases, the 7 catalog apply use case and
  // the FAQ id use case shared with the multiple-privilege view model.
  private PrivilegeDetailViewModel injectPrivilegeDetailViewModel(
      PrivilegeDetailViewModel instance) {
    PrivilegeDetailViewModel_MembersInjector.injectGetPrivilegeDetailUseCase(instance, provideGetPrivilegeDetailUseCaseProvider.get());
    PrivilegeDetailViewModel_MembersInjector.injectGetPrivilegeDetailFromOriginalIdUseCase(instance, provideGetPrivilegeDetailFromOriginalIdUseCaseProvider.get());
    PrivilegeDetailViewModel_MembersInjector.injectGetTruePointUseCase(instance, provideTruePointUseCaseProvider.get());
    PrivilegeDetailViewModel_MembersInjector.injectMerchantUseCase(instance, provideMerchantUseCaseProvider.get());
    PrivilegeDetailViewModel_MembersInjector.injectApply7CatalogUseCase(instance, provideApply7CatalogUseCaseProvider.get());
    PrivilegeDetailViewModel_MembersInjector.injectAddFavoriteUseCase(instance, provideAddFavoriteUseCaseProvider.get());
    PrivilegeDetailViewModel_MembersInjector.injectDeleteFavoriteUseCase(instance, provideDeleteFavoriteUseCaseProvider.get());
    PrivilegeDetailViewModel_MembersInjector.injectGetPrivilegeFAQIdUseCase(instance, bindGetPrivilegeFAQIdUseCaseProvider.get());
    PrivilegeDetailViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    PrivilegeDetailViewModel_MembersInjector.injectGetShowNPSUseCase(instance, provideGetShowNPSUseCaseProvider.get());
    PrivilegeDetailViewModel_MembersInjector.injectGetNonTrueFAQUseCase(instance, provideGetNonTrueFAQUseCaseProvider.get());
    return instance;
  }

  // Six injections; GetTrueBonusDetailListUseCase pulls in the True Bonus list and product-list
  // chains.
  private TrueBonusDetailViewModel injectTrueBonusDetailViewModel(
      TrueBonusDetailViewModel instance) {
    TrueBonusDetailViewModel_MembersInjector.injectApplyTrueBonusUseCase(instance, provideApplyTrueBonusUseCaseProvider.get());
    TrueBonusDetailViewModel_MembersInjector.injectGetTrueBonusDetailListUseCase(instance, provideGetTrueBonusDetailListUseCaseProvider.get());
    TrueBonusDetailViewModel_MembersInjector.injectGetTrueBonusFAQIdUseCase(instance, provideGetTrueBonusFAQIdUseCaseProvider.get());
    TrueBonusDetailViewModel_MembersInjector.injectGetNonTrueFAQUseCase(instance, provideGetNonTrueFAQUseCaseProvider.get());
    TrueBonusDetailViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    TrueBonusDetailViewModel_MembersInjector.injectGetShowNPSUseCase(instance, provideGetShowNPSUseCaseProvider.get());
    return instance;
  }

  // The True Bonus list use case is shared with the detail list and free-stuff use cases.
  private TrueBonusViewModel injectTrueBonusViewModel(TrueBonusViewModel instance) {
    TrueBonusViewModel_MembersInjector.injectGetTrueBonusListUseCase(
        instance, provideGetTrueBonusListUseCaseProvider.get());
    TrueBonusViewModel_MembersInjector.injectFirebaseAnalyticsTracker(
        instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  // Receives the tracker and the user-info use case.
  private TrueCardViewModel injectTrueCardViewModel(TrueCardViewModel instance) {
    TrueCardViewModel_MembersInjector.injectFirebaseAnalyticsTracker(
        instance, provideGoogleAnalyticsTrackerProvider.get());
    TrueCardViewModel_MembersInjector.injectGetUserInfoUseCase(
        instance, provideGetUserInfoUseCaseProvider.get());
    return instance;
  }

  // Five use cases plus the tracker; the shelf, category and merchant-privilege use cases are the
  // same ones inside GetTruePointShelvesUseCase.
  private TruePointSeeMoreViewModel injectTruePointSeeMoreViewModel(
      TruePointSeeMoreViewModel instance) {
    TruePointSeeMoreViewModel_MembersInjector.injectGetPrivilegeSubCategoryUseCase(
        instance, provideGetPrivilegeSubcategoryUseCaseProvider.get());
    TruePointSeeMoreViewModel_MembersInjector.injectGetCurrentLanguageUseCase(
        instance, bindGetCurrentLanguageUseCaseProvider.get());
    TruePointSeeMoreViewModel_MembersInjector.injectGetTruePointShelfWithItemListUseCase(
        instance, provideGetTruePointShelfWithItemListUseCaseProvider.get());
    TruePointSeeMoreViewModel_MembersInjector.injectGetPrivilegeListByCategoryUseCase(
        instance, provideGetPrivilegeListByCategoryUseCaseProvider.get());
    TruePointSeeMoreViewModel_MembersInjector.injectGetMerchantPrivilegeListUseCase(
        instance, provideGetMerchantPrivilegeListUseCaseProvider.get());
    TruePointSeeMoreViewModel_MembersInjector.injectFirebaseAnalyticsTracker(
        instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  // The TruePoint shelves use case composes the three use cases TruePointSeeMoreViewModel
  // receives.
  private TruePointViewModel injectTruePointViewModel(TruePointViewModel instance) {
    TruePointViewModel_MembersInjector.injectGetTruePointUseCase(
        instance, provideTruePointUseCaseProvider.get());
    TruePointViewModel_MembersInjector.injectGetThaiIdUseCase(
        instance, provideGetThaiIdUseCaseProvider.get());
    TruePointViewModel_MembersInjector.injectGetTruePointShelvesUseCase(
        instance, provideGetTruePointShelvesUseCaseProvider.get());
    TruePointViewModel_MembersInjector.injectGetCurrentLanguageUseCase(
        instance, bindGetCurrentLanguageUseCaseProvider.get());
    TruePointViewModel_MembersInjector.injectFirebaseAnalyticsTracker(
        instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  // Injects the access-blocking, token-refresh, language, AppFlyer and device-id use cases, which
  // run on the first get unless something else has already built them.
  private TrueyouApplication injectTrueyouApplication(TrueyouApplication instance) {
    // getDispatchingAndroidInjectorOfActivity builds a new injector on each call; with both of its
    // maps empty it holds no activity factories.
    TrueyouApplication_MembersInjector.injectAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    TrueyouApplication_MembersInjector.injectCheckAccessBlockingUseCase(
        instance, provideCheckAccessBlockingUseCaseProvider.get());
    TrueyouApplication_MembersInjector.injectRefreshApimTokenUseCase(
        instance, provideRefreshApimTokenUseCaseProvider.get());
    TrueyouApplication_MembersInjector.injectRefreshApim3CMPTokenUseCase(
        instance, provideRefreshApim3CMPTokenUseCaseProvider.get());
    TrueyouApplication_MembersInjector.injectSaveCurrentLanguageFromDeviceUseCase(
        instance, provideSaveCurrentLanguageFromDeviceUseCaseProvider.get());
    TrueyouApplication_MembersInjector.injectSaveAppFlyerUseCase(
        instance, provideSaveAppFlyerUseCaseProvider.get());
    TrueyouApplication_MembersInjector.injectSetDeviceIdUseCase(
        instance, provideSetDeviceIdUseCaseProvider.get());
    return instance;
  }

  // Runs the members injection and discards the returned instance, as every inject override below
  // does.
  @Override
  public void inject(TrueyouApplication app) {
    injectTrueyouApplication(app);
  }

  // Reachable only through Builder.build, after the module checks. For example, initialize3 reads
  // provideRetrofitTrueIdConsentApiProvider from initialize2, and initialize2 reads
  // provideRedeemHistoryDaoProvider from initialize.
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
  }

  // Each call returns a new Builder with no modules set.
  public static Builder builder() {
    return new Builder();
  }

  // Both maps are empty, one keyed by class and one by class name, so there is no entry for any
  // activity type to match.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(
        Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // The first call builds the seven-eleven repository chain, including two Retrofit-backed
  // services.
  @Override
  public void inject(SevenElevenBrowsViewModel sevenElevenBrowsViewModel) {
    injectSevenElevenBrowsViewModel(sevenElevenBrowsViewModel);
  }

  @Override
  public void inject(MySevenElevenCouponsViewModel mySevenElevenCouponsViewModel) {
    injectMySevenElevenCouponsViewModel(mySevenElevenCouponsViewModel);
  }

  // The first call builds the redeem-count chain on the NPS store, shared with the other apply use
  // cases.
  @Override
  public void inject(DialogPreRedeemViewModel dialogPreRedeemViewModel) {
    injectDialogPreRedeemViewModel(dialogPreRedeemViewModel);
  }

  @Override
  public void inject(
      MultiplePrivilegeDetailViewModel multiplePrivilegeDetailViewModelMultiplePrivilegeDetail) {
    injectMultiplePrivilegeDetailViewModel(
        multiplePrivilegeDetailViewModelMultiplePrivilegeDetail);
  }

  // The first call may build the notification repository and with it the 3CMP Retrofit.
  @Override
  public void inject(MainViewModel mainViewModel) {
    injectMainViewModel(mainViewModel);
  }

  // Shares its favorite use cases with the article, pre-redeem and privilege view models.
  @Override
  public void inject(DiscoverViewModel discoverViewModel) {
    injectDiscoverViewModel(discoverViewModel);
  }

  @Override
  public void inject(MerchantInformationViewModel merchantInformationViewModel) {
    injectMerchantInformationViewModel(merchantInformationViewModel);
  }

  @Override
  public void inject(TrueBonusViewModel trueBonusViewModel) {
    injectTrueBonusViewModel(trueBonusViewModel);
  }

  @Override
  public void inject(TrueBonusDetailViewModel trueBonusDetailViewModel) {
    injectTrueBonusDetailViewModel(trueBonusDetailViewModel);
  }

  @Override
  public void inject(NearMeViewModel nearMeViewModel) {
    injectNearMeViewModel(nearMeViewModel);
  }

  @Override
  public void inject(SearchViewModel searchViewModel) {
    injectSearchViewModel(searchViewModel);
  }

  @Override
  public void inject(SeeMoreViewModel seeMoreViewModel) {
    injectSeeMoreViewModel(seeMoreViewModel);
  }

  // The first call can build the database, since the favorite store reads FavoriteDao.
  @Override
  public void inject(FavoriteViewModel favoriteViewModel) {
    injectFavoriteViewModel(favoriteViewModel);
  }

  @Override
  public void inject(MyStuffsViewModel myStuffsViewModel) {
    injectMyStuffsViewModel(myStuffsViewModel);
  }

  @Override
  public void inject(ArticleDetailViewModel articleDetailViewModel) {
    injectArticleDetailViewModel(articleDetailViewModel);
  }

  @Override
  public void inject(HistoryViewModel historyViewModel) {
    injectHistoryViewModel(historyViewModel);
  }

  @Override
  public void inject(DialogMapProductViewModel dialogMapProductViewModel) {
    injectDialogMapProductViewModel(dialogMapProductViewModel);
  }

  @Override
  public void inject(TruePointViewModel truePointViewModel) {
    injectTruePointViewModel(truePointViewModel);
  }

  @Override
  public void inject(PrivilegeDetailViewModel privilegeDetailViewModel) {
    injectPrivilegeDetailViewModel(privilegeDetailViewModel);
  }

  @Override
  public void inject(TruePointSeeMoreViewModel truePointSeeMoreViewModel) {
    injectTruePointSeeMoreViewModel(truePointSeeMoreViewModel);
  }

  // Receives both clear-data variants and the refresh use cases.
  @Override
  public void inject(BaseSSOV4ViewModel baseSSOV4ViewModel) {
    injectBaseSSOV4ViewModel(baseSSOV4ViewModel);
  }

  @Override
  public void inject(TrueCardViewModel trueCardViewModel) {
    injectTrueCardViewModel(trueCardViewModel);
  }

  @Override
  public void inject(FreeStuffViewModel freeStuffViewModel) {
    injectFreeStuffViewModel(freeStuffViewModel);
  }

  // Runs before most screens, and its first call can build the app-config and notification chains.
  @Override
  public void inject(SplashViewModel splashViewModel) {
    injectSplashViewModel(splashViewModel);
  }

  @Override
  public void inject(OnBoardingViewModel onBoardingViewModel) {
    injectOnBoardingViewModel(onBoardingViewModel);
  }

  @Override
  public void inject(FreeGiftDetailViewModel freeGiftDetailViewModel) {
    injectFreeGiftDetailViewModel(freeGiftDetailViewModel);
  }

  @Override
  public void inject(AnnouncementViewModel announcementViewModel) {
    injectAnnouncementViewModel(announcementViewModel);
  }

  @Override
  public void inject(ThematicViewModel thematicViewModel) {
    injectThematicViewModel(thematicViewModel);
  }

  @Override
  public void inject(AboutAppViewModel aboutAppViewModel) {
    injectAboutAppViewModel(aboutAppViewModel);
  }

  @Override
  public void inject(FAQsViewModel fAQsViewModel) {
    injectFAQsViewModel(fAQsViewModel);
  }

  @Override
  public void inject(FAQDetailViewModel fAQDetailViewModel) {
    injectFAQDetailViewModel(fAQDetailViewModel);
  }

  @Override
  public void inject(SpecialDealsListViewModel specialDealsListViewModel) {
    injectSpecialDealsListViewModel(specialDealsListViewModel);
  }

  @Override
  public void inject(MainScanViewModel mainScanViewModel) {
    injectMainScanViewModel(mainScanViewModel);
  }

  // Gets only the FCM token use cases.
  @Override
  public void inject(ContentViewModel contentViewModel) {
    injectContentViewModel(contentViewModel);
  }

  @Override
  public void inject(NPSDialogViewModel nPSDialogViewModel) {
    injectNPSDialogViewModel(nPSDialogViewModel);
  }

  @Override
  public void inject(NPSRateNowDialogViewModel nPSRateNowDialogViewModel) {
    injectNPSRateNowDialogViewModel(nPSRateNowDialogViewModel);
  }

  // Gives the fragment the shared view-model factory only.
  @Override
  public void inject(MerchantDetailFragment merchantDetailFragment) {
    injectMerchantDetailFragment(merchantDetailFragment);
  }

  @Override
  public void inject(ReviewFragment reviewFragment) {
    injectReviewFragment(reviewFragment);
  }

  @Override
  public void inject(ListReviewFragment listReviewFragment) {
    injectListReviewFragment(listReviewFragment);
  }

  @Override
  public void inject(ImageListFragment imageListFragment) {
    injectImageListFragment(imageListFragment);
  }

  // The dialog gets the same factory instance as ConsentService.
  @Override
  public void inject(AllConsentsDialogFragment allConsentsDialogFragment) {
    injectAllConsentsDialogFragment(allConsentsDialogFragment);
  }

  // Only the view-model factory is injected.
  @Override
  public void inject(ConsentService consentService) {
    injectConsentService(consentService);
  }

  // Collects the five modules, and build checks them and creates the component. Each build call
  // creates a separate component, so scoped objects are single only within one component.
  public static final class Builder {
    /**
     * Required; build throws IllegalStateException naming AppModule when it is unset.
     */
    private AppModule appModule;

    /**
     * Required; it is checked last in build.
     */
    private RemoteDataModule remoteDataModule;

    /**
     * Required; it is checked second, after UseCaseModule.
     */
    private RepositoryModule repositoryModule;

    /**
     * Required; it is the first module build checks.
     */
    private UseCaseModule useCaseModule;

    /**
     * Optional; build fills in a new DataModule when none was given.
     */
    private DataModule dataModule;

    /**
     * Private, so builder() is the only way to get an instance.
     */
    private Builder() {}

    /**
     * checkNotNull rejects null with a NullPointerException, so a module cannot be cleared once
     * set; the builder is returned for chaining.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null rejection and chaining as the other setters.
     */
    public Builder remoteDataModule(RemoteDataModule remoteDataModule) {
      this.remoteDataModule = Preconditions.checkNotNull(remoteDataModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Checks run in a fixed order: use case, repository, data (defaulted), app, remote data. With
     * both the app and remote data modules missing, the message names AppModule, because that
     * check comes first.
     */
    public AppComponent build() {
      if (useCaseModule == null) {
        throw new IllegalStateException(UseCaseModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      // DataModule is the only module that falls back to a default instance
      if (dataModule == null) {
        // The default is stored in the builder before the later checks, so it remains there even
        // if build then throws.
        this.dataModule = new DataModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (remoteDataModule == null) {
        throw new IllegalStateException(
            RemoteDataModule.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself to the constructor, which reads the module fields during the
      // three initialize steps.
      return new DaggerAppComponent(this);
    }
  }
}
