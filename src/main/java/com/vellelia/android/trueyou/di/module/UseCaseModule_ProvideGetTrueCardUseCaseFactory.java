package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.UserInfoApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApim3CMPTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTrueCardUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Builds GetTrueCardUseCase from UserInfoApiRepository and GetApim3CMPTokenUseCase. This token
 * type differs from the GetApimTokenUseCase used by the other factories here.
 */
public final class UseCaseModule_ProvideGetTrueCardUseCaseFactory
    implements d<GetTrueCardUseCase> {
  private final UseCaseModule module;

  private final a_2<UserInfoApiRepository> userInfoApiRepositoryProvider;

  private final a_2<GetApim3CMPTokenUseCase> getApim3CMPTokenUseCaseProvider;

  /**
   * Providers are stored unchecked. A null one fails only when get() runs.
   */
  public UseCaseModule_ProvideGetTrueCardUseCaseFactory(
      UseCaseModule module,
      a_2<UserInfoApiRepository> userInfoApiRepositoryProvider,
      a_2<GetApim3CMPTokenUseCase> getApim3CMPTokenUseCaseProvider) {
    this.module = module;
    this.userInfoApiRepositoryProvider = userInfoApiRepositoryProvider;
    this.getApim3CMPTokenUseCaseProvider = getApim3CMPTokenUseCaseProvider;
  }

  @Override
  public GetTrueCardUseCase get() {
    // The repository is asked first, then the token use case, on every call. Nothing is reused
    // inside this factory.
    return proxyProvideGetTrueCardUseCase(
        module, userInfoApiRepositoryProvider.get(), getApim3CMPTokenUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideGetTrueCardUseCaseFactory create(
      UseCaseModule module,
      a_2<UserInfoApiRepository> userInfoApiRepositoryProvider,
      a_2<GetApim3CMPTokenUseCase> getApim3CMPTokenUseCaseProvider) {
    return new UseCaseModule_ProvideGetTrueCardUseCaseFactory(
        module, userInfoApiRepositoryProvider, getApim3CMPTokenUseCaseProvider);
  }

  public static GetTrueCardUseCase provideInstance(
      UseCaseModule module,
      a_2<UserInfoApiRepository> userInfoApiRepositoryProvider,
      a_2<GetApim3CMPTokenUseCase> getApim3CMPTokenUseCaseProvider) {
    return proxyProvideGetTrueCardUseCase(
        module, userInfoApiRepositoryProvider.get(), getApim3CMPTokenUseCaseProvider.get());
  }

  public static GetTrueCardUseCase proxyProvideGetTrueCardUseCase(
      UseCaseModule instance,
      UserInfoApiRepository userInfoApiRepository,
      GetApim3CMPTokenUseCase getApim3CMPTokenUseCase) {
    GetTrueCardUseCase provided =
        instance.provideGetTrueCardUseCase(userInfoApiRepository, getApim3CMPTokenUseCase);
    // The result passes this check with the non-null message before it is returned.
    g_2.c(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
