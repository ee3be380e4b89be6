package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.TransitionWorkerService;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

import p.u;

/**
 * Supplies a TransitionWorkerService by passing the value from retrofitProvider to
 * RemoteDataModule.provideTransitionWorkerApi.
 */
public final class RemoteDataModule_ProvideTransitionWorkerApiFactory implements d<TransitionWorkerService> {
  private final RemoteDataModule module;

  private final a_2<u> retrofitProvider;

  public RemoteDataModule_ProvideTransitionWorkerApiFactory(RemoteDataModule module,
      a_2<u> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransitionWorkerService get() {
    // Nothing is cached here, so each call reads retrofitProvider again and asks the module again.
    return provideInstance(module, retrofitProvider);
  }

  public static RemoteDataModule_ProvideTransitionWorkerApiFactory create(RemoteDataModule module,
      a_2<u> retrofitProvider) {
    return new RemoteDataModule_ProvideTransitionWorkerApiFactory(module, retrofitProvider);
  }

  public static TransitionWorkerService provideInstance(RemoteDataModule module,
      a_2<u> retrofitProvider) {
    // The provider is read only when an instance is requested, never in the constructor.
    return proxyProvideTransitionWorkerApi(module, retrofitProvider.get());
  }

  public static TransitionWorkerService proxyProvideTransitionWorkerApi(RemoteDataModule instance,
      u retrofit) {
    TransitionWorkerService service = instance.provideTransitionWorkerApi(retrofit);
    // The message states the rule that provideTransitionWorkerApi must not return null.
    g_2.c(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
