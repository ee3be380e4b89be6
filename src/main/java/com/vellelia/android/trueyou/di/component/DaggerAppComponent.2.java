package com.vellelia.android.trueyou.di.component;
import android.content.Context;
import com.vellelia.android.trueyou.api.DmpBackEndApiService;
import com.vellelia.android.trueyou.api.DmpBackEndApiXMLService;
import com.vellelia.android.trueyou.api.DmpProfileApiService;
import com.vellelia.android.trueyou.api.DmpSevenApiService;
import com.vellelia.android.trueyou.data.local.database.FavoriteDao;
import com.vellelia.android.trueyou.data.local.database.TrueyouDatabase;
import com.vellelia.android.trueyou.data.repository.api.CurrentTimeApiRepository;
import com.vellelia.android.trueyou.data.repository.api.CurrentTimeApiRepositoryImpl_Factory;
import com.vellelia.android.trueyou.data.repository.api.FCMRepository;
import com.vellelia.android.trueyou.data.repository.api.FavoriteApiRepository;
import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository;
import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepositoryImpl_Factory;
import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository;
import com.vellelia.android.trueyou.data.repository.local.preference.Apim3CMPTokenLocalRepository;
import com.vellelia.android.trueyou.data.repository.local.preference.ApimTokenLocalRepository;
import com.vellelia.android.trueyou.data.repository.local.preference.AppConfigLocalRepository;
import com.vellelia.android.trueyou.data.repository.local.preference.AppFlyerLocalRepository;
import com.vellelia.android.trueyou.data.repository.local.preference.DeviceDataLocalRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.AccessBlockingTokenFirebaseRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.AnnouncePopupFirebaseRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.AnnouncePopupFirebaseRepositoryImpl_Factory;
import com.vellelia.android.trueyou.data.repository.remoteconfig.Apim3CMPTokenFirebaseRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.Apim3CMPTokenFirebaseRepositoryImpl_Factory;
import com.vellelia.android.trueyou.data.repository.remoteconfig.ApimTokenFirebaseRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.FAQsFirebaseRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.FAQsFirebaseRepositoryImpl_Factory;
import com.vellelia.android.trueyou.data.repository.remoteconfig.SlidingMenuFirebaseRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.SlidingMenuFirebaseRepositoryImpl_Factory;
import com.vellelia.android.trueyou.di.module.AppModule_ProvideContextFactory;
import com.vellelia.android.trueyou.di.module.AppModule_ProvideGoogleAnalyticsTrackerFactory;
import com.vellelia.android.trueyou.di.module.AppModule_ProvideLastLocationProviderFactory;
import com.vellelia.android.trueyou.di.module.DataModule_ProvideDatabaseFactory;
import com.vellelia.android.trueyou.di.module.DataModule_ProvideDatabaseNameFactory;
import com.vellelia.android.trueyou.di.module.DataModule_ProvideFavoriteDaoFactory;
import com.vellelia.android.trueyou.di.module.DataModule_ProvidePreferenceFactory;
import com.vellelia.android.trueyou.di.module.DataModule_ProvideRedeemHistoryDaoFactory;
import com.vellelia.android.trueyou.di.module.DataModule_ProvideTrueyoutDatabaseFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideDmpBackEndApiFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideDmpBackEndApiXMLFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideDmpProfileApiFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideDmpSevenApiFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideRetrofitDmpBackEndFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideRetrofitDmpBackEndXMLFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideRetrofitDmpProfileApiFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideRetrofitDmpSevenApiFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideRetrofitTransitionWorkerApiFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideRetrofitTrueCustomerXMLFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideTransitionWorkerApiFactory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideTrueCustomerXMLFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideAccessBlockingTokenFirebaseRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideApim3CMPTokenLocalRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideApimTokenFirebaseRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideApimTokenLocalRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideAppConfigLocalRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideAppFlyerLocalRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideDeviceDataLocalRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideFCMRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideFavoriteApiRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideFavoriteLocalRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideLanguageLocalRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideNPSLocalRepositoryImplFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvidePrivilegeApiRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideProfileLocalRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideSevenElevenApiRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideUserInfoApiRepositoryFactory;
import com.vellelia.android.trueyou.di.module.RepositoryModule_ProvideWefreshFirebaseRepositoryFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideAddFavoriteUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideApply7CouponUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideApplyCampaignUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideCheckAccessBlockingUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideDeleteFavoriteUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetAccessBlockingUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetAllFavoriteIdUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetApim3CMPTokenUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetAppFlyerIdUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetDeviceIdUserUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetDisplayNameUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetFCMTokenUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetFavoriteByContentIdUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetMy7CouponUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetNonTrueFAQUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetPrivilegeDetailListUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetRedeemCountUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetRemindCountUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetShowNPSUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetSlidingMenuUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideGetUserInfoUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideIncreaseRedeemCountUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideIsActiveNPSUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideIsSetFCMTokenUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideMerchantUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideProfileUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideRefreshApim3CMPTokenUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideRefreshApimTokenUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSaveAppFlyerUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSaveCurrentLanguageFromDeviceUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSaveCurrentLanguageUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSetDeviceIdUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSetDisableFCMTokenUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSetRedeemCountUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideSevenElevenUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideTruePointSevenUseCaseFactory;
import com.vellelia.android.trueyou.di.module.UseCaseModule_ProvideTruePointUseCaseFactory;
import com.vellelia.android.trueyou.domain.usecase.AddFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.Apply7CouponUseCase;
import com.vellelia.android.trueyou.domain.usecase.ApplyCampaignUseCase;
import com.vellelia.android.trueyou.domain.usecase.CheckAccessBlockingUseCase;
import com.vellelia.android.trueyou.domain.usecase.DeleteFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAccessBlockingUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAllFavoriteIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAnnouncePopupConfigUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAnnouncePopupConfigUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentTimeUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentTimeUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeFAQIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeFAQIdUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCaseImpl_Factory;
import com.vellelia.android.trueyou.firebase.TrueyouFirebase;
import com.vellelia.android.trueyou.firebase.TrueyouFirebaseImpl_Factory;
import com.vellelia.android.trueyou.utils.LastLocationProvider;

import i.a.a_2;

/**
 * Implements AppComponent by holding one provider field per binding. Every field is filled once,
 * in initialize, and the fields are read by later lines of initialize itself.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each *ImplProvider field keeps the bare factory for an Impl class. The matching bind* field
   * keeps that factory after it has gone through g.c.c.a. Later lines pass only the bind* field
   * onward.
   */
  private AnnouncePopupFirebaseRepositoryImpl_Factory announcePopupFirebaseRepositoryImplProvider;

  private Apim3CMPTokenFirebaseRepositoryImpl_Factory apim3CMPTokenFirebaseRepositoryImplProvider;

  /**
   * A bind* field is declared as its interface type, so consumers depend on the interface rather
   * than on the Impl factory behind it.
   */
  private a_2<AnnouncePopupFirebaseRepository> bindAnnouncePopupFirebaseRepositoryProvider;

  private a_2<Apim3CMPTokenFirebaseRepository> bindApim3CMPTokenFirebaseRepositoryProvider;

  private a_2<CurrentTimeApiRepository> bindCurrentTimeApiRepositoryProvider;

  private a_2<FAQsFirebaseRepository> bindFAQsFirebaseRepositoryProvider;

  private a_2<GetAnnouncePopupConfigUseCase> bindGetAnnouncePopupConfigUseCaseProvider;

  private a_2<GetApimTokenUseCase> bindGetApimTokenUseCaseProvider;

  private a_2<GetCurrentLanguageUseCase> bindGetCurrentLanguageUseCaseProvider;

  private a_2<GetCurrentTimeUseCase> bindGetCurrentTimeUseCaseProvider;

  private a_2<GetPrivilegeFAQIdUseCase> bindGetPrivilegeFAQIdUseCaseProvider;

  private a_2<GetSsoIdUseCase> bindGetSsoIdUseCaseProvider;

  private a_2<MerchantApiRepository> bindMerchantApiRepositoryProvider;

  private a_2<SlidingMenuFirebaseRepository> bindSlidingMenuFirebaseRepositoryProvider;

  private a_2<TrueyouFirebase> bindTrueyouFirebaseProvider;

  private CurrentTimeApiRepositoryImpl_Factory currentTimeApiRepositoryImplProvider;

  private FAQsFirebaseRepositoryImpl_Factory fAQsFirebaseRepositoryImplProvider;

  private GetAnnouncePopupConfigUseCaseImpl_Factory getAnnouncePopupConfigUseCaseImplProvider;

  private GetApimTokenUseCaseImpl_Factory getApimTokenUseCaseImplProvider;

  private GetCurrentLanguageUseCaseImpl_Factory getCurrentLanguageUseCaseImplProvider;

  private GetCurrentTimeUseCaseImpl_Factory getCurrentTimeUseCaseImplProvider;

  private GetPrivilegeFAQIdUseCaseImpl_Factory getPrivilegeFAQIdUseCaseImplProvider;

  private GetSsoIdUseCaseImpl_Factory getSsoIdUseCaseImplProvider;

  private MerchantApiRepositoryImpl_Factory merchantApiRepositoryImplProvider;

  private a_2<AccessBlockingTokenFirebaseRepository> provideAccessBlockingTokenFirebaseRepositoryProvider;

  private a_2<AddFavoriteUseCase> provideAddFavoriteUseCaseProvider;

  private a_2<Apim3CMPTokenLocalRepository> provideApim3CMPTokenLocalRepositoryProvider;

  private a_2<ApimTokenFirebaseRepository> provideApimTokenFirebaseRepositoryProvider;

  private a_2<ApimTokenLocalRepository> provideApimTokenLocalRepositoryProvider;

  private a_2<AppConfigLocalRepository> provideAppConfigLocalRepositoryProvider;

  private a_2<AppFlyerLocalRepository> provideAppFlyerLocalRepositoryProvider;

  private a_2<Apply7CouponUseCase> provideApply7CouponUseCaseProvider;

  private a_2<ApplyCampaignUseCase> provideApplyCampaignUseCaseProvider;

  private a_2<CheckAccessBlockingUseCase> provideCheckAccessBlockingUseCaseProvider;

  private a_2<Context> provideContextProvider;

  private a_2<String> provideDatabaseNameProvider;

  private a_2<TrueyouDatabase> provideDatabaseProvider;

  private a_2<DeleteFavoriteUseCase> provideDeleteFavoriteUseCaseProvider;

  private a_2<DeviceDataLocalRepository> provideDeviceDataLocalRepositoryProvider;

  private a_2<DmpBackEndApiService> provideDmpBackEndApiProvider;

  private a_2<DmpBackEndApiXMLService> provideDmpBackEndApiXMLProvider;

  private a_2<DmpProfileApiService> provideDmpProfileApiProvider;

  private a_2<DmpSevenApiService> provideDmpSevenApiProvider;

  private a_2<FCMRepository> provideFCMRepositoryProvider;

  private a_2<FavoriteApiRepository> provideFavoriteApiRepositoryProvider;

  private a_2<FavoriteDao> provideFavoriteDaoProvider;

  private a_2<FavoriteLocalRepository> provideFavoriteLocalRepositoryProvider;

  private a_2<GetAccessBlockingUseCase> provideGetAccessBlockingUseCaseProvider;

  private a_2<GetAllFavoriteIdUseCase> provideGetAllFavoriteIdUseCaseProvider;

  private a_2<LastLocationProvider> provideLastLocationProvider;

  // Builds the scoped providers of the object graph from the builder's modules.
  private void initialize(Builder builder) {
    // Context must be set up first. The preference, last-location, analytics and database
    // providers below all take provideContextProvider, and a field read before assignment would
    // still be null.
    provideContextProvider = g.c.c.a(AppModule_ProvideContextFactory.create(builder.appModule));
    // This one preference provider is passed to the language, token, AppFlyer, device-data,
    // profile, NPS, user-info and app-config repositories. All of them read from the same source.
    providePreferenceProvider = g.c.c.a(DataModule_ProvidePreferenceFactory.create(builder.dataModule,
        provideContextProvider));
    // The nested assignment sets provideLanguageLocalRepositoryProvider while building the use
    // case. The save-language use case reuses it lower down, so that field must be assigned here,
    // before that line runs.
    bindGetCurrentLanguageUseCaseProvider = g.c.c.a(getCurrentLanguageUseCaseImplProvider = GetCurrentLanguageUseCaseImpl_Factory.create(provideLanguageLocalRepositoryProvider = g.c.c.a(RepositoryModule_ProvideLanguageLocalRepositoryFactory.create(builder.repositoryModule,
        providePreferenceProvider))));
    // This factory takes no arguments, and every Firebase-backed repository below takes this
    // provider. It has to stay ahead of all of them.
    bindTrueyouFirebaseProvider = g.c.c.a(TrueyouFirebaseImpl_Factory.create());
    provideAccessBlockingTokenFirebaseRepositoryProvider = g.c.c.a(RepositoryModule_ProvideAccessBlockingTokenFirebaseRepositoryFactory.create(builder.repositoryModule,
        bindTrueyouFirebaseProvider));
    // The arguments are read at this point, so both the language use case and the access-blocking
    // repository must already be assigned above.
    provideGetAccessBlockingUseCaseProvider = g.c.c.a(UseCaseModule_ProvideGetAccessBlockingUseCaseFactory.create(builder.useCaseModule,
        bindGetCurrentLanguageUseCaseProvider, provideAccessBlockingTokenFirebaseRepositoryProvider));
    // The check use case is built only on top of the get use case. Swapping these two lines would
    // pass a null provider.
    provideCheckAccessBlockingUseCaseProvider = g.c.c.a(UseCaseModule_ProvideCheckAccessBlockingUseCaseFactory.create(builder.useCaseModule,
        provideGetAccessBlockingUseCaseProvider));
    provideApimTokenLocalRepositoryProvider = g.c.c.a(RepositoryModule_ProvideApimTokenLocalRepositoryFactory.create(builder.repositoryModule,
        providePreferenceProvider));
    provideApimTokenFirebaseRepositoryProvider = g.c.c.a(RepositoryModule_ProvideApimTokenFirebaseRepositoryFactory.create(builder.repositoryModule,
        bindTrueyouFirebaseProvider));
    // The refresh use case takes both the local token store and the Firebase token source, so both
    // must be assigned first.
    provideRefreshApimTokenUseCaseProvider = g.c.c.a(UseCaseModule_ProvideRefreshApimTokenUseCaseFactory.create(builder.useCaseModule,
        provideApimTokenLocalRepositoryProvider, provideApimTokenFirebaseRepositoryProvider));
    provideApim3CMPTokenLocalRepositoryProvider = g.c.c.a(RepositoryModule_ProvideApim3CMPTokenLocalRepositoryFactory.create(builder.repositoryModule,
        providePreferenceProvider));
    // The Impl factory is kept in its own field and the g.c.c.a result goes to the bind field. The
    // refresh use case on the next line uses the bind field.
    bindApim3CMPTokenFirebaseRepositoryProvider = g.c.c.a(apim3CMPTokenFirebaseRepositoryImplProvider = Apim3CMPTokenFirebaseRepositoryImpl_Factory.create(bindTrueyouFirebaseProvider));
    provideRefreshApim3CMPTokenUseCaseProvider = g.c.c.a(UseCaseModule_ProvideRefreshApim3CMPTokenUseCaseFactory.create(builder.useCaseModule,
        provideApim3CMPTokenLocalRepositoryProvider, bindApim3CMPTokenFirebaseRepositoryProvider));
    provideSaveCurrentLanguageUseCaseProvider = g.c.c.a(UseCaseModule_ProvideSaveCurrentLanguageUseCaseFactory.create(builder.useCaseModule,
        provideLanguageLocalRepositoryProvider));
    // Saving the language from the device depends on both getting and saving the current language.
    // Both must be built before this line.
    provideSaveCurrentLanguageFromDeviceUseCaseProvider = g.c.c.a(UseCaseModule_ProvideSaveCurrentLanguageFromDeviceUseCaseFactory.create(builder.useCaseModule,
        bindGetCurrentLanguageUseCaseProvider, provideSaveCurrentLanguageUseCaseProvider));
    provideAppFlyerLocalRepositoryProvider = g.c.c.a(RepositoryModule_ProvideAppFlyerLocalRepositoryFactory.create(builder.repositoryModule,
        providePreferenceProvider));
    provideSaveAppFlyerUseCaseProvider = g.c.c.a(UseCaseModule_ProvideSaveAppFlyerUseCaseFactory.create(builder.useCaseModule,
        provideAppFlyerLocalRepositoryProvider));
    provideDeviceDataLocalRepositoryProvider = g.c.c.a(RepositoryModule_ProvideDeviceDataLocalRepositoryFactory.create(builder.repositoryModule,
        providePreferenceProvider));
    provideSetDeviceIdUseCaseProvider = g.c.c.a(UseCaseModule_ProvideSetDeviceIdUseCaseFactory.create(builder.useCaseModule,
        provideDeviceDataLocalRepositoryProvider));
    // Each Retrofit provider is created just before the API service that takes it. Reordering a
    // pair would hand the service factory a null.
    provideRetrofitDmpBackEndProvider = g.c.c.a(RemoteDataModule_ProvideRetrofitDmpBackEndFactory.create(builder.remoteDataModule));
    provideDmpBackEndApiProvider = g.c.c.a(RemoteDataModule_ProvideDmpBackEndApiFactory.create(builder.remoteDataModule,
        provideRetrofitDmpBackEndProvider));
    provideRetrofitDmpSevenApiProvider = g.c.c.a(RemoteDataModule_ProvideRetrofitDmpSevenApiFactory.create(builder.remoteDataModule));
    provideDmpSevenApiProvider = g.c.c.a(RemoteDataModule_ProvideDmpSevenApiFactory.create(builder.remoteDataModule,
        provideRetrofitDmpSevenApiProvider));
    // The 7-Eleven repository needs both the back-end API and the seven API. Those are built on
    // the two lines above.
    provideSevenElevenApiRepositoryProvider = g.c.c.a(RepositoryModule_ProvideSevenElevenApiRepositoryFactory.create(builder.repositoryModule,
        provideDmpBackEndApiProvider, provideDmpSevenApiProvider));
    // bindGetApimTokenUseCaseProvider is shared by the 7-Eleven use case, the coupon list use case
    // and the privilege detail use case. All of those lines must come after this one.
    bindGetApimTokenUseCaseProvider = g.c.c.a(getApimTokenUseCaseImplProvider = GetApimTokenUseCaseImpl_Factory.create(provideApimTokenLocalRepositoryProvider));
    provideSevenElevenUseCaseProvider = g.c.c.a(UseCaseModule_ProvideSevenElevenUseCaseFactory.create(builder.useCaseModule,
        provideSevenElevenApiRepositoryProvider, bindGetApimTokenUseCaseProvider));
    // This nested assignment also sets provideProfileLocalRepositoryProvider. The display-name use
    // case near the end reads that field, so this line has to stay above it.
    bindGetSsoIdUseCaseProvider = g.c.c.a(getSsoIdUseCaseImplProvider = GetSsoIdUseCaseImpl_Factory.create(provideProfileLocalRepositoryProvider = g.c.c.a(RepositoryModule_ProvideProfileLocalRepositoryFactory.create(builder.repositoryModule,
        providePreferenceProvider))));
    provideLastLocationProvider = g.c.c.a(AppModule_ProvideLastLocationProviderFactory.create(builder.appModule,
        provideContextProvider));
    provideGetAppFlyerIdUseCaseProvider = g.c.c.a(UseCaseModule_ProvideGetAppFlyerIdUseCaseFactory.create(builder.useCaseModule,
        provideAppFlyerLocalRepositoryProvider));
    provideGetDeviceIdUserUseCaseProvider = g.c.c.a(UseCaseModule_ProvideGetDeviceIdUserUseCaseFactory.create(builder.useCaseModule,
        provideDeviceDataLocalRepositoryProvider));
    // The analytics tracker takes five earlier providers: SSO id, last location, AppFlyer id,
    // device id and current language. It must stay below all the lines that assign them.
    provideGoogleAnalyticsTrackerProvider = g.c.c.a(AppModule_ProvideGoogleAnalyticsTrackerFactory.create(builder.appModule,
        provideContextProvider, bindGetSsoIdUseCaseProvider, provideLastLocationProvider,
        provideGetAppFlyerIdUseCaseProvider, provideGetDeviceIdUserUseCaseProvider,
        bindGetCurrentLanguageUseCaseProvider));
    provideGetApim3CMPTokenUseCaseProvider = g.c.c.a(UseCaseModule_ProvideGetApim3CMPTokenUseCaseFactory.create(builder.useCaseModule,
        provideApim3CMPTokenLocalRepositoryProvider));
    provideRetrofitTrueCustomerXMLProvider = g.c.c.a(RemoteDataModule_ProvideRetrofitTrueCustomerXMLFactory.create(builder.remoteDataModule));
    provideTrueCustomerXMLProvider = g.c.c.a(RemoteDataModule_ProvideTrueCustomerXMLFactory.create(builder.remoteDataModule,
        provideRetrofitTrueCustomerXMLProvider));
    provideRetrofitTransitionWorkerApiProvider = g.c.c.a(RemoteDataModule_ProvideRetrofitTransitionWorkerApiFactory.create(builder.remoteDataModule));
    provideTransitionWorkerApiProvider = g.c.c.a(RemoteDataModule_ProvideTransitionWorkerApiFactory.create(builder.remoteDataModule,
        provideRetrofitTransitionWorkerApiProvider));
    // The user-info repository mixes two remote services with local preferences. The XML and
    // transition-worker services must be built just above it.
    provideUserInfoApiRepositoryProvider = g.c.c.a(RepositoryModule_ProvideUserInfoApiRepositoryFactory.create(builder.repositoryModule,
        provideTrueCustomerXMLProvider, provideTransitionWorkerApiProvider, providePreferenceProvider));
    // provideGetUserInfoUseCaseProvider is passed to the coupon, apply-coupon, point,
    // privilege-detail and apply-campaign use cases. Moving this line below any of them would give
    // that use case a null.
    provideGetUserInfoUseCaseProvider = g.c.c.a(UseCaseModule_ProvideGetUserInfoUseCaseFactory.create(builder.useCaseModule,
        provideUserInfoApiRepositoryProvider));
    // Fetching the user's coupons takes both token use cases, user info and the 7-Eleven
    // repository, in that argument order.
    provideGetMy7CouponUseCaseProvider = g.c.c.a(UseCaseModule_ProvideGetMy7CouponUseCaseFactory.create(builder.useCaseModule,
        bindGetApimTokenUseCaseProvider, provideGetApim3CMPTokenUseCaseProvider,
        provideGetUserInfoUseCaseProvider, provideSevenElevenApiRepositoryProvider));
    bindFAQsFirebaseRepositoryProvider = g.c.c.a(fAQsFirebaseRepositoryImplProvider = FAQsFirebaseRepositoryImpl_Factory.create(bindTrueyouFirebaseProvider));
    provideGetNonTrueFAQUseCaseProvider = g.c.c.a(UseCaseModule_ProvideGetNonTrueFAQUseCaseFactory.create(builder.useCaseModule,
        bindFAQsFirebaseRepositoryProvider));
    // One NPS repository backs the set, get and remind redeem counts and the active-NPS flag. All
    // of them share this provider.
    provideNPSLocalRepositoryImplProvider = g.c.c.a(RepositoryModule_ProvideNPSLocalRepositoryImplFactory.create(builder.repositoryModule,
        providePreferenceProvider));
    provideSetRedeemCountUseCaseProvider = g.c.c.a(UseCaseModule_ProvideSetRedeemCountUseCaseFactory.create(builder.useCaseModule,
        provideNPSLocalRepositoryImplProvider));
    provideGetRedeemCountUseCaseProvider = g.c.c.a(UseCaseModule_ProvideGetRedeemCountUseCaseFactory.create(builder.useCaseModule,
        provideNPSLocalRepositoryImplProvider));
    // Increasing the redeem count is built from the set and get use cases. Both must exist first,
    // so these three lines keep their order.
    provideIncreaseRedeemCountUseCaseProvider = g.c.c.a(UseCaseModule_ProvideIncreaseRedeemCountUseCaseFactory.create(builder.useCaseModule,
        provideSetRedeemCountUseCaseProvider, provideGetRedeemCountUseCaseProvider));
    // Applying a coupon takes the increase-redeem-count use case. Redeeming a coupon therefore
    // goes through the same counter as applying a campaign below.
    provideApply7CouponUseCaseProvider = g.c.c.a(UseCaseModule_ProvideApply7CouponUseCaseFactory.create(builder.useCaseModule,
        provideGetApim3CMPTokenUseCaseProvider, provideSevenElevenApiRepositoryProvider,
        provideGetUserInfoUseCaseProvider, provideIncreaseRedeemCountUseCaseProvider));
    provideProfileUseCaseProvider = g.c.c.a(UseCaseModule_ProvideProfileUseCaseFactory.create(builder.useCaseModule,
        provideUserInfoApiRepositoryProvider, provideSaveCurrentLanguageUseCaseProvider));
    provideTruePointSevenUseCaseProvider = g.c.c.a(UseCaseModule_ProvideTruePointSevenUseCaseFactory.create(builder.useCaseModule,
        provideGetUserInfoUseCaseProvider));
    // The database provider below takes this provider and the name provider, so both are created
    // first.
    provideTrueyoutDatabaseProvider = g.c.c.a(DataModule_ProvideTrueyoutDatabaseFactory.create(builder.dataModule));
    provideDatabaseNameProvider = g.c.c.a(DataModule_ProvideDatabaseNameFactory.create(builder.dataModule));
    // Depends on Context, the TrueyouDatabase provider and the database name. All three must
    // already be assigned.
    provideDatabaseProvider = g.c.c.a(DataModule_ProvideDatabaseFactory.create(builder.dataModule,
        provideContextProvider, provideTrueyoutDatabaseProvider, provideDatabaseNameProvider));
    // The favorite DAO and the redeem-history DAO further down both take this one database
    // provider.
    provideFavoriteDaoProvider = g.c.c.a(DataModule_ProvideFavoriteDaoFactory.create(builder.dataModule,
        provideDatabaseProvider));
    // The local favorite repository is shared by the add, delete, get-by-content-id and
    // get-all-ids use cases.
    provideFavoriteLocalRepositoryProvider = g.c.c.a(RepositoryModule_ProvideFavoriteLocalRepositoryFactory.create(builder.repositoryModule,
        provideFavoriteDaoProvider));
    provideRetrofitDmpProfileApiProvider = g.c.c.a(RemoteDataModule_ProvideRetrofitDmpProfileApiFactory.create(builder.remoteDataModule));
    provideDmpProfileApiProvider = g.c.c.a(RemoteDataModule_ProvideDmpProfileApiFactory.create(builder.remoteDataModule,
        provideRetrofitDmpProfileApiProvider));
    provideFavoriteApiRepositoryProvider = g.c.c.a(RepositoryModule_ProvideFavoriteApiRepositoryFactory.create(builder.repositoryModule,
        provideDmpProfileApiProvider));
    // Adding and deleting a favorite each take both the local repository and the profile API
    // repository. That lets one action touch both stores.
    provideAddFavoriteUseCaseProvider = g.c.c.a(UseCaseModule_ProvideAddFavoriteUseCaseFactory.create(builder.useCaseModule,
        provideFavoriteLocalRepositoryProvider, provideFavoriteApiRepositoryProvider));
    provideDeleteFavoriteUseCaseProvider = g.c.c.a(UseCaseModule_ProvideDeleteFavoriteUseCaseFactory.create(builder.useCaseModule,
        provideFavoriteLocalRepositoryProvider, provideFavoriteApiRepositoryProvider));
    provideGetFavoriteByContentIdUseCaseProvider = g.c.c.a(UseCaseModule_ProvideGetFavoriteByContentIdUseCaseFactory.create(builder.useCaseModule,
        provideFavoriteLocalRepositoryProvider));
    provideGetRemindCountUseCaseProvider = g.c.c.a(UseCaseModule_ProvideGetRemindCountUseCaseFactory.create(builder.useCaseModule,
        provideNPSLocalRepositoryImplProvider));
    provideIsActiveNPSUseCaseProvider = g.c.c.a(UseCaseModule_ProvideIsActiveNPSUseCaseFactory.create(builder.useCaseModule,
        provideNPSLocalRepositoryImplProvider));
    // The show-NPS decision combines redeem count, remind count and the active flag. The remind
    // count and active flag are built on the two lines above.
    provideGetShowNPSUseCaseProvider = g.c.c.a(UseCaseModule_ProvideGetShowNPSUseCaseFactory.create(builder.useCaseModule,
        provideGetRedeemCountUseCaseProvider, provideGetRemindCountUseCaseProvider,
        provideIsActiveNPSUseCaseProvider));
    provideWefreshFirebaseRepositoryProvider = g.c.c.a(RepositoryModule_ProvideWefreshFirebaseRepositoryFactory.create(builder.repositoryModule,
        bindTrueyouFirebaseProvider));
    provideGetAllFavoriteIdUseCaseProvider = g.c.c.a(UseCaseModule_ProvideGetAllFavoriteIdUseCaseFactory.create(builder.useCaseModule,
        provideFavoriteLocalRepositoryProvider));
    provideRetrofitDmpBackEndXMLProvider = g.c.c.a(RemoteDataModule_ProvideRetrofitDmpBackEndXMLFactory.create(builder.remoteDataModule));
    provideDmpBackEndApiXMLProvider = g.c.c.a(RemoteDataModule_ProvideDmpBackEndApiXMLFactory.create(builder.remoteDataModule,
        provideRetrofitDmpBackEndXMLProvider));
    // The privilege repository takes the transition-worker, back-end and back-end XML services.
    // The XML one is built just above, and the other two were built earlier.
    providePrivilegeApiRepositoryProvider = g.c.c.a(RepositoryModule_ProvidePrivilegeApiRepositoryFactory.create(builder.repositoryModule,
        provideTransitionWorkerApiProvider, provideDmpBackEndApiProvider, provideDmpBackEndApiXMLProvider));
    // Six dependencies, all assigned earlier: API token, language, user info, the Wefresh Firebase
    // repository, all favorite ids and the privilege repository.
    provideGetPrivilegeDetailListUseCaseProvider = g.c.c.a(UseCaseModule_ProvideGetPrivilegeDetailListUseCaseFactory.create(builder.useCaseModule,
        bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider,
        provideGetUserInfoUseCaseProvider, provideWefreshFirebaseRepositoryProvider,
        provideGetAllFavoriteIdUseCaseProvider, providePrivilegeApiRepositoryProvider));
    provideTruePointUseCaseProvider = g.c.c.a(UseCaseModule_ProvideTruePointUseCaseFactory.create(builder.useCaseModule,
        provideGetUserInfoUseCaseProvider));
    // The local holds the same provider as the field. It is what gets passed to the merchant
    // repository on the next line.
    a_2 redeemHistoryDaoProvider = provideRedeemHistoryDaoProvider = g.c.c.a(DataModule_ProvideRedeemHistoryDaoFactory.create(builder.dataModule,
        provideDatabaseProvider));
    // The merchant repository needs the back-end API, the redeem-history DAO and the Firebase
    // provider. All three are assigned above.
    bindMerchantApiRepositoryProvider = g.c.c.a(merchantApiRepositoryImplProvider = MerchantApiRepositoryImpl_Factory.create(provideDmpBackEndApiProvider,
        redeemHistoryDaoProvider, bindTrueyouFirebaseProvider));
    // Applying a campaign reuses the same increase-redeem-count provider as applying a coupon.
    provideApplyCampaignUseCaseProvider = g.c.c.a(UseCaseModule_ProvideApplyCampaignUseCaseFactory.create(builder.useCaseModule,
        provideGetUserInfoUseCaseProvider, providePrivilegeApiRepositoryProvider,
        provideIncreaseRedeemCountUseCaseProvider));
    // This one line creates the current-time repository and wraps it, then builds and wraps the
    // use case on top of it. Both the merchant use case and the announce-popup use case read
    // bindGetCurrentTimeUseCaseProvider.
    bindGetCurrentTimeUseCaseProvider = g.c.c.a(getCurrentTimeUseCaseImplProvider = GetCurrentTimeUseCaseImpl_Factory.create(bindCurrentTimeApiRepositoryProvider = g.c.c.a(currentTimeApiRepositoryImplProvider = CurrentTimeApiRepositoryImpl_Factory.create(provideDmpBackEndApiProvider))));
    // Must come after the merchant repository, the apply-campaign use case and the current-time
    // use case. It takes all three.
    provideMerchantUseCaseProvider = g.c.c.a(UseCaseModule_ProvideMerchantUseCaseFactory.create(builder.useCaseModule,
        bindMerchantApiRepositoryProvider, provideApplyCampaignUseCaseProvider,
        bindGetCurrentTimeUseCaseProvider));
    // Reuses the FAQ repository that the non-True FAQ use case already takes, so both read from
    // one provider.
    bindGetPrivilegeFAQIdUseCaseProvider = g.c.c.a(getPrivilegeFAQIdUseCaseImplProvider = GetPrivilegeFAQIdUseCaseImpl_Factory.create(bindFAQsFirebaseRepositoryProvider));
    bindSlidingMenuFirebaseRepositoryProvider = g.c.c.a(slidingMenuFirebaseRepositoryImplProvider = SlidingMenuFirebaseRepositoryImpl_Factory.create(bindTrueyouFirebaseProvider));
    provideGetSlidingMenuUseCaseProvider = g.c.c.a(UseCaseModule_ProvideGetSlidingMenuUseCaseFactory.create(builder.useCaseModule,
        bindGetCurrentLanguageUseCaseProvider, bindSlidingMenuFirebaseRepositoryProvider));
    provideGetDisplayNameUseCaseProvider = g.c.c.a(UseCaseModule_ProvideGetDisplayNameUseCaseFactory.create(builder.useCaseModule,
        provideProfileLocalRepositoryProvider));
    // The announce-popup repository is created and assigned inline. The use case also needs the
    // current-time use case, which is why this line sits below its assignment.
    bindGetAnnouncePopupConfigUseCaseProvider = g.c.c.a(getAnnouncePopupConfigUseCaseImplProvider = GetAnnouncePopupConfigUseCaseImpl_Factory.create(bindAnnouncePopupFirebaseRepositoryProvider = g.c.c.a(announcePopupFirebaseRepositoryImplProvider = AnnouncePopupFirebaseRepositoryImpl_Factory.create(bindTrueyouFirebaseProvider)),
        bindGetCurrentTimeUseCaseProvider));
    // The FCM repository takes only the module. Nothing else in this method has to precede it.
    provideFCMRepositoryProvider = g.c.c.a(RepositoryModule_ProvideFCMRepositoryFactory.create(builder.repositoryModule));
    provideGetFCMTokenUseCaseProvider = g.c.c.a(UseCaseModule_ProvideGetFCMTokenUseCaseFactory.create(builder.useCaseModule,
        provideFCMRepositoryProvider));
    // One app-config repository is shared by the is-set and set-disable FCM token use cases that
    // follow.
    provideAppConfigLocalRepositoryProvider = g.c.c.a(RepositoryModule_ProvideAppConfigLocalRepositoryFactory.create(builder.repositoryModule,
        providePreferenceProvider));
    provideIsSetFCMTokenUseCaseProvider = g.c.c.a(UseCaseModule_ProvideIsSetFCMTokenUseCaseFactory.create(builder.useCaseModule,
        provideAppConfigLocalRepositoryProvider));
    provideSetDisableFCMTokenUseCaseProvider = g.c.c.a(UseCaseModule_ProvideSetDisableFCMTokenUseCaseFactory.create(builder.useCaseModule,
        provideAppConfigLocalRepositoryProvider));
  }

}
