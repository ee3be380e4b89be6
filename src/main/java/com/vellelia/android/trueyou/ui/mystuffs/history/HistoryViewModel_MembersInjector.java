/*
 * Supplies four dependencies to an existing HistoryViewModel through Dagger's MembersInjector. The
 * providers captured at construction are read once per injectMembers call, in the order declared.
 * Each value goes to a static setter that assigns the matching ViewModel field.
 */
package com.vellelia.android.trueyou.ui.mystuffs.history;

import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetThaiIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.MyStaffsUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HistoryViewModel_MembersInjector implements MembersInjector<HistoryViewModel> {
  /**
   * The name myStuffsUserCase is spelled differently from its type MyStaffsUseCase. The ViewModel
   * field written in injectMyStuffsUserCase uses this same spelling, so renaming that field means
   * changing the assignment too.
   */
  private final Provider<MyStaffsUseCase> myStuffsUserCaseProvider;

  private final Provider<GetThaiIdUseCase> getThaiIdUseCaseProvider;

  private final Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider;

  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  public HistoryViewModel_MembersInjector(
      Provider<MyStaffsUseCase> myStuffsUserCaseProvider,
      Provider<GetThaiIdUseCase> getThaiIdUseCaseProvider,
      Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.myStuffsUserCaseProvider = myStuffsUserCaseProvider;
    this.getThaiIdUseCaseProvider = getThaiIdUseCaseProvider;
    this.getSsoIdUseCaseProvider = getSsoIdUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  public static MembersInjector<HistoryViewModel> create(
      Provider<MyStaffsUseCase> myStuffsUserCaseProvider,
      Provider<GetThaiIdUseCase> getThaiIdUseCaseProvider,
      Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new HistoryViewModel_MembersInjector(
        myStuffsUserCaseProvider,
        getThaiIdUseCaseProvider,
        getSsoIdUseCaseProvider,
        firebaseAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(HistoryViewModel instance) {
    // Calling injectMembers again on the same instance calls get on every provider once more and
    // overwrites all four fields. Whether the values are new objects or shared ones depends on
    // each provider.
    injectMyStuffsUserCase(instance, myStuffsUserCaseProvider.get());
    injectGetThaiIdUseCase(instance, getThaiIdUseCaseProvider.get());
    injectGetSsoIdUseCase(instance, getSsoIdUseCaseProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
  }

  public static void injectMyStuffsUserCase(
      HistoryViewModel instance, MyStaffsUseCase myStuffsUserCase) {
    instance.myStuffsUserCase = myStuffsUserCase;
  }

  public static void injectGetThaiIdUseCase(
      HistoryViewModel instance, GetThaiIdUseCase getThaiIdUseCase) {
    instance.getThaiIdUseCase = getThaiIdUseCase;
  }

  /**
   * Static, so one field can be set without an injector; it does no null check and overwrites any
   * earlier value.
   */
  public static void injectGetSsoIdUseCase(
      HistoryViewModel instance, GetSsoIdUseCase getSsoIdUseCase) {
    instance.getSsoIdUseCase = getSsoIdUseCase;
  }

  public static void injectFirebaseAnalyticsTracker(
      HistoryViewModel instance, FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }
}
