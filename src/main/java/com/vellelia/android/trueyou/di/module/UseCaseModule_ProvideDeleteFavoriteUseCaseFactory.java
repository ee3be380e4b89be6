/*
 * Supplies DeleteFavoriteUseCase objects built from both a local favorite repository and an API
 * favorite repository through UseCaseModule.provideDeleteFavoriteUseCase. A get() call flows
 * through provideInstance, which resolves both providers, into proxyProvideDeleteFavoriteUseCase,
 * which calls the module method. Every get() repeats both lookups and the module call.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.FavoriteApiRepository;
import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.DeleteFavoriteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideDeleteFavoriteUseCaseFactory implements Factory<DeleteFavoriteUseCase> {
  private final UseCaseModule module;

  /**
   * Local repository provider; it is resolved before the API one on each get() call.
   */
  private final Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider;

  /**
   * API repository provider; it is resolved second, after the local repository.
   */
  private final Provider<FavoriteApiRepository> favoriteApiRepositoryProvider;

  public UseCaseModule_ProvideDeleteFavoriteUseCaseFactory(UseCaseModule module,
                                                           Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider,
                                                           Provider<FavoriteApiRepository> favoriteApiRepositoryProvider) {
    this.module = module;
    this.favoriteLocalRepositoryProvider = favoriteLocalRepositoryProvider;
    this.favoriteApiRepositoryProvider = favoriteApiRepositoryProvider;
  }

  @Override
  public DeleteFavoriteUseCase get() {
    return provideInstance(module, favoriteLocalRepositoryProvider, favoriteApiRepositoryProvider);
  }

  /**
   * Java evaluates arguments left to right, so the local repository is fetched before the API
   * repository; if the local provider throws, the API provider is never asked.
   */
  public static DeleteFavoriteUseCase provideInstance(UseCaseModule module,
      Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider,
      Provider<FavoriteApiRepository> favoriteApiRepositoryProvider) {
    return proxyProvideDeleteFavoriteUseCase(module, favoriteLocalRepositoryProvider.get(), favoriteApiRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order: local repository first,
   * then API repository.
   */
  public static UseCaseModule_ProvideDeleteFavoriteUseCaseFactory create(UseCaseModule module,
      Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider,
      Provider<FavoriteApiRepository> favoriteApiRepositoryProvider) {
    return new UseCaseModule_ProvideDeleteFavoriteUseCaseFactory(module, favoriteLocalRepositoryProvider, favoriteApiRepositoryProvider);
  }

  /**
   * Argument order matches the module method, local repository then API repository; swapping them
   * here would need the module signature to change as well.
   */
  public static DeleteFavoriteUseCase proxyProvideDeleteFavoriteUseCase(UseCaseModule instance,
      FavoriteLocalRepository favoriteLocalRepository,
      FavoriteApiRepository favoriteApiRepository) {
    // The module result goes through Preconditions.checkNotNull, so a null from
    // provideDeleteFavoriteUseCase surfaces as a NullPointerException carrying the given message
    // rather than as a null DiscoverUseCase consumer later.
    return Preconditions.checkNotNull(instance.provideDeleteFavoriteUseCase(favoriteLocalRepository, favoriteApiRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
