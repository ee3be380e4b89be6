package com.vellelia.android.trueyou.di.module;

import g.c.d;
import g.c.g_2;

import p.u;

/**
 * Supplies the value from RemoteDataModule.provideRetrofitTrueIdConsentApi and needs no other
 * inputs.
 */
public final class RemoteDataModule_ProvideRetrofitTrueIdConsentApiFactory implements d<u> {
  private final RemoteDataModule module;

  public RemoteDataModule_ProvideRetrofitTrueIdConsentApiFactory(RemoteDataModule module) {
    this.module = module;
  }

  @Override
  public u get() {
    // Nothing is cached here, so each call invokes the module method again.
    return provideInstance(module);
  }

  public static RemoteDataModule_ProvideRetrofitTrueIdConsentApiFactory create(
      RemoteDataModule module) {
    return new RemoteDataModule_ProvideRetrofitTrueIdConsentApiFactory(module);
  }

  public static u provideInstance(RemoteDataModule module) {
    return proxyProvideRetrofitTrueIdConsentApi(module);
  }

  public static u proxyProvideRetrofitTrueIdConsentApi(RemoteDataModule instance) {
    u retrofit = instance.provideRetrofitTrueIdConsentApi();
    // The message states the rule that the module method must not return null.
    g_2.c(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
