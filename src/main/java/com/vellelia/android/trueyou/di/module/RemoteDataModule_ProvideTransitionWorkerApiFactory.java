/*
 * Supplies a TransitionWorkerService that RemoteDataModule builds from a Retrofit. get() hands the
 * stored module and Retrofit provider to provideInstance, which resolves the Retrofit at that
 * moment and passes it to proxyProvideTransitionWorkerApi for the module call and the null check.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.TransitionWorkerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataModule_ProvideTransitionWorkerApiFactory implements Factory<TransitionWorkerService> {
  private final RemoteDataModule module;

  /**
   * Held as a Provider so the Retrofit is looked up per get(), not when the factory is created.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RemoteDataModule_ProvideTransitionWorkerApiFactory(RemoteDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransitionWorkerService get() {
    // No service is cached; each call fetches a Retrofit and calls the module again.
    return provideInstance(module, retrofitProvider);
  }

  public static RemoteDataModule_ProvideTransitionWorkerApiFactory create(RemoteDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteDataModule_ProvideTransitionWorkerApiFactory(module, retrofitProvider);
  }

  public static TransitionWorkerService provideInstance(RemoteDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideTransitionWorkerApi(module, retrofitProvider.get());
  }

  public static TransitionWorkerService proxyProvideTransitionWorkerApi(RemoteDataModule instance,
      Retrofit retrofit) {
    TransitionWorkerService service = instance.provideTransitionWorkerApi(retrofit);
    // Throws NullPointerException with this message if the module returned null.
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
