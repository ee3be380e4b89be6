/*
 * Injects seven collaborators, from GetArticleDetailUseCase to GetAppFlyerIdUseCase, into an
 * ArticleDetailViewModel. Callers obtain the injector through create, which forwards its seven
 * providers unchanged to the constructor, and then call injectMembers for each view model. That
 * method reads each provider once and routes the value through a matching static setter. The view
 * model's fields must stay non-private and in this package, because the setters write them
 * directly.
 */
package com.vellelia.android.trueyou.ui.articledetail;

import com.vellelia.android.trueyou.domain.usecase.AddFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.DeleteFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAppFlyerIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetArticleDetailUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;
import com.vellelia.android.trueyou.utils.LastLocationProvider;

import dagger.MembersInjector;

public final class ArticleDetailViewModel_MembersInjector
    implements MembersInjector<ArticleDetailViewModel> {
  /**
   * Providers are stored rather than values, so each injectMembers call resolves its dependencies
   * at that moment instead of when the injector is built.
   */
  private final javax.inject.Provider<GetArticleDetailUseCase> getArticleDetailUseCaseProvider;

  private final javax.inject.Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider;

  private final javax.inject.Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider;

  private final javax.inject.Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider;

  /**
   * This field has no Provider suffix, yet it is a Provider like the others; its get yields the
   * LastLocationProvider that lands in the view model's field of the same name.
   */
  private final javax.inject.Provider<LastLocationProvider> lastLocationProvider;

  private final javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  private final javax.inject.Provider<GetAppFlyerIdUseCase> getAppFlyerIdUseCaseProvider;

  /**
   * Assigns the seven providers to their fields one for one. No argument is checked for null, so a
   * null provider surfaces only as a NullPointerException inside injectMembers.
   */
  public ArticleDetailViewModel_MembersInjector(
      javax.inject.Provider<GetArticleDetailUseCase> getArticleDetailUseCaseProvider,
      javax.inject.Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider,
      javax.inject.Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider,
      javax.inject.Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider,
      javax.inject.Provider<LastLocationProvider> lastLocationProvider,
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      javax.inject.Provider<GetAppFlyerIdUseCase> getAppFlyerIdUseCaseProvider) {
    this.getArticleDetailUseCaseProvider = getArticleDetailUseCaseProvider;
    this.addFavoriteUseCaseProvider = addFavoriteUseCaseProvider;
    this.deleteFavoriteUseCaseProvider = deleteFavoriteUseCaseProvider;
    this.getSsoIdUseCaseProvider = getSsoIdUseCaseProvider;
    this.lastLocationProvider = lastLocationProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
    this.getAppFlyerIdUseCaseProvider = getAppFlyerIdUseCaseProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor. Every parameter type differs,
   * so a reordered call fails to compile instead of wiring the wrong dependency.
   */
  public static MembersInjector<ArticleDetailViewModel> create(
      javax.inject.Provider<GetArticleDetailUseCase> getArticleDetailUseCaseProvider,
      javax.inject.Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider,
      javax.inject.Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider,
      javax.inject.Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider,
      javax.inject.Provider<LastLocationProvider> lastLocationProvider,
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      javax.inject.Provider<GetAppFlyerIdUseCase> getAppFlyerIdUseCaseProvider) {
    return new ArticleDetailViewModel_MembersInjector(
        getArticleDetailUseCaseProvider,
        addFavoriteUseCaseProvider,
        deleteFavoriteUseCaseProvider,
        getSsoIdUseCaseProvider,
        lastLocationProvider,
        firebaseAnalyticsTrackerProvider,
        getAppFlyerIdUseCaseProvider);
  }

  @Override
  public void injectMembers(ArticleDetailViewModel instance) {
    // Assignment runs top to bottom, from the detail use case to the AppFlyer id use case. A get
    // that throws midway, say on the fourth provider, leaves the first three fields set and the
    // last four unset on that instance.
    injectGetArticleDetailUseCase(instance, getArticleDetailUseCaseProvider.get());
    injectAddFavoriteUseCase(instance, addFavoriteUseCaseProvider.get());
    injectDeleteFavoriteUseCase(instance, deleteFavoriteUseCaseProvider.get());
    injectGetSsoIdUseCase(instance, getSsoIdUseCaseProvider.get());
    injectLastLocationProvider(instance, lastLocationProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
    injectGetAppFlyerIdUseCase(instance, getAppFlyerIdUseCaseProvider.get());
  }

  /**
   * Each static setter writes one field with no checks. Passing a null instance throws
   * NullPointerException, and passing a null value stores null.
   */
  public static void injectGetArticleDetailUseCase(
      ArticleDetailViewModel instance, GetArticleDetailUseCase getArticleDetailUseCase) {
    instance.getArticleDetailUseCase = getArticleDetailUseCase;
  }

  public static void injectAddFavoriteUseCase(
      ArticleDetailViewModel instance, AddFavoriteUseCase addFavoriteUseCase) {
    instance.addFavoriteUseCase = addFavoriteUseCase;
  }

  public static void injectDeleteFavoriteUseCase(
      ArticleDetailViewModel instance, DeleteFavoriteUseCase deleteFavoriteUseCase) {
    instance.deleteFavoriteUseCase = deleteFavoriteUseCase;
  }

  public static void injectGetSsoIdUseCase(
      ArticleDetailViewModel instance, GetSsoIdUseCase getSsoIdUseCase) {
    instance.getSsoIdUseCase = getSsoIdUseCase;
  }

  public static void injectLastLocationProvider(
      ArticleDetailViewModel instance, LastLocationProvider lastLocationProvider) {
    // Overwrites any value already in the field, so repeated injection replaces the earlier
    // location provider.
    instance.lastLocationProvider = lastLocationProvider;
  }

  public static void injectFirebaseAnalyticsTracker(
      ArticleDetailViewModel instance, FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }

  public static void injectGetAppFlyerIdUseCase(
      ArticleDetailViewModel instance, GetAppFlyerIdUseCase getAppFlyerIdUseCase) {
    instance.getAppFlyerIdUseCase = getAppFlyerIdUseCase;
  }
}
