package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.DeviceDataLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.SetDeviceIdUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies SetDeviceIdUseCase from a DeviceDataLocalRepository. No instance is kept, so each get()
 * calls provideSetDeviceIdUseCase anew.
 */
public final class UseCaseModule_ProvideSetDeviceIdUseCaseFactory implements d<SetDeviceIdUseCase> {
  private final UseCaseModule module;

  private final a_2<DeviceDataLocalRepository> deviceDataLocalRepositoryProvider;

  /**
   * A null module is stored as is and fails only when get() reaches the module call.
   */
  public UseCaseModule_ProvideSetDeviceIdUseCaseFactory(UseCaseModule module,
      a_2<DeviceDataLocalRepository> deviceDataLocalRepositoryProvider) {
    this.module = module;
    this.deviceDataLocalRepositoryProvider = deviceDataLocalRepositoryProvider;
  }

  @Override
  public SetDeviceIdUseCase get() {
    return provideInstance(module, deviceDataLocalRepositoryProvider);
  }

  public static SetDeviceIdUseCase provideInstance(UseCaseModule module,
      a_2<DeviceDataLocalRepository> deviceDataLocalRepositoryProvider) {
    return proxyProvideSetDeviceIdUseCase(module, deviceDataLocalRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSetDeviceIdUseCaseFactory create(UseCaseModule module,
      a_2<DeviceDataLocalRepository> deviceDataLocalRepositoryProvider) {
    return new UseCaseModule_ProvideSetDeviceIdUseCaseFactory(module, deviceDataLocalRepositoryProvider);
  }

  public static SetDeviceIdUseCase proxyProvideSetDeviceIdUseCase(UseCaseModule instance,
      DeviceDataLocalRepository deviceDataLocalRepository) {
    // The message below states that the module method must never return null.
    SetDeviceIdUseCase useCase = instance.provideSetDeviceIdUseCase(deviceDataLocalRepository);
    g_2.c(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
