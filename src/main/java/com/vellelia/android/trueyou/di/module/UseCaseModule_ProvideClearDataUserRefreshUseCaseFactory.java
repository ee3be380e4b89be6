/*
 * Supplies ClearDataUserRefreshUseCase instances by handing ClearRemindCountUseCase,
 * ClearRedeemCountUseCase and ClearProfileUseCase to
 * UseCaseModule.provideClearDataUserRefreshUseCase. A get() call goes through provideInstance,
 * which resolves the three providers, to proxyProvideClearDataUserRefreshUseCase, which calls the
 * module and checks for null. It draws on the same kinds of dependency as the
 * ClearDataUserChangeUseCase factory but leaves out ClearRecentlyUseCase and SetEnableNPSUseCase.
 * The four final fields set at construction are its only state.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.ClearDataUserRefreshUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearProfileUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearRedeemCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearRemindCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideClearDataUserRefreshUseCaseFactory implements Factory<ClearDataUserRefreshUseCase> {
  private final UseCaseModule module;

  private final Provider<ClearRemindCountUseCase> clearRemindCountUseCaseProvider;

  private final Provider<ClearRedeemCountUseCase> clearRedeemCountUseCaseProvider;

  private final Provider<ClearProfileUseCase> clearProfileUseCaseProvider;

  /**
   * Stores the references unchecked; a null provider shows up only as a NullPointerException once
   * get() runs.
   */
  public UseCaseModule_ProvideClearDataUserRefreshUseCaseFactory(UseCaseModule module,
      Provider<ClearRemindCountUseCase> clearRemindCountUseCaseProvider,
      Provider<ClearRedeemCountUseCase> clearRedeemCountUseCaseProvider,
      Provider<ClearProfileUseCase> clearProfileUseCaseProvider) {
    this.module = module;
    this.clearRemindCountUseCaseProvider = clearRemindCountUseCaseProvider;
    this.clearRedeemCountUseCaseProvider = clearRedeemCountUseCaseProvider;
    this.clearProfileUseCaseProvider = clearProfileUseCaseProvider;
  }

  /**
   * No result is cached, so each call resolves all three dependencies and calls the module method
   * again.
   */
  @Override
  public ClearDataUserRefreshUseCase get() {
    return provideInstance(
        module, clearRemindCountUseCaseProvider, clearRedeemCountUseCaseProvider, clearProfileUseCaseProvider);
  }

  /**
   * Static counterpart of the constructor with the same parameters in the same order.
   */
  public static UseCaseModule_ProvideClearDataUserRefreshUseCaseFactory create(
      UseCaseModule module,
      Provider<ClearRemindCountUseCase> clearRemindCountUseCaseProvider,
      Provider<ClearRedeemCountUseCase> clearRedeemCountUseCaseProvider,
      Provider<ClearProfileUseCase> clearProfileUseCaseProvider) {
    return new UseCaseModule_ProvideClearDataUserRefreshUseCaseFactory(module, clearRemindCountUseCaseProvider, clearRedeemCountUseCaseProvider, clearProfileUseCaseProvider);
  }

  /**
   * The providers are queried only here, at get() time, and left to right: remind count, redeem
   * count, profile. An exception from one skips the rest and the module call.
   */
  public static ClearDataUserRefreshUseCase provideInstance(UseCaseModule module,
      Provider<ClearRemindCountUseCase> clearRemindCountUseCaseProvider,
      Provider<ClearRedeemCountUseCase> clearRedeemCountUseCaseProvider,
      Provider<ClearProfileUseCase> clearProfileUseCaseProvider) {
    return proxyProvideClearDataUserRefreshUseCase(module, clearRemindCountUseCaseProvider.get(), clearRedeemCountUseCaseProvider.get(), clearProfileUseCaseProvider.get());
  }

  public static ClearDataUserRefreshUseCase proxyProvideClearDataUserRefreshUseCase(
      UseCaseModule instance, ClearRemindCountUseCase clearRemindCountUseCase,
      ClearRedeemCountUseCase clearRedeemCountUseCase,
      ClearProfileUseCase clearProfileUseCase) {
    // Takes instances that are already resolved, so callers can build the use case without going
    // through Provider handles.
    ClearDataUserRefreshUseCase clearDataUserRefreshUseCase = instance.provideClearDataUserRefreshUseCase(clearRemindCountUseCase, clearRedeemCountUseCase, clearProfileUseCase);
    // Throws a NullPointerException with this message if the module returned null, so get() never
    // returns null.
    Preconditions.checkNotNull(clearDataUserRefreshUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return clearDataUserRefreshUseCase;
  }
}
