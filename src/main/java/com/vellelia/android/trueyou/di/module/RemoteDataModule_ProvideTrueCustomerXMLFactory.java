/*
 * Supplies a TrueCustomerXMLService made by RemoteDataModule from a Retrofit. get() sends the
 * module and Retrofit provider into provideInstance, which fetches the Retrofit then and passes it
 * on to proxyProvideTrueCustomerXML, where the service is built and checked for null.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.TrueCustomerXMLService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataModule_ProvideTrueCustomerXMLFactory implements Factory<TrueCustomerXMLService> {
  private final RemoteDataModule module;

  /**
   * A Provider rather than a Retrofit, so the lookup is deferred to each get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public RemoteDataModule_ProvideTrueCustomerXMLFactory(RemoteDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrueCustomerXMLService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RemoteDataModule_ProvideTrueCustomerXMLFactory create(RemoteDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteDataModule_ProvideTrueCustomerXMLFactory(module, retrofitProvider);
  }

  public static TrueCustomerXMLService provideInstance(RemoteDataModule module,
      Provider<Retrofit> retrofitProvider) {
    // Any exception from the Retrofit provider propagates out of this call.
    return proxyProvideTrueCustomerXML(module, retrofitProvider.get());
  }

  public static TrueCustomerXMLService proxyProvideTrueCustomerXML(RemoteDataModule instance,
      Retrofit retrofit) {
    TrueCustomerXMLService service = instance.provideTrueCustomerXML(retrofit);
    // A null service becomes a NullPointerException with this message.
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
