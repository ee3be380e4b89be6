/*
 * Injects three collaborators into a NearMeViewModel after it has been constructed, implementing
 * Dagger's MembersInjector. injectMembers queries the stored providers, and a static setter writes
 * each result straight into the ViewModel's non-private field.
 */
package com.vellelia.android.trueyou.ui.nearme;

import com.vellelia.android.trueyou.domain.usecase.ProfileUseCase;
import com.vellelia.android.trueyou.domain.usecase.SearchUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NearMeViewModel_MembersInjector implements MembersInjector<NearMeViewModel> {
  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  public NearMeViewModel_MembersInjector(
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  /**
   * Same as calling the constructor with the arguments in the same order, but the result is typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<NearMeViewModel> create(
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new NearMeViewModel_MembersInjector(
        profileUseCaseProvider, searchUseCaseProvider, firebaseAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(NearMeViewModel instance) {
    // The order is profile, then search, then tracker. A throwing provider stops the sequence,
    // leaving earlier fields set and later ones unchanged.
    injectProfileUseCase(instance, profileUseCaseProvider.get());
    injectSearchUseCase(instance, searchUseCaseProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
  }

  public static void injectProfileUseCase(
      NearMeViewModel instance, ProfileUseCase profileUseCase) {
    instance.profileUseCase = profileUseCase;
  }

  /**
   * Like the other setters, it overwrites any existing value and does not check for null.
   */
  public static void injectSearchUseCase(NearMeViewModel instance, SearchUseCase searchUseCase) {
    instance.searchUseCase = searchUseCase;
  }

  public static void injectFirebaseAnalyticsTracker(
      NearMeViewModel instance, FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }
}
