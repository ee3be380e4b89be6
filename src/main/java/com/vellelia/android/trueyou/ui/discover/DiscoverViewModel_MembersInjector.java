/*
 * Fills the seven dependency fields of a DiscoverViewModel that has already been constructed. The
 * constructor, or the static create factory that forwards to it, captures one javax.inject
 * Provider per dependency. injectMembers later calls get() on each one and passes the value to the
 * matching static inject method, which assigns the view model's field directly. Those static
 * methods can also be called on their own to set a single field without any provider.
 */
package com.vellelia.android.trueyou.ui.discover;

import com.vellelia.android.trueyou.domain.usecase.AddFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.DeleteFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.DiscoverUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetDeviceIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;
import com.vellelia.android.trueyou.utils.LastLocationProvider;

import dagger.MembersInjector;

/**
 * Holds only providers, never resolved values, so a dependency that cannot be supplied shows up
 * when injectMembers runs rather than when this injector is built.
 */
public final class DiscoverViewModel_MembersInjector implements MembersInjector<DiscoverViewModel> {
  /**
   * Each of the seven provider fields is final, is set once by the constructor and is read only in
   * injectMembers.
   */
  private final javax.inject.Provider<DiscoverUseCase> discoverUserCaseProvider;

  private final javax.inject.Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider;

  private final javax.inject.Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider;

  private final javax.inject.Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider;

  private final javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  private final javax.inject.Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider;

  private final javax.inject.Provider<LastLocationProvider> lastLocationProvider;

  /**
   * Stores the providers as given without calling them or checking them for null; a null provider
   * is accepted here and fails with NullPointerException on its first get() in injectMembers.
   */
  public DiscoverViewModel_MembersInjector(
      javax.inject.Provider<DiscoverUseCase> discoverUserCaseProvider,
      javax.inject.Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider,
      javax.inject.Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider,
      javax.inject.Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider,
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      javax.inject.Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider,
      javax.inject.Provider<LastLocationProvider> lastLocationProvider) {
    this.discoverUserCaseProvider = discoverUserCaseProvider;
    this.getSsoIdUseCaseProvider = getSsoIdUseCaseProvider;
    this.addFavoriteUseCaseProvider = addFavoriteUseCaseProvider;
    this.deleteFavoriteUseCaseProvider = deleteFavoriteUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
    this.getDeviceIdUseCaseProvider = getDeviceIdUseCaseProvider;
    this.lastLocationProvider = lastLocationProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order and returns the injector typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<DiscoverViewModel> create(
      javax.inject.Provider<DiscoverUseCase> discoverUserCaseProvider,
      javax.inject.Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider,
      javax.inject.Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider,
      javax.inject.Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider,
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      javax.inject.Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider,
      javax.inject.Provider<LastLocationProvider> lastLocationProvider) {
    return new DiscoverViewModel_MembersInjector(discoverUserCaseProvider,
            getSsoIdUseCaseProvider, addFavoriteUseCaseProvider,
            deleteFavoriteUseCaseProvider, firebaseAnalyticsTrackerProvider,
            getDeviceIdUseCaseProvider, lastLocationProvider);
  }

  /**
   * Calls get() once per provider on every invocation and assigns in the order below. If one get()
   * throws, earlier fields stay set and later ones stay unset; for example, a failure at
   * getSsoIdUseCaseProvider leaves only discoverUserCase assigned. A null instance throws
   * NullPointerException at the first assignment, after discoverUserCaseProvider.get() has already
   * run.
   */
  @Override
  public void injectMembers(DiscoverViewModel instance) {
    injectDiscoverUserCase(instance, discoverUserCaseProvider.get());
    injectGetSsoIdUseCase(instance, getSsoIdUseCaseProvider.get());
    injectAddFavoriteUseCase(instance, addFavoriteUseCaseProvider.get());
    injectDeleteFavoriteUseCase(instance, deleteFavoriteUseCaseProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
    injectGetDeviceIdUseCase(instance, getDeviceIdUseCaseProvider.get());
    injectLastLocationProvider(instance, lastLocationProvider.get());
  }

  /**
   * Assigns the field directly, so DiscoverViewModel.discoverUserCase must be visible from this
   * package; the same holds for every field set by the static methods below.
   */
  public static void injectDiscoverUserCase(
      DiscoverViewModel instance, DiscoverUseCase discoverUserCase) {
    instance.discoverUserCase = discoverUserCase;
  }

  public static void injectGetSsoIdUseCase(
      DiscoverViewModel instance, GetSsoIdUseCase getSsoIdUseCase) {
    instance.getSsoIdUseCase = getSsoIdUseCase;
  }

  public static void injectAddFavoriteUseCase(
          DiscoverViewModel instance, AddFavoriteUseCase addFavoriteUseCase) {
    instance.addFavoriteUseCase = addFavoriteUseCase;
  }

  public static void injectDeleteFavoriteUseCase(
          DiscoverViewModel instance, DeleteFavoriteUseCase deleteFavoriteUseCase) {
    instance.deleteFavoriteUseCase = deleteFavoriteUseCase;
  }

  public static void injectFirebaseAnalyticsTracker(
          DiscoverViewModel instance, FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }

  public static void injectGetDeviceIdUseCase(
          DiscoverViewModel instance, GetDeviceIdUseCase getDeviceIdUseCase) {
    instance.getDeviceIdUseCase = getDeviceIdUseCase;
  }

  /**
   * Here the argument is the resolved LastLocationProvider object, not the javax.inject Provider
   * held in this injector's field of the same name.
   */
  public static void injectLastLocationProvider(
          DiscoverViewModel instance, LastLocationProvider lastLocationProvider) {
    instance.lastLocationProvider = lastLocationProvider;
  }

}
