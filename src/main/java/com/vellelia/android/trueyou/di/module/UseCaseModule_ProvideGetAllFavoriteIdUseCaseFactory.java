/*
 * Supplies GetAllFavoriteIdUseCase objects by resolving a FavoriteLocalRepository and handing it
 * to UseCaseModule.provideGetAllFavoriteIdUseCase. Each get() call runs provideInstance and then
 * proxyProvideGetAllFavoriteIdUseCase, resolving the repository and calling the module method
 * anew; the class caches nothing.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.GetAllFavoriteIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetAllFavoriteIdUseCaseFactory implements Factory<GetAllFavoriteIdUseCase> {
  private final UseCaseModule module;

  /**
   * Queried on every get() call rather than at construction, so the provider's own scoping decides
   * repository reuse.
   */
  private final Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider;

  public UseCaseModule_ProvideGetAllFavoriteIdUseCaseFactory(UseCaseModule module,
                                                             Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider) {
    this.module = module;
    this.favoriteLocalRepositoryProvider = favoriteLocalRepositoryProvider;
  }

  @Override
  public GetAllFavoriteIdUseCase get() {
    return provideInstance(module, favoriteLocalRepositoryProvider);
  }

  /**
   * Static construction path that get() delegates to and that other code can call with its own
   * module and provider.
   */
  public static GetAllFavoriteIdUseCase provideInstance(UseCaseModule module,
      Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider) {
    return proxyProvideGetAllFavoriteIdUseCase(module, favoriteLocalRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetAllFavoriteIdUseCaseFactory create(UseCaseModule module,
      Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider) {
    return new UseCaseModule_ProvideGetAllFavoriteIdUseCaseFactory(module, favoriteLocalRepositoryProvider);
  }

  /**
   * Lets callers holding the repository skip the provider lookup.
   */
  public static GetAllFavoriteIdUseCase proxyProvideGetAllFavoriteIdUseCase(UseCaseModule instance,
      FavoriteLocalRepository favoriteLocalRepository) {
    // The message given to Preconditions.checkNotNull states that null may not be returned from this @Provides method.
    return Preconditions.checkNotNull(instance.provideGetAllFavoriteIdUseCase(favoriteLocalRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
