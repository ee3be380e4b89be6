package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.TrueCustomerXMLService;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

import p.u;

/**
 * Supplies a TrueCustomerXMLService by passing the value from retrofitProvider to
 * RemoteDataModule.provideTrueCustomerXML.
 */
public final class RemoteDataModule_ProvideTrueCustomerXMLFactory implements d<TrueCustomerXMLService> {
  private final RemoteDataModule module;

  private final a_2<u> retrofitProvider;

  public RemoteDataModule_ProvideTrueCustomerXMLFactory(RemoteDataModule module,
      a_2<u> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrueCustomerXMLService get() {
    // Nothing is cached here, so each call reads retrofitProvider again and asks the module again.
    return provideInstance(module, retrofitProvider);
  }

  public static RemoteDataModule_ProvideTrueCustomerXMLFactory create(RemoteDataModule module,
      a_2<u> retrofitProvider) {
    return new RemoteDataModule_ProvideTrueCustomerXMLFactory(module, retrofitProvider);
  }

  public static TrueCustomerXMLService provideInstance(RemoteDataModule module,
      a_2<u> retrofitProvider) {
    // The provider is read only when an instance is requested, never in the constructor.
    return proxyProvideTrueCustomerXML(module, retrofitProvider.get());
  }

  public static TrueCustomerXMLService proxyProvideTrueCustomerXML(RemoteDataModule instance,
      u retrofit) {
    TrueCustomerXMLService service = instance.provideTrueCustomerXML(retrofit);
    // The message states the rule that provideTrueCustomerXML must not return null.
    g_2.c(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
