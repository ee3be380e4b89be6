package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.ProfileLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.RefreshProfileUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies RefreshProfileUseCase from UseCaseModule. No instance is kept, so every get() calls
 * provideRefreshProfileUseCase again.
 */
public final class UseCaseModule_ProvideRefreshProfileUseCaseFactory implements d<RefreshProfileUseCase> {
  private final UseCaseModule module;

  private final a_2<ProfileLocalRepository> profileLocalRepositoryProvider;

  /**
   * Arguments are stored unchecked, so a null module or repository source surfaces only when get()
   * runs.
   */
  public UseCaseModule_ProvideRefreshProfileUseCaseFactory(UseCaseModule module,
      a_2<ProfileLocalRepository> profileLocalRepositoryProvider) {
    this.module = module;
    this.profileLocalRepositoryProvider = profileLocalRepositoryProvider;
  }

  @Override
  public RefreshProfileUseCase get() {
    return provideInstance(module, profileLocalRepositoryProvider);
  }

  public static RefreshProfileUseCase provideInstance(UseCaseModule module,
      a_2<ProfileLocalRepository> profileLocalRepositoryProvider) {
    return proxyProvideRefreshProfileUseCase(module, profileLocalRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideRefreshProfileUseCaseFactory create(UseCaseModule module,
      a_2<ProfileLocalRepository> profileLocalRepositoryProvider) {
    return new UseCaseModule_ProvideRefreshProfileUseCaseFactory(module, profileLocalRepositoryProvider);
  }

  public static RefreshProfileUseCase proxyProvideRefreshProfileUseCase(UseCaseModule instance,
      ProfileLocalRepository profileLocalRepository) {
    // The module method must not return null; the message passed to g_2.c states that rule.
    RefreshProfileUseCase useCase = instance.provideRefreshProfileUseCase(profileLocalRepository);
    g_2.c(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
