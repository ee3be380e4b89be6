/*
 * Populates fifteen fields of a MainViewModel under Dagger's MembersInjector contract: profile,
 * language, sliding-menu, display-name, announce-popup, analytics, user-info and data-clearing use
 * cases, plus a group of FCM token use cases. Building the injector, through the constructor or
 * create, only stores providers, and no dependency is resolved yet. injectMembers then asks each
 * provider for a value in a fixed order and hands it to a public static inject method that assigns
 * the field directly, so those fields must stay visible from this package. The static setters can
 * also be called on their own to fill one field without any provider.
 */
package com.vellelia.android.trueyou.ui.main;

import com.vellelia.android.trueyou.domain.usecase.ClearDataUserChangeUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAnnouncePopupConfigUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetDisplayNameUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFCMTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSlidingMenuUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase;
import com.vellelia.android.trueyou.domain.usecase.IsSetFCMTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.ProfileUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshFCMTokenUserLoginUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshFCMTokenUserNonLoginUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetDisableFCMTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetFCMTokenUserLoginUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetFCMTokenUserNonLoginUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  /**
   * Each provider is kept for the injector's whole life and queried once per injectMembers call.
   * Whether repeated calls return the same object depends on how the provider was bound, not on
   * this class.
   */
  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  private final Provider<GetSlidingMenuUseCase> getSlidingMenuUseCaseProvider;

  private final Provider<GetDisplayNameUseCase> getDisplayNameUseCaseProvider;

  private final Provider<GetAnnouncePopupConfigUseCase> getAnnouncePopupConfigUseCaseProvider;

  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  /**
   * The seven FCM-related providers, from here down to refreshFCMTokenUserNonLoginUseCaseProvider,
   * use distinct types for the login and non-login variants, so each variant is injected into its
   * own field.
   */
  private final Provider<GetFCMTokenUseCase> getFCMTokenUseCaseProvider;

  private final Provider<IsSetFCMTokenUseCase> isSetFCMTokenUseCaseProvider;

  private final Provider<SetDisableFCMTokenUseCase> setDisableFCMTokenUseCaseProvider;

  private final Provider<SetFCMTokenUserLoginUseCase> setFCMTokenUserLoginUseCaseProvider;

  private final Provider<SetFCMTokenUserNonLoginUseCase> setFCMTokenUserNonLoginUseCaseProvider;

  private final Provider<RefreshFCMTokenUserLoginUseCase> refreshFCMTokenUserLoginUseCaseProvider;

  private final Provider<RefreshFCMTokenUserNonLoginUseCase>
      refreshFCMTokenUserNonLoginUseCaseProvider;

  private final Provider<ClearDataUserChangeUseCase> clearDataUserChangeUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider only surfaces later, as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public MainViewModel_MembersInjector(
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<GetSlidingMenuUseCase> getSlidingMenuUseCaseProvider,
      Provider<GetDisplayNameUseCase> getDisplayNameUseCaseProvider,
      Provider<GetAnnouncePopupConfigUseCase> getAnnouncePopupConfigUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      Provider<GetFCMTokenUseCase> getFCMTokenUseCaseProvider,
      Provider<IsSetFCMTokenUseCase> isSetFCMTokenUseCaseProvider,
      Provider<SetDisableFCMTokenUseCase> setDisableFCMTokenUseCaseProvider,
      Provider<SetFCMTokenUserLoginUseCase> setFCMTokenUserLoginUseCaseProvider,
      Provider<SetFCMTokenUserNonLoginUseCase> setFCMTokenUserNonLoginUseCaseProvider,
      Provider<RefreshFCMTokenUserLoginUseCase> refreshFCMTokenUserLoginUseCaseProvider,
      Provider<RefreshFCMTokenUserNonLoginUseCase> refreshFCMTokenUserNonLoginUseCaseProvider,
      Provider<ClearDataUserChangeUseCase> clearDataUserChangeUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    // The fields are final, so an injector's set of providers cannot change after construction. A
    // different wiring needs a new injector.
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.getSlidingMenuUseCaseProvider = getSlidingMenuUseCaseProvider;
    this.getDisplayNameUseCaseProvider = getDisplayNameUseCaseProvider;
    this.getAnnouncePopupConfigUseCaseProvider = getAnnouncePopupConfigUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
    this.getFCMTokenUseCaseProvider = getFCMTokenUseCaseProvider;
    this.isSetFCMTokenUseCaseProvider = isSetFCMTokenUseCaseProvider;
    this.setDisableFCMTokenUseCaseProvider = setDisableFCMTokenUseCaseProvider;
    this.setFCMTokenUserLoginUseCaseProvider = setFCMTokenUserLoginUseCaseProvider;
    this.setFCMTokenUserNonLoginUseCaseProvider = setFCMTokenUserNonLoginUseCaseProvider;
    this.refreshFCMTokenUserLoginUseCaseProvider = refreshFCMTokenUserLoginUseCaseProvider;
    this.refreshFCMTokenUserNonLoginUseCaseProvider = refreshFCMTokenUserNonLoginUseCaseProvider;
    this.clearDataUserChangeUseCaseProvider = clearDataUserChangeUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  /**
   * Static factory equivalent to the constructor. It does no caching, so each call yields a new
   * injector wrapping the providers passed in.
   */
  public static MembersInjector<MainViewModel> create(
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<GetSlidingMenuUseCase> getSlidingMenuUseCaseProvider,
      Provider<GetDisplayNameUseCase> getDisplayNameUseCaseProvider,
      Provider<GetAnnouncePopupConfigUseCase> getAnnouncePopupConfigUseCaseProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      Provider<GetFCMTokenUseCase> getFCMTokenUseCaseProvider,
      Provider<IsSetFCMTokenUseCase> isSetFCMTokenUseCaseProvider,
      Provider<SetDisableFCMTokenUseCase> setDisableFCMTokenUseCaseProvider,
      Provider<SetFCMTokenUserLoginUseCase> setFCMTokenUserLoginUseCaseProvider,
      Provider<SetFCMTokenUserNonLoginUseCase> setFCMTokenUserNonLoginUseCaseProvider,
      Provider<RefreshFCMTokenUserLoginUseCase> refreshFCMTokenUserLoginUseCaseProvider,
      Provider<RefreshFCMTokenUserNonLoginUseCase> refreshFCMTokenUserNonLoginUseCaseProvider,
      Provider<ClearDataUserChangeUseCase> clearDataUserChangeUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    // Arguments are forwarded by position in the constructor's order. Every Provider type argument
    // differs, so a misplaced argument is a compile error rather than a wrong injection.
    return new MainViewModel_MembersInjector(profileUseCaseProvider, getCurrentLanguageUseCaseProvider, getSlidingMenuUseCaseProvider, getDisplayNameUseCaseProvider, getAnnouncePopupConfigUseCaseProvider, firebaseAnalyticsTrackerProvider, getFCMTokenUseCaseProvider, isSetFCMTokenUseCaseProvider, setDisableFCMTokenUseCaseProvider, setFCMTokenUserLoginUseCaseProvider, setFCMTokenUserNonLoginUseCaseProvider, refreshFCMTokenUserLoginUseCaseProvider, refreshFCMTokenUserNonLoginUseCaseProvider, clearDataUserChangeUseCaseProvider, getUserInfoUseCaseProvider);
  }

  /**
   * Each static inject method writes a single field on the given instance and nothing else. A null
   * instance raises NullPointerException; a null value is stored as is and replaces whatever the
   * field held.
   */
  public static void injectClearDataUserChangeUseCase(
      MainViewModel instance, ClearDataUserChangeUseCase clearDataUserChangeUseCase) {
    instance.clearDataUserChangeUseCase = clearDataUserChangeUseCase;
  }

  public static void injectFirebaseAnalyticsTracker(
      MainViewModel instance, FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }

  public static void injectGetAnnouncePopupConfigUseCase(
      MainViewModel instance, GetAnnouncePopupConfigUseCase getAnnouncePopupConfigUseCase) {
    instance.getAnnouncePopupConfigUseCase = getAnnouncePopupConfigUseCase;
  }

  public static void injectGetCurrentLanguageUseCase(
      MainViewModel instance, GetCurrentLanguageUseCase getCurrentLanguageUseCase) {
    instance.getCurrentLanguageUseCase = getCurrentLanguageUseCase;
  }

  public static void injectGetDisplayNameUseCase(
      MainViewModel instance, GetDisplayNameUseCase getDisplayNameUseCase) {
    instance.getDisplayNameUseCase = getDisplayNameUseCase;
  }

  public static void injectGetFCMTokenUseCase(
      MainViewModel instance, GetFCMTokenUseCase getFCMTokenUseCase) {
    instance.getFCMTokenUseCase = getFCMTokenUseCase;
  }

  public static void injectGetSlidingMenuUseCase(
      MainViewModel instance, GetSlidingMenuUseCase getSlidingMenuUseCase) {
    instance.getSlidingMenuUseCase = getSlidingMenuUseCase;
  }

  public static void injectGetUserInfoUseCase(
      MainViewModel instance, GetUserInfoUseCase getUserInfoUseCase) {
    instance.getUserInfoUseCase = getUserInfoUseCase;
  }

  public static void injectIsSetFCMTokenUseCase(
      MainViewModel instance, IsSetFCMTokenUseCase isSetFCMTokenUseCase) {
    instance.isSetFCMTokenUseCase = isSetFCMTokenUseCase;
  }

  public static void injectProfileUseCase(
      MainViewModel instance, ProfileUseCase profileUseCase) {
    instance.profileUseCase = profileUseCase;
  }

  /**
   * The login and non-login refresh setters are separate because their use cases are distinct
   * types. injectMembers sets both fields on every call and does not check whether a user is
   * logged in.
   */
  public static void injectRefreshFCMTokenUserLoginUseCase(
      MainViewModel instance,
      RefreshFCMTokenUserLoginUseCase refreshFCMTokenUserLoginUseCase) {
    instance.refreshFCMTokenUserLoginUseCase = refreshFCMTokenUserLoginUseCase;
  }

  public static void injectRefreshFCMTokenUserNonLoginUseCase(
      MainViewModel instance,
      RefreshFCMTokenUserNonLoginUseCase refreshFCMTokenUserNonLoginUseCase) {
    instance.refreshFCMTokenUserNonLoginUseCase = refreshFCMTokenUserNonLoginUseCase;
  }

  /**
   * This setter only performs the assignment. It does not invoke the use case or change any FCM
   * state itself.
   */
  public static void injectSetDisableFCMTokenUseCase(
      MainViewModel instance, SetDisableFCMTokenUseCase setDisableFCMTokenUseCase) {
    instance.setDisableFCMTokenUseCase = setDisableFCMTokenUseCase;
  }

  public static void injectSetFCMTokenUserLoginUseCase(
      MainViewModel instance,
      SetFCMTokenUserLoginUseCase setFCMTokenUserLoginUseCase) {
    instance.setFCMTokenUserLoginUseCase = setFCMTokenUserLoginUseCase;
  }

  public static void injectSetFCMTokenUserNonLoginUseCase(
      MainViewModel instance,
      SetFCMTokenUserNonLoginUseCase setFCMTokenUserNonLoginUseCase) {
    instance.setFCMTokenUserNonLoginUseCase = setFCMTokenUserNonLoginUseCase;
  }

  /**
   * Resolves providers one at a time, with each get() followed immediately by its assignment. A
   * provider that throws therefore leaves the fields before it already set and those after it
   * untouched. For example, if getFCMTokenUseCaseProvider throws, the first six fields (profile
   * through the analytics tracker) hold new values and the remaining nine keep their old ones.
   * Calling this twice on the same instance overwrites all fifteen fields again.
   */
  @Override
  public void injectMembers(MainViewModel instance) {
    // The order here follows the constructor's parameter order, not the alphabetical order of the
    // static setters above.
    injectProfileUseCase(instance, profileUseCaseProvider.get());
    injectGetCurrentLanguageUseCase(instance, getCurrentLanguageUseCaseProvider.get());
    injectGetSlidingMenuUseCase(instance, getSlidingMenuUseCaseProvider.get());
    injectGetDisplayNameUseCase(instance, getDisplayNameUseCaseProvider.get());
    injectGetAnnouncePopupConfigUseCase(instance, getAnnouncePopupConfigUseCaseProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
    // The seven FCM token dependencies are injected one after another, from getFCMTokenUseCase
    // through refreshFCMTokenUserNonLoginUseCase.
    injectGetFCMTokenUseCase(instance, getFCMTokenUseCaseProvider.get());
    injectIsSetFCMTokenUseCase(instance, isSetFCMTokenUseCaseProvider.get());
    injectSetDisableFCMTokenUseCase(instance, setDisableFCMTokenUseCaseProvider.get());
    injectSetFCMTokenUserLoginUseCase(instance, setFCMTokenUserLoginUseCaseProvider.get());
    injectSetFCMTokenUserNonLoginUseCase(instance, setFCMTokenUserNonLoginUseCaseProvider.get());
    injectRefreshFCMTokenUserLoginUseCase(instance, refreshFCMTokenUserLoginUseCaseProvider.get());
    injectRefreshFCMTokenUserNonLoginUseCase(instance, refreshFCMTokenUserNonLoginUseCaseProvider.get());
    // The data-clearing and user-info use cases come last, after every token use case has been
    // set.
    injectClearDataUserChangeUseCase(instance, clearDataUserChangeUseCaseProvider.get());
    injectGetUserInfoUseCase(instance, getUserInfoUseCaseProvider.get());
  }
}
