/*
 * Fills ten fields of a DialogPreRedeemViewModel, nine use cases and an analytics tracker, from
 * providers given once at construction. Control runs from create or the constructor, which only
 * store the providers, to injectMembers. That method pulls one value from each provider and passes
 * it to a static setter that writes a single field. The view model must already exist, and this
 * class leaves its fields unset until injectMembers is called. The setters can also be called
 * alone to set one dependency by hand.
 */
package com.vellelia.android.trueyou.ui.seveneleven.preredeem;

import com.vellelia.android.trueyou.domain.usecase.AddFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.Apply7CouponUseCase;
import com.vellelia.android.trueyou.domain.usecase.DeleteFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFavoriteByContentIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetNonTrueFAQUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShowNPSUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTruePointSevenUseCase;
import com.vellelia.android.trueyou.domain.usecase.ProfileUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DialogPreRedeemViewModel_MembersInjector
    implements MembersInjector<DialogPreRedeemViewModel> {
  /**
   * Each provider field is final and is read only inside injectMembers, once per call.
   */
  private final Provider<Apply7CouponUseCase> apply7CouponUseCaseProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  private final Provider<GetTruePointSevenUseCase> getTruePointSevenUseCaseProvider;

  private final Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider;

  private final Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider;

  private final Provider<GetFavoriteByContentIdUseCase> getFavoriteByContentIdUseCaseProvider;

  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  private final Provider<GetShowNPSUseCase> getShowNPSUseCaseProvider;

  private final Provider<GetNonTrueFAQUseCase> getNonTrueFAQUseCaseProvider;

  /**
   * Every parameter has a distinct Provider type argument, so passing two arguments in swapped
   * positions fails to compile rather than wiring the wrong object. None of them is checked for
   * null here.
   */
  public DialogPreRedeemViewModel_MembersInjector(
      Provider<Apply7CouponUseCase> apply7CouponUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<GetTruePointSevenUseCase> getTruePointSevenUseCaseProvider,
      Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider,
      Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider,
      Provider<GetFavoriteByContentIdUseCase> getFavoriteByContentIdUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      Provider<GetShowNPSUseCase> getShowNPSUseCaseProvider,
      Provider<GetNonTrueFAQUseCase> getNonTrueFAQUseCaseProvider) {
    this.apply7CouponUseCaseProvider = apply7CouponUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.getTruePointSevenUseCaseProvider = getTruePointSevenUseCaseProvider;
    this.addFavoriteUseCaseProvider = addFavoriteUseCaseProvider;
    this.deleteFavoriteUseCaseProvider = deleteFavoriteUseCaseProvider;
    this.getFavoriteByContentIdUseCaseProvider = getFavoriteByContentIdUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
    this.getShowNPSUseCaseProvider = getShowNPSUseCaseProvider;
    this.getNonTrueFAQUseCaseProvider = getNonTrueFAQUseCaseProvider;
  }

  /**
   * Passes its ten arguments through to the constructor in the same order and returns the result
   * behind the MembersInjector interface.
   */
  public static MembersInjector<DialogPreRedeemViewModel> create(
      Provider<Apply7CouponUseCase> apply7CouponUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<GetTruePointSevenUseCase> getTruePointSevenUseCaseProvider,
      Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider,
      Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider,
      Provider<GetFavoriteByContentIdUseCase> getFavoriteByContentIdUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      Provider<GetShowNPSUseCase> getShowNPSUseCaseProvider,
      Provider<GetNonTrueFAQUseCase> getNonTrueFAQUseCaseProvider) {
    return new DialogPreRedeemViewModel_MembersInjector(
        apply7CouponUseCaseProvider,
        profileUseCaseProvider,
        getCurrentLanguageUseCaseProvider,
        getTruePointSevenUseCaseProvider,
        addFavoriteUseCaseProvider,
        deleteFavoriteUseCaseProvider,
        getFavoriteByContentIdUseCaseProvider,
        firebaseAnalyticsTrackerProvider,
        getShowNPSUseCaseProvider,
        getNonTrueFAQUseCaseProvider);
  }

  @Override
  public void injectMembers(DialogPreRedeemViewModel instance) {
    // The ten get() calls run one after another in this fixed order, each followed at once by its
    // assignment. For example, if the fifth provider, for AddFavoriteUseCase, throws, the first
    // four fields are already set and the last six keep whatever they held before. The view model
    // is then left partly injected.
    injectApply7CouponUseCase(instance, apply7CouponUseCaseProvider.get());
    injectProfileUseCase(instance, profileUseCaseProvider.get());
    injectGetCurrentLanguageUseCase(instance, getCurrentLanguageUseCaseProvider.get());
    injectGetTruePointSevenUseCase(instance, getTruePointSevenUseCaseProvider.get());
    injectAddFavoriteUseCase(instance, addFavoriteUseCaseProvider.get());
    injectDeleteFavoriteUseCase(instance, deleteFavoriteUseCaseProvider.get());
    injectGetFavoriteByContentIdUseCase(instance, getFavoriteByContentIdUseCaseProvider.get());
    // The tracker is fetched eighth here. The order only has an effect when a provider has side
    // effects or can fail, since the fields are otherwise independent of each other.
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
    injectGetShowNPSUseCase(instance, getShowNPSUseCaseProvider.get());
    injectGetNonTrueFAQUseCase(instance, getNonTrueFAQUseCaseProvider.get());
  }

  public static void injectApply7CouponUseCase(
      DialogPreRedeemViewModel instance, Apply7CouponUseCase apply7CouponUseCase) {
    // Each setter writes one field and nothing else, with no null check, so passing null clears
    // that dependency. The field has to be non-private for this assignment to compile from this
    // class.
    instance.apply7CouponUseCase = apply7CouponUseCase;
  }

  public static void injectProfileUseCase(
      DialogPreRedeemViewModel instance, ProfileUseCase profileUseCase) {
    instance.profileUseCase = profileUseCase;
  }

  public static void injectGetCurrentLanguageUseCase(
      DialogPreRedeemViewModel instance, GetCurrentLanguageUseCase getCurrentLanguageUseCase) {
    instance.getCurrentLanguageUseCase = getCurrentLanguageUseCase;
  }

  public static void injectGetTruePointSevenUseCase(
      DialogPreRedeemViewModel instance, GetTruePointSevenUseCase getTruePointSevenUseCase) {
    instance.getTruePointSevenUseCase = getTruePointSevenUseCase;
  }

  public static void injectAddFavoriteUseCase(
      DialogPreRedeemViewModel instance, AddFavoriteUseCase addFavoriteUseCase) {
    instance.addFavoriteUseCase = addFavoriteUseCase;
  }

  public static void injectDeleteFavoriteUseCase(
      DialogPreRedeemViewModel instance, DeleteFavoriteUseCase deleteFavoriteUseCase) {
    instance.deleteFavoriteUseCase = deleteFavoriteUseCase;
  }

  /**
   * Like the other setters, this overwrites the field, so a later injectMembers call replaces any
   * value set here by hand.
   */
  public static void injectGetFavoriteByContentIdUseCase(
      DialogPreRedeemViewModel instance,
      GetFavoriteByContentIdUseCase getFavoriteByContentIdUseCase) {
    instance.getFavoriteByContentIdUseCase = getFavoriteByContentIdUseCase;
  }

  public static void injectFirebaseAnalyticsTracker(
      DialogPreRedeemViewModel instance, FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }

  public static void injectGetShowNPSUseCase(
      DialogPreRedeemViewModel instance, GetShowNPSUseCase getShowNPSUseCase) {
    instance.getShowNPSUseCase = getShowNPSUseCase;
  }

  public static void injectGetNonTrueFAQUseCase(
      DialogPreRedeemViewModel instance, GetNonTrueFAQUseCase getNonTrueFAQUseCase) {
    // As the last assignment in injectMembers, this field is set there only if all nine earlier
    // providers returned without throwing.
    instance.getNonTrueFAQUseCase = getNonTrueFAQUseCase;
  }
}
