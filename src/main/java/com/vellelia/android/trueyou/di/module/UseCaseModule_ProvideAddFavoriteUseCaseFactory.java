/*
 * Builds an AddFavoriteUseCase for Dagger from two repositories, a FavoriteLocalRepository and a
 * FavoriteApiRepository, passed to the module's provideAddFavoriteUseCase. get() sends the stored
 * module and both providers to provideInstance, which resolves them and calls
 * proxyProvideAddFavoriteUseCase; there the module runs and a null result is rejected. The factory
 * keeps no use case, so each get() repeats the resolution.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.FavoriteApiRepository;
import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.AddFavoriteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAddFavoriteUseCaseFactory implements Factory<AddFavoriteUseCase> {
  private final UseCaseModule module;

  private final Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider;

  private final Provider<FavoriteApiRepository> favoriteApiRepositoryProvider;

  public UseCaseModule_ProvideAddFavoriteUseCaseFactory(
      UseCaseModule module,
       Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider,
       Provider<FavoriteApiRepository> favoriteApiRepositoryProvider) {
    this.module = module;
    this.favoriteLocalRepositoryProvider = favoriteLocalRepositoryProvider;
    this.favoriteApiRepositoryProvider = favoriteApiRepositoryProvider;
  }

  @Override
  public AddFavoriteUseCase get() {
    return provideInstance(module, favoriteLocalRepositoryProvider, favoriteApiRepositoryProvider);
  }

  public static AddFavoriteUseCase provideInstance(
      UseCaseModule module,
       Provider<FavoriteLocalRepository>  favoriteLocalRepositoryProvider,
       Provider<FavoriteApiRepository>  favoriteApiRepositoryProvider) {
    // The FavoriteLocalRepository provider is called before the FavoriteApiRepository one; if the
    // first throws, the second is never called and the module is not reached.
    return proxyProvideAddFavoriteUseCase(module, favoriteLocalRepositoryProvider.get(), favoriteApiRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideAddFavoriteUseCaseFactory create(
      UseCaseModule module,
       Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider,
       Provider<FavoriteApiRepository> favoriteApiRepositoryProvider) {
    return new UseCaseModule_ProvideAddFavoriteUseCaseFactory(module, favoriteLocalRepositoryProvider, favoriteApiRepositoryProvider);
  }

  /**
   * Takes already-resolved repositories, so it can build the use case without providers; their
   * order must match the module method's parameters.
   */
  public static AddFavoriteUseCase proxyProvideAddFavoriteUseCase(UseCaseModule instance, FavoriteLocalRepository favoriteLocalRepository, FavoriteApiRepository favoriteApiRepository) {
    AddFavoriteUseCase useCase = instance.provideAddFavoriteUseCase(favoriteLocalRepository, favoriteApiRepository);
    // A null from the module ends in NullPointerException with this message.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
