/*
 * Fills the six dependency fields of a TruePointSeeMoreViewModel that already exists, following
 * Dagger's MembersInjector contract. The constructor, or create, keeps one javax.inject Provider
 * for each dependency without resolving any of them. injectMembers then calls get() on each
 * provider and passes the result to the matching static inject method, which assigns it directly
 * onto the view model's field. The static inject methods can also be called alone with a
 * ready-made value, bypassing the providers entirely.
 */
package com.vellelia.android.trueyou.ui.truepoint;

import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetMerchantPrivilegeListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeListByCategoryUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeSubCategoryUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTruePointShelfWithItemListUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TruePointSeeMoreViewModel_MembersInjector implements MembersInjector<TruePointSeeMoreViewModel> {
  /**
   * Providers are held unresolved, so building this injector creates none of the use cases or the
   * tracker; each injectMembers call asks the providers again, and whether that returns a shared
   * or fresh object depends on how each provider was bound.
   */
  private final Provider<GetPrivilegeSubCategoryUseCase> getPrivilegeSubCategoryUseCaseProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  private final Provider<GetTruePointShelfWithItemListUseCase> getTruePointShelfWithItemListUseCaseProvider;

  private final Provider<GetPrivilegeListByCategoryUseCase> getPrivilegeListByCategoryUseCaseProvider;

  private final Provider<GetMerchantPrivilegeListUseCase> getMerchantPrivilegeListUseCaseProvider;

  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  /**
   * References are only stored here, with no null check, so a null provider surfaces later as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public TruePointSeeMoreViewModel_MembersInjector(
      Provider<GetPrivilegeSubCategoryUseCase> getPrivilegeSubCategoryUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<GetTruePointShelfWithItemListUseCase> getTruePointShelfWithItemListUseCaseProvider,
      Provider<GetPrivilegeListByCategoryUseCase> getPrivilegeListByCategoryUseCaseProvider,
      Provider<GetMerchantPrivilegeListUseCase> getMerchantPrivilegeListUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.getPrivilegeSubCategoryUseCaseProvider = getPrivilegeSubCategoryUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.getTruePointShelfWithItemListUseCaseProvider =
        getTruePointShelfWithItemListUseCaseProvider;
    this.getPrivilegeListByCategoryUseCaseProvider = getPrivilegeListByCategoryUseCaseProvider;
    this.getMerchantPrivilegeListUseCaseProvider = getMerchantPrivilegeListUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface and only forwards to the
   * constructor, so both construction paths give identical injectors.
   */
  public static MembersInjector<TruePointSeeMoreViewModel> create(
      Provider<GetPrivilegeSubCategoryUseCase> getPrivilegeSubCategoryUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<GetTruePointShelfWithItemListUseCase> getTruePointShelfWithItemListUseCaseProvider,
      Provider<GetPrivilegeListByCategoryUseCase> getPrivilegeListByCategoryUseCaseProvider,
      Provider<GetMerchantPrivilegeListUseCase> getMerchantPrivilegeListUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new TruePointSeeMoreViewModel_MembersInjector(
        getPrivilegeSubCategoryUseCaseProvider,
        getCurrentLanguageUseCaseProvider,
        getTruePointShelfWithItemListUseCaseProvider,
        getPrivilegeListByCategoryUseCaseProvider,
        getMerchantPrivilegeListUseCaseProvider,
        firebaseAnalyticsTrackerProvider);
  }

  /**
   * Assigns straight to the view model's field from another class in the same package, so that
   * field must not be private; the value is stored exactly as given, null included.
   */
  public static void injectGetPrivilegeSubCategoryUseCase(TruePointSeeMoreViewModel instance,
      GetPrivilegeSubCategoryUseCase getPrivilegeSubCategoryUseCase) {
    instance.getPrivilegeSubCategoryUseCase = getPrivilegeSubCategoryUseCase;
  }

  public static void injectGetCurrentLanguageUseCase(TruePointSeeMoreViewModel instance,
      GetCurrentLanguageUseCase getCurrentLanguageUseCase) {
    instance.getCurrentLanguageUseCase = getCurrentLanguageUseCase;
  }

  public static void injectGetTruePointShelfWithItemListUseCase(TruePointSeeMoreViewModel instance,
      GetTruePointShelfWithItemListUseCase getTruePointShelfWithItemListUseCase) {
    instance.getTruePointShelfWithItemListUseCase = getTruePointShelfWithItemListUseCase;
  }

  public static void injectGetPrivilegeListByCategoryUseCase(TruePointSeeMoreViewModel instance,
      GetPrivilegeListByCategoryUseCase getPrivilegeListByCategoryUseCase) {
    instance.getPrivilegeListByCategoryUseCase = getPrivilegeListByCategoryUseCase;
  }

  public static void injectGetMerchantPrivilegeListUseCase(TruePointSeeMoreViewModel instance,
      GetMerchantPrivilegeListUseCase getMerchantPrivilegeListUseCase) {
    instance.getMerchantPrivilegeListUseCase = getMerchantPrivilegeListUseCase;
  }

  public static void injectFirebaseAnalyticsTracker(TruePointSeeMoreViewModel instance,
      FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }

  /**
   * Resolves and assigns in a fixed order: sub category, language, shelf with items, list by
   * category, merchant list, then tracker. If any get() throws, the fields before it are already
   * set and those after it are left untouched, so the view model ends up partly injected.
   */
  @Override
  public void injectMembers(TruePointSeeMoreViewModel instance) {
    injectGetPrivilegeSubCategoryUseCase(instance, getPrivilegeSubCategoryUseCaseProvider.get());
    injectGetCurrentLanguageUseCase(instance, getCurrentLanguageUseCaseProvider.get());
    injectGetTruePointShelfWithItemListUseCase(instance, getTruePointShelfWithItemListUseCaseProvider.get());
    injectGetPrivilegeListByCategoryUseCase(instance, getPrivilegeListByCategoryUseCaseProvider.get());
    injectGetMerchantPrivilegeListUseCase(instance, getMerchantPrivilegeListUseCaseProvider.get());
    // The tracker is resolved last, so by the time it is assigned all five use case fields on the
    // instance have already been filled.
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
  }
}
