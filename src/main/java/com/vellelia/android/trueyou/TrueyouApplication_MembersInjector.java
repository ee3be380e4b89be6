/*
 * Fills the dependency fields of a TrueyouApplication instance from seven providers. The
 * constructor or `create` only stores the providers. `injectMembers` calls `get()` on each
 * provider once per call and passes the value to a static setter that writes the matching field
 * directly. Fields are written in a fixed order: the activity injector first, then the six use
 * cases. The static setters can also be called alone to set one field without touching the others.
 */
package com.vellelia.android.trueyou;

import android.app.Activity;

import com.vellelia.android.trueyou.domain.usecase.CheckAccessBlockingUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshApim3CMPTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.SaveAppFlyerUseCase;
import com.vellelia.android.trueyou.domain.usecase.SaveCurrentLanguageFromDeviceUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetDeviceIdUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TrueyouApplication_MembersInjector implements MembersInjector<TrueyouApplication> {
  /**
   * Kept as a provider rather than a resolved value, so nothing is created until `injectMembers`
   * runs. Each injection then gets whatever instance the provider's scope hands out.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider;

  private final Provider<CheckAccessBlockingUseCase> checkAccessBlockingUseCaseProvider;

  private final Provider<RefreshApimTokenUseCase> refreshApimTokenUseCaseProvider;

  private final Provider<RefreshApim3CMPTokenUseCase> refreshApim3CMPTokenUseCaseProvider;

  private final Provider<SaveCurrentLanguageFromDeviceUseCase>
      saveCurrentLanguageFromDeviceUseCaseProvider;

  private final Provider<SaveAppFlyerUseCase> saveAppFlyerUseCaseProvider;

  private final Provider<SetDeviceIdUseCase> setDeviceIdUseCaseProvider;

  /**
   * Only stores the seven providers and calls none of them. No null check is made, so a null
   * provider fails later, inside `injectMembers`, when its `get()` is reached.
   */
  public TrueyouApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider,
      Provider<CheckAccessBlockingUseCase> checkAccessBlockingUseCaseProvider,
      Provider<RefreshApimTokenUseCase> refreshApimTokenUseCaseProvider,
      Provider<RefreshApim3CMPTokenUseCase> refreshApim3CMPTokenUseCaseProvider,
      Provider<SaveCurrentLanguageFromDeviceUseCase> saveCurrentLanguageFromDeviceUseCaseProvider,
      Provider<SaveAppFlyerUseCase> saveAppFlyerUseCaseProvider,
      Provider<SetDeviceIdUseCase> setDeviceIdUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.checkAccessBlockingUseCaseProvider = checkAccessBlockingUseCaseProvider;
    this.refreshApimTokenUseCaseProvider = refreshApimTokenUseCaseProvider;
    this.refreshApim3CMPTokenUseCaseProvider = refreshApim3CMPTokenUseCaseProvider;
    this.saveCurrentLanguageFromDeviceUseCaseProvider = saveCurrentLanguageFromDeviceUseCaseProvider;
    this.saveAppFlyerUseCaseProvider = saveAppFlyerUseCaseProvider;
    this.setDeviceIdUseCaseProvider = setDeviceIdUseCaseProvider;
  }

  /**
   * Factory with the same argument order as the constructor. Every call builds a separate injector
   * over the given providers.
   */
  public static MembersInjector<TrueyouApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider,
      Provider<CheckAccessBlockingUseCase> checkAccessBlockingUseCaseProvider,
      Provider<RefreshApimTokenUseCase> refreshApimTokenUseCaseProvider,
      Provider<RefreshApim3CMPTokenUseCase> refreshApim3CMPTokenUseCaseProvider,
      Provider<SaveCurrentLanguageFromDeviceUseCase> saveCurrentLanguageFromDeviceUseCaseProvider,
      Provider<SaveAppFlyerUseCase> saveAppFlyerUseCaseProvider,
      Provider<SetDeviceIdUseCase> setDeviceIdUseCaseProvider) {
    return new TrueyouApplication_MembersInjector(androidInjectorProvider,
        checkAccessBlockingUseCaseProvider, refreshApimTokenUseCaseProvider,
        refreshApim3CMPTokenUseCaseProvider, saveCurrentLanguageFromDeviceUseCaseProvider,
        saveAppFlyerUseCaseProvider, setDeviceIdUseCaseProvider);
  }

  /**
   * The static setters assign the target field directly with no null check. A null argument leaves
   * that field null, and the other fields are unchanged.
   */
  public static void injectAndroidInjector(TrueyouApplication instance,
      DispatchingAndroidInjector<Activity> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectCheckAccessBlockingUseCase(TrueyouApplication instance,
      CheckAccessBlockingUseCase checkAccessBlockingUseCase) {
    instance.checkAccessBlockingUseCase = checkAccessBlockingUseCase;
  }

  public static void injectRefreshApimTokenUseCase(TrueyouApplication instance,
      RefreshApimTokenUseCase refreshApimTokenUseCase) {
    instance.refreshApimTokenUseCase = refreshApimTokenUseCase;
  }

  public static void injectRefreshApim3CMPTokenUseCase(TrueyouApplication instance,
      RefreshApim3CMPTokenUseCase refreshApim3CMPTokenUseCase) {
    instance.refreshApim3CMPTokenUseCase = refreshApim3CMPTokenUseCase;
  }

  public static void injectSaveCurrentLanguageFromDeviceUseCase(TrueyouApplication instance,
      SaveCurrentLanguageFromDeviceUseCase saveCurrentLanguageFromDeviceUseCase) {
    instance.saveCurrentLanguageFromDeviceUseCase = saveCurrentLanguageFromDeviceUseCase;
  }

  public static void injectSaveAppFlyerUseCase(TrueyouApplication instance,
      SaveAppFlyerUseCase saveAppFlyerUseCase) {
    instance.saveAppFlyerUseCase = saveAppFlyerUseCase;
  }

  public static void injectSetDeviceIdUseCase(TrueyouApplication instance,
      SetDeviceIdUseCase setDeviceIdUseCase) {
    instance.setDeviceIdUseCase = setDeviceIdUseCase;
  }

  /**
   * Resolves and assigns all seven fields in declaration order. If one provider's `get()` throws,
   * the fields set before it keep their new values and the ones after it are left as they were.
   * For example, a failure in the fourth provider leaves three fields injected and four untouched.
   */
  @Override
  public void injectMembers(TrueyouApplication instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCheckAccessBlockingUseCase(instance, checkAccessBlockingUseCaseProvider.get());
    injectRefreshApimTokenUseCase(instance, refreshApimTokenUseCaseProvider.get());
    injectRefreshApim3CMPTokenUseCase(instance, refreshApim3CMPTokenUseCaseProvider.get());
    injectSaveCurrentLanguageFromDeviceUseCase(instance, saveCurrentLanguageFromDeviceUseCaseProvider.get());
    injectSaveAppFlyerUseCase(instance, saveAppFlyerUseCaseProvider.get());
    injectSetDeviceIdUseCase(instance, setDeviceIdUseCaseProvider.get());
  }
}
