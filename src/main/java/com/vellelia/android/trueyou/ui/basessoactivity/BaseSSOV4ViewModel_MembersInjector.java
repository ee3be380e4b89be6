/*
 * Injects ten use cases and helpers, from GetCurrentLanguageUseCase to
 * ClearDataUserRefreshUseCase, into a BaseSSOV4ViewModel. create and the constructor take the ten
 * providers in one fixed order and keep them in final fields. injectMembers then asks each
 * provider once per view model and hands the result to a static setter that assigns the
 * package-visible field directly. For that reason the view model's fields must not be made private
 * or moved out of this package.
 */
package com.vellelia.android.trueyou.ui.basessoactivity;

import com.vellelia.android.trueyou.domain.usecase.ClearDataUserChangeUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearDataUserRefreshUseCase;
import com.vellelia.android.trueyou.domain.usecase.DeleteAllFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAppFlyerIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetThaiIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshProfileUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;
import com.vellelia.android.trueyou.utils.LastLocationProvider;

import dagger.MembersInjector;

public final class BaseSSOV4ViewModel_MembersInjector implements MembersInjector<BaseSSOV4ViewModel> {
  /**
   * There are ten final providers, one per injected field; they are kept unresolved so that each
   * injection asks for its value anew.
   */
  private final javax.inject.Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  private final javax.inject.Provider<GetThaiIdUseCase> getThaiIdUseCaseProvider;

  private final javax.inject.Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider;

  private final javax.inject.Provider<DeleteAllFavoriteUseCase> deleteAllFavoriteUseCaseProvider;

  private final javax.inject.Provider<RefreshFavoriteUseCase> refreshFavoriteUseCaseProvider;

  private final javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  /**
   * Unlike its neighbours this field lacks the Provider suffix, though it holds a Provider whose
   * get returns the LastLocationProvider.
   */
  private final javax.inject.Provider<LastLocationProvider> lastLocationProvider;

  private final javax.inject.Provider<GetAppFlyerIdUseCase> getAppFlyerIdUseCaseProvider;

  private final javax.inject.Provider<ClearDataUserChangeUseCase> clearDataUserChangeUseCaseProvider;

  private final javax.inject.Provider<ClearDataUserRefreshUseCase> clearDataUserRefreshUseCaseProvider;

  /**
   * Stores the providers as given. Nothing is resolved or validated here, so construction cannot
   * fail on a missing binding, and a null provider fails later in injectMembers.
   */
  public BaseSSOV4ViewModel_MembersInjector(
      javax.inject.Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      javax.inject.Provider<GetThaiIdUseCase> getThaiIdUseCaseProvider,
      javax.inject.Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      javax.inject.Provider<DeleteAllFavoriteUseCase> deleteAllFavoriteUseCaseProvider,
      javax.inject.Provider<RefreshFavoriteUseCase> refreshFavoriteUseCaseProvider,
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      javax.inject.Provider<LastLocationProvider> lastLocationProvider,
      javax.inject.Provider<GetAppFlyerIdUseCase> getAppFlyerIdUseCaseProvider,
      javax.inject.Provider<ClearDataUserChangeUseCase> clearDataUserChangeUseCaseProvider,
      javax.inject.Provider<ClearDataUserRefreshUseCase> clearDataUserRefreshUseCaseProvider) {
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.getThaiIdUseCaseProvider = getThaiIdUseCaseProvider;
    this.refreshProfileUseCaseProvider = refreshProfileUseCaseProvider;
    this.deleteAllFavoriteUseCaseProvider = deleteAllFavoriteUseCaseProvider;
    this.refreshFavoriteUseCaseProvider = refreshFavoriteUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
    this.lastLocationProvider = lastLocationProvider;
    this.getAppFlyerIdUseCaseProvider = getAppFlyerIdUseCaseProvider;
    this.clearDataUserChangeUseCaseProvider = clearDataUserChangeUseCaseProvider;
    this.clearDataUserRefreshUseCaseProvider = clearDataUserRefreshUseCaseProvider;
  }

  /**
   * Returns a new injector on every call, wrapping the ten providers in the constructor's order.
   * All ten parameter types differ, so argument mix-ups are compile errors.
   */
  public static MembersInjector<BaseSSOV4ViewModel> create(
      javax.inject.Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      javax.inject.Provider<GetThaiIdUseCase> getThaiIdUseCaseProvider,
      javax.inject.Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      javax.inject.Provider<DeleteAllFavoriteUseCase> deleteAllFavoriteUseCaseProvider,
      javax.inject.Provider<RefreshFavoriteUseCase> refreshFavoriteUseCaseProvider,
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      javax.inject.Provider<LastLocationProvider> lastLocationProvider,
      javax.inject.Provider<GetAppFlyerIdUseCase> getAppFlyerIdUseCaseProvider,
      javax.inject.Provider<ClearDataUserChangeUseCase> clearDataUserChangeUseCaseProvider,
      javax.inject.Provider<ClearDataUserRefreshUseCase> clearDataUserRefreshUseCaseProvider) {
    return new BaseSSOV4ViewModel_MembersInjector(
        getCurrentLanguageUseCaseProvider,
        getThaiIdUseCaseProvider,
        refreshProfileUseCaseProvider,
        deleteAllFavoriteUseCaseProvider,
        refreshFavoriteUseCaseProvider,
        firebaseAnalyticsTrackerProvider,
        lastLocationProvider,
        getAppFlyerIdUseCaseProvider,
        clearDataUserChangeUseCaseProvider,
        clearDataUserRefreshUseCaseProvider);
  }

  @Override
  public void injectMembers(BaseSSOV4ViewModel instance) {
    // Ten get calls run in this order, each followed at once by its assignment. If, for example,
    // the sixth provider (the analytics tracker) throws, the five fields above are already set and
    // the four below keep their previous values.
    injectGetCurrentLanguageUseCase(instance, getCurrentLanguageUseCaseProvider.get());
    injectGetThaiIdUseCase(instance, getThaiIdUseCaseProvider.get());
    injectRefreshProfileUseCase(instance, refreshProfileUseCaseProvider.get());
    injectDeleteAllFavoriteUseCase(instance, deleteAllFavoriteUseCaseProvider.get());
    injectRefreshFavoriteUseCase(instance, refreshFavoriteUseCaseProvider.get());
    // The tracker is resolved after the refresh and delete use cases. Reordering these calls
    // changes which fields survive a failing provider, but not the end state when all succeed.
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
    injectLastLocationProvider(instance, lastLocationProvider.get());
    injectGetAppFlyerIdUseCase(instance, getAppFlyerIdUseCaseProvider.get());
    // The two clearing use cases are injected last, so they are only in place after every earlier
    // provider has succeeded.
    injectClearDataUserChangeUseCase(instance, clearDataUserChangeUseCaseProvider.get());
    injectClearDataUserRefreshUseCase(instance, clearDataUserRefreshUseCaseProvider.get());
  }

  /**
   * Used by injectMembers and also callable on its own to replace one field. It does no null check
   * and overwrites any previous value.
   */
  public static void injectGetCurrentLanguageUseCase(
      BaseSSOV4ViewModel instance, GetCurrentLanguageUseCase getCurrentLanguageUseCase) {
    instance.getCurrentLanguageUseCase = getCurrentLanguageUseCase;
  }

  public static void injectGetThaiIdUseCase(
      BaseSSOV4ViewModel instance, GetThaiIdUseCase getThaiIdUseCase) {
    instance.getThaiIdUseCase = getThaiIdUseCase;
  }

  public static void injectRefreshProfileUseCase(
      BaseSSOV4ViewModel instance, RefreshProfileUseCase refreshProfileUseCase) {
    instance.refreshProfileUseCase = refreshProfileUseCase;
  }

  /**
   * As with every setter here, a null instance raises NullPointerException on the field write,
   * while a null deleteAllFavoriteUseCase is stored as null.
   */
  public static void injectDeleteAllFavoriteUseCase(
      BaseSSOV4ViewModel instance, DeleteAllFavoriteUseCase deleteAllFavoriteUseCase) {
    instance.deleteAllFavoriteUseCase = deleteAllFavoriteUseCase;
  }

  public static void injectRefreshFavoriteUseCase(
      BaseSSOV4ViewModel instance, RefreshFavoriteUseCase refreshFavoriteUseCase) {
    instance.refreshFavoriteUseCase = refreshFavoriteUseCase;
  }

  public static void injectFirebaseAnalyticsTracker(
      BaseSSOV4ViewModel instance, FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }

  public static void injectLastLocationProvider(
      BaseSSOV4ViewModel instance, LastLocationProvider lastLocationProvider) {
    instance.lastLocationProvider = lastLocationProvider;
  }

  public static void injectGetAppFlyerIdUseCase(
      BaseSSOV4ViewModel instance, GetAppFlyerIdUseCase getAppFlyerIdUseCase) {
    instance.getAppFlyerIdUseCase = getAppFlyerIdUseCase;
  }

  public static void injectClearDataUserChangeUseCase(
      BaseSSOV4ViewModel instance, ClearDataUserChangeUseCase clearDataUserChangeUseCase) {
    instance.clearDataUserChangeUseCase = clearDataUserChangeUseCase;
  }

  /**
   * This is the last setter in the sequence; once it returns inside injectMembers, all ten fields
   * hold values taken from this injector's providers.
   */
  public static void injectClearDataUserRefreshUseCase(
      BaseSSOV4ViewModel instance, ClearDataUserRefreshUseCase clearDataUserRefreshUseCase) {
    instance.clearDataUserRefreshUseCase = clearDataUserRefreshUseCase;
  }
}
