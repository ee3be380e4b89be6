/*
 * Supplies ClearRemindCountUseCase objects to the dependency graph by resolving a
 * SetRemindCountUseCase and passing it to UseCaseModule.provideClearRemindCountUseCase. Control
 * runs from get() through provideInstance to proxyProvideClearRemindCountUseCase, so each get()
 * call resolves the dependency and invokes the module method again; the class keeps no cached
 * instance of its own.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.ClearRemindCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetRemindCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideClearRemindCountUseCaseFactory implements Factory<ClearRemindCountUseCase> {
  private final UseCaseModule module;

  /**
   * Kept as a Provider rather than a resolved value, so the dependency is fetched only when get()
   * runs, not when the factory is built.
   */
  private final Provider<SetRemindCountUseCase> setRemindCountUseCaseProvider;

  public UseCaseModule_ProvideClearRemindCountUseCaseFactory(UseCaseModule module,
                                                             Provider<SetRemindCountUseCase> setRemindCountUseCaseProvider) {
    this.module = module;
    this.setRemindCountUseCaseProvider = setRemindCountUseCaseProvider;
  }

  @Override
  public ClearRemindCountUseCase get() {
    return provideInstance(module, setRemindCountUseCaseProvider);
  }

  public static ClearRemindCountUseCase provideInstance(UseCaseModule module,
      Provider<SetRemindCountUseCase> setRemindCountUseCaseProvider) {
    return proxyProvideClearRemindCountUseCase(module, setRemindCountUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideClearRemindCountUseCaseFactory create(UseCaseModule module,
      Provider<SetRemindCountUseCase> setRemindCountUseCaseProvider) {
    return new UseCaseModule_ProvideClearRemindCountUseCaseFactory(module, setRemindCountUseCaseProvider);
  }

  /**
   * Entry point for callers that already hold a SetRemindCountUseCase and want to skip the
   * provider lookup.
   */
  public static ClearRemindCountUseCase proxyProvideClearRemindCountUseCase(UseCaseModule instance,
      SetRemindCountUseCase setRemindCountUseCase) {
    // The module result goes through Preconditions.checkNotNull with a message saying a non-@Nullable @Provides method
    // may not return null.
    return Preconditions.checkNotNull(instance.provideClearRemindCountUseCase(setRemindCountUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
