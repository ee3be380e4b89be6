/*
 * Supplies ClearDataUserChangeUseCase instances through
 * UseCaseModule.provideClearDataUserChangeUseCase. That method receives five resolved
 * dependencies: ClearRemindCountUseCase, ClearRedeemCountUseCase, ClearRecentlyUseCase,
 * ClearProfileUseCase and SetEnableNPSUseCase. A get() call flows through provideInstance, which
 * pulls each dependency from its provider, into proxyProvideClearDataUserChangeUseCase, which
 * invokes the module and refuses a null result. State is limited to the module and five provider
 * references, all final, so the factory itself holds no mutable data.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.ClearDataUserChangeUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearProfileUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearRecentlyUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearRedeemCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.ClearRemindCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetEnableNPSUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory extends Provider, so this class can stand wherever a
 * Provider<ClearDataUserChangeUseCase> is injected.
 */
public final class UseCaseModule_ProvideClearDataUserChangeUseCaseFactory implements Factory<ClearDataUserChangeUseCase> {
  private final UseCaseModule module;

  private final Provider<ClearRemindCountUseCase> clearRemindCountUseCaseProvider;

  private final Provider<ClearRedeemCountUseCase> clearRedeemCountUseCaseProvider;

  private final Provider<ClearRecentlyUseCase> clearRecentlyUseCaseProvider;

  private final Provider<ClearProfileUseCase> clearProfileUseCaseProvider;

  private final Provider<SetEnableNPSUseCase> setEnableNPSUseCaseProvider;

  /**
   * References are stored without checks, so a null argument fails only once get() dereferences
   * it.
   */
  public UseCaseModule_ProvideClearDataUserChangeUseCaseFactory(UseCaseModule module,
      Provider<ClearRemindCountUseCase> clearRemindCountUseCaseProvider,
      Provider<ClearRedeemCountUseCase> clearRedeemCountUseCaseProvider,
      Provider<ClearRecentlyUseCase> clearRecentlyUseCaseProvider,
      Provider<ClearProfileUseCase> clearProfileUseCaseProvider,
      Provider<SetEnableNPSUseCase> setEnableNPSUseCaseProvider) {
    this.module = module;
    this.clearRemindCountUseCaseProvider = clearRemindCountUseCaseProvider;
    this.clearRedeemCountUseCaseProvider = clearRedeemCountUseCaseProvider;
    this.clearRecentlyUseCaseProvider = clearRecentlyUseCaseProvider;
    this.clearProfileUseCaseProvider = clearProfileUseCaseProvider;
    this.setEnableNPSUseCaseProvider = setEnableNPSUseCaseProvider;
  }

  /**
   * Every call repeats the whole resolution and the module call, because no result is kept here.
   */
  @Override
  public ClearDataUserChangeUseCase get() {
    return provideInstance(
        module, clearRemindCountUseCaseProvider, clearRedeemCountUseCaseProvider, clearRecentlyUseCaseProvider, clearProfileUseCaseProvider, setEnableNPSUseCaseProvider);
  }

  /**
   * Static counterpart of the constructor; the parameters and their order are the same.
   */
  public static UseCaseModule_ProvideClearDataUserChangeUseCaseFactory create(
      UseCaseModule module,
      Provider<ClearRemindCountUseCase> clearRemindCountUseCaseProvider,
      Provider<ClearRedeemCountUseCase> clearRedeemCountUseCaseProvider,
      Provider<ClearRecentlyUseCase> clearRecentlyUseCaseProvider,
      Provider<ClearProfileUseCase> clearProfileUseCaseProvider,
      Provider<SetEnableNPSUseCase> setEnableNPSUseCaseProvider) {
    return new UseCaseModule_ProvideClearDataUserChangeUseCaseFactory(module, clearRemindCountUseCaseProvider, clearRedeemCountUseCaseProvider, clearRecentlyUseCaseProvider, clearProfileUseCaseProvider, setEnableNPSUseCaseProvider);
  }

  public static ClearDataUserChangeUseCase provideInstance(
      UseCaseModule module,
      Provider<ClearRemindCountUseCase> clearRemindCountUseCaseProvider,
      Provider<ClearRedeemCountUseCase> clearRedeemCountUseCaseProvider,
      Provider<ClearRecentlyUseCase> clearRecentlyUseCaseProvider,
      Provider<ClearProfileUseCase> clearProfileUseCaseProvider,
      Provider<SetEnableNPSUseCase> setEnableNPSUseCaseProvider) {
    // Providers are queried in Java's left-to-right argument order: ClearRemindCountUseCase,
    // ClearRedeemCountUseCase, ClearRecentlyUseCase, ClearProfileUseCase, then
    // SetEnableNPSUseCase. If one throws, the later ones are never asked and the module method is
    // not called.
    return proxyProvideClearDataUserChangeUseCase(module, clearRemindCountUseCaseProvider.get(), clearRedeemCountUseCaseProvider.get(), clearRecentlyUseCaseProvider.get(), clearProfileUseCaseProvider.get(), setEnableNPSUseCaseProvider.get());
  }

  /**
   * Usable without providers when the five instances are already at hand. Each is passed straight
   * through in the order the module method declares, and the five distinct types make a swapped
   * argument a compile error.
   */
  public static ClearDataUserChangeUseCase proxyProvideClearDataUserChangeUseCase(
      UseCaseModule instance, ClearRemindCountUseCase clearRemindCountUseCase,
      ClearRedeemCountUseCase clearRedeemCountUseCase,
      ClearRecentlyUseCase clearRecentlyUseCase, ClearProfileUseCase clearProfileUseCase,
      SetEnableNPSUseCase setEnableNPSUseCase) {
    ClearDataUserChangeUseCase clearDataUserChangeUseCase = instance.provideClearDataUserChangeUseCase(clearRemindCountUseCase, clearRedeemCountUseCase, clearRecentlyUseCase, clearProfileUseCase, setEnableNPSUseCase);
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returned null, so get() never hands out null.
    Preconditions.checkNotNull(clearDataUserChangeUseCase, "Cannot return null from a non-@Nullable @Provides method");
    // Returned as the module produced it, with no wrapping or caching by this factory.
    return clearDataUserChangeUseCase;
  }
}
