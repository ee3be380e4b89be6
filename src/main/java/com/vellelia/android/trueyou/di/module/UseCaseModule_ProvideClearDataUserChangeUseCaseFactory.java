package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.ClearDataUserChangeUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearProfileUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearRecentlyUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearRedeemCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearRemindCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetEnableNPSUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Builds ClearDataUserChangeUseCase through UseCaseModule from five clearing and NPS-setting
 * dependencies. All of them are resolved together each time get() runs.
 */
public final class UseCaseModule_ProvideClearDataUserChangeUseCaseFactory implements d<ClearDataUserChangeUseCase> {
  private final UseCaseModule module;

  private final a_2<ClearRemindCountUseCase> clearRemindCountUseCaseProvider;

  private final a_2<ClearRedeemCountUseCase> clearRedeemCountUseCaseProvider;

  private final a_2<ClearRecentlyUseCase> clearRecentlyUseCaseProvider;

  private final a_2<ClearProfileUseCase> clearProfileUseCaseProvider;

  private final a_2<SetEnableNPSUseCase> setEnableNPSUseCaseProvider;

  public UseCaseModule_ProvideClearDataUserChangeUseCaseFactory(UseCaseModule module,
      a_2<ClearRemindCountUseCase> clearRemindCountUseCaseProvider,
      a_2<ClearRedeemCountUseCase> clearRedeemCountUseCaseProvider,
      a_2<ClearRecentlyUseCase> clearRecentlyUseCaseProvider,
      a_2<ClearProfileUseCase> clearProfileUseCaseProvider,
      a_2<SetEnableNPSUseCase> setEnableNPSUseCaseProvider) {
    // No handle is checked here. A null one surfaces as a NullPointerException only when get()
    // dereferences it.
    this.module = module;
    this.clearRemindCountUseCaseProvider = clearRemindCountUseCaseProvider;
    this.clearRedeemCountUseCaseProvider = clearRedeemCountUseCaseProvider;
    this.clearRecentlyUseCaseProvider = clearRecentlyUseCaseProvider;
    this.clearProfileUseCaseProvider = clearProfileUseCaseProvider;
    this.setEnableNPSUseCaseProvider = setEnableNPSUseCaseProvider;
  }

  /**
   * Nothing is cached, so every call produces a fresh module call with newly fetched dependencies.
   */
  @Override
  public ClearDataUserChangeUseCase get() {
    return provideInstance(
        module, clearRemindCountUseCaseProvider, clearRedeemCountUseCaseProvider, clearRecentlyUseCaseProvider, clearProfileUseCaseProvider, setEnableNPSUseCaseProvider);
  }

  public static UseCaseModule_ProvideClearDataUserChangeUseCaseFactory create(
      UseCaseModule module,
      a_2<ClearRemindCountUseCase> clearRemindCountUseCaseProvider,
      a_2<ClearRedeemCountUseCase> clearRedeemCountUseCaseProvider,
      a_2<ClearRecentlyUseCase> clearRecentlyUseCaseProvider,
      a_2<ClearProfileUseCase> clearProfileUseCaseProvider,
      a_2<SetEnableNPSUseCase> setEnableNPSUseCaseProvider) {
    return new UseCaseModule_ProvideClearDataUserChangeUseCaseFactory(module, clearRemindCountUseCaseProvider, clearRedeemCountUseCaseProvider, clearRecentlyUseCaseProvider, clearProfileUseCaseProvider, setEnableNPSUseCaseProvider);
  }

  public static ClearDataUserChangeUseCase provideInstance(
      UseCaseModule module,
      a_2<ClearRemindCountUseCase> clearRemindCountUseCaseProvider,
      a_2<ClearRedeemCountUseCase> clearRedeemCountUseCaseProvider,
      a_2<ClearRecentlyUseCase> clearRecentlyUseCaseProvider,
      a_2<ClearProfileUseCase> clearProfileUseCaseProvider,
      a_2<SetEnableNPSUseCase> setEnableNPSUseCaseProvider) {
    // Left-to-right evaluation queries the remind-count, redeem-count, recently, profile and NPS
    // handles in that order. An exception from any of them skips the rest and the module call.
    return proxyProvideClearDataUserChangeUseCase(module, clearRemindCountUseCaseProvider.get(), clearRedeemCountUseCaseProvider.get(), clearRecentlyUseCaseProvider.get(), clearProfileUseCaseProvider.get(), setEnableNPSUseCaseProvider.get());
  }

  public static ClearDataUserChangeUseCase proxyProvideClearDataUserChangeUseCase(
      UseCaseModule instance, ClearRemindCountUseCase clearRemindCountUseCase,
      ClearRedeemCountUseCase clearRedeemCountUseCase,
      ClearRecentlyUseCase clearRecentlyUseCase, ClearProfileUseCase clearProfileUseCase,
      SetEnableNPSUseCase setEnableNPSUseCase) {
    // The argument order must follow the module method's parameters. Because each type is
    // distinct, the compiler rejects a swap.
    ClearDataUserChangeUseCase clearDataUserChangeUseCase = instance.provideClearDataUserChangeUseCase(clearRemindCountUseCase, clearRedeemCountUseCase, clearRecentlyUseCase, clearProfileUseCase, setEnableNPSUseCase);
    g_2.c(clearDataUserChangeUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return clearDataUserChangeUseCase;
  }
}
