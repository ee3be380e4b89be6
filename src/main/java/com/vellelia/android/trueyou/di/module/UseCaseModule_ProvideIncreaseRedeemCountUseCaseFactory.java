/*
 * Supplies an IncreaseRedeemCountUseCase from UseCaseModule.provideIncreaseRedeemCountUseCase,
 * which is given a SetRedeemCountUseCase and a GetRedeemCountUseCase. The factory keeps the module
 * and both providers and resolves them only inside get(), through provideInstance. It passes the
 * results to the proxy method, which calls the module and rejects a null return. Nothing is cached
 * here, so each get() repeats these steps.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.GetRedeemCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.IncreaseRedeemCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetRedeemCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UseCaseModule_ProvideIncreaseRedeemCountUseCaseFactory implements Factory<IncreaseRedeemCountUseCase> {
  private final UseCaseModule module;

  private final Provider<SetRedeemCountUseCase> setRedeemCountUseCaseProvider;

  private final Provider<GetRedeemCountUseCase> getRedeemCountUseCaseProvider;

  /**
   * Only stores references and touches no provider until get(). Constructing the factory therefore
   * cannot fail because a dependency is missing.
   */
  public UseCaseModule_ProvideIncreaseRedeemCountUseCaseFactory(UseCaseModule module,
      Provider<SetRedeemCountUseCase> setRedeemCountUseCaseProvider,
      Provider<GetRedeemCountUseCase> getRedeemCountUseCaseProvider) {
    this.module = module;
    this.setRedeemCountUseCaseProvider = setRedeemCountUseCaseProvider;
    this.getRedeemCountUseCaseProvider = getRedeemCountUseCaseProvider;
  }

  @Override
  public IncreaseRedeemCountUseCase get() {
    return provideInstance(module, setRedeemCountUseCaseProvider, getRedeemCountUseCaseProvider);
  }

  public static UseCaseModule_ProvideIncreaseRedeemCountUseCaseFactory create(UseCaseModule module,
      Provider<SetRedeemCountUseCase> setRedeemCountUseCaseProvider,
      Provider<GetRedeemCountUseCase> getRedeemCountUseCaseProvider) {
    return new UseCaseModule_ProvideIncreaseRedeemCountUseCaseFactory(module, setRedeemCountUseCaseProvider, getRedeemCountUseCaseProvider);
  }

  public static IncreaseRedeemCountUseCase provideInstance(UseCaseModule module,
      Provider<SetRedeemCountUseCase> setRedeemCountUseCaseProvider,
      Provider<GetRedeemCountUseCase> getRedeemCountUseCaseProvider) {
    // Resolves the setter provider before the getter provider, matching argument order. An
    // exception from the first skips both the second provider and the module call.
    return proxyProvideIncreaseRedeemCountUseCase(module, setRedeemCountUseCaseProvider.get(), getRedeemCountUseCaseProvider.get());
  }

  public static IncreaseRedeemCountUseCase proxyProvideIncreaseRedeemCountUseCase(
      UseCaseModule instance, SetRedeemCountUseCase setRedeemCountUseCase,
      GetRedeemCountUseCase getRedeemCountUseCase) {
    IncreaseRedeemCountUseCase useCase = instance.provideIncreaseRedeemCountUseCase(setRedeemCountUseCase, getRedeemCountUseCase);
    // If the module returns null, this throws a NullPointerException with this message, so callers
    // of get() never receive null.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
