/*
 * Supplies GetDisplayNameUseCase objects by passing a ProfileLocalRepository, taken from its
 * Provider, to the stored UseCaseModule. Both get() and provideInstance go through
 * proxyProvideGetDisplayNameUseCase, the only place that invokes the module and checks its result
 * for null.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.ProfileLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.GetDisplayNameUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetDisplayNameUseCaseFactory
    implements Factory<GetDisplayNameUseCase> {
  private final UseCaseModule module;

  /**
   * Requested fresh on each get(). The factory never keeps the repository itself.
   */
  private final Provider<ProfileLocalRepository> profileLocalRepositoryProvider;

  public UseCaseModule_ProvideGetDisplayNameUseCaseFactory(
      UseCaseModule module,
      Provider<ProfileLocalRepository> profileLocalRepositoryProvider) {
    this.module = module;
    this.profileLocalRepositoryProvider = profileLocalRepositoryProvider;
  }

  @Override
  public GetDisplayNameUseCase get() {
    // Every call re-enters the module, so repeated gets may return distinct use case objects.
    return proxyProvideGetDisplayNameUseCase(module, profileLocalRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetDisplayNameUseCaseFactory create(
      UseCaseModule module,
      Provider<ProfileLocalRepository> profileLocalRepositoryProvider) {
    return new UseCaseModule_ProvideGetDisplayNameUseCaseFactory(
        module, profileLocalRepositoryProvider);
  }

  public static GetDisplayNameUseCase provideInstance(
      UseCaseModule module,
      Provider<ProfileLocalRepository> profileLocalRepositoryProvider) {
    return proxyProvideGetDisplayNameUseCase(module, profileLocalRepositoryProvider.get());
  }

  public static GetDisplayNameUseCase proxyProvideGetDisplayNameUseCase(
      UseCaseModule instance, ProfileLocalRepository profileLocalRepository) {
    // Throws a NullPointerException with the quoted message if provideGetDisplayNameUseCase
    // returns null.
    return Preconditions.checkNotNull(
        instance.provideGetDisplayNameUseCase(profileLocalRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
