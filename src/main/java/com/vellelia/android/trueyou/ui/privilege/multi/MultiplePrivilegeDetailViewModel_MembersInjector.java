/*
 * Wires ten dependencies into an existing MultiplePrivilegeDetailViewModel. They are use cases for
 * the privilege detail list, TruePoint, merchants, two FAQ lookups, and adding, deleting and
 * listing favorites, plus the analytics tracker and a show-NPS use case. The constructor and
 * create only store providers. injectMembers pulls one value from each provider in a fixed order
 * and passes it to a static setter that writes the matching field. Each setter can also be called
 * alone to replace a single field without building the injector.
 */
package com.vellelia.android.trueyou.ui.privilege.multi;

import com.vellelia.android.trueyou.domain.usecase.AddFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.DeleteFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAllFavoriteIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetNonTrueFAQUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeDetailListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeFAQIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShowNPSUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTruePointUseCase;
import com.vellelia.android.trueyou.domain.usecase.MerchantUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;

public final class MultiplePrivilegeDetailViewModel_MembersInjector implements MembersInjector<MultiplePrivilegeDetailViewModel> {
  /**
   * Each provider field is read only inside injectMembers, once per call. The injector holds no
   * other state, so one instance can serve many view models.
   */
  private final javax.inject.Provider<GetPrivilegeDetailListUseCase> getPrivilegeDetailListUseCaseProvider;

  private final javax.inject.Provider<GetTruePointUseCase> getTruePointUseCaseProvider;

  private final javax.inject.Provider<MerchantUseCase> merchantUseCaseProvider;

  private final javax.inject.Provider<GetNonTrueFAQUseCase> getNonTrueFAQUseCaseProvider;

  private final javax.inject.Provider<GetPrivilegeFAQIdUseCase> getPrivilegeFAQIdUseCaseProvider;

  private final javax.inject.Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider;

  private final javax.inject.Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider;

  private final javax.inject.Provider<GetAllFavoriteIdUseCase> getAllFavoriteIdUseCaseProvider;

  private final javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  private final javax.inject.Provider<GetShowNPSUseCase> getShowNPSUseCaseProvider;

  public MultiplePrivilegeDetailViewModel_MembersInjector(
      javax.inject.Provider<GetPrivilegeDetailListUseCase> getPrivilegeDetailListUseCaseProvider,
      javax.inject.Provider<GetTruePointUseCase> getTruePointUseCaseProvider,
      javax.inject.Provider<MerchantUseCase> merchantUseCaseProvider,
      javax.inject.Provider<GetNonTrueFAQUseCase> getNonTrueFAQUseCaseProvider,
      javax.inject.Provider<GetPrivilegeFAQIdUseCase> getPrivilegeFAQIdUseCaseProvider,
      javax.inject.Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider,
      javax.inject.Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider,
      javax.inject.Provider<GetAllFavoriteIdUseCase> getAllFavoriteIdUseCaseProvider,
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      javax.inject.Provider<GetShowNPSUseCase> getShowNPSUseCaseProvider) {
    // The ten providers are stored in declaration order and none is checked. A null provider
    // surfaces only later, as a NullPointerException at its get call in injectMembers.
    this.getPrivilegeDetailListUseCaseProvider = getPrivilegeDetailListUseCaseProvider;
    this.getTruePointUseCaseProvider = getTruePointUseCaseProvider;
    this.merchantUseCaseProvider = merchantUseCaseProvider;
    this.getNonTrueFAQUseCaseProvider = getNonTrueFAQUseCaseProvider;
    this.getPrivilegeFAQIdUseCaseProvider = getPrivilegeFAQIdUseCaseProvider;
    this.addFavoriteUseCaseProvider = addFavoriteUseCaseProvider;
    this.deleteFavoriteUseCaseProvider = deleteFavoriteUseCaseProvider;
    this.getAllFavoriteIdUseCaseProvider = getAllFavoriteIdUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
    this.getShowNPSUseCaseProvider = getShowNPSUseCaseProvider;
  }

  public static MembersInjector<MultiplePrivilegeDetailViewModel> create(
      javax.inject.Provider<GetPrivilegeDetailListUseCase> getPrivilegeDetailListUseCaseProvider,
      javax.inject.Provider<GetTruePointUseCase> getTruePointUseCaseProvider,
      javax.inject.Provider<MerchantUseCase> merchantUseCaseProvider,
      javax.inject.Provider<GetNonTrueFAQUseCase> getNonTrueFAQUseCaseProvider,
      javax.inject.Provider<GetPrivilegeFAQIdUseCase> getPrivilegeFAQIdUseCaseProvider,
      javax.inject.Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider,
      javax.inject.Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider,
      javax.inject.Provider<GetAllFavoriteIdUseCase> getAllFavoriteIdUseCaseProvider,
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      javax.inject.Provider<GetShowNPSUseCase> getShowNPSUseCaseProvider) {
    // The argument order must match the constructor. Because every parameter has a distinct
    // Provider type, a mismatched order fails to compile rather than assigning providers to the
    // wrong fields.
    return new MultiplePrivilegeDetailViewModel_MembersInjector(getPrivilegeDetailListUseCaseProvider, getTruePointUseCaseProvider, merchantUseCaseProvider, getNonTrueFAQUseCaseProvider, getPrivilegeFAQIdUseCaseProvider, addFavoriteUseCaseProvider, deleteFavoriteUseCaseProvider, getAllFavoriteIdUseCaseProvider, firebaseAnalyticsTrackerProvider, getShowNPSUseCaseProvider);
  }

  @Override
  public void injectMembers(MultiplePrivilegeDetailViewModel instance) {
    // Each line calls get before its setter runs, so the ten fetches interleave with the ten
    // writes. If, say, the add-favorite provider throws, the first five fields are set and the
    // last five keep their prior values.
    injectGetPrivilegeDetailListUseCase(instance, getPrivilegeDetailListUseCaseProvider.get());
    injectGetTruePointUseCase(instance, getTruePointUseCaseProvider.get());
    injectMerchantUseCase(instance, merchantUseCaseProvider.get());
    injectGetNonTrueFAQUseCase(instance, getNonTrueFAQUseCaseProvider.get());
    injectGetPrivilegeFAQIdUseCase(instance, getPrivilegeFAQIdUseCaseProvider.get());
    injectAddFavoriteUseCase(instance, addFavoriteUseCaseProvider.get());
    injectDeleteFavoriteUseCase(instance, deleteFavoriteUseCaseProvider.get());
    injectGetAllFavoriteIdUseCase(instance, getAllFavoriteIdUseCaseProvider.get());
    // The tracker and the show-NPS use case are written last. Until injectMembers returns, view
    // model code that reads these two fields sees whatever they held before.
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
    injectGetShowNPSUseCase(instance, getShowNPSUseCaseProvider.get());
  }

  public static void injectGetPrivilegeDetailListUseCase(
      MultiplePrivilegeDetailViewModel instance,
      GetPrivilegeDetailListUseCase getPrivilegeDetailListUseCase) {
    // This is a plain field write, so the field must be reachable from this package. A null
    // instance throws NullPointerException before anything is assigned.
    instance.getPrivilegeDetailListUseCase = getPrivilegeDetailListUseCase;
  }

  public static void injectGetTruePointUseCase(MultiplePrivilegeDetailViewModel instance,
      GetTruePointUseCase getTruePointUseCase) {
    instance.getTruePointUseCase = getTruePointUseCase;
  }

  public static void injectMerchantUseCase(MultiplePrivilegeDetailViewModel instance,
      MerchantUseCase merchantUseCase) {
    // A single MerchantUseCase is stored as given. Calling this setter after injectMembers
    // replaces only this field and leaves the other nine as they were.
    instance.merchantUseCase = merchantUseCase;
  }

  public static void injectGetNonTrueFAQUseCase(MultiplePrivilegeDetailViewModel instance,
      GetNonTrueFAQUseCase getNonTrueFAQUseCase) {
    instance.getNonTrueFAQUseCase = getNonTrueFAQUseCase;
  }

  public static void injectGetPrivilegeFAQIdUseCase(MultiplePrivilegeDetailViewModel instance,
      GetPrivilegeFAQIdUseCase getPrivilegeFAQIdUseCase) {
    instance.getPrivilegeFAQIdUseCase = getPrivilegeFAQIdUseCase;
  }

  public static void injectAddFavoriteUseCase(MultiplePrivilegeDetailViewModel instance,
      AddFavoriteUseCase addFavoriteUseCase) {
    // The add, delete and list-favorite setters are independent of one another. Setting one
    // through its static method leaves the other two exactly as last injected.
    instance.addFavoriteUseCase = addFavoriteUseCase;
  }

  public static void injectDeleteFavoriteUseCase(MultiplePrivilegeDetailViewModel instance,
      DeleteFavoriteUseCase deleteFavoriteUseCase) {
    instance.deleteFavoriteUseCase = deleteFavoriteUseCase;
  }

  public static void injectGetAllFavoriteIdUseCase(MultiplePrivilegeDetailViewModel instance,
      GetAllFavoriteIdUseCase getAllFavoriteIdUseCase) {
    instance.getAllFavoriteIdUseCase = getAllFavoriteIdUseCase;
  }

  public static void injectFirebaseAnalyticsTracker(MultiplePrivilegeDetailViewModel instance,
      FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }

  public static void injectGetShowNPSUseCase(MultiplePrivilegeDetailViewModel instance,
      GetShowNPSUseCase getShowNPSUseCase) {
    // This is the final write of injectMembers. Once it completes, all ten fields hold values
    // fetched during that single call.
    instance.getShowNPSUseCase = getShowNPSUseCase;
  }
}
