/*
 * Supplies an IsTrueUserUseCase from UseCaseModule.provideIsTrueUserUseCase, which takes a
 * GetUserInfoUseCase. get() resolves that provider through provideInstance and passes the result
 * to the proxy method, which calls the module and rejects null.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase;
import com.vellelia.android.trueyou.domain.usecase.IsTrueUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UseCaseModule_ProvideIsTrueUserUseCaseFactory implements Factory<IsTrueUserUseCase> {
  private final UseCaseModule module;

  /**
   * Resolved on every get(). If this provider is itself a factory like
   * UseCaseModule_ProvideGetUserInfoUseCaseFactory, resolving it also resolves that factory's
   * repository.
   */
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public UseCaseModule_ProvideIsTrueUserUseCaseFactory(UseCaseModule module,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.module = module;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  @Override
  public IsTrueUserUseCase get() {
    return provideInstance(module, getUserInfoUseCaseProvider);
  }

  public static UseCaseModule_ProvideIsTrueUserUseCaseFactory create(UseCaseModule module,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new UseCaseModule_ProvideIsTrueUserUseCaseFactory(module, getUserInfoUseCaseProvider);
  }

  public static IsTrueUserUseCase provideInstance(UseCaseModule module,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    // One provider lookup per call, made before the module method runs.
    return proxyProvideIsTrueUserUseCase(module, getUserInfoUseCaseProvider.get());
  }

  public static IsTrueUserUseCase proxyProvideIsTrueUserUseCase(UseCaseModule instance,
      GetUserInfoUseCase getUserInfoUseCase) {
    IsTrueUserUseCase useCase = instance.provideIsTrueUserUseCase(getUserInfoUseCase);
    // Throws a NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
