/*
 * Sets the use-case and analytics-tracker fields of a SevenElevenBrowsViewModel. Both create and
 * the constructor just keep the two providers, and nothing is fetched until injectMembers runs.
 * That method calls get() on each provider and passes the result to the matching static setter,
 * which writes straight into the view model's field.
 */
package com.vellelia.android.trueyou.ui.seveneleven.brows;

import com.vellelia.android.trueyou.domain.usecase.SevenElevenUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SevenElevenBrowsViewModel_MembersInjector
    implements MembersInjector<SevenElevenBrowsViewModel> {
  private final Provider<SevenElevenUseCase> sevenElevenUseCaseProvider;

  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  public SevenElevenBrowsViewModel_MembersInjector(
      Provider<SevenElevenUseCase> sevenElevenUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    // No null check is made here, so a null provider is only noticed when injectMembers calls
    // get() on it.
    this.sevenElevenUseCaseProvider = sevenElevenUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  public static MembersInjector<SevenElevenBrowsViewModel> create(
      Provider<SevenElevenUseCase> sevenElevenUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new SevenElevenBrowsViewModel_MembersInjector(
        sevenElevenUseCaseProvider, firebaseAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(SevenElevenBrowsViewModel instance) {
    injectSevenElevenUseCase(instance, sevenElevenUseCaseProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
  }

  public static void injectSevenElevenUseCase(
      SevenElevenBrowsViewModel instance, SevenElevenUseCase sevenElevenUseCase) {
    // Because this class assigns the field, it cannot be private. Calling injectMembers again
    // replaces the value set here.
    instance.sevenElevenUseCase = sevenElevenUseCase;
  }

  public static void injectFirebaseAnalyticsTracker(
      SevenElevenBrowsViewModel instance, FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }
}
