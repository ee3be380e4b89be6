package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.DmpSevenApiService;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

import p.u;

/**
 * Supplies a DmpSevenApiService by passing the value from retrofitProvider to
 * RemoteDataModule.provideDmpSevenApi.
 */
public final class RemoteDataModule_ProvideDmpSevenApiFactory implements d<DmpSevenApiService> {
  private final RemoteDataModule module;

  private final a_2<u> retrofitProvider;

  public RemoteDataModule_ProvideDmpSevenApiFactory(RemoteDataModule module,
      a_2<u> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DmpSevenApiService get() {
    // Nothing is cached here, so each call reads retrofitProvider again and asks the module again.
    return provideInstance(module, retrofitProvider);
  }

  public static RemoteDataModule_ProvideDmpSevenApiFactory create(RemoteDataModule module,
      a_2<u> retrofitProvider) {
    return new RemoteDataModule_ProvideDmpSevenApiFactory(module, retrofitProvider);
  }

  public static DmpSevenApiService provideInstance(RemoteDataModule module,
      a_2<u> retrofitProvider) {
    // The provider is read only when an instance is requested, never in the constructor.
    return proxyProvideDmpSevenApi(module, retrofitProvider.get());
  }

  public static DmpSevenApiService proxyProvideDmpSevenApi(RemoteDataModule instance,
      u retrofit) {
    DmpSevenApiService service = instance.provideDmpSevenApi(retrofit);
    // The message states the rule that provideDmpSevenApi must not return null.
    g_2.c(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
