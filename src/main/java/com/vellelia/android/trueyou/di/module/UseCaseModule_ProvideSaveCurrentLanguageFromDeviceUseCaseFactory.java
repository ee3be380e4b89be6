/*
 * Produces a SaveCurrentLanguageFromDeviceUseCase whose two inputs are themselves use cases, a
 * GetCurrentLanguageUseCase and a SaveCurrentLanguageUseCase, each reached through its own
 * Provider. get() forwards to provideInstance, which resolves both providers and passes the two
 * results to the module through proxyProvideSaveCurrentLanguageFromDeviceUseCase. The module's
 * result is checked for null before it is returned. No instance is kept, so each get() asks both
 * providers again and makes a new module call.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.SaveCurrentLanguageFromDeviceUseCase;
import com.vellelia.android.trueyou.domain.usecase.SaveCurrentLanguageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSaveCurrentLanguageFromDeviceUseCaseFactory implements Factory<SaveCurrentLanguageFromDeviceUseCase> {
  private final UseCaseModule module;

  /**
   * Source of the language-reading use case; its result becomes the first argument of the module
   * method.
   */
  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  /**
   * Source of the language-saving use case; its result becomes the second argument, matching the
   * module method's parameter order.
   */
  private final Provider<SaveCurrentLanguageUseCase> saveCurrentLanguageUseCaseProvider;

  public UseCaseModule_ProvideSaveCurrentLanguageFromDeviceUseCaseFactory(UseCaseModule module,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<SaveCurrentLanguageUseCase> saveCurrentLanguageUseCaseProvider) {
    this.module = module;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.saveCurrentLanguageUseCaseProvider = saveCurrentLanguageUseCaseProvider;
  }

  @Override
  public SaveCurrentLanguageFromDeviceUseCase get() {
    return provideInstance(module, getCurrentLanguageUseCaseProvider, saveCurrentLanguageUseCaseProvider);
  }

  public static SaveCurrentLanguageFromDeviceUseCase provideInstance(UseCaseModule module,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<SaveCurrentLanguageUseCase> saveCurrentLanguageUseCaseProvider) {
    // Java evaluates arguments left to right, so the GetCurrentLanguageUseCase provider is
    // resolved before the SaveCurrentLanguageUseCase one; if the first throws, the second is never
    // asked.
    return proxyProvideSaveCurrentLanguageFromDeviceUseCase(module, getCurrentLanguageUseCaseProvider.get(), saveCurrentLanguageUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideSaveCurrentLanguageFromDeviceUseCaseFactory create(
      UseCaseModule module,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<SaveCurrentLanguageUseCase> saveCurrentLanguageUseCaseProvider) {
    return new UseCaseModule_ProvideSaveCurrentLanguageFromDeviceUseCaseFactory(module, getCurrentLanguageUseCaseProvider, saveCurrentLanguageUseCaseProvider);
  }

  /**
   * Takes ready instances rather than Provider sources, so it can be called without a factory object.
   */
  public static SaveCurrentLanguageFromDeviceUseCase proxyProvideSaveCurrentLanguageFromDeviceUseCase(
      UseCaseModule instance, GetCurrentLanguageUseCase getCurrentLanguageUseCase,
      SaveCurrentLanguageUseCase saveCurrentLanguageUseCase) {
    SaveCurrentLanguageFromDeviceUseCase useCase = instance.provideSaveCurrentLanguageFromDeviceUseCase(getCurrentLanguageUseCase, saveCurrentLanguageUseCase);
    // A null from the module stops here with a NullPointerException carrying this message, rather
    // than reaching whatever injection site asked for the use case.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
