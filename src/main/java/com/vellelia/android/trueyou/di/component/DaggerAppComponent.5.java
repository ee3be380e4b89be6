package com.vellelia.android.trueyou.di.component;

import com.vellelia.android.trueyou.di.factory.TrueYouViewModelFactory;
import com.vellelia.android.trueyou.domain.usecase.AddFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.Apply7CouponUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearDataUserChangeUseCase;
import com.vellelia.android.trueyou.domain.usecase.DeleteFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.DiscoverUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAllFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAnnouncePopupConfigUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAppFlyerIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetArticleDetailUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetDeviceIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetDisplayNameUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFAQsUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFCMTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFavoriteByContentIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFreeStuffsUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetNonTrueFAQUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShopInformationDetailUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShowNPSUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSlidingMenuUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetThaiIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTruePointSevenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase;
import com.vellelia.android.trueyou.domain.usecase.IsSetFCMTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.JoinFreeGiftUseCase;
import com.vellelia.android.trueyou.domain.usecase.MyStaffsUseCase;
import com.vellelia.android.trueyou.domain.usecase.ProfileUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshFCMTokenUserLoginUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshFCMTokenUserNonLoginUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetDisableFCMTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetFCMTokenUserLoginUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetFCMTokenUserNonLoginUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;
import com.vellelia.android.trueyou.ui.BaseFragment_MembersInjector;
import com.vellelia.android.trueyou.ui.discover.DiscoverViewModel;
import com.vellelia.android.trueyou.ui.discover.DiscoverViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.faqarticledetail.FAQDetailViewModel;
import com.vellelia.android.trueyou.ui.faqarticledetail.FAQDetailViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.faqs.FAQsViewModel;
import com.vellelia.android.trueyou.ui.faqs.FAQsViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.freestuff.FreeStuffViewModel;
import com.vellelia.android.trueyou.ui.freestuff.FreeStuffViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.freestuff.detail.FreeGiftDetailViewModel;
import com.vellelia.android.trueyou.ui.freestuff.detail.FreeGiftDetailViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.main.MainViewModel;
import com.vellelia.android.trueyou.ui.main.MainViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.merchant.detail.MerchantDetailFragment;
import com.vellelia.android.trueyou.ui.merchant.imagelist.ImageListFragment;
import com.vellelia.android.trueyou.ui.merchant.information.MerchantInformationViewModel;
import com.vellelia.android.trueyou.ui.merchant.information.MerchantInformationViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.merchant.review.ListReviewFragment;
import com.vellelia.android.trueyou.ui.mystuffs.favorites.FavoriteViewModel;
import com.vellelia.android.trueyou.ui.mystuffs.favorites.FavoriteViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.mystuffs.history.HistoryViewModel;
import com.vellelia.android.trueyou.ui.mystuffs.history.HistoryViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.scan.scanqrcode.MainScanViewModel;
import com.vellelia.android.trueyou.ui.scan.scanqrcode.MainScanViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.seveneleven.preredeem.DialogPreRedeemViewModel;
import com.vellelia.android.trueyou.ui.seveneleven.preredeem.DialogPreRedeemViewModel_MembersInjector;
import com.vellelia.android.trueyou.utils.LastLocationProvider;

import javax.inject.Provider;

/**
 * Supplies dependencies to objects that already exist. Each inject method receives an instance
 * built elsewhere, sets its members in place and returns that same instance, so callers can inject
 * and use it in one expression. Nothing here constructs a view model or fragment. A new injected
 * member on one of these classes also needs a matching call in its method, or it stays unset on
 * instances injected through this component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field below is one source of a dependency. The inject methods call get() on it at
   * injection time rather than caching a result here, so whether two injected objects share an
   * instance is decided by the source, not by this class.
   */
  private Provider<GetAnnouncePopupConfigUseCase> bindGetAnnouncePopupConfigUseCaseProvider;

  private Provider<GetCurrentLanguageUseCase> bindGetCurrentLanguageUseCaseProvider;

  private Provider<GetSsoIdUseCase> bindGetSsoIdUseCaseProvider;

  /**
   * Some sources feed more than one target. This one is read by the Discover, DialogPreRedeem and
   * Favorite view models, and so is the delete-favorite source below.
   */
  private Provider<AddFavoriteUseCase> provideAddFavoriteUseCaseProvider;

  private Provider<Apply7CouponUseCase> provideApply7CouponUseCaseProvider;

  private Provider<ClearDataUserChangeUseCase> provideClearDataUserChangeUseCaseProvider;

  private Provider<DeleteFavoriteUseCase> provideDeleteFavoriteUseCaseProvider;

  private Provider<DiscoverUseCase> provideDiscoverUseCaseProvider;

  private Provider<GetAllFavoriteUseCase> provideGetAllFavoriteUseCaseProvider;

  private Provider<GetAppFlyerIdUseCase> provideGetAppFlyerIdUseCaseProvider;

  private Provider<GetArticleDetailUseCase> provideGetArticleDetailUseCaseProvider;

  private Provider<GetDeviceIdUseCase> provideGetDeviceIdUserUseCaseProvider;

  private Provider<GetDisplayNameUseCase> provideGetDisplayNameUseCaseProvider;

  private Provider<GetFAQsUseCase> provideGetFAQsUseCaseProvider;

  private Provider<GetFCMTokenUseCase> provideGetFCMTokenUseCaseProvider;

  private Provider<GetFavoriteByContentIdUseCase> provideGetFavoriteByContentIdUseCaseProvider;

  private Provider<GetFreeStuffsUseCase> provideGetFreeStuffUseCaseProvider;

  private Provider<GetNonTrueFAQUseCase> provideGetNonTrueFAQUseCaseProvider;

  private Provider<GetShopInformationDetailUseCase> provideGetShopInformationDetailUseCaseProvider;

  private Provider<GetShowNPSUseCase> provideGetShowNPSUseCaseProvider;

  private Provider<GetSlidingMenuUseCase> provideGetSlidingMenuUseCaseProvider;

  private Provider<GetThaiIdUseCase> provideGetThaiIdUseCaseProvider;

  private Provider<GetUserInfoUseCase> provideGetUserInfoUseCaseProvider;

  /**
   * The field is typed as FirebaseAnalyticsTracker despite its name. Every one of the 11
   * view-model inject methods below reads it, so changing what it supplies changes analytics for
   * all of them at once.
   */
  private Provider<FirebaseAnalyticsTracker> provideGoogleAnalyticsTrackerProvider;

  private Provider<IsSetFCMTokenUseCase> provideIsSetFCMTokenUseCaseProvider;

  private Provider<JoinFreeGiftUseCase> provideJoinFreeGiftUseCaseProvider;

  private Provider<LastLocationProvider> provideLastLocationProvider;

  private Provider<MyStaffsUseCase> provideMyStaffsUseCaseProvider;

  /**
   * Read by three targets: MainViewModel, MerchantInformationViewModel and
   * DialogPreRedeemViewModel.
   */
  private Provider<ProfileUseCase> provideProfileUseCaseProvider;

  private Provider<RefreshFCMTokenUserLoginUseCase> provideRefreshFCMTokenUserLoginUseCaseProvider;

  private Provider<RefreshFCMTokenUserNonLoginUseCase> provideRefreshFCMTokenUserNonLoginUseCaseProvider;

  private Provider<RefreshFavoriteUseCase> provideRefreshFavoriteUseCaseProvider;

  private Provider<SetDisableFCMTokenUseCase> provideSetDisableFCMTokenUseCaseProvider;

  private Provider<SetFCMTokenUserLoginUseCase> provideSetFCMTokenUserLoginUseCaseProvider;

  private Provider<SetFCMTokenUserNonLoginUseCase> provideSetFCMTokenUserNonLoginUseCaseProvider;

  private Provider<GetTruePointSevenUseCase> provideTruePointSevenUseCaseProvider;

  /**
   * Only the three fragment inject methods read this factory. None of the view-model inject
   * methods use it.
   */
  private Provider<TrueYouViewModelFactory> trueYouViewModelFactoryProvider;

  /**
   * Sets 14 members, the most of any target here. Both the login and non-login variants of the FCM
   * token set and refresh use cases are injected, so both must be supplied. Each call fills one
   * member from its own source, and no call reads a member set by an earlier one.
   */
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

  /**
   * The member setter is named for MyStuffs, but it receives the value from the MyStaffs source
   * declared above. Keep those two names paired when renaming either one.
   */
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

  /**
   * Needs only the FAQ list source plus the shared tracker.
   */
  private FAQsViewModel injectFAQsViewModel(FAQsViewModel instance) {
    FAQsViewModel_MembersInjector.injectGetFAQsUseCase(instance, provideGetFAQsUseCaseProvider.get());
    FAQsViewModel_MembersInjector.injectFirebaseAnalyticsTracker(
        instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  private FAQDetailViewModel injectFAQDetailViewModel(FAQDetailViewModel instance) {
    FAQDetailViewModel_MembersInjector.injectGetArticleDetailUseCase(
        instance, provideGetArticleDetailUseCaseProvider.get());
    FAQDetailViewModel_MembersInjector.injectFirebaseAnalyticsTracker(
        instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  /**
   * The join-gift member is set through injectJoinFreeGift, whose name has no UseCase suffix. It
   * receives a JoinFreeGiftUseCase.
   */
  private FreeGiftDetailViewModel injectFreeGiftDetailViewModel(FreeGiftDetailViewModel instance) {
    FreeGiftDetailViewModel_MembersInjector.injectJoinFreeGift(
        instance, provideJoinFreeGiftUseCaseProvider.get());
    FreeGiftDetailViewModel_MembersInjector.injectFirebaseAnalyticsTracker(
        instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  /**
   * The tracker is the only member set here, so this view model gets no use case from this
   * component.
   */
  private MainScanViewModel injectMainScanViewModel(MainScanViewModel instance) {
    MainScanViewModel_MembersInjector.injectFirebaseAnalyticsTracker(
        instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  /**
   * ProfileUseCase comes from the same source that MainViewModel and DialogPreRedeemViewModel
   * read.
   */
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

  /**
   * This method and injectFavoriteViewModel are the only ones that read the location source. The
   * device-id value comes from the field named provideGetDeviceIdUserUseCaseProvider.
   */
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

  /**
   * Sets 10 members. The add, delete and get-by-content-id favorite use cases are all set here, so
   * this view model holds its own favorite operations alongside the coupon and point use cases.
   */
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

  /**
   * The free-stuff list comes from the field named provideGetFreeStuffUseCaseProvider, singular,
   * while the use case type is GetFreeStuffsUseCase.
   */
  private FreeStuffViewModel injectFreeStuffViewModel(FreeStuffViewModel instance) {
    FreeStuffViewModel_MembersInjector.injectGetFreeStuffsUseCase(
        instance, provideGetFreeStuffUseCaseProvider.get());
    FreeStuffViewModel_MembersInjector.injectFirebaseAnalyticsTracker(
        instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Besides the shared add and delete favorite sources, this adds get-all and refresh, the
   * location source and the AppFlyer id source.
   */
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

  /**
   * The fragments below are injected through BaseFragment_MembersInjector and receive only the
   * view model factory. They get no use cases directly from this component.
   */
  private ImageListFragment injectImageListFragment(ImageListFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, trueYouViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Same single member as ImageListFragment. Each call reads the factory source again instead of
   * reusing a value from an earlier injection.
   */
  private MerchantDetailFragment injectMerchantDetailFragment(MerchantDetailFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, trueYouViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Same single member as the other two fragments.
   */
  private ListReviewFragment injectListReviewFragment(ListReviewFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, trueYouViewModelFactoryProvider.get());
    return instance;
  }
}
