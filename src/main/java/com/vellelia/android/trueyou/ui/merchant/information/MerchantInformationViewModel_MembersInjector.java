/*
 * Fills three fields of an already constructed MerchantInformationViewModel: the profile use case,
 * the shop information detail use case and the analytics tracker. The constructor and create keep
 * one provider per field. injectMembers reads each provider once and passes the value to a static
 * setter that writes the field directly, which requires those fields to be visible from this
 * package. The setters can also be called on their own to set one field without touching the
 * others.
 */
package com.vellelia.android.trueyou.ui.merchant.information;

import com.vellelia.android.trueyou.domain.usecase.GetShopInformationDetailUseCase;
import com.vellelia.android.trueyou.domain.usecase.ProfileUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;

public final class MerchantInformationViewModel_MembersInjector implements MembersInjector<MerchantInformationViewModel> {
  /**
   * Held rather than resolved, so no use case is built until injectMembers runs.
   */
  private final javax.inject.Provider<ProfileUseCase> profileUseCaseProvider;

  private final javax.inject.Provider<GetShopInformationDetailUseCase> getShopInformationDetailUseCaseProvider;

  private final javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  public MerchantInformationViewModel_MembersInjector(
      javax.inject.Provider<ProfileUseCase> profileUseCaseProvider,
      javax.inject.Provider<GetShopInformationDetailUseCase> getShopInformationDetailUseCaseProvider,
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.getShopInformationDetailUseCaseProvider = getShopInformationDetailUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
  }

  public static MembersInjector<MerchantInformationViewModel> create(
      javax.inject.Provider<ProfileUseCase> profileUseCaseProvider,
      javax.inject.Provider<GetShopInformationDetailUseCase> getShopInformationDetailUseCaseProvider,
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider) {
    return new MerchantInformationViewModel_MembersInjector(profileUseCaseProvider, getShopInformationDetailUseCaseProvider, firebaseAnalyticsTrackerProvider);
  }

  /**
   * Writes the field exactly as given, null included; nothing is validated or read back.
   */
  public static void injectFirebaseAnalyticsTracker(MerchantInformationViewModel instance,
      FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }

  public static void injectGetShopInformationDetailUseCase(MerchantInformationViewModel instance,
      GetShopInformationDetailUseCase getShopInformationDetailUseCase) {
    instance.getShopInformationDetailUseCase = getShopInformationDetailUseCase;
  }

  public static void injectProfileUseCase(MerchantInformationViewModel instance, ProfileUseCase profileUseCase) {
    instance.profileUseCase = profileUseCase;
  }

  /**
   * Sets the profile use case, then the shop detail use case, then the tracker, reading each
   * provider exactly once per call. A provider that throws stops the sequence and leaves the later
   * fields unchanged.
   */
  @Override
  public void injectMembers(MerchantInformationViewModel instance) {
    injectProfileUseCase(instance, profileUseCaseProvider.get());
    injectGetShopInformationDetailUseCase(instance, getShopInformationDetailUseCaseProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
  }
}
