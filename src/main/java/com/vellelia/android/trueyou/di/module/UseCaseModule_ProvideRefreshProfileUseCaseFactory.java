/*
 * Builds a RefreshProfileUseCase for Dagger from a UseCaseModule and a Provider of
 * ProfileLocalRepository. A call to get() passes both stored values to provideInstance, which
 * pulls one repository from the provider and hands it, through the proxy method, to the module's
 * provideRefreshProfileUseCase. Nothing is cached here, so every get() asks the provider again and
 * calls the module method again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.ProfileLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.RefreshProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideRefreshProfileUseCaseFactory implements Factory<RefreshProfileUseCase> {
  /**
   * The module instance that provideRefreshProfileUseCase is invoked on for each get(); it is
   * fixed when the factory is constructed.
   */
  private final UseCaseModule module;

  private final Provider<ProfileLocalRepository> profileLocalRepositoryProvider;

  public UseCaseModule_ProvideRefreshProfileUseCaseFactory(UseCaseModule module,
      Provider<ProfileLocalRepository> profileLocalRepositoryProvider) {
    this.module = module;
    this.profileLocalRepositoryProvider = profileLocalRepositoryProvider;
  }

  @Override
  public RefreshProfileUseCase get() {
    return provideInstance(module, profileLocalRepositoryProvider);
  }

  public static RefreshProfileUseCase provideInstance(UseCaseModule module,
      Provider<ProfileLocalRepository> profileLocalRepositoryProvider) {
    // The provider is resolved here, at call time rather than when the factory is built, so a
    // repository binding that throws only surfaces on the first get().
    return proxyProvideRefreshProfileUseCase(module, profileLocalRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideRefreshProfileUseCaseFactory create(UseCaseModule module,
      Provider<ProfileLocalRepository> profileLocalRepositoryProvider) {
    return new UseCaseModule_ProvideRefreshProfileUseCaseFactory(module, profileLocalRepositoryProvider);
  }

  public static RefreshProfileUseCase proxyProvideRefreshProfileUseCase(UseCaseModule instance,
      ProfileLocalRepository profileLocalRepository) {
    // The module method must not return null; the message passed to Preconditions.checkNotNull states that rule.
    RefreshProfileUseCase useCase = instance.provideRefreshProfileUseCase(profileLocalRepository);
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    // Reached only when the module returned a non-null use case; a null result makes checkNotNull
    // throw a NullPointerException instead.
    return useCase;
  }
}
