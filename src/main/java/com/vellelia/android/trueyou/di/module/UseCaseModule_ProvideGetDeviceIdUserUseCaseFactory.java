/*
 * Hands out GetDeviceIdUseCase objects built by the stored UseCaseModule from a
 * DeviceDataLocalRepository. get() and provideInstance fetch the repository from its Provider and
 * route it through proxyProvideGetDeviceIdUserUseCase, which calls provideGetDeviceIdUserUseCase
 * and rejects null.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.DeviceDataLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.GetDeviceIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetDeviceIdUserUseCaseFactory
    implements Factory<GetDeviceIdUseCase> {
  private final UseCaseModule module;

  /**
   * Read anew on each get(), so no repository is held by this factory between calls.
   */
  private final Provider<DeviceDataLocalRepository> deviceDataLocalRepositoryProvider;

  public UseCaseModule_ProvideGetDeviceIdUserUseCaseFactory(
      UseCaseModule module,
      Provider<DeviceDataLocalRepository> deviceDataLocalRepositoryProvider) {
    this.module = module;
    this.deviceDataLocalRepositoryProvider = deviceDataLocalRepositoryProvider;
  }

  @Override
  public GetDeviceIdUseCase get() {
    // Runs the module method on every call, and the factory keeps no earlier result.
    return proxyProvideGetDeviceIdUserUseCase(module, deviceDataLocalRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetDeviceIdUserUseCaseFactory create(
      UseCaseModule module,
      Provider<DeviceDataLocalRepository> deviceDataLocalRepositoryProvider) {
    return new UseCaseModule_ProvideGetDeviceIdUserUseCaseFactory(
        module, deviceDataLocalRepositoryProvider);
  }

  public static GetDeviceIdUseCase provideInstance(
      UseCaseModule module,
      Provider<DeviceDataLocalRepository> deviceDataLocalRepositoryProvider) {
    return proxyProvideGetDeviceIdUserUseCase(module, deviceDataLocalRepositoryProvider.get());
  }

  public static GetDeviceIdUseCase proxyProvideGetDeviceIdUserUseCase(
      UseCaseModule instance, DeviceDataLocalRepository deviceDataLocalRepository) {
    // A null from provideGetDeviceIdUserUseCase throws a NullPointerException with the quoted
    // message instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideGetDeviceIdUserUseCase(deviceDataLocalRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
