/*
 * Sets seven fields on an already constructed FavoriteViewModel through Dagger's MembersInjector
 * contract. Each field has its own Provider, held in a final field from construction.
 * injectMembers pulls one value from each provider in a fixed order and passes it to a matching
 * static setter, which assigns the ViewModel field directly. The static setters also let a single
 * field be set without building an injector.
 */
package com.vellelia.android.trueyou.ui.mystuffs.favorites;

import com.vellelia.android.trueyou.domain.usecase.AddFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.DeleteFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAllFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAppFlyerIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshFavoriteUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;
import com.vellelia.android.trueyou.utils.LastLocationProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FavoriteViewModel_MembersInjector implements MembersInjector<FavoriteViewModel> {
  private final Provider<GetAllFavoriteUseCase> getAllFavoriteUseCaseProvider;

  private final Provider<RefreshFavoriteUseCase> refreshFavoriteUseCaseProvider;

  private final Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider;

  private final Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider;

  /**
   * Unlike the other fields, this one drops the Provider suffix, so lastLocationProvider here
   * holds a Provider of LastLocationProvider, not the location provider itself.
   */
  private final Provider<LastLocationProvider> lastLocationProvider;

  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  private final Provider<GetAppFlyerIdUseCase> getAppFlyerIdUseCaseProvider;

  public FavoriteViewModel_MembersInjector(
      Provider<GetAllFavoriteUseCase> getAllFavoriteUseCaseProvider,
      Provider<RefreshFavoriteUseCase> refreshFavoriteUseCaseProvider,
      Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider,
      Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider,
      Provider<LastLocationProvider> lastLocationProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      Provider<GetAppFlyerIdUseCase> getAppFlyerIdUseCaseProvider) {
    this.getAllFavoriteUseCaseProvider = getAllFavoriteUseCaseProvider;
    this.refreshFavoriteUseCaseProvider = refreshFavoriteUseCaseProvider;
    this.addFavoriteUseCaseProvider = addFavoriteUseCaseProvider;
    this.deleteFavoriteUseCaseProvider = deleteFavoriteUseCaseProvider;
    this.lastLocationProvider = lastLocationProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
    this.getAppFlyerIdUseCaseProvider = getAppFlyerIdUseCaseProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor. It only calls
   * that constructor, so callers may use either one.
   */
  public static MembersInjector<FavoriteViewModel> create(
      Provider<GetAllFavoriteUseCase> getAllFavoriteUseCaseProvider,
      Provider<RefreshFavoriteUseCase> refreshFavoriteUseCaseProvider,
      Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider,
      Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider,
      Provider<LastLocationProvider> lastLocationProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      Provider<GetAppFlyerIdUseCase> getAppFlyerIdUseCaseProvider) {
    return new FavoriteViewModel_MembersInjector(
        getAllFavoriteUseCaseProvider,
        refreshFavoriteUseCaseProvider,
        addFavoriteUseCaseProvider,
        deleteFavoriteUseCaseProvider,
        lastLocationProvider,
        firebaseAnalyticsTrackerProvider,
        getAppFlyerIdUseCaseProvider);
  }

  @Override
  public void injectMembers(FavoriteViewModel instance) {
    // The seven get calls run in this order, each just before its setter. With a null instance the
    // first get still runs, then injectGetAllFavoriteUseCase throws NullPointerException on the
    // field write, and no other provider is called.
    injectGetAllFavoriteUseCase(instance, getAllFavoriteUseCaseProvider.get());
    injectRefreshFavoriteUseCase(instance, refreshFavoriteUseCaseProvider.get());
    injectAddFavoriteUseCase(instance, addFavoriteUseCaseProvider.get());
    injectDeleteFavoriteUseCase(instance, deleteFavoriteUseCaseProvider.get());
    // lastLocationProvider.get() yields the LastLocationProvider object itself, which is what the
    // ViewModel field receives.
    injectLastLocationProvider(instance, lastLocationProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
    // If any get above throws, the fields already written keep their new values and the rest keep
    // their old ones, so injection is not all-or-nothing.
    injectGetAppFlyerIdUseCase(instance, getAppFlyerIdUseCaseProvider.get());
  }

  /**
   * Each static setter writes one field and nothing else, with no null check, so a null argument
   * leaves that field null.
   */
  public static void injectGetAllFavoriteUseCase(
      FavoriteViewModel instance, GetAllFavoriteUseCase getAllFavoriteUseCase) {
    instance.getAllFavoriteUseCase = getAllFavoriteUseCase;
  }

  public static void injectRefreshFavoriteUseCase(
      FavoriteViewModel instance, RefreshFavoriteUseCase refreshFavoriteUseCase) {
    instance.refreshFavoriteUseCase = refreshFavoriteUseCase;
  }

  public static void injectAddFavoriteUseCase(
      FavoriteViewModel instance, AddFavoriteUseCase addFavoriteUseCase) {
    instance.addFavoriteUseCase = addFavoriteUseCase;
  }

  public static void injectDeleteFavoriteUseCase(
      FavoriteViewModel instance, DeleteFavoriteUseCase deleteFavoriteUseCase) {
    instance.deleteFavoriteUseCase = deleteFavoriteUseCase;
  }

  public static void injectLastLocationProvider(
      FavoriteViewModel instance, LastLocationProvider lastLocationProvider) {
    instance.lastLocationProvider = lastLocationProvider;
  }

  public static void injectFirebaseAnalyticsTracker(
      FavoriteViewModel instance, FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }

  public static void injectGetAppFlyerIdUseCase(
      FavoriteViewModel instance, GetAppFlyerIdUseCase getAppFlyerIdUseCase) {
    instance.getAppFlyerIdUseCase = getAppFlyerIdUseCase;
  }
}
