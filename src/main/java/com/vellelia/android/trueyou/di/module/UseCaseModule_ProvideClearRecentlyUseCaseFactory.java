/*
 * Supplies ClearRecentlyUseCase instances built by UseCaseModule.provideClearRecentlyUseCase from
 * a SharedPreference. A get() call resolves the SharedPreference through provideInstance, passes
 * it to proxyProvideClearRecentlyUseCase and returns the non-null result. The factory's only state
 * is its final module and provider fields.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.local.preference.SharedPreference;
import com.vellelia.android.trueyou.domain.usecase.ClearRecentlyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideClearRecentlyUseCaseFactory implements Factory<ClearRecentlyUseCase> {
  private final UseCaseModule module;

  private final Provider<SharedPreference> sharedPreferenceProvider;

  /**
   * Stores the references as given, with no null check; a null provider fails at get(), not here.
   */
  public UseCaseModule_ProvideClearRecentlyUseCaseFactory(UseCaseModule module,
      Provider<SharedPreference> sharedPreferenceProvider) {
    this.module = module;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  /**
   * No result is kept, so every call fetches the SharedPreference and invokes the module method
   * again.
   */
  @Override
  public ClearRecentlyUseCase get() {
    return provideInstance(module, sharedPreferenceProvider);
  }

  public static UseCaseModule_ProvideClearRecentlyUseCaseFactory create(UseCaseModule module,
      Provider<SharedPreference> sharedPreferenceProvider) {
    return new UseCaseModule_ProvideClearRecentlyUseCaseFactory(module, sharedPreferenceProvider);
  }

  public static ClearRecentlyUseCase provideInstance(UseCaseModule module,
      Provider<SharedPreference> sharedPreferenceProvider) {
    // The provider is queried here, at get() time.
    return proxyProvideClearRecentlyUseCase(module, sharedPreferenceProvider.get());
  }

  public static ClearRecentlyUseCase proxyProvideClearRecentlyUseCase(UseCaseModule instance,
      SharedPreference sharedPreference) {
    // SharedPreference comes in already resolved, so this path needs no Provider handle.
    ClearRecentlyUseCase clearRecentlyUseCase = instance.provideClearRecentlyUseCase(sharedPreference);
    // Throws a NullPointerException with this message when the module returned null.
    Preconditions.checkNotNull(clearRecentlyUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return clearRecentlyUseCase;
  }
}
