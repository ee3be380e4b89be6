package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.DmpProfileApiService;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

import p.u;

/**
 * Supplies a DmpProfileApiService by passing the value from retrofitProvider to
 * RemoteDataModule.provideDmpProfileApi.
 */
public final class RemoteDataModule_ProvideDmpProfileApiFactory implements d<DmpProfileApiService> {
  private final RemoteDataModule module;

  private final a_2<u> retrofitProvider;

  public RemoteDataModule_ProvideDmpProfileApiFactory(RemoteDataModule module,
      a_2<u> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DmpProfileApiService get() {
    // Nothing is cached here, so each call reads retrofitProvider again and asks the module again.
    return provideInstance(module, retrofitProvider);
  }

  public static RemoteDataModule_ProvideDmpProfileApiFactory create(RemoteDataModule module,
      a_2<u> retrofitProvider) {
    return new RemoteDataModule_ProvideDmpProfileApiFactory(module, retrofitProvider);
  }

  public static DmpProfileApiService provideInstance(RemoteDataModule module,
      a_2<u> retrofitProvider) {
    // The provider is read only when an instance is requested, never in the constructor.
    return proxyProvideDmpProfileApi(module, retrofitProvider.get());
  }

  public static DmpProfileApiService proxyProvideDmpProfileApi(RemoteDataModule instance,
      u retrofit) {
    DmpProfileApiService service = instance.provideDmpProfileApi(retrofit);
    // The message states the rule that provideDmpProfileApi must not return null.
    g_2.c(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
