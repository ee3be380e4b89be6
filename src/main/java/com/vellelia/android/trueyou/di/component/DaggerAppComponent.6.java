package com.vellelia.android.trueyou.di.component;

import com.vellelia.android.trueyou.di.factory.TrueYouViewModelFactory;
import com.vellelia.android.trueyou.domain.usecase.AddFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.Apply7CatalogUseCase;
import com.vellelia.android.trueyou.domain.usecase.ApplyTrueBonusUseCase;
import com.vellelia.android.trueyou.domain.usecase.DeleteFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.DiscoverUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAllFavoriteIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAppFlyerIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetMerchantCategoriesUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetMy7CouponUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetNonTrueFAQUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeDetailFromOriginalIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeDetailListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeDetailUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeFAQIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSearchAutoSuggestListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShowNPSUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetThematicDetailUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusDetailListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusFAQIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTruePointUseCase;
import com.vellelia.android.trueyou.domain.usecase.IncreaseRemindCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.IsShowOnBoardingUseCase;
import com.vellelia.android.trueyou.domain.usecase.MerchantUseCase;
import com.vellelia.android.trueyou.domain.usecase.ProfileUseCase;
import com.vellelia.android.trueyou.domain.usecase.SearchUseCase;
import com.vellelia.android.trueyou.domain.usecase.SendCTR3CmpUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetDisableNPSUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetDisabledShowOnBoardingUseCase;
import com.vellelia.android.trueyou.domain.usecase.SevenElevenUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;
import com.vellelia.android.trueyou.ui.BaseFragment_MembersInjector;
import com.vellelia.android.trueyou.ui.merchant.review.ReviewFragment;
import com.vellelia.android.trueyou.ui.merchant.spacialdealslist.SpecialDealsListViewModel;
import com.vellelia.android.trueyou.ui.merchant.spacialdealslist.SpecialDealsListViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.mystuffs.MyStuffsViewModel;
import com.vellelia.android.trueyou.ui.mystuffs.MyStuffsViewModel_MembersInjector;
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
import com.vellelia.android.trueyou.ui.search.SearchViewModel;
import com.vellelia.android.trueyou.ui.search.SearchViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.seemore.SeeMoreViewModel;
import com.vellelia.android.trueyou.ui.seemore.SeeMoreViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.seveneleven.brows.SevenElevenBrowsViewModel;
import com.vellelia.android.trueyou.ui.seveneleven.brows.SevenElevenBrowsViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.seveneleven.mycoupons.MySevenElevenCouponsViewModel;
import com.vellelia.android.trueyou.ui.seveneleven.mycoupons.MySevenElevenCouponsViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.splash.SplashViewModel;
import com.vellelia.android.trueyou.ui.splash.SplashViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.thematic.ThematicViewModel;
import com.vellelia.android.trueyou.ui.thematic.ThematicViewModel_MembersInjector;
import com.vellelia.android.trueyou.ui.truebonus.detail.TrueBonusDetailViewModel;
import com.vellelia.android.trueyou.ui.truebonus.detail.TrueBonusDetailViewModel_MembersInjector;

import javax.inject.Provider;

/**
 * Component that fills the fields of view models and fragments from one set of use-case providers.
 * Each inject method writes into the instance it is given and returns that same instance, so a
 * caller can inject and use the result in one expression. Each dependency is fetched with get() at
 * injection time. Whether two view models end up sharing one use-case object depends on how the
 * provider behind the field is scoped, not on anything in these methods.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AddFavoriteUseCase> provideAddFavoriteUseCaseProvider;

  private Provider<Apply7CatalogUseCase> provideApply7CatalogUseCaseProvider;

  private Provider<ApplyTrueBonusUseCase> provideApplyTrueBonusUseCaseProvider;

  private Provider<DeleteFavoriteUseCase> provideDeleteFavoriteUseCaseProvider;

  private Provider<DiscoverUseCase> provideDiscoverUseCaseProvider;

  private Provider<GetAllFavoriteIdUseCase> provideGetAllFavoriteIdUseCaseProvider;

  private Provider<GetAppFlyerIdUseCase> provideGetAppFlyerIdUseCaseProvider;

  private Provider<GetMerchantCategoriesUseCase> provideGetCategoriesUseCaseProvider;

  private Provider<GetMy7CouponUseCase> provideGetMy7CouponUseCaseProvider;

  private Provider<GetNonTrueFAQUseCase> provideGetNonTrueFAQUseCaseProvider;

  private Provider<GetPrivilegeDetailFromOriginalIdUseCase> provideGetPrivilegeDetailFromOriginalIdUseCaseProvider;

  private Provider<GetPrivilegeDetailListUseCase> provideGetPrivilegeDetailListUseCaseProvider;

  private Provider<GetPrivilegeDetailUseCase> provideGetPrivilegeDetailUseCaseProvider;

  private Provider<GetSearchAutoSuggestListUseCase> provideGetSearchAutoSuggestUseCaseProvider;

  private Provider<GetShowNPSUseCase> provideGetShowNPSUseCaseProvider;

  private Provider<GetThematicDetailUseCase> provideGetThematicDetailUseCaseProvider;

  private Provider<GetTrueBonusDetailListUseCase> provideGetTrueBonusDetailListUseCaseProvider;

  private Provider<GetTrueBonusFAQIdUseCase> provideGetTrueBonusFAQIdUseCaseProvider;

  /**
   * Every inject method except injectReviewFragment reads the analytics tracker from this one
   * provider. Changing what it yields changes analytics for all those screens at once.
   */
  private Provider<FirebaseAnalyticsTracker> provideGoogleAnalyticsTrackerProvider;

  private Provider<IncreaseRemindCountUseCase> provideIncreaseRemindCountUseCaseProvider;

  private Provider<IsShowOnBoardingUseCase> provideIsShowOnBoardingUseCaseProvider;

  private Provider<MerchantUseCase> provideMerchantUseCaseProvider;

  private Provider<ProfileUseCase> provideProfileUseCaseProvider;

  private Provider<SearchUseCase> provideSearchUseCaseProvider;

  private Provider<SendCTR3CmpUseCase> provideSendCTR3CmpUseCaseProvider;

  private Provider<SetDisableNPSUseCase> provideSetDisableNPSUseCaseProvider;

  private Provider<SetDisabledShowOnBoardingUseCase> provideSetDisabledShowOnBoardingUseCaseProvider;

  private Provider<SevenElevenUseCase> provideSevenElevenUseCaseProvider;

  private Provider<GetTruePointUseCase> provideTruePointUseCaseProvider;

  /**
   * Only injectReviewFragment reads this provider. It hands the fragment a factory rather than use
   * cases, so the fragment's view model gets its dependencies from that factory and not from this
   * component directly.
   */
  private Provider<TrueYouViewModelFactory> trueYouViewModelFactoryProvider;

  /**
   * The two bind providers below are filled and read like the provide providers. Only the field
   * naming differs, and the inject methods treat both kinds alike.
   */
  private Provider<GetSsoIdUseCase> bindGetSsoIdUseCaseProvider;

  private Provider<GetPrivilegeFAQIdUseCase> bindGetPrivilegeFAQIdUseCaseProvider;

  /**
   * Injects members one at a time, in the order written. If a get() throws part way, the fields
   * already set stay set and the rest stay unset, and the instance is not returned.
   */
  private MyStuffsViewModel injectMyStuffsViewModel(MyStuffsViewModel instance) {
    MyStuffsViewModel_MembersInjector.injectGetSsoIdUseCase(instance, bindGetSsoIdUseCaseProvider.get());
    MyStuffsViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  /**
   * The NPS dialog and the rate-now dialog both take the disable-NPS use case from the same
   * provider. Keep them on one source so both dialogs act on the same state.
   */
  private NPSDialogViewModel injectNPSDialogViewModel(NPSDialogViewModel instance) {
    NPSDialogViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    NPSDialogViewModel_MembersInjector.injectSetDisableNPSUseCase(instance, provideSetDisableNPSUseCaseProvider.get());
    return instance;
  }

  private MySevenElevenCouponsViewModel injectMySevenElevenCouponsViewModel(
      MySevenElevenCouponsViewModel instance) {
    MySevenElevenCouponsViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    MySevenElevenCouponsViewModel_MembersInjector.injectGetMy7CouponUseCase(instance, provideGetMy7CouponUseCaseProvider.get());
    MySevenElevenCouponsViewModel_MembersInjector.injectGetNonTrueFAQUseCase(instance, provideGetNonTrueFAQUseCaseProvider.get());
    return instance;
  }

  private OnBoardingViewModel injectOnBoardingViewModel(OnBoardingViewModel instance) {
    OnBoardingViewModel_MembersInjector.injectSetDisabledShowOnBoardingUseCase(instance, provideSetDisabledShowOnBoardingUseCaseProvider.get());
    OnBoardingViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    OnBoardingViewModel_MembersInjector.injectGetAppFlyerIdUseCase(instance, provideGetAppFlyerIdUseCaseProvider.get());
    return instance;
  }

  private NPSRateNowDialogViewModel injectNPSRateNowDialogViewModel(
      NPSRateNowDialogViewModel instance) {
    NPSRateNowDialogViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    NPSRateNowDialogViewModel_MembersInjector.injectIncreaseRemindCountUseCase(instance, provideIncreaseRemindCountUseCaseProvider.get());
    NPSRateNowDialogViewModel_MembersInjector.injectSetDisableNPSUseCase(instance, provideSetDisableNPSUseCaseProvider.get());
    return instance;
  }

  /**
   * The setter comes from BaseFragment_MembersInjector because the factory field is declared on
   * the base fragment. Other fragments extending that base would need the same call to get a
   * factory.
   */
  private ReviewFragment injectReviewFragment(ReviewFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, trueYouViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * SearchViewModel and NearMeViewModel both read provideSearchUseCaseProvider. Replacing that
   * provider affects both screens.
   */
  private SearchViewModel injectSearchViewModel(SearchViewModel instance) {
    SearchViewModel_MembersInjector.injectSearchUseCase(instance, provideSearchUseCaseProvider.get());
    SearchViewModel_MembersInjector.injectGetSearchAutoSuggestListUseCase(instance, provideGetSearchAutoSuggestUseCaseProvider.get());
    SearchViewModel_MembersInjector.injectGetMerchantCategoriesUseCase(instance, provideGetCategoriesUseCaseProvider.get());
    SearchViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  private SeeMoreViewModel injectSeeMoreViewModel(SeeMoreViewModel instance) {
    // The setter name injectDiscoverUserCase must match the injector as spelled there, even though
    // the field it fills holds a DiscoverUseCase.
    SeeMoreViewModel_MembersInjector.injectDiscoverUserCase(instance, provideDiscoverUseCaseProvider.get());
    SeeMoreViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  private NearMeViewModel injectNearMeViewModel(NearMeViewModel instance) {
    NearMeViewModel_MembersInjector.injectProfileUseCase(instance, provideProfileUseCaseProvider.get());
    NearMeViewModel_MembersInjector.injectSearchUseCase(instance, provideSearchUseCaseProvider.get());
    NearMeViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
    SplashViewModel_MembersInjector.injectIsShowOnBoardingUseCase(instance, provideIsShowOnBoardingUseCaseProvider.get());
    SplashViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    SplashViewModel_MembersInjector.injectSendCTR3CmpUseCase(instance, provideSendCTR3CmpUseCaseProvider.get());
    return instance;
  }

  /**
   * The list view model takes the favorite add, delete and get-all-ids use cases together. With
   * only add and delete, it could not tell which items already start as favorites.
   */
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

  private SevenElevenBrowsViewModel injectSevenElevenBrowsViewModel(
      SevenElevenBrowsViewModel instance) {
    SevenElevenBrowsViewModel_MembersInjector.injectSevenElevenUseCase(instance, provideSevenElevenUseCaseProvider.get());
    SevenElevenBrowsViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  private ThematicViewModel injectThematicViewModel(ThematicViewModel instance) {
    ThematicViewModel_MembersInjector.injectGetThematicDetailUseCase(instance, provideGetThematicDetailUseCaseProvider.get());
    ThematicViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Only the tracker is injected here. Any other dependency this view model needs must reach it
   * some other way.
   */
  private SpecialDealsListViewModel injectSpecialDealsListViewModel(
      SpecialDealsListViewModel instance) {
    SpecialDealsListViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Eleven dependencies, the most of any screen here, injected in the order listed. Unlike the
   * multiple-privilege view model, this one does not take the get-all-favorite-ids use case. It
   * also takes the original-id detail lookup and the 7-catalog apply use case, which no other view
   * model here receives.
   */
  private PrivilegeDetailViewModel injectPrivilegeDetailViewModel(
      PrivilegeDetailViewModel instance) {
    PrivilegeDetailViewModel_MembersInjector.injectGetPrivilegeDetailUseCase(instance, provideGetPrivilegeDetailUseCaseProvider.get());
    PrivilegeDetailViewModel_MembersInjector.injectGetPrivilegeDetailFromOriginalIdUseCase(instance, provideGetPrivilegeDetailFromOriginalIdUseCaseProvider.get());
    PrivilegeDetailViewModel_MembersInjector.injectGetTruePointUseCase(instance, provideTruePointUseCaseProvider.get());
    PrivilegeDetailViewModel_MembersInjector.injectMerchantUseCase(instance, provideMerchantUseCaseProvider.get());
    PrivilegeDetailViewModel_MembersInjector.injectApply7CatalogUseCase(instance, provideApply7CatalogUseCaseProvider.get());
    PrivilegeDetailViewModel_MembersInjector.injectAddFavoriteUseCase(instance, provideAddFavoriteUseCaseProvider.get());
    PrivilegeDetailViewModel_MembersInjector.injectDeleteFavoriteUseCase(instance, provideDeleteFavoriteUseCaseProvider.get());
    // The privilege FAQ id lookup comes from a bind provider. It is the same provider that
    // injectMultiplePrivilegeDetailViewModel reads.
    PrivilegeDetailViewModel_MembersInjector.injectGetPrivilegeFAQIdUseCase(instance, bindGetPrivilegeFAQIdUseCaseProvider.get());
    PrivilegeDetailViewModel_MembersInjector.injectFirebaseAnalyticsTracker(instance, provideGoogleAnalyticsTrackerProvider.get());
    PrivilegeDetailViewModel_MembersInjector.injectGetShowNPSUseCase(instance, provideGetShowNPSUseCaseProvider.get());
    // Four view models read the non-True FAQ use case from provideGetNonTrueFAQUseCaseProvider:
    // the 7-Eleven coupons, multiple privilege, privilege detail and TrueBonus detail view models.
    PrivilegeDetailViewModel_MembersInjector.injectGetNonTrueFAQUseCase(instance, provideGetNonTrueFAQUseCaseProvider.get());
    return instance;
  }

  /**
   * The TrueBonus screen uses its own FAQ-id use case, not the privilege FAQ-id one. It still
   * takes the same non-True FAQ and show-NPS providers as the privilege screens.
   */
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
}
