/*
 * Builds a ShopApiRepository on demand for Dagger: get() forwards the stored module and
 * DmpBackEndApiService provider to provideInstance, which resolves the service and hands it to
 * proxyProvideShopApiRepository, which calls the module's provide method and rejects a null
 * result. Nothing is cached here, so every get() resolves the provider again and asks the module
 * for a repository.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.DmpBackEndApiService;
import com.vellelia.android.trueyou.data.repository.api.ShopApiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideShopApiRepositoryFactory implements Factory<ShopApiRepository> {
    private final RepositoryModule module;
    private final Provider<DmpBackEndApiService> apiProvider;

    public RepositoryModule_ProvideShopApiRepositoryFactory(RepositoryModule module , Provider<DmpBackEndApiService> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public ShopApiRepository get() {
        return provideInstance(module , apiProvider);
    }

    public static ShopApiRepository provideInstance( RepositoryModule module ,  Provider<DmpBackEndApiService>  apiProvider ) {
        // The service is resolved at call time, not when the factory is built, so a failing
        // provider only shows up on get().
        return proxyProvideShopApiRepository(module, apiProvider.get());
    }

    public static RepositoryModule_ProvideShopApiRepositoryFactory create( RepositoryModule module, Provider<DmpBackEndApiService> apiProvider) {
        return new RepositoryModule_ProvideShopApiRepositoryFactory(module, apiProvider);
    }

    public static ShopApiRepository proxyProvideShopApiRepository(RepositoryModule instance, DmpBackEndApiService api) {
        ShopApiRepository repository = instance.provideShopApiRepository(api);
        // A null from the module ends here with a NullPointerException carrying this message, so
        // callers never receive null.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
