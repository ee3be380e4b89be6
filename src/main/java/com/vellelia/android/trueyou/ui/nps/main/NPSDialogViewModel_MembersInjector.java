/*
 * Fills the two dependency fields of an NPSDialogViewModel that already exists, following Dagger's
 * MembersInjector contract. The constructor and create only store the providers. Nothing is
 * fetched until injectMembers runs. That method calls get on each provider and passes the result
 * to a static setter, which assigns the field directly.
 */
package com.vellelia.android.trueyou.ui.nps.main;

import com.vellelia.android.trueyou.domain.usecase.SetDisableNPSUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;

public final class NPSDialogViewModel_MembersInjector implements MembersInjector<NPSDialogViewModel> {
  private final javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  private final javax.inject.Provider<SetDisableNPSUseCase> setDisableNPSUseCaseProvider;

  public NPSDialogViewModel_MembersInjector(
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      javax.inject.Provider<SetDisableNPSUseCase> setDisableNPSUseCaseProvider) {
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
    this.setDisableNPSUseCaseProvider = setDisableNPSUseCaseProvider;
  }

  public static MembersInjector<NPSDialogViewModel> create(
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      javax.inject.Provider<SetDisableNPSUseCase> setDisableNPSUseCaseProvider) {
    return new NPSDialogViewModel_MembersInjector(firebaseAnalyticsTrackerProvider, setDisableNPSUseCaseProvider);
  }

  @Override
  public void injectMembers(NPSDialogViewModel instance) {
    // The tracker is fetched and assigned before the use case. If the second get throws, the
    // tracker field is already set and the use case field keeps its earlier value.
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
    injectSetDisableNPSUseCase(instance, setDisableNPSUseCaseProvider.get());
  }

  public static void injectFirebaseAnalyticsTracker(NPSDialogViewModel instance,
      FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    // Because this is a direct field assignment, the field must be visible from this package. A
    // null instance throws NullPointerException here.
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }

  public static void injectSetDisableNPSUseCase(NPSDialogViewModel instance,
      SetDisableNPSUseCase setDisableNPSUseCase) {
    instance.setDisableNPSUseCase = setDisableNPSUseCase;
  }
}
