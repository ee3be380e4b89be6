package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.GetRedeemCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.IncreaseRedeemCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetRedeemCountUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies IncreaseRedeemCountUseCase, built from one SetRedeemCountUseCase and one
 * GetRedeemCountUseCase.
 */
@SuppressWarnings("all")
public final class UseCaseModule_ProvideIncreaseRedeemCountUseCaseFactory implements d<IncreaseRedeemCountUseCase> {
  private final UseCaseModule module;

  private final a_2<SetRedeemCountUseCase> setRedeemCountUseCaseProvider;

  private final a_2<GetRedeemCountUseCase> getRedeemCountUseCaseProvider;

  public UseCaseModule_ProvideIncreaseRedeemCountUseCaseFactory(UseCaseModule module,
      a_2<SetRedeemCountUseCase> setRedeemCountUseCaseProvider,
      a_2<GetRedeemCountUseCase> getRedeemCountUseCaseProvider) {
    this.module = module;
    this.setRedeemCountUseCaseProvider = setRedeemCountUseCaseProvider;
    this.getRedeemCountUseCaseProvider = getRedeemCountUseCaseProvider;
  }

  @Override
  public IncreaseRedeemCountUseCase get() {
    // This class holds no result, so every get() goes back to the module.
    return provideInstance(module, setRedeemCountUseCaseProvider, getRedeemCountUseCaseProvider);
  }

  public static UseCaseModule_ProvideIncreaseRedeemCountUseCaseFactory create(UseCaseModule module,
      a_2<SetRedeemCountUseCase> setRedeemCountUseCaseProvider,
      a_2<GetRedeemCountUseCase> getRedeemCountUseCaseProvider) {
    return new UseCaseModule_ProvideIncreaseRedeemCountUseCaseFactory(module, setRedeemCountUseCaseProvider, getRedeemCountUseCaseProvider);
  }

  public static IncreaseRedeemCountUseCase provideInstance(UseCaseModule module,
      a_2<SetRedeemCountUseCase> setRedeemCountUseCaseProvider,
      a_2<GetRedeemCountUseCase> getRedeemCountUseCaseProvider) {
    // Java evaluates arguments left to right, so the setter's source is asked before the getter's.
    // Each is asked once per call.
    return proxyProvideIncreaseRedeemCountUseCase(module, setRedeemCountUseCaseProvider.get(), getRedeemCountUseCaseProvider.get());
  }

  /**
   * The parameters run setter first, then getter, matching provideIncreaseRedeemCountUseCase.
   * Because the two types differ, swapping them would not compile.
   */
  public static IncreaseRedeemCountUseCase proxyProvideIncreaseRedeemCountUseCase(
      UseCaseModule instance, SetRedeemCountUseCase setRedeemCountUseCase,
      GetRedeemCountUseCase getRedeemCountUseCase) {
    IncreaseRedeemCountUseCase useCase = instance.provideIncreaseRedeemCountUseCase(setRedeemCountUseCase, getRedeemCountUseCase);
    g_2.c(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
