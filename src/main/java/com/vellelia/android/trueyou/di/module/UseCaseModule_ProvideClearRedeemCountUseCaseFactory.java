/*
 * Supplies ClearRedeemCountUseCase instances by giving a SetRedeemCountUseCase to
 * UseCaseModule.provideClearRedeemCountUseCase. A get() call resolves that dependency in
 * provideInstance, hands it to proxyProvideClearRedeemCountUseCase and returns the module's result
 * only after a null check. The factory's only state is its final module and provider fields, set
 * once at construction.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.ClearRedeemCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetRedeemCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideClearRedeemCountUseCaseFactory implements Factory<ClearRedeemCountUseCase> {
  private final UseCaseModule module;

  private final Provider<SetRedeemCountUseCase> setRedeemCountUseCaseProvider;

  /**
   * Keeps both references unchecked; a null provider surfaces only as a NullPointerException
   * inside get().
   */
  public UseCaseModule_ProvideClearRedeemCountUseCaseFactory(UseCaseModule module,
      Provider<SetRedeemCountUseCase> setRedeemCountUseCaseProvider) {
    this.module = module;
    this.setRedeemCountUseCaseProvider = setRedeemCountUseCaseProvider;
  }

  /**
   * Caches nothing, so each call resolves SetRedeemCountUseCase and runs the module method anew.
   */
  @Override
  public ClearRedeemCountUseCase get() {
    return provideInstance(module, setRedeemCountUseCaseProvider);
  }

  public static UseCaseModule_ProvideClearRedeemCountUseCaseFactory create(UseCaseModule module,
      Provider<SetRedeemCountUseCase> setRedeemCountUseCaseProvider) {
    return new UseCaseModule_ProvideClearRedeemCountUseCaseFactory(module, setRedeemCountUseCaseProvider);
  }

  public static ClearRedeemCountUseCase provideInstance(UseCaseModule module,
      Provider<SetRedeemCountUseCase> setRedeemCountUseCaseProvider) {
    // The dependency is requested from its provider only at this point, during get().
    return proxyProvideClearRedeemCountUseCase(module, setRedeemCountUseCaseProvider.get());
  }

  public static ClearRedeemCountUseCase proxyProvideClearRedeemCountUseCase(UseCaseModule instance,
      SetRedeemCountUseCase setRedeemCountUseCase) {
    // Takes the dependency already resolved, so callers can construct the use case without a Provider
    // handle.
    ClearRedeemCountUseCase clearRedeemCountUseCase = instance.provideClearRedeemCountUseCase(setRedeemCountUseCase);
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returned null, so get() never returns null.
    Preconditions.checkNotNull(clearRedeemCountUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return clearRedeemCountUseCase;
  }
}
