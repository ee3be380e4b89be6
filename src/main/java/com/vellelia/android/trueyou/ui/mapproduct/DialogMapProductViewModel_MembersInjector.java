/*
 * Fills six dependencies into the fields of an existing DialogMapProductViewModel, following
 * Dagger's MembersInjector contract. The constructor, or create, stores one javax.inject.Provider
 * per dependency. Later, injectMembers asks each provider for a value and passes it to a matching
 * static inject method, which writes the field directly. Because those static methods assign
 * fields on the instance, the view model's fields must stay visible to this package. injectMembers
 * must also run before the view model reads those fields.
 */
package com.vellelia.android.trueyou.ui.mapproduct;

import com.vellelia.android.trueyou.domain.usecase.GetAppFlyerIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.ProfileUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;
import com.vellelia.android.trueyou.utils.LastLocationProvider;

import dagger.MembersInjector;

public final class DialogMapProductViewModel_MembersInjector implements MembersInjector<DialogMapProductViewModel> {
  /**
   * Each provider is read only in injectMembers, so its get() runs again on every injection call.
   * Whether that yields a shared or a fresh object depends on how the provider was built.
   */
  private final javax.inject.Provider<ProfileUseCase> profileUseCaseProvider;

  private final javax.inject.Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  private final javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  private final javax.inject.Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider;

  private final javax.inject.Provider<LastLocationProvider> lastLocationProvider;

  private final javax.inject.Provider<GetAppFlyerIdUseCase> getAppFlyerIdUseCaseProvider;

  /**
   * The six providers are kept exactly as given, with no null check.
   */
  public DialogMapProductViewModel_MembersInjector(
      javax.inject.Provider<ProfileUseCase> profileUseCaseProvider,
      javax.inject.Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      javax.inject.Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider,
      javax.inject.Provider<LastLocationProvider> lastLocationProvider,
      javax.inject.Provider<GetAppFlyerIdUseCase> getAppFlyerIdUseCaseProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
    this.getSsoIdUseCaseProvider = getSsoIdUseCaseProvider;
    this.lastLocationProvider = lastLocationProvider;
    this.getAppFlyerIdUseCaseProvider = getAppFlyerIdUseCaseProvider;
  }

  /**
   * Static factory that only forwards to the constructor, with the arguments in the same order.
   */
  public static MembersInjector<DialogMapProductViewModel> create(
      javax.inject.Provider<ProfileUseCase> profileUseCaseProvider,
      javax.inject.Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      javax.inject.Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider,
      javax.inject.Provider<LastLocationProvider> lastLocationProvider,
      javax.inject.Provider<GetAppFlyerIdUseCase> getAppFlyerIdUseCaseProvider) {
    return new DialogMapProductViewModel_MembersInjector(profileUseCaseProvider, getCurrentLanguageUseCaseProvider, firebaseAnalyticsTrackerProvider, getSsoIdUseCaseProvider, lastLocationProvider, getAppFlyerIdUseCaseProvider);
  }

  @Override
  public void injectMembers(DialogMapProductViewModel instance) {
    injectProfileUseCase(instance, profileUseCaseProvider.get());
    injectGetCurrentLanguageUseCase(instance, getCurrentLanguageUseCaseProvider.get());
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
    injectGetSsoIdUseCase(instance, getSsoIdUseCaseProvider.get());
    injectLastLocationProvider(instance, lastLocationProvider.get());
    injectGetAppFlyerIdUseCase(instance, getAppFlyerIdUseCaseProvider.get());
  }

  /**
   * A caller that already holds a resolved value can set one field through these static methods
   * without a provider. Each one overwrites the field, so calling it twice keeps the last value.
   */
  public static void injectProfileUseCase(DialogMapProductViewModel instance,
      ProfileUseCase profileUseCase) {
    instance.profileUseCase = profileUseCase;
  }

  public static void injectGetCurrentLanguageUseCase(DialogMapProductViewModel instance,
      GetCurrentLanguageUseCase getCurrentLanguageUseCase) {
    instance.getCurrentLanguageUseCase = getCurrentLanguageUseCase;
  }

  public static void injectFirebaseAnalyticsTracker(DialogMapProductViewModel instance,
      FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }

  public static void injectGetSsoIdUseCase(DialogMapProductViewModel instance,
      GetSsoIdUseCase getSsoIdUseCase) {
    instance.getSsoIdUseCase = getSsoIdUseCase;
  }

  public static void injectLastLocationProvider(DialogMapProductViewModel instance,
      LastLocationProvider lastLocationProvider) {
    instance.lastLocationProvider = lastLocationProvider;
  }

  public static void injectGetAppFlyerIdUseCase(DialogMapProductViewModel instance,
      GetAppFlyerIdUseCase getAppFlyerIdUseCase) {
    instance.getAppFlyerIdUseCase = getAppFlyerIdUseCase;
  }
}
