/*
 * Fills a ThematicViewModel's detail use case and analytics tracker fields from two Providers
 * stored at construction. Each injectMembers call asks both providers for a value at that moment.
 * It hands each value to a static setter that writes the field directly. The setters can also be
 * called on their own to set one field without going through a provider.
 */
package com.vellelia.android.trueyou.ui.thematic;

import com.vellelia.android.trueyou.domain.usecase.GetThematicDetailUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ThematicViewModel_MembersInjector implements MembersInjector<ThematicViewModel> {
  private final Provider<GetThematicDetailUseCase> getThematicDetailUseCaseProvider;

  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  public ThematicViewModel_MembersInjector(
      Provider<GetThematicDetailUseCase> getThematicDetailUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.getThematicDetailUseCaseProvider = getThematicDetailUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  public static MembersInjector<ThematicViewModel> create(
      Provider<GetThematicDetailUseCase> getThematicDetailUseCaseProvider, 
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new ThematicViewModel_MembersInjector(getThematicDetailUseCaseProvider, firebaseAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ThematicViewModel instance) {
    // The detail use case is fetched and assigned before the tracker provider is asked. With a
    // null instance, get has already run when the setter fails with a NullPointerException.
    injectGetThematicDetailUseCase(instance, getThematicDetailUseCaseProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
  }

  public static void injectGetThematicDetailUseCase(ThematicViewModel instance,
      GetThematicDetailUseCase getThematicDetailUseCase) {
    instance.getThematicDetailUseCase = getThematicDetailUseCase;
  }

  public static void injectFirebaseAnalyticsTracker(ThematicViewModel instance,
      FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }
}
