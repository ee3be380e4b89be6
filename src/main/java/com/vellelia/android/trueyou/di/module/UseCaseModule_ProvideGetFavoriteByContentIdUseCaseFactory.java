/*
 * Produces a GetFavoriteByContentIdUseCase by taking a FavoriteLocalRepository from its provider
 * and handing it to UseCaseModule.provideGetFavoriteByContentIdUseCase. The call chain runs from
 * get() through provideInstance() to proxyProvideGetFavoriteByContentIdUseCase. Only the last of
 * these touches the module and checks the result for null. No result is kept between calls, so
 * each get() repeats the whole chain.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.database.FavoriteLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.GetFavoriteByContentIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetFavoriteByContentIdUseCaseFactory
    implements Factory<GetFavoriteByContentIdUseCase> {
  private final UseCaseModule module;

  private final Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider;

  /**
   * Holds the module and provider as given; the repository is not looked up until get() runs.
   */
  public UseCaseModule_ProvideGetFavoriteByContentIdUseCaseFactory(
      UseCaseModule module,
      Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider) {
    this.module = module;
    this.favoriteLocalRepositoryProvider = favoriteLocalRepositoryProvider;
  }

  @Override
  public GetFavoriteByContentIdUseCase get() {
    return provideInstance(module, favoriteLocalRepositoryProvider);
  }

  public static UseCaseModule_ProvideGetFavoriteByContentIdUseCaseFactory create(
      UseCaseModule module,
      Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider) {
    return new UseCaseModule_ProvideGetFavoriteByContentIdUseCaseFactory(
        module, favoriteLocalRepositoryProvider);
  }

  public static GetFavoriteByContentIdUseCase provideInstance(
      UseCaseModule module,
      Provider<FavoriteLocalRepository> favoriteLocalRepositoryProvider) {
    return proxyProvideGetFavoriteByContentIdUseCase(
        module, favoriteLocalRepositoryProvider.get());
  }

  public static GetFavoriteByContentIdUseCase proxyProvideGetFavoriteByContentIdUseCase(
      UseCaseModule module,
      FavoriteLocalRepository repository) {
    GetFavoriteByContentIdUseCase useCase =
        module.provideGetFavoriteByContentIdUseCase(repository);
    // Turns a null return from the module into a NullPointerException carrying this message.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
