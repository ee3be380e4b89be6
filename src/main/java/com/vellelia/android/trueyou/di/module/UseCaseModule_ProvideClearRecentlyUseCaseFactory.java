package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.local.preference.SharedPreference;
import com.vellelia.android.trueyou.domain.usecase.ClearRecentlyUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Builds ClearRecentlyUseCase through UseCaseModule straight from SharedPreference rather than
 * from a repository.
 */
public final class UseCaseModule_ProvideClearRecentlyUseCaseFactory implements d<ClearRecentlyUseCase> {
  private final UseCaseModule module;

  private final a_2<SharedPreference> sharedPreferenceProvider;

  public UseCaseModule_ProvideClearRecentlyUseCaseFactory(UseCaseModule module,
      a_2<SharedPreference> sharedPreferenceProvider) {
    this.module = module;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public ClearRecentlyUseCase get() {
    // No instance is stored, so every call queries the handle and invokes the module method again.
    return provideInstance(module, sharedPreferenceProvider);
  }

  public static UseCaseModule_ProvideClearRecentlyUseCaseFactory create(UseCaseModule module,
      a_2<SharedPreference> sharedPreferenceProvider) {
    return new UseCaseModule_ProvideClearRecentlyUseCaseFactory(module, sharedPreferenceProvider);
  }

  public static ClearRecentlyUseCase provideInstance(UseCaseModule module,
      a_2<SharedPreference> sharedPreferenceProvider) {
    return proxyProvideClearRecentlyUseCase(module, sharedPreferenceProvider.get());
  }

  public static ClearRecentlyUseCase proxyProvideClearRecentlyUseCase(UseCaseModule instance,
      SharedPreference sharedPreference) {
    // SharedPreference comes in already resolved, so this path needs no a_2 handle.
    ClearRecentlyUseCase clearRecentlyUseCase = instance.provideClearRecentlyUseCase(sharedPreference);
    g_2.c(clearRecentlyUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return clearRecentlyUseCase;
  }
}
