/*
 * Supplies GetAppFlyerIdUseCase objects by asking the stored UseCaseModule to build one from an
 * AppFlyerLocalRepository. Both get() and the static provideInstance take the repository from its
 * Provider and pass it to proxyProvideGetAppFlyerIdUseCase, which calls the module and rejects a
 * null result.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.AppFlyerLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.GetAppFlyerIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetAppFlyerIdUseCaseFactory
    implements Factory<GetAppFlyerIdUseCase> {
  private final UseCaseModule module;

  /**
   * Read again on every get(), so the module receives whatever repository the provider returns at
   * that moment.
   */
  private final Provider<AppFlyerLocalRepository> appFlyerLocalRepositoryProvider;

  public UseCaseModule_ProvideGetAppFlyerIdUseCaseFactory(
      UseCaseModule module,
      Provider<AppFlyerLocalRepository> appFlyerLocalRepositoryProvider) {
    this.module = module;
    this.appFlyerLocalRepositoryProvider = appFlyerLocalRepositoryProvider;
  }

  @Override
  public GetAppFlyerIdUseCase get() {
    // This factory caches nothing: each call runs the module's provide method again and returns
    // what it builds.
    return proxyProvideGetAppFlyerIdUseCase(module, appFlyerLocalRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetAppFlyerIdUseCaseFactory create(
      UseCaseModule module,
      Provider<AppFlyerLocalRepository> appFlyerLocalRepositoryProvider) {
    return new UseCaseModule_ProvideGetAppFlyerIdUseCaseFactory(
        module, appFlyerLocalRepositoryProvider);
  }

  public static GetAppFlyerIdUseCase provideInstance(
      UseCaseModule module,
      Provider<AppFlyerLocalRepository> appFlyerLocalRepositoryProvider) {
    return proxyProvideGetAppFlyerIdUseCase(module, appFlyerLocalRepositoryProvider.get());
  }

  public static GetAppFlyerIdUseCase proxyProvideGetAppFlyerIdUseCase(
      UseCaseModule instance, AppFlyerLocalRepository appFlyerLocalRepository) {
    // Preconditions.checkNotNull throws a NullPointerException with the quoted message when the
    // module returns null, so callers never receive a null use case.
    return Preconditions.checkNotNull(
        instance.provideGetAppFlyerIdUseCase(appFlyerLocalRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
