package com.vellelia.android.trueyou.di.module;

import g.c.d;
import g.c.g_2;

import p.u;

/**
 * Supplies the value from RemoteDataModule.provideRetrofitDmpBackEnd and needs no other inputs.
 */
public final class RemoteDataModule_ProvideRetrofitDmpBackEndFactory implements d<u> {
  private final RemoteDataModule module;

  public RemoteDataModule_ProvideRetrofitDmpBackEndFactory(RemoteDataModule module) {
    this.module = module;
  }

  @Override
  public u get() {
    // Nothing is cached here, so each call invokes the module method again.
    return provideInstance(module);
  }

  public static RemoteDataModule_ProvideRetrofitDmpBackEndFactory create(RemoteDataModule module) {
    return new RemoteDataModule_ProvideRetrofitDmpBackEndFactory(module);
  }

  public static u provideInstance(RemoteDataModule module) {
    return proxyProvideRetrofitDmpBackEnd(module);
  }

  public static u proxyProvideRetrofitDmpBackEnd(RemoteDataModule instance) {
    u retrofit = instance.provideRetrofitDmpBackEnd();
    // The message states the rule that the module method must not return null.
    g_2.c(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
