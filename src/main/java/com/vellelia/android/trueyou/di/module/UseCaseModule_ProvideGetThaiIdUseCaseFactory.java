/*
 * Hands out a GetThaiIdUseCase built by the module's provideGetThaiIdUseCase from a single
 * GetUserInfoUseCase. get() calls provideInstance, which resolves the user-info provider and
 * passes the value to proxyProvideGetThaiIdUseCase. There the module is called, and a null result
 * is rejected with a NullPointerException. Nothing is cached, so each get() repeats both steps.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.GetThaiIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetThaiIdUseCaseFactory implements Factory<GetThaiIdUseCase> {
  private final UseCaseModule module;

  /**
   * Read only inside provideInstance, once per get() call; constructing the factory leaves the
   * user-info use case unbuilt.
   */
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public UseCaseModule_ProvideGetThaiIdUseCaseFactory(UseCaseModule module,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.module = module;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  public static UseCaseModule_ProvideGetThaiIdUseCaseFactory create(UseCaseModule module,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new UseCaseModule_ProvideGetThaiIdUseCaseFactory(module, getUserInfoUseCaseProvider);
  }

  public static GetThaiIdUseCase provideInstance(UseCaseModule module,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return proxyProvideGetThaiIdUseCase(module, getUserInfoUseCaseProvider.get());
  }

  public static GetThaiIdUseCase proxyProvideGetThaiIdUseCase(UseCaseModule instance,
      GetUserInfoUseCase getUserInfoUseCase) {
    return Preconditions.checkNotNull(instance.provideGetThaiIdUseCase(getUserInfoUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetThaiIdUseCase get() {
    return provideInstance(module, getUserInfoUseCaseProvider);
  }
}
