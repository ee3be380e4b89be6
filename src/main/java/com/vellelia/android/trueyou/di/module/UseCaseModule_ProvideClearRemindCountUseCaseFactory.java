package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.ClearRemindCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetRemindCountUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Keeps no built instance, so every get() calls the module's provideClearRemindCountUseCase again
 * with whatever the SetRemindCountUseCase provider returns.
 */
public final class UseCaseModule_ProvideClearRemindCountUseCaseFactory implements d<ClearRemindCountUseCase> {
  private final UseCaseModule module;

  private final a_2<SetRemindCountUseCase> setRemindCountUseCaseProvider;

  /**
   * Only stores the references; no provider is asked for anything until get() runs.
   */
  public UseCaseModule_ProvideClearRemindCountUseCaseFactory(UseCaseModule module,
                                                             a_2<SetRemindCountUseCase> setRemindCountUseCaseProvider) {
    this.module = module;
    this.setRemindCountUseCaseProvider = setRemindCountUseCaseProvider;
  }

  @Override
  public ClearRemindCountUseCase get() {
    return provideInstance(module, setRemindCountUseCaseProvider);
  }

  public static ClearRemindCountUseCase provideInstance(UseCaseModule module,
      a_2<SetRemindCountUseCase> setRemindCountUseCaseProvider) {
    return proxyProvideClearRemindCountUseCase(module, setRemindCountUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideClearRemindCountUseCaseFactory create(UseCaseModule module,
      a_2<SetRemindCountUseCase> setRemindCountUseCaseProvider) {
    return new UseCaseModule_ProvideClearRemindCountUseCaseFactory(module, setRemindCountUseCaseProvider);
  }

  public static ClearRemindCountUseCase proxyProvideClearRemindCountUseCase(UseCaseModule instance,
      SetRemindCountUseCase setRemindCountUseCase) {
    // The module result goes through g_2.c with a message saying a non-@Nullable @Provides method
    // may not return null.
    return g_2.c(instance.provideClearRemindCountUseCase(setRemindCountUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
