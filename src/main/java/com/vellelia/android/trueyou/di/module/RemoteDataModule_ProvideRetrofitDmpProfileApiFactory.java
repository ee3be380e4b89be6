package com.vellelia.android.trueyou.di.module;

import g.c.d;
import g.c.g_2;

import p.u;

/**
 * Supplies the value from RemoteDataModule.provideRetrofitDmpProfileApi and needs no other inputs.
 */
public final class RemoteDataModule_ProvideRetrofitDmpProfileApiFactory implements d<u> {
  private final RemoteDataModule module;

  public RemoteDataModule_ProvideRetrofitDmpProfileApiFactory(RemoteDataModule module) {
    this.module = module;
  }

  @Override
  public u get() {
    // Nothing is cached here, so each call invokes the module method again.
    return provideInstance(module);
  }

  public static RemoteDataModule_ProvideRetrofitDmpProfileApiFactory create(
      RemoteDataModule module) {
    return new RemoteDataModule_ProvideRetrofitDmpProfileApiFactory(module);
  }

  public static u provideInstance(RemoteDataModule module) {
    return proxyProvideRetrofitDmpProfileApi(module);
  }

  public static u proxyProvideRetrofitDmpProfileApi(RemoteDataModule instance) {
    u retrofit = instance.provideRetrofitDmpProfileApi();
    // The message states the rule that the module method must not return null.
    g_2.c(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
