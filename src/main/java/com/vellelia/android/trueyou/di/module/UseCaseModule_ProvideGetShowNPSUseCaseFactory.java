package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.GetRedeemCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetRemindCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShowNPSUseCase;
import com.vellelia.android.trueyou.domain.usecase.IsActiveNPSUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies GetShowNPSUseCase from three other use cases: redeem count, remind count and NPS-active
 * check. It takes use cases rather than repositories, so their own construction happens inside
 * those providers.
 */
public final class UseCaseModule_ProvideGetShowNPSUseCaseFactory implements d<GetShowNPSUseCase> {
  private final UseCaseModule module;

  private final a_2<GetRedeemCountUseCase> getRedeemCountUseCaseProvider;

  private final a_2<GetRemindCountUseCase> getRemindCountUseCaseProvider;

  private final a_2<IsActiveNPSUseCase> isActiveNPSUseCaseProvider;

  public UseCaseModule_ProvideGetShowNPSUseCaseFactory(UseCaseModule module,
      a_2<GetRedeemCountUseCase> getRedeemCountUseCaseProvider,
      a_2<GetRemindCountUseCase> getRemindCountUseCaseProvider,
      a_2<IsActiveNPSUseCase> isActiveNPSUseCaseProvider) {
    this.module = module;
    this.getRedeemCountUseCaseProvider = getRedeemCountUseCaseProvider;
    this.getRemindCountUseCaseProvider = getRemindCountUseCaseProvider;
    this.isActiveNPSUseCaseProvider = isActiveNPSUseCaseProvider;
  }

  public static UseCaseModule_ProvideGetShowNPSUseCaseFactory create(UseCaseModule module,
      a_2<GetRedeemCountUseCase> getRedeemCountUseCaseProvider,
      a_2<GetRemindCountUseCase> getRemindCountUseCaseProvider,
      a_2<IsActiveNPSUseCase> isActiveNPSUseCaseProvider) {
    return new UseCaseModule_ProvideGetShowNPSUseCaseFactory(module, getRedeemCountUseCaseProvider, getRemindCountUseCaseProvider, isActiveNPSUseCaseProvider);
  }

  public static GetShowNPSUseCase provideInstance(UseCaseModule module,
      a_2<GetRedeemCountUseCase> getRedeemCountUseCaseProvider,
      a_2<GetRemindCountUseCase> getRemindCountUseCaseProvider,
      a_2<IsActiveNPSUseCase> isActiveNPSUseCaseProvider) {
    // The providers are queried left to right: redeem count, then remind count, then the active
    // check. Each call to a provider may in turn run that use case's own construction.
    return proxyProvideGetShowNPSUseCase(module, getRedeemCountUseCaseProvider.get(), getRemindCountUseCaseProvider.get(), isActiveNPSUseCaseProvider.get());
  }

  public static GetShowNPSUseCase proxyProvideGetShowNPSUseCase(UseCaseModule instance,
      GetRedeemCountUseCase getRedeemCountUseCase, GetRemindCountUseCase getRemindCountUseCase,
      IsActiveNPSUseCase isActiveNPSUseCase) {
    // The module method must return non-null, as the message passed with its result states.
    return g_2.c(instance.provideGetShowNPSUseCase(getRedeemCountUseCase, getRemindCountUseCase, isActiveNPSUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetShowNPSUseCase get() {
    // Nothing is cached here, so every get() repeats the whole chain above.
    return provideInstance(module, getRedeemCountUseCaseProvider, getRemindCountUseCaseProvider, isActiveNPSUseCaseProvider);
  }
}
