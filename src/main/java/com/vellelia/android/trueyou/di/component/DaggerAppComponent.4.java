package com.vellelia.android.trueyou.di.component;

import androidx.lifecycle.ViewModel;
import com.vellelia.android.trueyou.api.DmpConsentApiService;
import com.vellelia.android.trueyou.api.TrueIdConsentApiService;
import com.vellelia.android.trueyou.di.factory.TrueYouViewModelFactory;
import com.vellelia.android.trueyou.di.factory.TrueYouViewModelFactory_Factory;
import com.vellelia.android.trueyou.di.module.RemoteDataModule_ProvideTrueIdConsentApiFactory;
import com.vellelia.android.trueyou.domain.usecase.AddFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.AllowConsentListUseCase;
import com.vellelia.android.trueyou.domain.usecase.AllowConsentListUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.ClearDataUserChangeUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearDataUserRefreshUseCase;
import com.vellelia.android.trueyou.domain.usecase.DeleteAllFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.DeleteFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAboutUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAllConsentsUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAllConsentsUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAppFlyerIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetArticleDetailUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCmsConsentListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCmsConsentListUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetCmsSingleConsentListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCollectionPointsConsentListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCollectionPointsConsentListUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetConsentConfigUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFreeGiftListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSingleConsentUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSingleConsentUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetThaiIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetUserConsentListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetUserConsentListUseCaseImpl_Factory;
import com.vellelia.android.trueyou.domain.usecase.ProfileUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshFCMTokenUserLoginUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshFCMTokenUserNonLoginUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshProfileUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetFCMTokenUserLoginUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetFCMTokenUserNonLoginUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;
import com.vellelia.android.trueyou.ui.aboutapp.AboutAppViewModel;
import com.vellelia.android.trueyou.ui.aboutapp.AboutAppViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.articledetail.ArticleDetailViewModel;
import com.vellelia.android.trueyou.ui.articledetail.ArticleDetailViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4ViewModel;
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4ViewModel_MembersInjector;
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
import com.vellelia.android.trueyou.ui.freestuff.announcement.AnnouncementViewModel;
import com.vellelia.android.trueyou.ui.freestuff.announcement.AnnouncementViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.mapproduct.DialogMapProductViewModel;
import com.vellelia.android.trueyou.ui.mapproduct.DialogMapProductViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.merchant.detail.MerchantDetailViewModel;
import com.vellelia.android.trueyou.ui.merchant.detail.MerchantDetailViewModel_Factory;
import com.vellelia.android.trueyou.ui.merchant.imagelist.ImageListViewModel;
import com.vellelia.android.trueyou.ui.merchant.imagelist.ImageListViewModel_Factory;
import com.vellelia.android.trueyou.ui.merchant.review.ReviewListViewModel;
import com.vellelia.android.trueyou.ui.merchant.review.ReviewListViewModel_Factory;
import com.vellelia.android.trueyou.ui.merchant.review.ReviewViewModel;
import com.vellelia.android.trueyou.ui.merchant.review.ReviewViewModel_Factory;
import com.vellelia.android.trueyou.utils.LastLocationProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * The raw Provider casts in initialize3 need these suppressions. Each factory is typed to one
 * view-model class, but the map stores Provider<ViewModel>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Maps a view-model class to its provider. Only the six classes put in initialize3 have entries.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<AddFavoriteUseCase> provideAddFavoriteUseCaseProvider;

  private Provider<DeleteFavoriteUseCase> provideDeleteFavoriteUseCaseProvider;

  private Provider<GetArticleDetailUseCase> provideGetArticleDetailUseCaseProvider;

  private Provider<GetAboutUseCase> provideGetAboutUseCaseProvider;

  private Provider<GetFreeGiftListUseCase> provideGetFreeGiftListUseCaseProvider;

  private Provider<GetCurrentLanguageUseCase> bindGetCurrentLanguageUseCaseProvider;

  private Provider<GetSsoIdUseCase> bindGetSsoIdUseCaseProvider;

  private Provider<GetThaiIdUseCase> provideGetThaiIdUseCaseProvider;

  private Provider<RefreshProfileUseCase> provideRefreshProfileUseCaseProvider;

  private Provider<DeleteAllFavoriteUseCase> provideDeleteAllFavoriteUseCaseProvider;

  private Provider<RefreshFavoriteUseCase> provideRefreshFavoriteUseCaseProvider;

  private Provider<LastLocationProvider> provideLastLocationProvider;

  private Provider<SetFCMTokenUserLoginUseCase> provideSetFCMTokenUserLoginUseCaseProvider;

  private Provider<SetFCMTokenUserNonLoginUseCase> provideSetFCMTokenUserNonLoginUseCaseProvider;

  private Provider<GetAppFlyerIdUseCase> provideGetAppFlyerIdUseCaseProvider;

  private Provider<ClearDataUserChangeUseCase> provideClearDataUserChangeUseCaseProvider;

  private Provider<RefreshFCMTokenUserLoginUseCase> provideRefreshFCMTokenUserLoginUseCaseProvider;

  private Provider<RefreshFCMTokenUserNonLoginUseCase> provideRefreshFCMTokenUserNonLoginUseCaseProvider;

  private Provider<ClearDataUserRefreshUseCase> provideClearDataUserRefreshUseCaseProvider;

  private Provider<GetApimTokenUseCase> bindGetApimTokenUseCaseProvider;

  private Provider<DmpConsentApiService> provideDmpConsentApiProvider;

  private Provider<GetCmsConsentListUseCase> bindGetCmsConsentListUseCaseProvider;

  private Provider<GetCmsSingleConsentListUseCase> bindGetSingleCmsConsentListUseCaseProvider;

  private Provider<TrueIdConsentApiService> provideTrueIdConsentApiProvider;

  private Provider<Retrofit> provideRetrofitTrueIdConsentApiProvider;

  private Provider<GetUserConsentListUseCase> bindGetUserConsentListUseCaseProvider;

  private Provider<GetCollectionPointsConsentListUseCase> bindGetCollectionPointsConsentListUseCaseProvider;

  private Provider<GetAllConsentsUseCase> bindGetAllConsentsListUseCaseProvider;

  private Provider<GetConsentConfigUseCase> bindGetConsentConfigUseCaseProvider;

  private Provider<GetSingleConsentUseCase> bindGetSingleConsentListUseCaseProvider;

  private Provider<AllowConsentListUseCase> bindAllowConsentListUseCaseProvider;

  // Wrapped in DoubleCheck, so ConsentService and AllConsentsDialogFragment both receive the same
  // factory instance.
  private Provider<TrueYouViewModelFactory> trueYouViewModelFactoryProvider;

  private Provider<FirebaseAnalyticsTracker> provideGoogleAnalyticsTrackerProvider;

  // These factory fields are unscoped. Each get on them creates a new view model rather than
  // reusing one.
  private ImageListViewModel_Factory imageListViewModelProvider;

  private MerchantDetailViewModel_Factory merchantDetailViewModelProvider;

  private ReviewListViewModel_Factory reviewListViewModelProvider;

  private ReviewViewModel_Factory reviewViewModelProvider;

  private AllowConsentListUseCaseImpl_Factory allowConsentListUseCaseImplProvider;

  private GetUserConsentListUseCaseImpl_Factory getUserConsentListUseCaseImplProvider;

  private GetCollectionPointsConsentListUseCaseImpl_Factory getCollectionPointsConsentListUseCaseImplProvider;

  private GetCmsConsentListUseCaseImpl_Factory getCmsConsentListUseCaseImplProvider;

  private GetAllConsentsUseCaseImpl_Factory getAllConsentsUseCaseImplProvider;

  private GetSingleConsentUseCaseImpl_Factory getSingleConsentUseCaseImplProvider;

  private ConsentViewModel_Factory consentViewModelProvider;

  // Wires the consent use cases and builds the view-model map behind TrueYouViewModelFactory.
  private void initialize3(final Builder builder) {
    // This line must stay first. It is the only place provideTrueIdConsentApiProvider and
    // bindGetUserConsentListUseCaseProvider are assigned, and lines below read both. Moving it
    // down would pass null into those factories. DoubleCheck.provider makes the consent API and
    // this use case lazy singletons, built once on the first get and then shared.
    this.bindGetUserConsentListUseCaseProvider = DoubleCheck.provider(getUserConsentListUseCaseImplProvider = GetUserConsentListUseCaseImpl_Factory.create(provideTrueIdConsentApiProvider = DoubleCheck.provider(RemoteDataModule_ProvideTrueIdConsentApiFactory.create(builder.remoteDataModule, provideRetrofitTrueIdConsentApiProvider)), bindGetSsoIdUseCaseProvider));
    // Reuses the consent API provider built just above, so this use case talks to the same service
    // instance.
    this.bindGetCollectionPointsConsentListUseCaseProvider = DoubleCheck.provider(getCollectionPointsConsentListUseCaseImplProvider = GetCollectionPointsConsentListUseCaseImpl_Factory.create(provideTrueIdConsentApiProvider));
    // Reads provideDmpConsentApiProvider, bindGetApimTokenUseCaseProvider and
    // bindGetCurrentLanguageUseCaseProvider. All three must already hold their providers when this
    // method runs.
    this.bindGetCmsConsentListUseCaseProvider = DoubleCheck.provider(getCmsConsentListUseCaseImplProvider = GetCmsConsentListUseCaseImpl_Factory.create(provideDmpConsentApiProvider, bindGetApimTokenUseCaseProvider, bindGetCurrentLanguageUseCaseProvider));
    // Must come after the three lines above, since it combines their user, collection-point and
    // CMS consent providers.
    this.bindGetAllConsentsListUseCaseProvider = DoubleCheck.provider(getAllConsentsUseCaseImplProvider = GetAllConsentsUseCaseImpl_Factory.create(bindGetUserConsentListUseCaseProvider, bindGetCollectionPointsConsentListUseCaseProvider, bindGetCmsConsentListUseCaseProvider));
    // Depends on bindGetUserConsentListUseCaseProvider from the first line and on
    // bindGetSingleCmsConsentListUseCaseProvider set before this method.
    this.bindGetSingleConsentListUseCaseProvider = DoubleCheck.provider(getSingleConsentUseCaseImplProvider = GetSingleConsentUseCaseImpl_Factory.create(bindGetUserConsentListUseCaseProvider, bindGetSingleCmsConsentListUseCaseProvider));
    // Shares the single consent API and SSO id providers with the user consent list use case.
    this.bindAllowConsentListUseCaseProvider = DoubleCheck.provider(allowConsentListUseCaseImplProvider = AllowConsentListUseCaseImpl_Factory.create(provideTrueIdConsentApiProvider, bindGetSsoIdUseCaseProvider));
    // Not wrapped in DoubleCheck, so every lookup yields a fresh ConsentViewModel. It must follow
    // the three consent use-case bindings it reads, and bindGetConsentConfigUseCaseProvider must
    // already be set.
    this.consentViewModelProvider = ConsentViewModel_Factory.create(bindGetConsentConfigUseCaseProvider, bindGetAllConsentsListUseCaseProvider, bindGetSingleConsentListUseCaseProvider, bindAllowConsentListUseCaseProvider);
    // Sized for exactly the six entries put below. Add to this number whenever a view model is
    // registered.
    MapProviderFactory.Builder<Class<? extends ViewModel>, ViewModel> mapProviderFactoryBuilder = MapProviderFactory.builder(6);
    // The merchant, review and image-list factories must be assigned before this point. Otherwise
    // the map stores null for them.
    mapProviderFactoryBuilder.put(MerchantDetailViewModel.class, (Provider) merchantDetailViewModelProvider);
    mapProviderFactoryBuilder.put(ReviewListViewModel.class, (Provider) reviewListViewModelProvider);
    mapProviderFactoryBuilder.put(ReviewViewModel.class, (Provider) reviewViewModelProvider);
    mapProviderFactoryBuilder.put(ImageListViewModel.class, (Provider) imageListViewModelProvider);
    mapProviderFactoryBuilder.put(ConsentViewModel.class, (Provider) consentViewModelProvider);
    // AllConsentsViewModel takes no dependencies, so its factory is created inline with no
    // arguments.
    mapProviderFactoryBuilder.put(AllConsentsViewModel.class, (Provider) AllConsentsViewModel_Factory.create());
    // The map is built and stored here, after all entries are put. Entries added after build would
    // not reach the factory.
    this.trueYouViewModelFactoryProvider = DoubleCheck.provider(TrueYouViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = mapProviderFactoryBuilder.build()));
  }

  // Field injection for a view model created outside this component. Each dependency is fetched
  // with get at the time of the call, and the same instance is returned so callers can use it
  // directly.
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

  // Injects ten dependencies into an existing BaseSSOV4ViewModel. Any scoped provider among them
  // hands out its shared instance, not a new one.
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

  // Same pattern as the other view-model injectors, here covering profile, language, analytics,
  // SSO id, location and AppsFlyer id.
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

  // Only the free-gift list use case and the analytics tracker are set on this view model.
  private AnnouncementViewModel injectAnnouncementViewModel(AnnouncementViewModel instance) {
    AnnouncementViewModel_MembersInjector.injectGetFreeGiftListUseCase(instance, provideGetFreeGiftListUseCaseProvider.get());
    AnnouncementViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  // Only the about use case and the analytics tracker are set on this view model.
  private AboutAppViewModel injectAboutAppViewModel(AboutAppViewModel instance) {
    AboutAppViewModel_MembersInjector.injectGetAboutUseCase(instance, provideGetAboutUseCaseProvider.get());
    AboutAppViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  // Sets both the logged-in and non-login variants of the FCM token set and refresh use cases. The
  // view model receives all four regardless of login state.
  private ContentViewModel injectContentViewModel(ContentViewModel instance) {
    ContentViewModel_MembersInjector.injectSetFCMTokenUserLoginUseCase(instance, provideSetFCMTokenUserLoginUseCaseProvider.get());
    ContentViewModel_MembersInjector.injectSetFCMTokenUserNonLoginUseCase(instance, provideSetFCMTokenUserNonLoginUseCaseProvider.get());
    ContentViewModel_MembersInjector.injectRefreshFCMTokenUserLoginUseCase(instance, provideRefreshFCMTokenUserLoginUseCaseProvider.get());
    ContentViewModel_MembersInjector.injectRefreshFCMTokenUserNonLoginUseCase(instance, provideRefreshFCMTokenUserNonLoginUseCaseProvider.get());
    return instance;
  }

  // The service receives the shared view-model factory, not a view model. It can only obtain the
  // six view-model classes registered in the map.
  private ConsentService injectConsentService(ConsentService instance) {
    ConsentService_MembersInjector.injectViewModelFactory(instance, trueYouViewModelFactoryProvider.get());
    return instance;
  }

  // Shares the same factory instance as ConsentService, because trueYouViewModelFactoryProvider is
  // a DoubleCheck singleton.
  private AllConsentsDialogFragment injectAllConsentsDialogFragment(
      AllConsentsDialogFragment instance) {
    AllConsentsDialogFragment_MembersInjector.injectViewModelFactory(instance, trueYouViewModelFactoryProvider.get());
    return instance;
  }
}
