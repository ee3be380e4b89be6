/*
 * Yields SetDeviceIdUseCase instances by passing a DeviceDataLocalRepository to the UseCaseModule.
 * get() runs through provideInstance, which resolves the repository provider, into
 * proxyProvideSetDeviceIdUseCase, which calls the module and checks the result for null. The
 * factory holds no state beyond the module and provider given at construction.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.DeviceDataLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.SetDeviceIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSetDeviceIdUseCaseFactory implements Factory<SetDeviceIdUseCase> {
  private final UseCaseModule module;

  private final Provider<DeviceDataLocalRepository> deviceDataLocalRepositoryProvider;

  public UseCaseModule_ProvideSetDeviceIdUseCaseFactory(UseCaseModule module,
      Provider<DeviceDataLocalRepository> deviceDataLocalRepositoryProvider) {
    this.module = module;
    this.deviceDataLocalRepositoryProvider = deviceDataLocalRepositoryProvider;
  }

  @Override
  public SetDeviceIdUseCase get() {
    return provideInstance(module, deviceDataLocalRepositoryProvider);
  }

  public static SetDeviceIdUseCase provideInstance(UseCaseModule module,
      Provider<DeviceDataLocalRepository> deviceDataLocalRepositoryProvider) {
    // The repository is fetched on every call; this factory keeps no earlier result, so sharing
    // depends on the provider and the module.
    return proxyProvideSetDeviceIdUseCase(module, deviceDataLocalRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSetDeviceIdUseCaseFactory create(UseCaseModule module,
      Provider<DeviceDataLocalRepository> deviceDataLocalRepositoryProvider) {
    return new UseCaseModule_ProvideSetDeviceIdUseCaseFactory(module, deviceDataLocalRepositoryProvider);
  }

  public static SetDeviceIdUseCase proxyProvideSetDeviceIdUseCase(UseCaseModule instance,
      DeviceDataLocalRepository deviceDataLocalRepository) {
    SetDeviceIdUseCase useCase = instance.provideSetDeviceIdUseCase(deviceDataLocalRepository);
    // When the module returns null, this throws a NullPointerException with the message shown
    // instead of handing null to the caller.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
