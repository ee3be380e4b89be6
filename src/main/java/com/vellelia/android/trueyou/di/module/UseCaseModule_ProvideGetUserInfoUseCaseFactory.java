package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.UserInfoApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies GetUserInfoUseCase by handing one UserInfoApiRepository to UseCaseModule.
 */
@SuppressWarnings("all")
public final class UseCaseModule_ProvideGetUserInfoUseCaseFactory implements d<GetUserInfoUseCase> {
  private final UseCaseModule module;

  private final a_2<UserInfoApiRepository> userInfoApiRepositoryProvider;

  public UseCaseModule_ProvideGetUserInfoUseCaseFactory(UseCaseModule module,
      a_2<UserInfoApiRepository> userInfoApiRepositoryProvider) {
    this.module = module;
    this.userInfoApiRepositoryProvider = userInfoApiRepositoryProvider;
  }

  @Override
  public GetUserInfoUseCase get() {
    // Nothing is cached here. Each call fetches the repository again and makes a new module call.
    return provideInstance(module, userInfoApiRepositoryProvider);
  }

  public static UseCaseModule_ProvideGetUserInfoUseCaseFactory create(UseCaseModule module,
      a_2<UserInfoApiRepository> userInfoApiRepositoryProvider) {
    return new UseCaseModule_ProvideGetUserInfoUseCaseFactory(module, userInfoApiRepositoryProvider);
  }

  public static GetUserInfoUseCase provideInstance(UseCaseModule module,
      a_2<UserInfoApiRepository> userInfoApiRepositoryProvider) {
    return proxyProvideGetUserInfoUseCase(module, userInfoApiRepositoryProvider.get());
  }

  /**
   * Lets a caller that already has a repository skip the source. A null instance throws
   * NullPointerException at the module call.
   */
  public static GetUserInfoUseCase proxyProvideGetUserInfoUseCase(UseCaseModule instance,
      UserInfoApiRepository userInfoApiRepository) {
    GetUserInfoUseCase useCase = instance.provideGetUserInfoUseCase(userInfoApiRepository);
    g_2.c(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
