package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.CheckAccessBlockingUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAccessBlockingUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Builds CheckAccessBlockingUseCase through UseCaseModule from a single GetAccessBlockingUseCase
 * dependency.
 */
public final class UseCaseModule_ProvideCheckAccessBlockingUseCaseFactory implements d<CheckAccessBlockingUseCase> {
  private final UseCaseModule module;

  private final a_2<GetAccessBlockingUseCase> getAccessBlockingUseCaseProvider;

  public UseCaseModule_ProvideCheckAccessBlockingUseCaseFactory(UseCaseModule module,
      a_2<GetAccessBlockingUseCase> getAccessBlockingUseCaseProvider) {
    this.module = module;
    this.getAccessBlockingUseCaseProvider = getAccessBlockingUseCaseProvider;
  }

  @Override
  public CheckAccessBlockingUseCase get() {
    // Nothing is cached, so every call fetches the dependency again and calls the module method
    // again.
    return provideInstance(module, getAccessBlockingUseCaseProvider);
  }

  public static UseCaseModule_ProvideCheckAccessBlockingUseCaseFactory create(
      UseCaseModule module,
      a_2<GetAccessBlockingUseCase> getAccessBlockingUseCaseProvider) {
    return new UseCaseModule_ProvideCheckAccessBlockingUseCaseFactory(module, getAccessBlockingUseCaseProvider);
  }

  public static CheckAccessBlockingUseCase provideInstance(UseCaseModule module,
      a_2<GetAccessBlockingUseCase> getAccessBlockingUseCaseProvider) {
    return proxyProvideCheckAccessBlockingUseCase(module, getAccessBlockingUseCaseProvider.get());
  }

  public static CheckAccessBlockingUseCase proxyProvideCheckAccessBlockingUseCase(
      UseCaseModule instance, GetAccessBlockingUseCase getAccessBlockingUseCase) {
    // The dependency arrives already resolved, so this path needs no a_2 handle.
    CheckAccessBlockingUseCase checkAccessBlockingUseCase = instance.provideCheckAccessBlockingUseCase(getAccessBlockingUseCase);
    g_2.c(checkAccessBlockingUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return checkAccessBlockingUseCase;
  }
}
