/*
 * Supplies an UpdateFavoriteUseCase by passing a FavoriteLocalRepository, taken from an injected
 * Provider, to the module method provideUpdateFavoriteUseCaseImpl. get() forwards to
 * provideInstance, which resolves the repository on that call. It then calls the proxy method,
 * which invokes the module and rejects a null result.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.UpdateFavoriteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideUpdateFavoriteUseCaseImplFactory implements Factory<UpdateFavoriteUseCase> {
    private final UseCaseModule module;
    /**
     * Kept as a Provider so the repository is fetched when a use case is requested, not when this
     * factory is created.
     */
    private final Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider;

    public UseCaseModule_ProvideUpdateFavoriteUseCaseImplFactory(UseCaseModule module, Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider) {
        this.module = module;
        this.favoriteLocalRepositoryProvider = favoriteLocalRepositoryProvider;
    }

    @Override
    public UpdateFavoriteUseCase get() {
        return provideInstance(module, favoriteLocalRepositoryProvider);
    }

    public static UpdateFavoriteUseCase provideInstance(UseCaseModule instance, Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider) {
        // The repository is resolved afresh on every call; nothing is cached in this class.
        return proxyProvideUpdateFavoriteUseCaseImpl(instance, favoriteLocalRepositoryProvider.get());
    }

    public static UseCaseModule_ProvideUpdateFavoriteUseCaseImplFactory create(UseCaseModule module, Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider) {
        return new UseCaseModule_ProvideUpdateFavoriteUseCaseImplFactory(module, favoriteLocalRepositoryProvider);
    }

    public static UpdateFavoriteUseCase proxyProvideUpdateFavoriteUseCaseImpl(UseCaseModule instance, FavoriteLocalRepository favoriteLocalRepository) {
        // A null module throws a NullPointerException on this call, before the null check below.
        UpdateFavoriteUseCase useCase = instance.provideUpdateFavoriteUseCaseImpl(favoriteLocalRepository);
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        // Reached only with a non-null use case, since checkNotNull throws with the message above
        // otherwise.
        return useCase;
    }
}
