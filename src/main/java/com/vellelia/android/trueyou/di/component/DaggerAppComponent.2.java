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

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Implements AppComponent by holding one provider field per binding. Every field is filled once,
 * in initialize, and the fields are read by later lines of initialize itself.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each *ImplProvider field keeps the bare factory for an Impl class. The matching bind* field
   * keeps that factory after it has gone through DoubleCheck.provider. Later lines pass only the bind* field
   * onward.
   */
  private AnnouncePopupFirebaseRepositoryImpl_Factory announcePopupFirebaseRepositoryImplProvider;

  private Apim3CMPTokenFirebaseRepositoryImpl_Factory apim3CMPTokenFirebaseRepositoryImplProvider;

  /**
   * A bind* field is declared as its interface type, so consumers depend on the interface rather
   * than on the Impl factory behind it.
   */
  private Provider<AnnouncePopupFirebaseRepository> bindAnnouncePopupFirebaseRepositoryProvider;

  private Provider<Apim3CMPTokenFirebaseRepository> bindApim3CMPTokenFirebaseRepositoryProvider;

  private Provider<CurrentTimeApiRepository> bindCurrentTimeApiRepositoryProvider;

  private Provider<FAQsFirebaseRepository> bindFAQsFirebaseRepositoryProvider;

  private Provider<GetAnnouncePopupConfigUseCase> bindGetAnnouncePopupConfigUseCaseProvider;

  private Provider<GetApimTokenUseCase> bindGetApimTokenUseCaseProvider;

  private Provider<GetCurrentLanguageUseCase> bindGetCurrentLanguageUseCaseProvider;

  private Provider<GetCurrentTimeUseCase> bindGetCurrentTimeUseCaseProvider;

  private Provider<GetPrivilegeFAQIdUseCase> bindGetPrivilegeFAQIdUseCaseProvider;

  private Provider<GetSsoIdUseCase> bindGetSsoIdUseCaseProvider;

  private Provider<MerchantApiRepository> bindMerchantApiRepositoryProvider;

  private Provider<SlidingMenuFirebaseRepository> bindSlidingMenuFirebaseRepositoryProvider;

  private Provider<TrueyouFirebase> bindTrueyouFirebaseProvider;

  private CurrentTimeApiRepositoryImpl_Factory currentTimeApiRepositoryImplProvider;

  private FAQsFirebaseRepositoryImpl_Factory fAQsFirebaseRepositoryImplProvider;

  private GetAnnouncePopupConfigUseCaseImpl_Factory getAnnouncePopupConfigUseCaseImplProvider;

  private GetApimTokenUseCaseImpl_Factory getApimTokenUseCaseImplProvider;

  private GetCurrentLanguageUseCaseImpl_Factory getCurrentLanguageUseCaseImplProvider;

  private GetCurrentTimeUseCaseImpl_Factory getCurrentTimeUseCaseImplProvider;

  private GetPrivilegeFAQIdUseCaseImpl_Factory getPrivilegeFAQIdUseCaseImplProvider;

  private GetSsoIdUseCaseImpl_Factory getSsoIdUseCaseImplProvider;

  private MerchantApiRepositoryImpl_Factory merchantApiRepositoryImplProvider;

  private Provider<AccessBlockingTokenFirebaseRepository> provideAccessBlockingTokenFirebaseRepositoryProvider;

  private Provider<AddFavoriteUseCase> provideAddFavoriteUseCaseProvider;

  private Provider<Apim3CMPTokenLocalRepository> provideApim3CMPTokenLocalRepositoryProvider;

  private Provider<ApimTokenFirebaseRepository> provideApimTokenFirebaseRepositoryProvider;

  private Provider<ApimTokenLocalRepository> provideApimTokenLocalRepositoryProvider;

  private Provider<AppConfigLocalRepository> provideAppConfigLocalRepositoryProvider;

  private Provider<AppFlyerLocalRepository> provideAppFlyerLocalRepositoryProvider;

  private Provider<Apply7CouponUseCase> provideApply7CouponUseCaseProvider;

  private Provider<ApplyCampaignUseCase> provideApplyCampaignUseCaseProvider;

  private Provider<CheckAccessBlockingUseCase> provideCheckAccessBlockingUseCaseProvider;

  private Provider<Context> provideContextProvider;

  private Provider<String> provideDatabaseNameProvider;

  private Provider<TrueyouDatabase> provideDatabaseProvider;

  private Provider<DeleteFavoriteUseCase> provideDeleteFavoriteUseCaseProvider;

  private Provider<DeviceDataLocalRepository> provideDeviceDataLocalRepositoryProvider;

  private Provider<DmpBackEndApiService> provideDmpBackEndApiProvider;

  private Provider<DmpBackEndApiXMLService> provideDmpBackEndApiXMLProvider;

  private Provider<DmpProfileApiService> provideDmpProfileApiProvider;

  private Provider<DmpSevenApiService> provideDmpSevenApiProvider;

  private Provider<FCMRepository> provideFCMRepositoryProvider;

  private Provider<FavoriteApiRepository> provideFavoriteApiRepositoryProvider;

  private Provider<FavoriteDao> provideFavoriteDaoProvider;

  private Provider<FavoriteLocalRepository> provideFavoriteLocalRepositoryProvider;

  private Provider<GetAccessBlockingUseCase> provideGetAccessBlockingUseCaseProvider;

  private Provider<GetAllFavoriteIdUseCase> provideGetAllFavoriteIdUseCaseProvider;

  private Provider<LastLocationProvider> provideLastLocationProvider;

  // Builds the scoped providers of the object graph from the builder's modules.
  private void initialize(Builder builder) {
    // Context must be set up first. The preference, last-location, analytics and database
    // providers below all take provideContextProvider, and a field read before assignment would
    // still be null.
    provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    // This one preference provider is passed to the language, token, AppFlyer, device-data,
    // profile, NPS, user-info and app-config repositories. All of them read from the same source.
    providePreferenceProvider = DoubleCheck.provider(DataModule_ProvidePreferenceFactory.create(builder.dataModule,
        provideContextProvider));
    // The nested assignment sets provideLanguageLocalRepositoryProvider while building the use
    // case. The save-language use case reuses it lower down, so that field must be assigned here,
    // before that line runs.
    bindGetCurrentLanguageUseCaseProvider = DoubleCheck.provider(getCurrentLanguageUseCaseImplProvider = GetCurrentLanguageUseCaseImpl_Factory.create(provideLanguageLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideLanguageLocalRepositoryFactory.create(builder.repositoryModule,
        providePreferenceProvider))));
    // This factory takes no arguments, and every Firebase-backed repository below takes this
    // provider. It has to stay ahead of all of them.
    bindTrueyouFirebaseProvider = DoubleCheck.provider(TrueyouFirebaseImpl_Factory.create());
    provideAccessBlockingTokenFirebaseRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAccessBlockingTokenFirebaseRepositoryFactory.create(builder.repositoryModule,
        bindTrueyouFirebaseProvider));
    // The arguments are read at this point, so both the language use case and the access-blocking
    // repository must already be assigned above.
    provideGetAccessBlockingUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetAccessBlockingUseCaseFactory.create(builder.useCaseModule,
        bindGetCurrentLanguageUseCaseProvider, provideAccessBlockingTokenFirebaseRepositoryProvider));
    // The check use case is built only on top of the get use case. Swapping these two lines would
    // pass a null provider.
    provideCheckAccessBlockingUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideCheckAccessBlockingUseCaseFactory.create(builder.useCaseModule,
        provideGetAccessBlockingUseCaseProvider));
    provideApimTokenLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideApimTokenLocalRepositoryFactory.create(builder.repositoryModule,
        providePreferenceProvider));
    provideApimTokenFirebaseRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideApimTokenFirebaseRepositoryFactory.create(builder.repositoryModule,
        bindTrueyouFirebaseProvider));
    // The refresh use case takes both the local token store and the Firebase token source, so both
    // must be assigned first.
    provideRefreshApimTokenUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideRefreshApimTokenUseCaseFactory.create(builder.useCaseModule,
        provideApimTokenLocalRepositoryProvider, provideApimTokenFirebaseRepositoryProvider));
    provideApim3CMPTokenLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideApim3CMPTokenLocalRepositoryFactory.create(builder.repositoryModule,
        providePreferenceProvider));
    // The Impl factory is kept in its own field and the DoubleCheck.provider result goes to the bind field. The
    // refresh use case on the next line uses the bind field.
    bindApim3CMPTokenFirebaseRepositoryProvider = DoubleCheck.provider(apim3CMPTokenFirebaseRepositoryImplProvider = Apim3CMPTokenFirebaseRepositoryImpl_Factory.create(bindTrueyouFirebaseProvider));
    provideRefreshApim3CMPTokenUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideRefreshApim3CMPTokenUseCaseFactory.create(builder.useCaseModule,
        provideApim3CMPTokenLocalRepositoryProvider, bindApim3CMPTokenFirebaseRepositoryProvider));
    provideSaveCurrentLanguageUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSaveCurrentLanguageUseCaseFactory.create(builder.useCaseModule,
        provideLanguageLocalRepositoryProvider));
    // Saving the language from the device depends on both getting and saving the current language.
    // Both must be built before this line.
    provideSaveCurrentLanguageFromDeviceUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSaveCurrentLanguageFromDeviceUseCaseFactory.create(builder.useCaseModule,
        bindGetCurrentLanguageUseCaseProvider, provideSaveCurrentLanguageUseCaseProvider));
    provideAppFlyerLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAppFlyerLocalRepositoryFactory.create(builder.repositoryModule,
        providePreferenceProvider));
    provideSaveAppFlyerUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSaveAppFlyerUseCaseFactory.create(builder.useCaseModule,
        provideAppFlyerLocalRepositoryProvider));
    provideDeviceDataLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDeviceDataLocalRepositoryFactory.create(builder.repositoryModule,
        providePreferenceProvider));
    provideSetDeviceIdUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSetDeviceIdUseCaseFactory.create(builder.useCaseModule,
        provideDeviceDataLocalRepositoryProvider));
    // Each Retrofit provider is created just before the API service that takes it. Reordering a
    // pair would hand the service factory a null.
    provideRetrofitDmpBackEndProvider = DoubleCheck.provider(RemoteDataModule_ProvideRetrofitDmpBackEndFactory.create(builder.remoteDataModule));
    provideDmpBackEndApiProvider = DoubleCheck.provider(RemoteDataModule_ProvideDmpBackEndApiFactory.create(builder.remoteDataModule,
        provideRetrofitDmpBackEndProvider));
    provideRetrofitDmpSevenApiProvider = DoubleCheck.provider(RemoteDataModule_ProvideRetrofitDmpSevenApiFactory.create(builder.remoteDataModule));
    provideDmpSevenApiProvider = DoubleCheck.provider(RemoteDataModule_ProvideDmpSevenApiFactory.create(builder.remoteDataModule,
        provideRetrofitDmpSevenApiProvider));
    // The 7-Eleven repository needs both the back-end API and the seven API. Those are built on
    // the two lines above.
    provideSevenElevenApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSevenElevenApiRepositoryFactory.create(builder.repositoryModule,
        provideDmpBackEndApiProvider, provideDmpSevenApiProvider));
    // bindGetApimTokenUseCaseProvider is shared by the 7-Eleven use case, the coupon list use case
    // and the privilege detail use case. All of those lines must come after this one.
    bindGetApimTokenUseCaseProvider = DoubleCheck.provider(getApimTokenUseCaseImplProvider = GetApimTokenUseCaseImpl_Factory.create(provideApimTokenLocalRepositoryProvider));
    provideSevenElevenUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSevenElevenUseCaseFactory.create(builder.useCaseModule,
        provideSevenElevenApiRepositoryProvider, bindGetApimTokenUseCaseProvider));
    // This nested assignment also sets provideProfileLocalRepositoryProvider. The display-name use
    // case near the end reads that field, so this line has to stay above it.
    bindGetSsoIdUseCaseProvider = DoubleCheck.provider(getSsoIdUseCaseImplProvider = GetSsoIdUseCaseImpl_Factory.create(provideProfileLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProfileLocalRepositoryFactory.create(builder.repositoryModule,
        providePreferenceProvider))));
    provideLastLocationProvider = DoubleCheck.provider(AppModule_ProvideLastLocationProviderFactory.create(builder.appModule,
        provideContextProvider));
    provideGetAppFlyerIdUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetAppFlyerIdUseCaseFactory.create(builder.useCaseModule,
        provideAppFlyerLocalRepositoryProvider));
    provideGetDeviceIdUserUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetDeviceIdUserUseCaseFactory.create(builder.useCaseModule,
        provideDeviceDataLocalRepositoryProvider));
    // The analytics tracker takes five earlier providers: SSO id, last location, AppFlyer id,
    // device id and current language. It must stay below all the lines that assign them.
    provideGoogleAnalyticsTrackerProvider = DoubleCheck.provider(AppModule_ProvideGoogleAnalyticsTrackerFactory.create(builder.appModule,
        provideContextProvider, bindGetSsoIdUseCaseProvider, provideLastLocationProvider,
        provideGetAppFlyerIdUseCaseProvider, provideGetDeviceIdUserUseCaseProvider,
        bindGetCurrentLanguageUseCaseProvider));
    provideGetApim3CMPTokenUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetApim3CMPTokenUseCaseFactory.create(builder.useCaseModule,
        provideApim3CMPTokenLocalRepositoryProvider));
    provideRetrofitTrueCustomerXMLProvider = DoubleCheck.provider(RemoteDataModule_ProvideRetrofitTrueCustomerXMLFactory.create(builder.remoteDataModule));
    provideTrueCustomerXMLProvider = DoubleCheck.provider(RemoteDataModule_ProvideTrueCustomerXMLFactory.create(builder.remoteDataModule,
        provideRetrofitTrueCustomerXMLProvider));
    provideRetrofitTransitionWorkerApiProvider = DoubleCheck.provider(RemoteDataModule_ProvideRetrofitTransitionWorkerApiFactory.create(builder.remoteDataModule));
    provideTransitionWorkerApiProvider = DoubleCheck.provider(RemoteDataModule_ProvideTransitionWorkerApiFactory.create(builder.remoteDataModule,
        provideRetrofitTransitionWorkerApiProvider));
    // The user-info repository mixes two remote services with local preferences. The XML and
    // transition-worker services must be built just above it.
    provideUserInfoApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserInfoApiRepositoryFactory.create(builder.repositoryModule,
        provideTrueCustomerXMLProvider, provideTransitionWorkerApiProvider, providePreferenceProvider));
    // provideGetUserInfoUseCaseProvider is passed to the coupon, apply-coupon, point,
    // privilege-detail and apply-campaign use cases. Moving this line below any of them would give
    // that use case a null.
    provideGetUserInfoUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetUserInfoUseCaseFactory.create(builder.useCaseModule,
        provideUserInfoApiRepositoryProvider));
    // Fetching the user's coupons takes both token use cases, user info and the 7-Eleven
    // repository, in that argument order.
    provideGetMy7CouponUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetMy7CouponUseCaseFactory.create(builder.useCaseModule,
        bindGetApimTokenUseCaseProvider, provideGetApim3CMPTokenUseCaseProvider,
        provideGetUserInfoUseCaseProvider, provideSevenElevenApiRepositoryProvider));
    bindFAQsFirebaseRepositoryProvider = DoubleCheck.provider(fAQsFirebaseRepositoryImplProvider = FAQsFirebaseRepositoryImpl_Factory.create(bindTrueyouFirebaseProvider));
    provideGetNonTrueFAQUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetNonTrueFAQUseCaseFactory.create(builder.useCaseModule,
        bindFAQsFirebaseRepositoryProvider));
    // One NPS repository backs the set, get and remind redeem counts and the active-NPS flag. All
    // of them share this provider.
    provideNPSLocalRepositoryImplProvider = DoubleCheck.provider(RepositoryModule_ProvideNPSLocalRepositoryImplFactory.create(builder.repositoryModule,
        providePreferenceProvider));
    provideSetRedeemCountUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSetRedeemCountUseCaseFactory.create(builder.useCaseModule,
        provideNPSLocalRepositoryImplProvider));
    provideGetRedeemCountUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetRedeemCountUseCaseFactory.create(builder.useCaseModule,
        provideNPSLocalRepositoryImplProvider));
    // Increasing the redeem count is built from the set and get use cases. Both must exist first,
    // so these three lines keep their order.
    provideIncreaseRedeemCountUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideIncreaseRedeemCountUseCaseFactory.create(builder.useCaseModule,
        provideSetRedeemCountUseCaseProvider, provideGetRedeemCountUseCaseProvider));
    // Applying a coupon takes the increase-redeem-count use case. Redeeming a coupon therefore
    // goes through the same counter as applying a campaign below.
    provideApply7CouponUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideApply7CouponUseCaseFactory.create(builder.useCaseModule,
        provideGetApim3CMPTokenUseCaseProvider, provideSevenElevenApiRepositoryProvider,
        provideGetUserInfoUseCaseProvider, provideIncreaseRedeemCountUseCaseProvider));
    provideProfileUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideProfileUseCaseFactory.create(builder.useCaseModule,
        provideUserInfoApiRepositoryProvider, provideSaveCurrentLanguageUseCaseProvider));
    provideTruePointSevenUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideTruePointSevenUseCaseFactory.create(builder.useCaseModule,
        provideGetUserInfoUseCaseProvider));
    // The database provider below takes this provider and the name provider, so both are created
    // first.
    provideTrueyoutDatabaseProvider = DoubleCheck.provider(DataModule_ProvideTrueyoutDatabaseFactory.create(builder.dataModule));
    provideDatabaseNameProvider = DoubleCheck.provider(DataModule_ProvideDatabaseNameFactory.create(builder.dataModule));
    // Depends on Context, the TrueyouDatabase provider and the database name. All three must
    // already be assigned.
    provideDatabaseProvider = DoubleCheck.provider(DataModule_ProvideDatabaseFactory.create(builder.dataModule,
        provideContextProvider, provideTrueyoutDatabaseProvider, provideDatabaseNameProvider));
    // The favorite DAO and the redeem-history DAO further down both take this one database
    // provider.
    provideFavoriteDaoProvider = DoubleCheck.provider(DataModule_ProvideFavoriteDaoFactory.create(builder.dataModule,
        provideDatabaseProvider));
    // The local favorite repository is shared by the add, delete, get-by-content-id and
    // get-all-ids use cases.
    provideFavoriteLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFavoriteLocalRepositoryFactory.create(builder.repositoryModule,
        provideFavoriteDaoProvider));
    provideRetrofitDmpProfileApiProvider = DoubleCheck.provider(RemoteDataModule_ProvideRetrofitDmpProfileApiFactory.create(builder.remoteDataModule));
    provideDmpProfileApiProvider = DoubleCheck.provider(RemoteDataModule_ProvideDmpProfileApiFactory.create(builder.remoteDataModule,
        provideRetrofitDmpProfileApiProvider));
    provideFavoriteApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFavoriteApiRepositoryFactory.create(builder.repositoryModule,
        provideDmpProfileApiProvider));
    // Adding and deleting a favorite each take both the local repository and the profile API
    // repository. That lets one action touch both stores.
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
    // The show-NPS decision combines redeem count, remind count and the active flag. The remind
    // count and active flag are built on the two lines above.
    provideGetShowNPSUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetShowNPSUseCaseFactory.create(builder.useCaseModule,
        provideGetRedeemCountUseCaseProvider, provideGetRemindCountUseCaseProvider,
        provideIsActiveNPSUseCaseProvider));
    provideWefreshFirebaseRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideWefreshFirebaseRepositoryFactory.create(builder.repositoryModule,
        bindTrueyouFirebaseProvider));
    provideGetAllFavoriteIdUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetAllFavoriteIdUseCaseFactory.create(builder.useCaseModule,
        provideFavoriteLocalRepositoryProvider));
    provideRetrofitDmpBackEndXMLProvider = DoubleCheck.provider(RemoteDataModule_ProvideRetrofitDmpBackEndXMLFactory.create(builder.remoteDataModule));
    provideDmpBackEndApiXMLProvider = DoubleCheck.provider(RemoteDataModule_ProvideDmpBackEndApiXMLFactory.create(builder.remoteDataModule,
        provideRetrofitDmpBackEndXMLProvider));
    // The privilege repository takes the transition-worker, back-end and back-end XML services.
    // The XML one is built just above, and the other two were built earlier.
    providePrivilegeApiRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePrivilegeApiRepositoryFactory.create(builder.repositoryModule,
        provideTransitionWorkerApiProvider, provideDmpBackEndApiProvider, provideDmpBackEndApiXMLProvider));
    // Six dependencies, all assigned earlier: API token, language, user info, the Wefresh Firebase
    // repository, all favorite ids and the privilege repository.
    provideGetPrivilegeDetailListUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetPrivilegeDetailListUseCaseFactory.create(builder.useCaseModule,
        bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider,
        provideGetUserInfoUseCaseProvider, provideWefreshFirebaseRepositoryProvider,
        provideGetAllFavoriteIdUseCaseProvider, providePrivilegeApiRepositoryProvider));
    provideTruePointUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideTruePointUseCaseFactory.create(builder.useCaseModule,
        provideGetUserInfoUseCaseProvider));
    // The local holds the same provider as the field. It is what gets passed to the merchant
    // repository on the next line.
    Provider redeemHistoryDaoProvider = provideRedeemHistoryDaoProvider = DoubleCheck.provider(DataModule_ProvideRedeemHistoryDaoFactory.create(builder.dataModule,
        provideDatabaseProvider));
    // The merchant repository needs the back-end API, the redeem-history DAO and the Firebase
    // provider. All three are assigned above.
    bindMerchantApiRepositoryProvider = DoubleCheck.provider(merchantApiRepositoryImplProvider = MerchantApiRepositoryImpl_Factory.create(provideDmpBackEndApiProvider,
        redeemHistoryDaoProvider, bindTrueyouFirebaseProvider));
    // Applying a campaign reuses the same increase-redeem-count provider as applying a coupon.
    provideApplyCampaignUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideApplyCampaignUseCaseFactory.create(builder.useCaseModule,
        provideGetUserInfoUseCaseProvider, providePrivilegeApiRepositoryProvider,
        provideIncreaseRedeemCountUseCaseProvider));
    // This one line creates the current-time repository and wraps it, then builds and wraps the
    // use case on top of it. Both the merchant use case and the announce-popup use case read
    // bindGetCurrentTimeUseCaseProvider.
    bindGetCurrentTimeUseCaseProvider = DoubleCheck.provider(getCurrentTimeUseCaseImplProvider = GetCurrentTimeUseCaseImpl_Factory.create(bindCurrentTimeApiRepositoryProvider = DoubleCheck.provider(currentTimeApiRepositoryImplProvider = CurrentTimeApiRepositoryImpl_Factory.create(provideDmpBackEndApiProvider))));
    // Must come after the merchant repository, the apply-campaign use case and the current-time
    // use case. It takes all three.
    provideMerchantUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideMerchantUseCaseFactory.create(builder.useCaseModule,
        bindMerchantApiRepositoryProvider, provideApplyCampaignUseCaseProvider,
        bindGetCurrentTimeUseCaseProvider));
    // Reuses the FAQ repository that the non-True FAQ use case already takes, so both read from
    // one provider.
    bindGetPrivilegeFAQIdUseCaseProvider = DoubleCheck.provider(getPrivilegeFAQIdUseCaseImplProvider = GetPrivilegeFAQIdUseCaseImpl_Factory.create(bindFAQsFirebaseRepositoryProvider));
    bindSlidingMenuFirebaseRepositoryProvider = DoubleCheck.provider(slidingMenuFirebaseRepositoryImplProvider = SlidingMenuFirebaseRepositoryImpl_Factory.create(bindTrueyouFirebaseProvider));
    provideGetSlidingMenuUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetSlidingMenuUseCaseFactory.create(builder.useCaseModule,
        bindGetCurrentLanguageUseCaseProvider, bindSlidingMenuFirebaseRepositoryProvider));
    provideGetDisplayNameUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetDisplayNameUseCaseFactory.create(builder.useCaseModule,
        provideProfileLocalRepositoryProvider));
    // The announce-popup repository is created and assigned inline. The use case also needs the
    // current-time use case, which is why this line sits below its assignment.
    bindGetAnnouncePopupConfigUseCaseProvider = DoubleCheck.provider(getAnnouncePopupConfigUseCaseImplProvider = GetAnnouncePopupConfigUseCaseImpl_Factory.create(bindAnnouncePopupFirebaseRepositoryProvider = DoubleCheck.provider(announcePopupFirebaseRepositoryImplProvider = AnnouncePopupFirebaseRepositoryImpl_Factory.create(bindTrueyouFirebaseProvider)),
        bindGetCurrentTimeUseCaseProvider));
    // The FCM repository takes only the module. Nothing else in this method has to precede it.
    provideFCMRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFCMRepositoryFactory.create(builder.repositoryModule));
    provideGetFCMTokenUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetFCMTokenUseCaseFactory.create(builder.useCaseModule,
        provideFCMRepositoryProvider));
    // One app-config repository is shared by the is-set and set-disable FCM token use cases that
    // follow.
    provideAppConfigLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAppConfigLocalRepositoryFactory.create(builder.repositoryModule,
        providePreferenceProvider));
    provideIsSetFCMTokenUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideIsSetFCMTokenUseCaseFactory.create(builder.useCaseModule,
        provideAppConfigLocalRepositoryProvider));
    provideSetDisableFCMTokenUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSetDisableFCMTokenUseCaseFactory.create(builder.useCaseModule,
        provideAppConfigLocalRepositoryProvider));
  }

}
