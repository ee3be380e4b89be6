/*
 * Fills the dependency fields of an already built PrivilegeDetailViewModel from eleven Provider
 * objects. The providers are passed in once, through create or the constructor, and kept in final
 * fields. Each later injectMembers call asks every provider for a value and passes it to the
 * matching static inject method, which writes it straight into the view model's field. The static
 * inject methods can also be called on their own to set a single field without building the
 * injector.
 */
package com.vellelia.android.trueyou.ui.privilege.single;

import com.vellelia.android.trueyou.domain.usecase.AddFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.Apply7CatalogUseCase;
import com.vellelia.android.trueyou.domain.usecase.DeleteFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetNonTrueFAQUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeDetailFromOriginalIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeDetailUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeFAQIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShowNPSUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTruePointUseCase;
import com.vellelia.android.trueyou.domain.usecase.MerchantUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so code that already holds the view model can hand it to
 * injectMembers. The injector holds only its providers and no per-view-model state, so one
 * instance can be reused for any number of view models.
 */
public final class PrivilegeDetailViewModel_MembersInjector implements MembersInjector<PrivilegeDetailViewModel> {
  /**
   * These provider fields are only read and never replaced, so an injector uses the same eleven
   * providers for its whole life. Whether each get() returns a fresh or a shared object depends on
   * how the provider was bound, not on this class.
   */
  private final Provider<GetPrivilegeDetailUseCase> getPrivilegeDetailUseCaseProvider;
  private final Provider<GetPrivilegeDetailFromOriginalIdUseCase> getPrivilegeDetailFromOriginalIdUseCaseProvider;
  private final Provider<GetTruePointUseCase> getTruePointUseCaseProvider;
  private final Provider<MerchantUseCase> merchantUseCaseProvider;
  private final Provider<Apply7CatalogUseCase> apply7CatalogUseCaseProvider;
  private final Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider;
  private final Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider;
  private final Provider<GetPrivilegeFAQIdUseCase> getPrivilegeFAQIdUseCaseProvider;
  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;
  private final Provider<GetShowNPSUseCase> getShowNPSUseCaseProvider;
  private final Provider<GetNonTrueFAQUseCase> getNonTrueFAQUseCaseProvider;

  /**
   * Stores the providers without calling or checking them. A null provider only shows up as a
   * NullPointerException when injectMembers reaches its get() call.
   */
  public PrivilegeDetailViewModel_MembersInjector(
      Provider<GetPrivilegeDetailUseCase> getPrivilegeDetailUseCaseProvider,
      Provider<GetPrivilegeDetailFromOriginalIdUseCase> getPrivilegeDetailFromOriginalIdUseCaseProvider,
      Provider<GetTruePointUseCase> getTruePointUseCaseProvider,
      Provider<MerchantUseCase> merchantUseCaseProvider,
      Provider<Apply7CatalogUseCase> apply7CatalogUseCaseProvider,
      Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider,
      Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider,
      Provider<GetPrivilegeFAQIdUseCase> getPrivilegeFAQIdUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      Provider<GetShowNPSUseCase> getShowNPSUseCaseProvider,
      Provider<GetNonTrueFAQUseCase> getNonTrueFAQUseCaseProvider) {
    // Each provider is kept unresolved here and nothing is fetched yet, so building the injector
    // does not create any use case or tracker.
    this.getPrivilegeDetailUseCaseProvider = getPrivilegeDetailUseCaseProvider;
    this.getPrivilegeDetailFromOriginalIdUseCaseProvider = getPrivilegeDetailFromOriginalIdUseCaseProvider;
    this.getTruePointUseCaseProvider = getTruePointUseCaseProvider;
    this.merchantUseCaseProvider = merchantUseCaseProvider;
    this.apply7CatalogUseCaseProvider = apply7CatalogUseCaseProvider;
    this.addFavoriteUseCaseProvider = addFavoriteUseCaseProvider;
    this.deleteFavoriteUseCaseProvider = deleteFavoriteUseCaseProvider;
    this.getPrivilegeFAQIdUseCaseProvider = getPrivilegeFAQIdUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
    this.getShowNPSUseCaseProvider = getShowNPSUseCaseProvider;
    this.getNonTrueFAQUseCaseProvider = getNonTrueFAQUseCaseProvider;
  }

  /**
   * Static factory that only delegates to the constructor. Every parameter has a different
   * Provider type, so passing two providers in swapped order does not compile.
   */
  public static MembersInjector<PrivilegeDetailViewModel> create(
      Provider<GetPrivilegeDetailUseCase> getPrivilegeDetailUseCaseProvider,
      Provider<GetPrivilegeDetailFromOriginalIdUseCase> getPrivilegeDetailFromOriginalIdUseCaseProvider,
      Provider<GetTruePointUseCase> getTruePointUseCaseProvider,
      Provider<MerchantUseCase> merchantUseCaseProvider,
      Provider<Apply7CatalogUseCase> apply7CatalogUseCaseProvider,
      Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider,
      Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider,
      Provider<GetPrivilegeFAQIdUseCase> getPrivilegeFAQIdUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      Provider<GetShowNPSUseCase> getShowNPSUseCaseProvider,
      Provider<GetNonTrueFAQUseCase> getNonTrueFAQUseCaseProvider) {
    return new PrivilegeDetailViewModel_MembersInjector(getPrivilegeDetailUseCaseProvider, getPrivilegeDetailFromOriginalIdUseCaseProvider, getTruePointUseCaseProvider, merchantUseCaseProvider, apply7CatalogUseCaseProvider, addFavoriteUseCaseProvider, deleteFavoriteUseCaseProvider, getPrivilegeFAQIdUseCaseProvider, firebaseAnalyticsTrackerProvider, getShowNPSUseCaseProvider, getNonTrueFAQUseCaseProvider);
  }

  /**
   * Writes the field directly rather than through a setter, so addFavoriteUseCase on the view
   * model must be visible from this package and cannot be private. The same holds for every inject
   * method below.
   */
  public static void injectAddFavoriteUseCase(PrivilegeDetailViewModel instance,
      AddFavoriteUseCase addFavoriteUseCase) {
    instance.addFavoriteUseCase = addFavoriteUseCase;
  }

  public static void injectApply7CatalogUseCase(PrivilegeDetailViewModel instance,
      Apply7CatalogUseCase apply7CatalogUseCase) {
    instance.apply7CatalogUseCase = apply7CatalogUseCase;
  }

  public static void injectDeleteFavoriteUseCase(PrivilegeDetailViewModel instance,
      DeleteFavoriteUseCase deleteFavoriteUseCase) {
    instance.deleteFavoriteUseCase = deleteFavoriteUseCase;
  }

  public static void injectFirebaseAnalyticsTracker(PrivilegeDetailViewModel instance,
      FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }

  public static void injectGetNonTrueFAQUseCase(PrivilegeDetailViewModel instance,
      GetNonTrueFAQUseCase getNonTrueFAQUseCase) {
    instance.getNonTrueFAQUseCase = getNonTrueFAQUseCase;
  }

  public static void injectGetPrivilegeDetailFromOriginalIdUseCase(
      PrivilegeDetailViewModel instance,
      GetPrivilegeDetailFromOriginalIdUseCase getPrivilegeDetailFromOriginalIdUseCase) {
    instance.getPrivilegeDetailFromOriginalIdUseCase = getPrivilegeDetailFromOriginalIdUseCase;
  }

  public static void injectGetPrivilegeDetailUseCase(PrivilegeDetailViewModel instance,
      GetPrivilegeDetailUseCase getPrivilegeDetailUseCase) {
    instance.getPrivilegeDetailUseCase = getPrivilegeDetailUseCase;
  }

  public static void injectGetPrivilegeFAQIdUseCase(PrivilegeDetailViewModel instance,
      GetPrivilegeFAQIdUseCase getPrivilegeFAQIdUseCase) {
    instance.getPrivilegeFAQIdUseCase = getPrivilegeFAQIdUseCase;
  }

  public static void injectGetShowNPSUseCase(PrivilegeDetailViewModel instance,
      GetShowNPSUseCase getShowNPSUseCase) {
    instance.getShowNPSUseCase = getShowNPSUseCase;
  }

  public static void injectGetTruePointUseCase(PrivilegeDetailViewModel instance,
      GetTruePointUseCase getTruePointUseCase) {
    instance.getTruePointUseCase = getTruePointUseCase;
  }

  public static void injectMerchantUseCase(PrivilegeDetailViewModel instance,
      MerchantUseCase merchantUseCase) {
    instance.merchantUseCase = merchantUseCase;
  }

  /**
   * Needs an already constructed view model, so its constructor runs before any of these fields
   * are set and cannot use them. Fields are filled in the fixed order below with one get() per
   * provider per call, so injecting two view models makes 22 get() calls. If a get() throws, the
   * fields set before it keep their new values and the rest are left as they were.
   */
  @Override
  public void injectMembers(PrivilegeDetailViewModel instance) {
    // This order follows the constructor's parameter order, not the alphabetical order of the
    // static inject methods above. Reordering only changes which provider is asked first.
    injectGetPrivilegeDetailUseCase(instance, getPrivilegeDetailUseCaseProvider.get());
    injectGetPrivilegeDetailFromOriginalIdUseCase(instance, getPrivilegeDetailFromOriginalIdUseCaseProvider.get());
    injectGetTruePointUseCase(instance, getTruePointUseCaseProvider.get());
    injectMerchantUseCase(instance, merchantUseCaseProvider.get());
    injectApply7CatalogUseCase(instance, apply7CatalogUseCaseProvider.get());
    injectAddFavoriteUseCase(instance, addFavoriteUseCaseProvider.get());
    injectDeleteFavoriteUseCase(instance, deleteFavoriteUseCaseProvider.get());
    injectGetPrivilegeFAQIdUseCase(instance, getPrivilegeFAQIdUseCaseProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
    injectGetShowNPSUseCase(instance, getShowNPSUseCaseProvider.get());
    injectGetNonTrueFAQUseCase(instance, getNonTrueFAQUseCaseProvider.get());
  }
}
