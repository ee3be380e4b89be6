package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.TrueBonusApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusProductListUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Builds GetTrueBonusProductListUseCase from a token use case, an SSO id use case and
 * TrueBonusApiRepository. The bonus detail list factory takes it as a dependency.
 */
public final class UseCaseModule_ProvideGetTrueBonusProductListUseCaseFactory
    implements d<GetTrueBonusProductListUseCase> {
  private final UseCaseModule module;

  private final a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final a_2<GetSsoIdUseCase> getSsoIdUseCaseProvider;

  private final a_2<TrueBonusApiRepository> trueBonusApiRepositoryProvider;

  /**
   * References are kept as given. A null provider fails at get(), not here.
   */
  public UseCaseModule_ProvideGetTrueBonusProductListUseCaseFactory(
      UseCaseModule module,
      a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      a_2<GetSsoIdUseCase> getSsoIdUseCaseProvider,
      a_2<TrueBonusApiRepository> trueBonusApiRepositoryProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getSsoIdUseCaseProvider = getSsoIdUseCaseProvider;
    this.trueBonusApiRepositoryProvider = trueBonusApiRepositoryProvider;
  }

  @Override
  public GetTrueBonusProductListUseCase get() {
    // The token, SSO id and repository providers are asked in that order on each call. This
    // factory never caches the result.
    return proxyProvideGetTrueBonusProductListUseCase(
        module,
        getApimTokenUseCaseProvider.get(),
        getSsoIdUseCaseProvider.get(),
        trueBonusApiRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetTrueBonusProductListUseCaseFactory create(
      UseCaseModule module,
      a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      a_2<GetSsoIdUseCase> getSsoIdUseCaseProvider,
      a_2<TrueBonusApiRepository> trueBonusApiRepositoryProvider) {
    return new UseCaseModule_ProvideGetTrueBonusProductListUseCaseFactory(
        module, getApimTokenUseCaseProvider, getSsoIdUseCaseProvider, trueBonusApiRepositoryProvider);
  }

  /**
   * Static counterpart of get() that uses the argument providers in place of the fields.
   */
  public static GetTrueBonusProductListUseCase provideInstance(
      UseCaseModule module,
      a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      a_2<GetSsoIdUseCase> getSsoIdUseCaseProvider,
      a_2<TrueBonusApiRepository> trueBonusApiRepositoryProvider) {
    return proxyProvideGetTrueBonusProductListUseCase(
        module,
        getApimTokenUseCaseProvider.get(),
        getSsoIdUseCaseProvider.get(),
        trueBonusApiRepositoryProvider.get());
  }

  public static GetTrueBonusProductListUseCase proxyProvideGetTrueBonusProductListUseCase(
      UseCaseModule instance,
      GetApimTokenUseCase getApimTokenUseCase,
      GetSsoIdUseCase getSsoIdUseCase,
      TrueBonusApiRepository trueBonusApiRepository) {
    GetTrueBonusProductListUseCase provided =
        instance.provideGetTrueBonusProductListUseCase(
            getApimTokenUseCase, getSsoIdUseCase, trueBonusApiRepository);
    // The module's result passes this check with the non-null message before it is returned.
    g_2.c(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
