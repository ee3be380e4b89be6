package com.vellelia.android.trueyou.di.module;

import g.c.d;
import g.c.g_2;

import p.u;

/**
 * Supplies the value from RemoteDataModule.provideRetrofitDmp3CMPBackEnd and needs no other
 * inputs.
 */
public final class RemoteDataModule_ProvideRetrofitDmp3CMPBackEndFactory implements d<u> {
  private final RemoteDataModule module;

  public RemoteDataModule_ProvideRetrofitDmp3CMPBackEndFactory(RemoteDataModule module) {
    this.module = module;
  }

  @Override
  public u get() {
    // Nothing is cached here, so each call invokes the module method again.
    return provideInstance(module);
  }

  public static RemoteDataModule_ProvideRetrofitDmp3CMPBackEndFactory create(
      RemoteDataModule module) {
    return new RemoteDataModule_ProvideRetrofitDmp3CMPBackEndFactory(module);
  }

  public static u provideInstance(RemoteDataModule module) {
    return proxyProvideRetrofitDmp3CMPBackEnd(module);
  }

  public static u proxyProvideRetrofitDmp3CMPBackEnd(RemoteDataModule instance) {
    u retrofit = instance.provideRetrofitDmp3CMPBackEnd();
    // The message states the rule that the module method must not return null.
    g_2.c(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
