/*
 * Supplies DeleteAllFavoriteUseCase objects by resolving a FavoriteLocalRepository and handing it
 * to UseCaseModule.provideDeleteAllFavoriteUseCase. Each get() call goes through provideInstance
 * and proxyProvideDeleteAllFavoriteUseCase, fetching the repository from its provider and calling
 * the module method anew; nothing is cached in this class.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.DeleteAllFavoriteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideDeleteAllFavoriteUseCaseFactory implements Factory<DeleteAllFavoriteUseCase> {
  private final UseCaseModule module;

  /**
   * Resolved lazily at each get() call, so whatever scoping the provider applies decides whether
   * the same repository is reused.
   */
  private final Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider;

  public UseCaseModule_ProvideDeleteAllFavoriteUseCaseFactory(UseCaseModule module,
                                                              Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider) {
    this.module = module;
    this.favoriteLocalRepositoryProvider = favoriteLocalRepositoryProvider;
  }

  @Override
  public DeleteAllFavoriteUseCase get() {
    return provideInstance(module, favoriteLocalRepositoryProvider);
  }

  /**
   * Works without a factory instance, so other code holding the module and provider can build the
   * use case directly.
   */
  public static DeleteAllFavoriteUseCase provideInstance(UseCaseModule module,
      Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider) {
    return proxyProvideDeleteAllFavoriteUseCase(module, favoriteLocalRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideDeleteAllFavoriteUseCaseFactory create(UseCaseModule module,
      Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider) {
    return new UseCaseModule_ProvideDeleteAllFavoriteUseCaseFactory(module, favoriteLocalRepositoryProvider);
  }

  /**
   * Skips the provider step for callers that already have the repository in hand.
   */
  public static DeleteAllFavoriteUseCase proxyProvideDeleteAllFavoriteUseCase(UseCaseModule instance,
      FavoriteLocalRepository favoriteLocalRepository) {
    // The message passed to Preconditions.checkNotNull states that this non-@Nullable @Provides method must not return
    // null.
    return Preconditions.checkNotNull(instance.provideDeleteAllFavoriteUseCase(favoriteLocalRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
