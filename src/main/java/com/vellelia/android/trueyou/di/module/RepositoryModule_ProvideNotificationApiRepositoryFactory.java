/*
 * Yields a NotificationApiRepository by resolving a Dmp3CMPBackEndApiService from its provider and
 * passing it to RepositoryModule.provideNotificationApiRepository. get() and the static
 * provideInstance both go through proxyProvideNotificationApiRepository, which turns a null module
 * result into a NullPointerException. The factory caches nothing, so each request repeats the
 * module call.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.Dmp3CMPBackEndApiService;
import com.vellelia.android.trueyou.data.repository.api.NotificationApiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNotificationApiRepositoryFactory
    implements Factory<NotificationApiRepository> {
  private final RepositoryModule module;

  /**
   * Supplies the remote service the repository is built on; it is resolved once for each get()
   * call.
   */
  private final Provider<Dmp3CMPBackEndApiService> remoteSourceProvider;

  public RepositoryModule_ProvideNotificationApiRepositoryFactory(
      RepositoryModule module, Provider<Dmp3CMPBackEndApiService> remoteSourceProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public NotificationApiRepository get() {
    // The service is resolved before the module is invoked; if the provider throws, no repository
    // is built.
    return proxyProvideNotificationApiRepository(module, remoteSourceProvider.get());
  }

  public static RepositoryModule_ProvideNotificationApiRepositoryFactory create(
      RepositoryModule module, Provider<Dmp3CMPBackEndApiService> remoteSourceProvider) {
    return new RepositoryModule_ProvideNotificationApiRepositoryFactory(
        module, remoteSourceProvider);
  }

  public static NotificationApiRepository provideInstance(
      RepositoryModule module, Provider<Dmp3CMPBackEndApiService> remoteSourceProvider) {
    return proxyProvideNotificationApiRepository(module, remoteSourceProvider.get());
  }

  public static NotificationApiRepository proxyProvideNotificationApiRepository(
      RepositoryModule instance, Dmp3CMPBackEndApiService remoteSource) {
    // The message below is carried by the exception raised when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideNotificationApiRepository(remoteSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
