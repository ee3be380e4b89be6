/*
 * Sets three fields on an existing NPSRateNowDialogViewModel: an analytics tracker and two use
 * cases. The providers are stored at construction and read only in injectMembers, with one get per
 * field per call. A second injectMembers call on the same view model therefore fetches again and
 * overwrites all three fields. The static setters bypass the providers and assign one field each
 * from a value the caller already holds.
 */
package com.vellelia.android.trueyou.ui.nps.ratenow;

import com.vellelia.android.trueyou.domain.usecase.IncreaseRemindCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetDisableNPSUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;

public final class NPSRateNowDialogViewModel_MembersInjector implements MembersInjector<NPSRateNowDialogViewModel> {
  private final javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  private final javax.inject.Provider<IncreaseRemindCountUseCase> increaseRemindCountUseCaseProvider;

  private final javax.inject.Provider<SetDisableNPSUseCase> setDisableNPSUseCaseProvider;

  public NPSRateNowDialogViewModel_MembersInjector(
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      javax.inject.Provider<IncreaseRemindCountUseCase> increaseRemindCountUseCaseProvider,
      javax.inject.Provider<SetDisableNPSUseCase> setDisableNPSUseCaseProvider) {
    // Nothing is null-checked. A null provider shows up only when injectMembers calls get on it
    // and throws NullPointerException.
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
    this.increaseRemindCountUseCaseProvider = increaseRemindCountUseCaseProvider;
    this.setDisableNPSUseCaseProvider = setDisableNPSUseCaseProvider;
  }

  public static MembersInjector<NPSRateNowDialogViewModel> create(
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      javax.inject.Provider<IncreaseRemindCountUseCase> increaseRemindCountUseCaseProvider,
      javax.inject.Provider<SetDisableNPSUseCase> setDisableNPSUseCaseProvider) {
    // Behaves the same as calling the constructor, and no provider is touched yet.
    return new NPSRateNowDialogViewModel_MembersInjector(firebaseAnalyticsTrackerProvider, increaseRemindCountUseCaseProvider, setDisableNPSUseCaseProvider);
  }

  @Override
  public void injectMembers(NPSRateNowDialogViewModel instance) {
    // The order is tracker, remind-count use case, then disable use case. A failing get stops the
    // sequence, so earlier fields stay assigned and later ones are left untouched.
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
    injectIncreaseRemindCountUseCase(instance, increaseRemindCountUseCaseProvider.get());
    injectSetDisableNPSUseCase(instance, setDisableNPSUseCaseProvider.get());
  }

  public static void injectFirebaseAnalyticsTracker(NPSRateNowDialogViewModel instance,
      FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }

  public static void injectIncreaseRemindCountUseCase(NPSRateNowDialogViewModel instance,
      IncreaseRemindCountUseCase increaseRemindCountUseCase) {
    // Assigns the value exactly as given, null included, since nothing here checks it.
    instance.increaseRemindCountUseCase = increaseRemindCountUseCase;
  }

  public static void injectSetDisableNPSUseCase(NPSRateNowDialogViewModel instance,
      SetDisableNPSUseCase setDisableNPSUseCase) {
    instance.setDisableNPSUseCase = setDisableNPSUseCase;
  }
}
