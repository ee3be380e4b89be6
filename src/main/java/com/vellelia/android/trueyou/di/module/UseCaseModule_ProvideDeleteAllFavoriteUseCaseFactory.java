package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.DeleteAllFavoriteUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Holds no cached use case; each get() fetches the FavoriteLocalRepository again and calls
 * provideDeleteAllFavoriteUseCase anew.
 */
public final class UseCaseModule_ProvideDeleteAllFavoriteUseCaseFactory implements d<DeleteAllFavoriteUseCase> {
  private final UseCaseModule module;

  private final a_2<FavoriteLocalRepository> favoriteLocalRepositoryProvider;

  public UseCaseModule_ProvideDeleteAllFavoriteUseCaseFactory(UseCaseModule module,
                                                              a_2<FavoriteLocalRepository> favoriteLocalRepositoryProvider) {
    this.module = module;
    this.favoriteLocalRepositoryProvider = favoriteLocalRepositoryProvider;
  }

  @Override
  public DeleteAllFavoriteUseCase get() {
    return provideInstance(module, favoriteLocalRepositoryProvider);
  }

  public static DeleteAllFavoriteUseCase provideInstance(UseCaseModule module,
      a_2<FavoriteLocalRepository> favoriteLocalRepositoryProvider) {
    // The repository is fetched before the module method runs, so an exception from that provider
    // leaves the module uncalled.
    return proxyProvideDeleteAllFavoriteUseCase(module, favoriteLocalRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideDeleteAllFavoriteUseCaseFactory create(UseCaseModule module,
      a_2<FavoriteLocalRepository> favoriteLocalRepositoryProvider) {
    return new UseCaseModule_ProvideDeleteAllFavoriteUseCaseFactory(module, favoriteLocalRepositoryProvider);
  }

  public static DeleteAllFavoriteUseCase proxyProvideDeleteAllFavoriteUseCase(UseCaseModule instance,
      FavoriteLocalRepository favoriteLocalRepository) {
    // The message passed to g_2.c states that this non-@Nullable @Provides method must not return
    // null.
    return g_2.c(instance.provideDeleteAllFavoriteUseCase(favoriteLocalRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
