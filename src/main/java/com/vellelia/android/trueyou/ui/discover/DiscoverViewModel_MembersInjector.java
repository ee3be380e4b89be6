package com.vellelia.android.trueyou.ui.discover;

import com.vellelia.android.trueyou.domain.usecase.AddFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.DeleteFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.DiscoverUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetDeviceIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;
import com.vellelia.android.trueyou.utils.LastLocationProvider;

import g.a_2;

/**
 * Fills seven fields of a DiscoverViewModel that already exists; it never creates the view model.
 * The sources handed in are kept as they are and are not read until injectMembers runs.
 */
public final class DiscoverViewModel_MembersInjector implements a_2<DiscoverViewModel> {
  private final i.a.a_2<DiscoverUseCase> discoverUserCaseProvider;

  private final i.a.a_2<GetSsoIdUseCase> getSsoIdUseCaseProvider;

  private final i.a.a_2<AddFavoriteUseCase> addFavoriteUseCaseProvider;

  private final i.a.a_2<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider;

  private final i.a.a_2<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  private final i.a.a_2<GetDeviceIdUseCase> getDeviceIdUseCaseProvider;

  private final i.a.a_2<LastLocationProvider> lastLocationProvider;

  public DiscoverViewModel_MembersInjector(
      i.a.a_2<DiscoverUseCase> discoverUserCaseProvider,
      i.a.a_2<GetSsoIdUseCase> getSsoIdUseCaseProvider,
      i.a.a_2<AddFavoriteUseCase> addFavoriteUseCaseProvider,
      i.a.a_2<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider,
      i.a.a_2<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      i.a.a_2<GetDeviceIdUseCase> getDeviceIdUseCaseProvider,
      i.a.a_2<LastLocationProvider> lastLocationProvider) {
    this.discoverUserCaseProvider = discoverUserCaseProvider;
    this.getSsoIdUseCaseProvider = getSsoIdUseCaseProvider;
    this.addFavoriteUseCaseProvider = addFavoriteUseCaseProvider;
    this.deleteFavoriteUseCaseProvider = deleteFavoriteUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
    this.getDeviceIdUseCaseProvider = getDeviceIdUseCaseProvider;
    this.lastLocationProvider = lastLocationProvider;
  }

  public static a_2<DiscoverViewModel> create(
      i.a.a_2<DiscoverUseCase> discoverUserCaseProvider,
      i.a.a_2<GetSsoIdUseCase> getSsoIdUseCaseProvider,
      i.a.a_2<AddFavoriteUseCase> addFavoriteUseCaseProvider,
      i.a.a_2<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider,
      i.a.a_2<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      i.a.a_2<GetDeviceIdUseCase> getDeviceIdUseCaseProvider,
      i.a.a_2<LastLocationProvider> lastLocationProvider) {
    // No argument is checked here. A null source only shows up later, as a NullPointerException on
    // the first injectMembers call.
    return new DiscoverViewModel_MembersInjector(discoverUserCaseProvider,
            getSsoIdUseCaseProvider, addFavoriteUseCaseProvider,
            deleteFavoriteUseCaseProvider, firebaseAnalyticsTrackerProvider,
            getDeviceIdUseCaseProvider, lastLocationProvider);
  }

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
   * Writes the field directly. The field must not be private, and DiscoverViewModel must stay in
   * this package, or these setters stop compiling.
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
   * Unlike the other sources, this field has no "Provider" suffix, but it holds a source like
   * them.
   */
  public static void injectLastLocationProvider(
          DiscoverViewModel instance, LastLocationProvider lastLocationProvider) {
    instance.lastLocationProvider = lastLocationProvider;
  }

}
