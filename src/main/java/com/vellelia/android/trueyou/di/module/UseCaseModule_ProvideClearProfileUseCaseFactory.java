/*
 * Supplies ClearProfileUseCase instances built by UseCaseModule.provideClearProfileUseCase from a
 * ProfileLocalRepository. A get() call fetches the repository through provideInstance and hands it
 * to proxyProvideClearProfileUseCase. It then returns the module's result after a null check; the
 * two final fields, module and provider, are the only state.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.ProfileLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.ClearProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideClearProfileUseCaseFactory implements Factory<ClearProfileUseCase> {
  private final UseCaseModule module;

  private final Provider<ProfileLocalRepository> profileLocalRepositoryProvider;

  /**
   * Keeps both references unchecked, so a null provider fails only when get() dereferences it.
   */
  public UseCaseModule_ProvideClearProfileUseCaseFactory(UseCaseModule module,
      Provider<ProfileLocalRepository> profileLocalRepositoryProvider) {
    this.module = module;
    this.profileLocalRepositoryProvider = profileLocalRepositoryProvider;
  }

  /**
   * Caches nothing, so each call obtains the repository and runs the module method anew.
   */
  @Override
  public ClearProfileUseCase get() {
    return provideInstance(module, profileLocalRepositoryProvider);
  }

  public static UseCaseModule_ProvideClearProfileUseCaseFactory create(UseCaseModule module,
      Provider<ProfileLocalRepository> profileLocalRepositoryProvider) {
    return new UseCaseModule_ProvideClearProfileUseCaseFactory(module, profileLocalRepositoryProvider);
  }

  public static ClearProfileUseCase provideInstance(UseCaseModule module,
      Provider<ProfileLocalRepository> profileLocalRepositoryProvider) {
    // The repository is requested from its provider only here, at get() time, not at construction.
    return proxyProvideClearProfileUseCase(module, profileLocalRepositoryProvider.get());
  }

  public static ClearProfileUseCase proxyProvideClearProfileUseCase(UseCaseModule instance,
      ProfileLocalRepository profileLocalRepository) {
    // The repository is passed already resolved, so callers can skip the Provider handle and invoke the
    // module directly.
    ClearProfileUseCase clearProfileUseCase = instance.provideClearProfileUseCase(profileLocalRepository);
    // Throws a NullPointerException with this message if the module returned null.
    Preconditions.checkNotNull(clearProfileUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return clearProfileUseCase;
  }
}
