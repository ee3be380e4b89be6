/*
 * Builds a DmpBackEndApiService by passing a Retrofit instance to
 * RemoteDataModule.provideDmpBackEndApi. Retrofit is pulled from its provider on each get(), and
 * provideInstance hands it to proxyProvideDmpBackEndApi. That method calls the module and throws
 * if the service is null. create wraps a module and a Retrofit provider in a new factory instance.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.DmpBackEndApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataModule_ProvideDmpBackEndApiFactory implements
        Factory<DmpBackEndApiService> {

    private final RemoteDataModule module;

    /**
     * Only the Provider<Retrofit> type is fixed here; whichever Retrofit instance this provider
     * yields is the one the service is built from.
     */
    private final Provider<Retrofit> retrofitProvider;

    public RemoteDataModule_ProvideDmpBackEndApiFactory(RemoteDataModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DmpBackEndApiService get() {
        // Each call resolves Retrofit and calls the module again, because nothing is kept between
        // calls.
        return provideInstance(module, retrofitProvider);
    }

    public static DmpBackEndApiService provideInstance(RemoteDataModule module,
            Provider<Retrofit> retrofitProvider) {
        return proxyProvideDmpBackEndApi(module, retrofitProvider.get());
    }

    public static RemoteDataModule_ProvideDmpBackEndApiFactory create(RemoteDataModule module,
            Provider<Retrofit> retrofitProvider) {
        return new RemoteDataModule_ProvideDmpBackEndApiFactory(module, retrofitProvider);
    }

    public static DmpBackEndApiService proxyProvideDmpBackEndApi(RemoteDataModule instance,
            Retrofit retrofit) {
        // A null service from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideDmpBackEndApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
