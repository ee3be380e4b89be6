/*
 * Supplies an AddAllFavoriteUseCase to Dagger by passing a resolved FavoriteLocalRepository to the
 * module's provideAddAllFavoriteUseCase. get() delegates to provideInstance, which calls the
 * provider and then proxyProvideAddAllFavoriteUseCase, which invokes the module and rejects null.
 * No use case is kept, so every get() asks the provider and the module anew.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.AddAllFavoriteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAddAllFavoriteUseCaseFactory implements Factory<AddAllFavoriteUseCase> {
  private final UseCaseModule module;

  private final Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider;

  public UseCaseModule_ProvideAddAllFavoriteUseCaseFactory(
      UseCaseModule module,  Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider) {
    this.module = module;
    this.favoriteLocalRepositoryProvider = favoriteLocalRepositoryProvider;
  }

  @Override
  public AddAllFavoriteUseCase get() {
    return provideInstance(module, favoriteLocalRepositoryProvider);
  }

  /**
   * Static so the same construction can run without a factory instance; the repository is resolved
   * here, at each call, rather than when the factory is created.
   */
  public static AddAllFavoriteUseCase provideInstance(
      UseCaseModule module,  Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider) {
    return proxyProvideAddAllFavoriteUseCase(module, favoriteLocalRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideAddAllFavoriteUseCaseFactory create(
      UseCaseModule module,  Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider) {
    return new UseCaseModule_ProvideAddAllFavoriteUseCaseFactory(module, favoriteLocalRepositoryProvider);
  }

  public static AddAllFavoriteUseCase proxyProvideAddAllFavoriteUseCase(UseCaseModule instance, FavoriteLocalRepository favoriteLocalRepository) {
    AddAllFavoriteUseCase useCase = instance.provideAddAllFavoriteUseCase(favoriteLocalRepository);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
