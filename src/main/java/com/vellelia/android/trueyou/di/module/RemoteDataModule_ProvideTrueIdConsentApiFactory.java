package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.TrueIdConsentApiService;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

import p.u;

/**
 * Supplies a TrueIdConsentApiService by passing the value from retrofitProvider to
 * RemoteDataModule.provideTrueIdConsentApi.
 */
public final class RemoteDataModule_ProvideTrueIdConsentApiFactory implements d<TrueIdConsentApiService> {
  private final RemoteDataModule module;

  private final a_2<u> retrofitProvider;

  public RemoteDataModule_ProvideTrueIdConsentApiFactory(RemoteDataModule module,
      a_2<u> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrueIdConsentApiService get() {
    // Nothing is cached here, so each call reads retrofitProvider again and asks the module again.
    return provideInstance(module, retrofitProvider);
  }

  public static RemoteDataModule_ProvideTrueIdConsentApiFactory create(RemoteDataModule module,
      a_2<u> retrofitProvider) {
    return new RemoteDataModule_ProvideTrueIdConsentApiFactory(module, retrofitProvider);
  }

  public static TrueIdConsentApiService provideInstance(RemoteDataModule module,
      a_2<u> retrofitProvider) {
    // The provider is read only when an instance is requested, never in the constructor.
    return proxyProvideTrueIdConsentApi(module, retrofitProvider.get());
  }

  public static TrueIdConsentApiService proxyProvideTrueIdConsentApi(RemoteDataModule instance,
      u retrofit) {
    TrueIdConsentApiService service = instance.provideTrueIdConsentApi(retrofit);
    // The message states the rule that provideTrueIdConsentApi must not return null.
    g_2.c(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
