/*
 * Sets three fields on an existing OnBoardingViewModel: the SetDisabledShowOnBoardingUseCase, the
 * analytics tracker, and the GetAppFlyerIdUseCase. The constructor keeps the providers without
 * calling them. injectMembers later reads each provider once and passes the value to the matching
 * static setter, which writes the field directly. The injector holds only these three providers,
 * so one instance can inject any number of view models.
 */
package com.vellelia.android.trueyou.ui.onboard;

import com.vellelia.android.trueyou.domain.usecase.GetAppFlyerIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetDisabledShowOnBoardingUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;

public final class OnBoardingViewModel_MembersInjector implements MembersInjector<OnBoardingViewModel> {
  private final javax.inject.Provider<SetDisabledShowOnBoardingUseCase> setDisabledShowOnBoardingUseCaseProvider;

  private final javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  private final javax.inject.Provider<GetAppFlyerIdUseCase> getAppFlyerIdUseCaseProvider;

  public OnBoardingViewModel_MembersInjector(
      javax.inject.Provider<SetDisabledShowOnBoardingUseCase> setDisabledShowOnBoardingUseCaseProvider,
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      javax.inject.Provider<GetAppFlyerIdUseCase> getAppFlyerIdUseCaseProvider) {
    // The parameter order matches create and injectMembers. Each parameter has a distinct Provider
    // type, so passing two of them in swapped positions fails to compile instead of silently
    // mixing fields.
    this.setDisabledShowOnBoardingUseCaseProvider = setDisabledShowOnBoardingUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
    this.getAppFlyerIdUseCaseProvider = getAppFlyerIdUseCaseProvider;
  }

  public static MembersInjector<OnBoardingViewModel> create(
      javax.inject.Provider<SetDisabledShowOnBoardingUseCase> setDisabledShowOnBoardingUseCaseProvider,
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      javax.inject.Provider<GetAppFlyerIdUseCase> getAppFlyerIdUseCaseProvider) {
    return new OnBoardingViewModel_MembersInjector(setDisabledShowOnBoardingUseCaseProvider, firebaseAnalyticsTrackerProvider, getAppFlyerIdUseCaseProvider);
  }

  @Override
  public void injectMembers(OnBoardingViewModel instance) {
    // If a get throws partway through, fields set by earlier lines stay set. For example, a
    // failure in the tracker provider leaves only setDisabledShowOnBoardingUseCase assigned, and
    // getAppFlyerIdUseCase is never fetched.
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
    // Overwrites whatever value the field already held. The setter neither compares the old and
    // new values nor checks for null.
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }

  public static void injectGetAppFlyerIdUseCase(OnBoardingViewModel instance,
      GetAppFlyerIdUseCase getAppFlyerIdUseCase) {
    // This is the last write of injectMembers. Once it returns, all three fields hold values
    // fetched in that same call.
    instance.getAppFlyerIdUseCase = getAppFlyerIdUseCase;
  }
}
