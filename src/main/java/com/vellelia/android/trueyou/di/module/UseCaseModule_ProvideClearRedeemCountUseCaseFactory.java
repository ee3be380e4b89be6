package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.ClearRedeemCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetRedeemCountUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Builds ClearRedeemCountUseCase through UseCaseModule on top of SetRedeemCountUseCase rather than
 * a storage class.
 */
public final class UseCaseModule_ProvideClearRedeemCountUseCaseFactory implements d<ClearRedeemCountUseCase> {
  private final UseCaseModule module;

  private final a_2<SetRedeemCountUseCase> setRedeemCountUseCaseProvider;

  public UseCaseModule_ProvideClearRedeemCountUseCaseFactory(UseCaseModule module,
      a_2<SetRedeemCountUseCase> setRedeemCountUseCaseProvider) {
    this.module = module;
    this.setRedeemCountUseCaseProvider = setRedeemCountUseCaseProvider;
  }

  @Override
  public ClearRedeemCountUseCase get() {
    // Nothing is cached, so every call resolves SetRedeemCountUseCase again before building.
    return provideInstance(module, setRedeemCountUseCaseProvider);
  }

  public static UseCaseModule_ProvideClearRedeemCountUseCaseFactory create(UseCaseModule module,
      a_2<SetRedeemCountUseCase> setRedeemCountUseCaseProvider) {
    return new UseCaseModule_ProvideClearRedeemCountUseCaseFactory(module, setRedeemCountUseCaseProvider);
  }

  public static ClearRedeemCountUseCase provideInstance(UseCaseModule module,
      a_2<SetRedeemCountUseCase> setRedeemCountUseCaseProvider) {
    return proxyProvideClearRedeemCountUseCase(module, setRedeemCountUseCaseProvider.get());
  }

  public static ClearRedeemCountUseCase proxyProvideClearRedeemCountUseCase(UseCaseModule instance,
      SetRedeemCountUseCase setRedeemCountUseCase) {
    // Takes the dependency already resolved, so callers can construct the use case without an a_2
    // handle.
    ClearRedeemCountUseCase clearRedeemCountUseCase = instance.provideClearRedeemCountUseCase(setRedeemCountUseCase);
    g_2.c(clearRedeemCountUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return clearRedeemCountUseCase;
  }
}
