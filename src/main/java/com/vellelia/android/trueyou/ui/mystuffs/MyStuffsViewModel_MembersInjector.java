/*
 * Fills the two injectable fields of a MyStuffsViewModel that already exists, implementing
 * Dagger's MembersInjector. One Provider per field is stored at construction, and injectMembers
 * asks each provider for a value and passes it to a static setter that writes the field directly.
 * Because these setters assign from another class in the same package, the target fields cannot be
 * private.
 */
package com.vellelia.android.trueyou.ui.mystuffs;

import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyStuffsViewModel_MembersInjector implements MembersInjector<MyStuffsViewModel> {
  private final Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider;

  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  public MyStuffsViewModel_MembersInjector(
      Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.getSsoIdUseCaseProvider = getSsoIdUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  public static MembersInjector<MyStuffsViewModel> create(
      Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new MyStuffsViewModel_MembersInjector(
        getSsoIdUseCaseProvider, firebaseAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(MyStuffsViewModel instance) {
    // The SSO id use case is set before the tracker; if either provider throws, fields set earlier
    // stay set and later ones keep their old values.
    injectGetSsoIdUseCase(instance, getSsoIdUseCaseProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
  }

  public static void injectGetSsoIdUseCase(
      MyStuffsViewModel instance, GetSsoIdUseCase getSsoIdUseCase) {
    instance.getSsoIdUseCase = getSsoIdUseCase;
  }

  public static void injectFirebaseAnalyticsTracker(
      MyStuffsViewModel instance, FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }
}
