package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.GetThaiIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies GetThaiIdUseCase, whose only dependency is GetUserInfoUseCase. It uses no repository of
 * its own.
 */
public final class UseCaseModule_ProvideGetThaiIdUseCaseFactory implements d<GetThaiIdUseCase> {
  private final UseCaseModule module;

  private final a_2<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public UseCaseModule_ProvideGetThaiIdUseCaseFactory(UseCaseModule module,
      a_2<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.module = module;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  public static UseCaseModule_ProvideGetThaiIdUseCaseFactory create(UseCaseModule module,
      a_2<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new UseCaseModule_ProvideGetThaiIdUseCaseFactory(module, getUserInfoUseCaseProvider);
  }

  public static GetThaiIdUseCase provideInstance(UseCaseModule module,
      a_2<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    // The user-info provider is queried on every call, so each GetThaiIdUseCase gets whatever that
    // provider returns at the time.
    return proxyProvideGetThaiIdUseCase(module, getUserInfoUseCaseProvider.get());
  }

  public static GetThaiIdUseCase proxyProvideGetThaiIdUseCase(UseCaseModule instance,
      GetUserInfoUseCase getUserInfoUseCase) {
    // The module method must not return null, as the message passed with its result states.
    return g_2.c(instance.provideGetThaiIdUseCase(getUserInfoUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetThaiIdUseCase get() {
    return provideInstance(module, getUserInfoUseCaseProvider);
  }
}
