/*
 * Supplies a GetUserInfoUseCase from UseCaseModule.provideGetUserInfoUseCase, fed by a single
 * UserInfoApiRepository provider. get() goes through provideInstance, which resolves the provider,
 * to the proxy method, which calls the module and rejects null.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.UserInfoApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UseCaseModule_ProvideGetUserInfoUseCaseFactory implements Factory<GetUserInfoUseCase> {
  private final UseCaseModule module;

  /**
   * Resolved on each get() call rather than at construction, so the repository is requested only
   * when the use case is.
   */
  private final Provider<UserInfoApiRepository> userInfoApiRepositoryProvider;

  public UseCaseModule_ProvideGetUserInfoUseCaseFactory(UseCaseModule module,
      Provider<UserInfoApiRepository> userInfoApiRepositoryProvider) {
    this.module = module;
    this.userInfoApiRepositoryProvider = userInfoApiRepositoryProvider;
  }

  @Override
  public GetUserInfoUseCase get() {
    return provideInstance(module, userInfoApiRepositoryProvider);
  }

  public static UseCaseModule_ProvideGetUserInfoUseCaseFactory create(UseCaseModule module,
      Provider<UserInfoApiRepository> userInfoApiRepositoryProvider) {
    return new UseCaseModule_ProvideGetUserInfoUseCaseFactory(module, userInfoApiRepositoryProvider);
  }

  public static GetUserInfoUseCase provideInstance(UseCaseModule module,
      Provider<UserInfoApiRepository> userInfoApiRepositoryProvider) {
    return proxyProvideGetUserInfoUseCase(module, userInfoApiRepositoryProvider.get());
  }

  public static GetUserInfoUseCase proxyProvideGetUserInfoUseCase(UseCaseModule instance,
      UserInfoApiRepository userInfoApiRepository) {
    GetUserInfoUseCase useCase = instance.provideGetUserInfoUseCase(userInfoApiRepository);
    // If provideGetUserInfoUseCase returns null, this throws a NullPointerException with the given
    // message instead of returning.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
