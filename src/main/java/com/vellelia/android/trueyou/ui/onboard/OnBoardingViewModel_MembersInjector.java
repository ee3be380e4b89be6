package com.vellelia.android.trueyou.ui.onboard;

import com.vellelia.android.trueyou.domain.usecase.GetAppFlyerIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetDisabledShowOnBoardingUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import g.a_2;

/**
 * Injects the onboarding view model's use cases and tracker into fields rather than through its
 * constructor. Those fields stay unset until injectMembers or the static methods run on the
 * instance.
 */
public final class OnBoardingViewModel_MembersInjector implements a_2<OnBoardingViewModel> {
  private final i.a.a_2<SetDisabledShowOnBoardingUseCase> setDisabledShowOnBoardingUseCaseProvider;

  private final i.a.a_2<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  private final i.a.a_2<GetAppFlyerIdUseCase> getAppFlyerIdUseCaseProvider;

  /**
   * The constructor takes its arguments in the order create passes them. Keep both signatures
   * aligned when adding a dependency.
   */
  public OnBoardingViewModel_MembersInjector(
      i.a.a_2<SetDisabledShowOnBoardingUseCase> setDisabledShowOnBoardingUseCaseProvider,
      i.a.a_2<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      i.a.a_2<GetAppFlyerIdUseCase> getAppFlyerIdUseCaseProvider) {
    this.setDisabledShowOnBoardingUseCaseProvider = setDisabledShowOnBoardingUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
    this.getAppFlyerIdUseCaseProvider = getAppFlyerIdUseCaseProvider;
  }

  public static a_2<OnBoardingViewModel> create(
      i.a.a_2<SetDisabledShowOnBoardingUseCase> setDisabledShowOnBoardingUseCaseProvider,
      i.a.a_2<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      i.a.a_2<GetAppFlyerIdUseCase> getAppFlyerIdUseCaseProvider) {
    return new OnBoardingViewModel_MembersInjector(setDisabledShowOnBoardingUseCaseProvider, firebaseAnalyticsTrackerProvider, getAppFlyerIdUseCaseProvider);
  }

  @Override
  public void injectMembers(OnBoardingViewModel instance) {
    // Each get() is resolved at injection time, not at construction. If one throws, the fields set
    // above it stay set and the rest stay unset.
    injectSetDisabledShowOnBoardingUseCase(instance, setDisabledShowOnBoardingUseCaseProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
    injectGetAppFlyerIdUseCase(instance, getAppFlyerIdUseCaseProvider.get());
  }

  public static void injectSetDisabledShowOnBoardingUseCase(OnBoardingViewModel instance,
      SetDisabledShowOnBoardingUseCase setDisabledShowOnBoardingUseCase) {
    instance.setDisabledShowOnBoardingUseCase = setDisabledShowOnBoardingUseCase;
  }

  public static void injectFirebaseAnalyticsTracker(OnBoardingViewModel instance,
      FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }

  public static void injectGetAppFlyerIdUseCase(OnBoardingViewModel instance,
      GetAppFlyerIdUseCase getAppFlyerIdUseCase) {
    instance.getAppFlyerIdUseCase = getAppFlyerIdUseCase;
  }
}
