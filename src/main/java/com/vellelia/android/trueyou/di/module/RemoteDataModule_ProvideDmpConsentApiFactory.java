package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.DmpConsentApiService;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

import p.u;

/**
 * Supplies a DmpConsentApiService by passing the value from retrofitProvider to
 * RemoteDataModule.provideDmpConsentApi.
 */
public final class RemoteDataModule_ProvideDmpConsentApiFactory implements d<DmpConsentApiService> {
  private final RemoteDataModule module;

  private final a_2<u> retrofitProvider;

  public RemoteDataModule_ProvideDmpConsentApiFactory(RemoteDataModule module,
      a_2<u> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DmpConsentApiService get() {
    // Nothing is cached here, so each call reads retrofitProvider again and asks the module again.
    return provideInstance(module, retrofitProvider);
  }

  public static RemoteDataModule_ProvideDmpConsentApiFactory create(RemoteDataModule module,
      a_2<u> retrofitProvider) {
    return new RemoteDataModule_ProvideDmpConsentApiFactory(module, retrofitProvider);
  }

  public static DmpConsentApiService provideInstance(RemoteDataModule module,
      a_2<u> retrofitProvider) {
    // The provider is read only when an instance is requested, never in the constructor.
    return proxyProvideDmpConsentApi(module, retrofitProvider.get());
  }

  public static DmpConsentApiService proxyProvideDmpConsentApi(RemoteDataModule instance,
      u retrofit) {
    DmpConsentApiService service = instance.provideDmpConsentApi(retrofit);
    // The message states the rule that provideDmpConsentApi must not return null.
    g_2.c(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
