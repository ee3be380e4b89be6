/*
 * Builds a DmpBackEndApiXMLService by passing a Retrofit instance to
 * RemoteDataModule.provideDmpBackEndApiXML. The Retrofit provider is resolved on each get(), and
 * provideInstance hands the result to proxyProvideDmpBackEndApiXML. That method calls the module
 * and throws on a null return. create wraps a module and a Retrofit provider in a new factory
 * instance.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.DmpBackEndApiXMLService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataModule_ProvideDmpBackEndApiXMLFactory implements
        Factory<DmpBackEndApiXMLService> {

    private final RemoteDataModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RemoteDataModule_ProvideDmpBackEndApiXMLFactory(RemoteDataModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DmpBackEndApiXMLService get() {
        // Nothing is cached, so every call returns whatever the module builds from a freshly
        // resolved Retrofit.
        return provideInstance(module, retrofitProvider);
    }

    public static DmpBackEndApiXMLService provideInstance(RemoteDataModule module,
            Provider<Retrofit> retrofitProvider) {
        return proxyProvideDmpBackEndApiXML(module, retrofitProvider.get());
    }

    public static RemoteDataModule_ProvideDmpBackEndApiXMLFactory create(RemoteDataModule module,
            Provider<Retrofit> retrofitProvider) {
        return new RemoteDataModule_ProvideDmpBackEndApiXMLFactory(module, retrofitProvider);
    }

    public static DmpBackEndApiXMLService proxyProvideDmpBackEndApiXML(RemoteDataModule instance,
            Retrofit retrofit) {
        // A null result from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideDmpBackEndApiXML(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
