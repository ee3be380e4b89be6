/*
 * Supplies ApplyTrueBonusUseCase instances by passing five dependencies to
 * UseCaseModule.provideApplyTrueBonusUseCase. Those dependencies are GetApimTokenUseCase,
 * GetProfileAAAUseCase, GetThaiIdUseCase, TrueBonusApiRepository and IncreaseRedeemCountUseCase. A
 * get() call flows into provideInstance, which pulls each dependency from its provider, and then
 * into proxyProvideApplyTrueBonusUseCase, which calls the module and checks the result. The
 * factory holds only final references fixed at construction, so it carries no mutable state and
 * builds nothing until get() runs.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.TrueBonusApiRepository;
import com.vellelia.android.trueyou.domain.usecase.ApplyTrueBonusUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetProfileAAAUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetThaiIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.IncreaseRedeemCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Because Factory extends Provider, consumers can inject this class as a
 * Provider<ApplyTrueBonusUseCase> and call get() lazily or repeatedly.
 */
public final class UseCaseModule_ProvideApplyTrueBonusUseCaseFactory implements Factory<ApplyTrueBonusUseCase> {
  /**
   * The module instance is reused for every build. Any state it holds is shared across all use
   * cases this factory produces.
   */
  private final UseCaseModule module;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final Provider<GetProfileAAAUseCase> getProfileAAAUseCaseProvider;

  private final Provider<GetThaiIdUseCase> getThaiIdUseCaseProvider;

  private final Provider<TrueBonusApiRepository> trueBonusApiRepositoryProvider;

  private final Provider<IncreaseRedeemCountUseCase> increaseRedeemCountUseCaseProvider;

  /**
   * Keeps all six references exactly as given, with no null checks; a null provider is noticed
   * only when get() dereferences it.
   */
  public UseCaseModule_ProvideApplyTrueBonusUseCaseFactory(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetProfileAAAUseCase> getProfileAAAUseCaseProvider,
      Provider<GetThaiIdUseCase> getThaiIdUseCaseProvider,
      Provider<TrueBonusApiRepository> trueBonusApiRepositoryProvider,
      Provider<IncreaseRedeemCountUseCase> increaseRedeemCountUseCaseProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getProfileAAAUseCaseProvider = getProfileAAAUseCaseProvider;
    this.getThaiIdUseCaseProvider = getThaiIdUseCaseProvider;
    this.trueBonusApiRepositoryProvider = trueBonusApiRepositoryProvider;
    this.increaseRedeemCountUseCaseProvider = increaseRedeemCountUseCaseProvider;
  }

  /**
   * Delegates using the stored fields. No result is kept, so every call resolves all five
   * dependencies and runs the module method again.
   */
  @Override
  public ApplyTrueBonusUseCase get() {
    return provideInstance(
        module, getApimTokenUseCaseProvider, getProfileAAAUseCaseProvider, getThaiIdUseCaseProvider, trueBonusApiRepositoryProvider, increaseRedeemCountUseCaseProvider);
  }

  /**
   * Static alternative to the constructor with identical parameters and order.
   */
  public static UseCaseModule_ProvideApplyTrueBonusUseCaseFactory create(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetProfileAAAUseCase> getProfileAAAUseCaseProvider,
      Provider<GetThaiIdUseCase> getThaiIdUseCaseProvider,
      Provider<TrueBonusApiRepository> trueBonusApiRepositoryProvider,
      Provider<IncreaseRedeemCountUseCase> increaseRedeemCountUseCaseProvider) {
    return new UseCaseModule_ProvideApplyTrueBonusUseCaseFactory(module, getApimTokenUseCaseProvider, getProfileAAAUseCaseProvider, getThaiIdUseCaseProvider, trueBonusApiRepositoryProvider, increaseRedeemCountUseCaseProvider);
  }

  /**
   * The five providers are queried left to right, in parameter order, before the module runs. An
   * exception from any of them stops the remaining providers and the module call.
   */
  public static ApplyTrueBonusUseCase provideInstance(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetProfileAAAUseCase> getProfileAAAUseCaseProvider,
      Provider<GetThaiIdUseCase> getThaiIdUseCaseProvider,
      Provider<TrueBonusApiRepository> trueBonusApiRepositoryProvider,
      Provider<IncreaseRedeemCountUseCase> increaseRedeemCountUseCaseProvider) {
    return proxyProvideApplyTrueBonusUseCase(module, getApimTokenUseCaseProvider.get(), getProfileAAAUseCaseProvider.get(), getThaiIdUseCaseProvider.get(), trueBonusApiRepositoryProvider.get(), increaseRedeemCountUseCaseProvider.get());
  }

  /**
   * Accepts already built instances instead of providers. It forwards them unchanged in the order
   * provideApplyTrueBonusUseCase declares them, and all five types are distinct, so a swapped
   * argument fails to compile.
   */
  public static ApplyTrueBonusUseCase proxyProvideApplyTrueBonusUseCase(UseCaseModule instance,
      GetApimTokenUseCase getApimTokenUseCase, GetProfileAAAUseCase getProfileAAAUseCase,
      GetThaiIdUseCase getThaiIdUseCase, TrueBonusApiRepository trueBonusApiRepository,
      IncreaseRedeemCountUseCase increaseRedeemCountUseCase) {
    ApplyTrueBonusUseCase applyTrueBonusUseCase = instance.provideApplyTrueBonusUseCase(getApimTokenUseCase, getProfileAAAUseCase, getThaiIdUseCase, trueBonusApiRepository, increaseRedeemCountUseCase);
    // A null result from the module method is passed to Preconditions.checkNotNull together with the non-null @Provides
    // message before anything is returned.
    Preconditions.checkNotNull(applyTrueBonusUseCase, "Cannot return null from a non-@Nullable @Provides method");
    // Reached only with a non-null value, since the check above throws a NullPointerException
    // otherwise.
    return applyTrueBonusUseCase;
  }
}
