package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.ClearDataUserRefreshUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearProfileUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearRedeemCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearRemindCountUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Builds ClearDataUserRefreshUseCase through UseCaseModule from three dependencies. It uses the
 * remind-count, redeem-count and profile clearers, without the recently clearer or NPS setter.
 */
public final class UseCaseModule_ProvideClearDataUserRefreshUseCaseFactory implements d<ClearDataUserRefreshUseCase> {
  private final UseCaseModule module;

  private final a_2<ClearRemindCountUseCase> clearRemindCountUseCaseProvider;

  private final a_2<ClearRedeemCountUseCase> clearRedeemCountUseCaseProvider;

  private final a_2<ClearProfileUseCase> clearProfileUseCaseProvider;

  public UseCaseModule_ProvideClearDataUserRefreshUseCaseFactory(UseCaseModule module,
      a_2<ClearRemindCountUseCase> clearRemindCountUseCaseProvider,
      a_2<ClearRedeemCountUseCase> clearRedeemCountUseCaseProvider,
      a_2<ClearProfileUseCase> clearProfileUseCaseProvider) {
    this.module = module;
    this.clearRemindCountUseCaseProvider = clearRemindCountUseCaseProvider;
    this.clearRedeemCountUseCaseProvider = clearRedeemCountUseCaseProvider;
    this.clearProfileUseCaseProvider = clearProfileUseCaseProvider;
  }

  /**
   * Nothing is cached between calls, so every call fetches all three dependencies and runs the
   * module method again.
   */
  @Override
  public ClearDataUserRefreshUseCase get() {
    return provideInstance(
        module, clearRemindCountUseCaseProvider, clearRedeemCountUseCaseProvider, clearProfileUseCaseProvider);
  }

  public static UseCaseModule_ProvideClearDataUserRefreshUseCaseFactory create(
      UseCaseModule module,
      a_2<ClearRemindCountUseCase> clearRemindCountUseCaseProvider,
      a_2<ClearRedeemCountUseCase> clearRedeemCountUseCaseProvider,
      a_2<ClearProfileUseCase> clearProfileUseCaseProvider) {
    return new UseCaseModule_ProvideClearDataUserRefreshUseCaseFactory(module, clearRemindCountUseCaseProvider, clearRedeemCountUseCaseProvider, clearProfileUseCaseProvider);
  }

  public static ClearDataUserRefreshUseCase provideInstance(UseCaseModule module,
      a_2<ClearRemindCountUseCase> clearRemindCountUseCaseProvider,
      a_2<ClearRedeemCountUseCase> clearRedeemCountUseCaseProvider,
      a_2<ClearProfileUseCase> clearProfileUseCaseProvider) {
    // Java evaluates arguments left to right, so the handles are queried as remind count, redeem
    // count, then profile.
    return proxyProvideClearDataUserRefreshUseCase(module, clearRemindCountUseCaseProvider.get(), clearRedeemCountUseCaseProvider.get(), clearProfileUseCaseProvider.get());
  }

  public static ClearDataUserRefreshUseCase proxyProvideClearDataUserRefreshUseCase(
      UseCaseModule instance, ClearRemindCountUseCase clearRemindCountUseCase,
      ClearRedeemCountUseCase clearRedeemCountUseCase,
      ClearProfileUseCase clearProfileUseCase) {
    // Takes instances that are already resolved, so callers can build the use case without going
    // through a_2 handles.
    ClearDataUserRefreshUseCase clearDataUserRefreshUseCase = instance.provideClearDataUserRefreshUseCase(clearRemindCountUseCase, clearRedeemCountUseCase, clearProfileUseCase);
    g_2.c(clearDataUserRefreshUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return clearDataUserRefreshUseCase;
  }
}
