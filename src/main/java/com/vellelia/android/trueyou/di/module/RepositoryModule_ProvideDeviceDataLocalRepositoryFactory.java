/*
 * Supplies a DeviceDataLocalRepository built by RepositoryModule from a SharedPreference. The
 * factory stores the module and a SharedPreference provider. get delegates to provideInstance,
 * which resolves the preference and passes it to the static proxy; the proxy calls the module
 * method and refuses a null return. With no caching, each get call repeats the provider lookup and
 * the module invocation.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.local.preference.SharedPreference;
import com.vellelia.android.trueyou.data.repository.local.preference.DeviceDataLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDeviceDataLocalRepositoryFactory implements Factory<DeviceDataLocalRepository> {
  private final RepositoryModule module;

  private final Provider<SharedPreference> sharedPrefProvider;

  public RepositoryModule_ProvideDeviceDataLocalRepositoryFactory(RepositoryModule module,
      Provider<SharedPreference> sharedPrefProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public DeviceDataLocalRepository get() {
    return provideInstance(module, sharedPrefProvider);
  }

  public static RepositoryModule_ProvideDeviceDataLocalRepositoryFactory create(
      RepositoryModule module, Provider<SharedPreference> sharedPrefProvider) {
    return new RepositoryModule_ProvideDeviceDataLocalRepositoryFactory(module, sharedPrefProvider);
  }

  public static DeviceDataLocalRepository provideInstance(RepositoryModule module,
      Provider<SharedPreference> sharedPrefProvider) {
    // The SharedPreference is resolved lazily here, at the moment a repository is requested.
    return proxyProvideDeviceDataLocalRepository(module, sharedPrefProvider.get());
  }

  public static DeviceDataLocalRepository proxyProvideDeviceDataLocalRepository(
      RepositoryModule instance, SharedPreference sharedPref) {
    DeviceDataLocalRepository repository = instance.provideDeviceDataLocalRepository(sharedPref);
    // When the module method returns null, this throws a NullPointerException with the message, so
    // the null never reaches a consumer.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
