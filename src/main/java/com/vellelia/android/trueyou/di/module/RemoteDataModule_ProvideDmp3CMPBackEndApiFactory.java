/*
 * Builds a Dmp3CMPBackEndApiService from a Retrofit instance by calling
 * RemoteDataModule.provideDmp3CMPBackEndApi. The Retrofit provider is resolved only when get()
 * runs, and provideInstance passes the Retrofit instance to proxyProvideDmp3CMPBackEndApi. That
 * method calls the module and throws if it returns null. create wraps a module and a Retrofit
 * provider in a new factory.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.Dmp3CMPBackEndApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataModule_ProvideDmp3CMPBackEndApiFactory implements
        Factory<Dmp3CMPBackEndApiService> {

    private final RemoteDataModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RemoteDataModule_ProvideDmp3CMPBackEndApiFactory(RemoteDataModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Dmp3CMPBackEndApiService get() {
        // There is no caching, so each call resolves Retrofit and asks the module for a service
        // again.
        return provideInstance(module, retrofitProvider);
    }

    public static Dmp3CMPBackEndApiService provideInstance(RemoteDataModule module,
            Provider<Retrofit> retrofitProvider) {
        return proxyProvideDmp3CMPBackEndApi(module, retrofitProvider.get());
    }

    public static RemoteDataModule_ProvideDmp3CMPBackEndApiFactory create(RemoteDataModule module,
            Provider<Retrofit> retrofitProvider) {
        return new RemoteDataModule_ProvideDmp3CMPBackEndApiFactory(module, retrofitProvider);
    }

    public static Dmp3CMPBackEndApiService proxyProvideDmp3CMPBackEndApi(RemoteDataModule instance,
            Retrofit retrofit) {
        // A null service from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideDmp3CMPBackEndApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
