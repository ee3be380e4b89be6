package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.GetAllFavoriteUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies GetAllFavoriteUseCase from FavoriteLocalRepository; no instance is kept, so each get()
 * repeats both the lookup and the module call.
 */
public final class UseCaseModule_ProvideGetAllFavoriteUseCaseFactory implements d<GetAllFavoriteUseCase> {
  private final UseCaseModule module;

  private final a_2<FavoriteLocalRepository> favoriteLocalRepositoryProvider;

  public UseCaseModule_ProvideGetAllFavoriteUseCaseFactory(UseCaseModule module,
                                                           a_2<FavoriteLocalRepository> favoriteLocalRepositoryProvider) {
    this.module = module;
    this.favoriteLocalRepositoryProvider = favoriteLocalRepositoryProvider;
  }

  @Override
  public GetAllFavoriteUseCase get() {
    return provideInstance(module, favoriteLocalRepositoryProvider);
  }

  public static GetAllFavoriteUseCase provideInstance(UseCaseModule module,
      a_2<FavoriteLocalRepository> favoriteLocalRepositoryProvider) {
    // The repository is fetched before the module method runs.
    return proxyProvideGetAllFavoriteUseCase(module, favoriteLocalRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetAllFavoriteUseCaseFactory create(UseCaseModule module,
      a_2<FavoriteLocalRepository> favoriteLocalRepositoryProvider) {
    return new UseCaseModule_ProvideGetAllFavoriteUseCaseFactory(module, favoriteLocalRepositoryProvider);
  }

  public static GetAllFavoriteUseCase proxyProvideGetAllFavoriteUseCase(UseCaseModule instance,
      FavoriteLocalRepository favoriteLocalRepository) {
    // g_2.c gets the module result together with the rule that a non-@Nullable @Provides method
    // may not return null.
    return g_2.c(instance.provideGetAllFavoriteUseCase(favoriteLocalRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
