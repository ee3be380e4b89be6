/*
 * Supplies RefreshApim3CMPTokenUseCaseImpl objects to dependency injection from two repositories:
 * Apim3CMPTokenLocalRepository from the local preference package and
 * Apim3CMPTokenFirebaseRepository from the remote-config package. create() wraps the providers,
 * and get() delegates to provideInstance, which resolves both and calls the constructor.
 * newRefreshApim3CMPTokenUseCaseImpl builds the object from repositories the caller already holds.
 * Resolution happens on each get() call, not when the factory is created.
 */
package com.vellelia.android.trueyou.domain.usecase;

import com.vellelia.android.trueyou.data.repository.local.preference.Apim3CMPTokenLocalRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.Apim3CMPTokenFirebaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshApim3CMPTokenUseCaseImpl_Factory implements Factory<RefreshApim3CMPTokenUseCaseImpl> {
  private final Provider<Apim3CMPTokenLocalRepository> apim3CMPTokenLocalRepositoryProvider;

  private final Provider<Apim3CMPTokenFirebaseRepository> apim3CMPTokenFirebaseRepositoryProvider;

  /**
   * The local repository provider comes first and the remote-config repository provider second.
   * create() and provideInstance use the same order.
   */
  public RefreshApim3CMPTokenUseCaseImpl_Factory(
      Provider<Apim3CMPTokenLocalRepository> apim3CMPTokenLocalRepositoryProvider,
      Provider<Apim3CMPTokenFirebaseRepository> apim3CMPTokenFirebaseRepositoryProvider) {
    this.apim3CMPTokenLocalRepositoryProvider = apim3CMPTokenLocalRepositoryProvider;
    this.apim3CMPTokenFirebaseRepositoryProvider = apim3CMPTokenFirebaseRepositoryProvider;
  }

  @Override
  public RefreshApim3CMPTokenUseCaseImpl get() {
    return provideInstance(apim3CMPTokenLocalRepositoryProvider, apim3CMPTokenFirebaseRepositoryProvider);
  }

  public static RefreshApim3CMPTokenUseCaseImpl_Factory create(
      Provider<Apim3CMPTokenLocalRepository> apim3CMPTokenLocalRepositoryProvider,
      Provider<Apim3CMPTokenFirebaseRepository> apim3CMPTokenFirebaseRepositoryProvider) {
    return new RefreshApim3CMPTokenUseCaseImpl_Factory(apim3CMPTokenLocalRepositoryProvider, apim3CMPTokenFirebaseRepositoryProvider);
  }

  public static RefreshApim3CMPTokenUseCaseImpl provideInstance(
      Provider<Apim3CMPTokenLocalRepository> apim3CMPTokenLocalRepositoryProvider,
      Provider<Apim3CMPTokenFirebaseRepository> apim3CMPTokenFirebaseRepositoryProvider) {
    // Both providers are resolved in constructor order, local first and then remote-config, and a
    // new use case object is built each time.
    return new RefreshApim3CMPTokenUseCaseImpl(apim3CMPTokenLocalRepositoryProvider.get(), apim3CMPTokenFirebaseRepositoryProvider.get());
  }

  public static RefreshApim3CMPTokenUseCaseImpl newRefreshApim3CMPTokenUseCaseImpl(
      Apim3CMPTokenLocalRepository apim3CMPTokenLocalRepository,
      Apim3CMPTokenFirebaseRepository apim3CMPTokenFirebaseRepository) {
    return new RefreshApim3CMPTokenUseCaseImpl(apim3CMPTokenLocalRepository, apim3CMPTokenFirebaseRepository);
  }
}
