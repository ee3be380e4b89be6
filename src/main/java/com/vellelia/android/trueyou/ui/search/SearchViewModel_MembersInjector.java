/*
 * Fills four dependency fields of an existing SearchViewModel: a search use case, an auto-suggest
 * list use case, a merchant categories use case and an analytics tracker. The four providers are
 * kept unresolved in final fields. injectMembers fetches one value from each provider and passes
 * it to the matching static inject method, which writes the view model's field directly.
 */
package com.vellelia.android.trueyou.ui.search;

import com.vellelia.android.trueyou.domain.usecase.GetMerchantCategoriesUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSearchAutoSuggestListUseCase;
import com.vellelia.android.trueyou.domain.usecase.SearchUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {
  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<GetSearchAutoSuggestListUseCase> getSearchAutoSuggestListUseCaseProvider;

  private final Provider<GetMerchantCategoriesUseCase> getMerchantCategoriesUseCaseProvider;

  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  /**
   * Stores the four providers without calling get(). Nothing is built until injectMembers runs,
   * and a null provider fails only there.
   */
  public SearchViewModel_MembersInjector(Provider<SearchUseCase> searchUseCaseProvider,
      Provider<GetSearchAutoSuggestListUseCase> getSearchAutoSuggestListUseCaseProvider,
      Provider<GetMerchantCategoriesUseCase> getMerchantCategoriesUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.getSearchAutoSuggestListUseCaseProvider = getSearchAutoSuggestListUseCaseProvider;
    this.getMerchantCategoriesUseCaseProvider = getMerchantCategoriesUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  /**
   * Delegates to the constructor. The four Provider types all differ, so swapped arguments fail to
   * compile.
   */
  public static MembersInjector<SearchViewModel> create(
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<GetSearchAutoSuggestListUseCase> getSearchAutoSuggestListUseCaseProvider,
      Provider<GetMerchantCategoriesUseCase> getMerchantCategoriesUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new SearchViewModel_MembersInjector(searchUseCaseProvider,
        getSearchAutoSuggestListUseCaseProvider, getMerchantCategoriesUseCaseProvider,
        firebaseAnalyticsTrackerProvider);
  }

  /**
   * The view model must already be constructed. Each call makes four get() calls in the order
   * below, so injecting three view models makes twelve. If one get() throws, the fields set before
   * it keep their new values.
   */
  @Override
  public void injectMembers(SearchViewModel instance) {
    injectSearchUseCase(instance, searchUseCaseProvider.get());
    injectGetSearchAutoSuggestListUseCase(instance, getSearchAutoSuggestListUseCaseProvider.get());
    injectGetMerchantCategoriesUseCase(instance, getMerchantCategoriesUseCaseProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
  }

  /**
   * Direct field writes like this one need the SearchViewModel fields to be non-private and in
   * this package. These static methods can also set one field on their own, without an injector.
   */
  public static void injectSearchUseCase(SearchViewModel instance, SearchUseCase searchUseCase) {
    instance.searchUseCase = searchUseCase;
  }

  public static void injectGetSearchAutoSuggestListUseCase(SearchViewModel instance,
      GetSearchAutoSuggestListUseCase getSearchAutoSuggestListUseCase) {
    instance.getSearchAutoSuggestListUseCase = getSearchAutoSuggestListUseCase;
  }

  public static void injectGetMerchantCategoriesUseCase(SearchViewModel instance,
      GetMerchantCategoriesUseCase getMerchantCategoriesUseCase) {
    instance.getMerchantCategoriesUseCase = getMerchantCategoriesUseCase;
  }

  public static void injectFirebaseAnalyticsTracker(SearchViewModel instance,
      FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }
}
