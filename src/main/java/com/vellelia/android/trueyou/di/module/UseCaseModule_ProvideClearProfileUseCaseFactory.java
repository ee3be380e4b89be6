package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.ProfileLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.ClearProfileUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Builds ClearProfileUseCase through UseCaseModule from ProfileLocalRepository.
 */
public final class UseCaseModule_ProvideClearProfileUseCaseFactory implements d<ClearProfileUseCase> {
  private final UseCaseModule module;

  private final a_2<ProfileLocalRepository> profileLocalRepositoryProvider;

  public UseCaseModule_ProvideClearProfileUseCaseFactory(UseCaseModule module,
      a_2<ProfileLocalRepository> profileLocalRepositoryProvider) {
    this.module = module;
    this.profileLocalRepositoryProvider = profileLocalRepositoryProvider;
  }

  @Override
  public ClearProfileUseCase get() {
    // The repository is fetched again on every call, and nothing produced here is kept.
    return provideInstance(module, profileLocalRepositoryProvider);
  }

  public static UseCaseModule_ProvideClearProfileUseCaseFactory create(UseCaseModule module,
      a_2<ProfileLocalRepository> profileLocalRepositoryProvider) {
    return new UseCaseModule_ProvideClearProfileUseCaseFactory(module, profileLocalRepositoryProvider);
  }

  public static ClearProfileUseCase provideInstance(UseCaseModule module,
      a_2<ProfileLocalRepository> profileLocalRepositoryProvider) {
    return proxyProvideClearProfileUseCase(module, profileLocalRepositoryProvider.get());
  }

  public static ClearProfileUseCase proxyProvideClearProfileUseCase(UseCaseModule instance,
      ProfileLocalRepository profileLocalRepository) {
    // The repository is passed already resolved, so callers can skip the a_2 handle and invoke the
    // module directly.
    ClearProfileUseCase clearProfileUseCase = instance.provideClearProfileUseCase(profileLocalRepository);
    g_2.c(clearProfileUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return clearProfileUseCase;
  }
}
