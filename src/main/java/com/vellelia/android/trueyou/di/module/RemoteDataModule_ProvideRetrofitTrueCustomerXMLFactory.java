package com.vellelia.android.trueyou.di.module;

import g.c.d;
import g.c.g_2;

import p.u;

/**
 * Supplies the value from RemoteDataModule.provideRetrofitTrueCustomerXML and needs no other
 * inputs.
 */
public final class RemoteDataModule_ProvideRetrofitTrueCustomerXMLFactory implements d<u> {
  private final RemoteDataModule module;

  public RemoteDataModule_ProvideRetrofitTrueCustomerXMLFactory(RemoteDataModule module) {
    this.module = module;
  }

  @Override
  public u get() {
    // Nothing is cached here, so each call invokes the module method again.
    return provideInstance(module);
  }

  public static RemoteDataModule_ProvideRetrofitTrueCustomerXMLFactory create(
      RemoteDataModule module) {
    return new RemoteDataModule_ProvideRetrofitTrueCustomerXMLFactory(module);
  }

  public static u provideInstance(RemoteDataModule module) {
    return proxyProvideRetrofitTrueCustomerXML(module);
  }

  public static u proxyProvideRetrofitTrueCustomerXML(RemoteDataModule instance) {
    u retrofit = instance.provideRetrofitTrueCustomerXML();
    // The message states the rule that the module method must not return null.
    g_2.c(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
