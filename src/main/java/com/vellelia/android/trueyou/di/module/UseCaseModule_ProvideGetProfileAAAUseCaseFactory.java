/*
 * Supplies GetProfileAAAUseCase instances to Dagger by passing a ProfileLocalRepository, taken
 * from its provider on each get(), to UseCaseModule.provideGetProfileAAAUseCase. A null result
 * from the module causes a NullPointerException instead of being returned.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.ProfileLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.GetProfileAAAUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetProfileAAAUseCaseFactory
    implements Factory<GetProfileAAAUseCase> {
  private final UseCaseModule module;

  private final Provider<ProfileLocalRepository> profileLocalRepositoryProvider;

  /**
   * Only stores the module and provider; neither is used until get().
   */
  public UseCaseModule_ProvideGetProfileAAAUseCaseFactory(UseCaseModule module,
      Provider<ProfileLocalRepository> profileLocalRepositoryProvider) {
    this.module = module;
    this.profileLocalRepositoryProvider = profileLocalRepositoryProvider;
  }

  public static UseCaseModule_ProvideGetProfileAAAUseCaseFactory create(UseCaseModule module,
      Provider<ProfileLocalRepository> profileLocalRepositoryProvider) {
    return new UseCaseModule_ProvideGetProfileAAAUseCaseFactory(module, profileLocalRepositoryProvider);
  }

  /**
   * Resolves the repository provider once per call, then builds through the module.
   */
  public static GetProfileAAAUseCase provideInstance(UseCaseModule module,
      Provider<ProfileLocalRepository> profileLocalRepositoryProvider) {
    return proxyProvideGetProfileAAAUseCase(module, profileLocalRepositoryProvider.get());
  }

  /**
   * Takes a resolved repository, so it can be called directly without a Provider.
   */
  public static GetProfileAAAUseCase proxyProvideGetProfileAAAUseCase(UseCaseModule module,
      ProfileLocalRepository repository) {
    GetProfileAAAUseCase gpaaauc = module.provideGetProfileAAAUseCase(repository);
    Preconditions.checkNotNull(gpaaauc, "Cannot return null from a non-@Nullable @Provides method");
    return gpaaauc;
  }

  @Override
  public GetProfileAAAUseCase get() {
    // Nothing is cached, so each call queries the provider and the module again.
    return provideInstance(module, profileLocalRepositoryProvider);
  }
}
