/*
 * Fills a SplashViewModel's onboarding use case, analytics tracker and SendCTR3CmpUseCase fields
 * from three javax.inject Providers. The constructor and create only store the providers. Each
 * injectMembers call then asks every provider for a value at that moment and passes it to the
 * matching static setter. The setters assign the fields directly, so those fields must be visible
 * from this package.
 */
package com.vellelia.android.trueyou.ui.splash;

import com.vellelia.android.trueyou.domain.usecase.IsShowOnBoardingUseCase;
import com.vellelia.android.trueyou.domain.usecase.SendCTR3CmpUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<IsShowOnBoardingUseCase> isShowOnBoardingUseCaseProvider;

  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  private final Provider<SendCTR3CmpUseCase> sendCTR3CmpUseCaseProvider;

  public SplashViewModel_MembersInjector(
      Provider<IsShowOnBoardingUseCase> isShowOnBoardingUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      Provider<SendCTR3CmpUseCase> sendCTR3CmpUseCaseProvider) {
    this.isShowOnBoardingUseCaseProvider = isShowOnBoardingUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
    this.sendCTR3CmpUseCaseProvider = sendCTR3CmpUseCaseProvider;
  }

  /**
   * Builds the same injector as the constructor. The providers are not checked here, so a null
   * provider only fails, with a NullPointerException, when injectMembers calls get on it.
   */
  public static MembersInjector<SplashViewModel> create(
      Provider<IsShowOnBoardingUseCase> isShowOnBoardingUseCaseProvider, 
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider, 
      Provider<SendCTR3CmpUseCase> sendCTR3CmpUseCaseProvider) {
    return new SplashViewModel_MembersInjector(isShowOnBoardingUseCaseProvider, firebaseAnalyticsTrackerProvider, sendCTR3CmpUseCaseProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    // Each get runs before its setter, and the three pairs run in this order. So if the second
    // provider throws, isShowOnBoardingUseCase is already set on the instance while the other two
    // fields keep their earlier values.
    injectIsShowOnBoardingUseCase(instance, isShowOnBoardingUseCaseProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
    injectSendCTR3CmpUseCase(instance, sendCTR3CmpUseCaseProvider.get());
  }

  public static void injectIsShowOnBoardingUseCase(SplashViewModel instance,
      IsShowOnBoardingUseCase isShowOnBoardingUseCase) {
    instance.isShowOnBoardingUseCase = isShowOnBoardingUseCase;
  }

  public static void injectFirebaseAnalyticsTracker(SplashViewModel instance,
      FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }

  public static void injectSendCTR3CmpUseCase(SplashViewModel instance,
      SendCTR3CmpUseCase sendCTR3CmpUseCase) {
    instance.sendCTR3CmpUseCase = sendCTR3CmpUseCase;
  }
}
