/*
 * Supplies GetTrueBonusProductListUseCase objects by resolving GetApimTokenUseCase,
 * GetSsoIdUseCase and TrueBonusApiRepository and passing them to
 * UseCaseModule.provideGetTrueBonusProductListUseCase. Resolution happens on each get() call, in
 * that order. The module's result passes through a null check in
 * proxyProvideGetTrueBonusProductListUseCase before it is returned. provideInstance offers the
 * same path for callers that hold only the providers.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.TrueBonusApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusProductListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetTrueBonusProductListUseCaseFactory
    implements Factory<GetTrueBonusProductListUseCase> {
  private final UseCaseModule module;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider;

  /**
   * Kept unresolved, so each get() asks this provider again instead of reusing an earlier
   * repository.
   */
  private final Provider<TrueBonusApiRepository> trueBonusApiRepositoryProvider;

  /**
   * No validation happens here; a null provider fails later, at get().
   */
  public UseCaseModule_ProvideGetTrueBonusProductListUseCaseFactory(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider,
      Provider<TrueBonusApiRepository> trueBonusApiRepositoryProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getSsoIdUseCaseProvider = getSsoIdUseCaseProvider;
    this.trueBonusApiRepositoryProvider = trueBonusApiRepositoryProvider;
  }

  @Override
  public GetTrueBonusProductListUseCase get() {
    // The token use case is resolved first, then the SSO id use case, then the repository,
    // following Java's left-to-right argument evaluation.
    return proxyProvideGetTrueBonusProductListUseCase(
        module,
        getApimTokenUseCaseProvider.get(),
        getSsoIdUseCaseProvider.get(),
        trueBonusApiRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetTrueBonusProductListUseCaseFactory create(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider,
      Provider<TrueBonusApiRepository> trueBonusApiRepositoryProvider) {
    // Wraps the constructor so wiring code can build the factory through a static method.
    return new UseCaseModule_ProvideGetTrueBonusProductListUseCaseFactory(
        module, getApimTokenUseCaseProvider, getSsoIdUseCaseProvider, trueBonusApiRepositoryProvider);
  }

  public static GetTrueBonusProductListUseCase provideInstance(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetSsoIdUseCase> getSsoIdUseCaseProvider,
      Provider<TrueBonusApiRepository> trueBonusApiRepositoryProvider) {
    return proxyProvideGetTrueBonusProductListUseCase(
        module,
        getApimTokenUseCaseProvider.get(),
        getSsoIdUseCaseProvider.get(),
        trueBonusApiRepositoryProvider.get());
  }

  /**
   * Parameters line up one-to-one with the module method; keep them in sync if that method
   * changes.
   */
  public static GetTrueBonusProductListUseCase proxyProvideGetTrueBonusProductListUseCase(
      UseCaseModule instance,
      GetApimTokenUseCase getApimTokenUseCase,
      GetSsoIdUseCase getSsoIdUseCase,
      TrueBonusApiRepository trueBonusApiRepository) {
    GetTrueBonusProductListUseCase provided =
        instance.provideGetTrueBonusProductListUseCase(
            getApimTokenUseCase, getSsoIdUseCase, trueBonusApiRepository);
    // A null from the module method is turned into a NullPointerException with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
