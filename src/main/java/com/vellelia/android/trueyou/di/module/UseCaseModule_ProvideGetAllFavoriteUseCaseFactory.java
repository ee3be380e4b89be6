/*
 * Supplies GetAllFavoriteUseCase objects by resolving a FavoriteLocalRepository and giving it to
 * UseCaseModule.provideGetAllFavoriteUseCase. A get() call flows through provideInstance into
 * proxyProvideGetAllFavoriteUseCase, so each call resolves the repository and invokes the module
 * method again without caching.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.GetAllFavoriteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetAllFavoriteUseCaseFactory implements Factory<GetAllFavoriteUseCase> {
  private final UseCaseModule module;

  /**
   * Resolved lazily inside get(), so building the factory does not create the repository.
   */
  private final Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider;

  public UseCaseModule_ProvideGetAllFavoriteUseCaseFactory(UseCaseModule module,
                                                           Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider) {
    this.module = module;
    this.favoriteLocalRepositoryProvider = favoriteLocalRepositoryProvider;
  }

  @Override
  public GetAllFavoriteUseCase get() {
    return provideInstance(module, favoriteLocalRepositoryProvider);
  }

  /**
   * Static path used by get(); it needs only the module and provider, not a factory instance.
   */
  public static GetAllFavoriteUseCase provideInstance(UseCaseModule module,
      Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider) {
    return proxyProvideGetAllFavoriteUseCase(module, favoriteLocalRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetAllFavoriteUseCaseFactory create(UseCaseModule module,
      Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider) {
    return new UseCaseModule_ProvideGetAllFavoriteUseCaseFactory(module, favoriteLocalRepositoryProvider);
  }

  /**
   * Direct route for callers that already hold the repository and want to skip the provider.
   */
  public static GetAllFavoriteUseCase proxyProvideGetAllFavoriteUseCase(UseCaseModule instance,
      FavoriteLocalRepository favoriteLocalRepository) {
    // Preconditions.checkNotNull gets the module result together with the rule that a non-@Nullable @Provides method
    // may not return null.
    return Preconditions.checkNotNull(instance.provideGetAllFavoriteUseCase(favoriteLocalRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
