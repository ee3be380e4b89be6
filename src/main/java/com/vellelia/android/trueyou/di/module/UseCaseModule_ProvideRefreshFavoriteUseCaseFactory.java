/*
 * Builds a RefreshFavoriteUseCase from an update-favorite use case, a delete-all-favorite use case
 * and a favorite API repository by calling UseCaseModule.provideRefreshFavoriteUseCase. get()
 * delegates to provideInstance(), which resolves the three providers, and
 * proxyProvideRefreshFavoriteUseCase() makes the module call and null-checks the result. No result
 * is stored, so each get() resolves the providers again and invokes the module again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.FavoriteApiRepository;
import com.vellelia.android.trueyou.domain.usecase.DeleteAllFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshFavoriteUseCase;
import com.vellelia.android.trueyou.domain.usecase.UpdateFavoriteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideRefreshFavoriteUseCaseFactory implements Factory<RefreshFavoriteUseCase> {
  /**
   * Module that owns provideRefreshFavoriteUseCase; it is held for the factory's lifetime.
   */
  private final UseCaseModule module;

  /**
   * Provider of the update use case; it is listed first, so it is resolved first on each get().
   */
  private final Provider<UpdateFavoriteUseCase> updateFavoriteUseCaseProvider;

  private final Provider<DeleteAllFavoriteUseCase> deleteAllFavoriteUseCaseProvider;

  /**
   * Provider of the favorite repository; it is queried last, after both use cases.
   */
  private final Provider<FavoriteApiRepository> favoriteApiRepositoryProvider;

  public UseCaseModule_ProvideRefreshFavoriteUseCaseFactory(UseCaseModule module,
      Provider<UpdateFavoriteUseCase> updateFavoriteUseCaseProvider,
      Provider<DeleteAllFavoriteUseCase> deleteAllFavoriteUseCaseProvider,
      Provider<FavoriteApiRepository> favoriteApiRepositoryProvider) {
    this.module = module;
    this.updateFavoriteUseCaseProvider = updateFavoriteUseCaseProvider;
    this.deleteAllFavoriteUseCaseProvider = deleteAllFavoriteUseCaseProvider;
    this.favoriteApiRepositoryProvider = favoriteApiRepositoryProvider;
  }

  @Override
  public RefreshFavoriteUseCase get() {
    // Forwards the stored module and providers to the static builder.
    return provideInstance(module, updateFavoriteUseCaseProvider, deleteAllFavoriteUseCaseProvider, favoriteApiRepositoryProvider);
  }

  public static UseCaseModule_ProvideRefreshFavoriteUseCaseFactory create(UseCaseModule module,
      Provider<UpdateFavoriteUseCase> updateFavoriteUseCaseProvider,
      Provider<DeleteAllFavoriteUseCase> deleteAllFavoriteUseCaseProvider,
      Provider<FavoriteApiRepository> favoriteApiRepositoryProvider) {
    // Equivalent to the constructor; no argument is validated here.
    return new UseCaseModule_ProvideRefreshFavoriteUseCaseFactory(module, updateFavoriteUseCaseProvider, deleteAllFavoriteUseCaseProvider, favoriteApiRepositoryProvider);
  }

  public static RefreshFavoriteUseCase provideInstance(UseCaseModule module,
      Provider<UpdateFavoriteUseCase> updateFavoriteUseCaseProvider,
      Provider<DeleteAllFavoriteUseCase> deleteAllFavoriteUseCaseProvider,
      Provider<FavoriteApiRepository> favoriteApiRepositoryProvider) {
    // The providers are queried left to right (update, delete-all, repository), once each per
    // call; an exception from an earlier one prevents the later ones from being resolved.
    return proxyProvideRefreshFavoriteUseCase(module, updateFavoriteUseCaseProvider.get(), deleteAllFavoriteUseCaseProvider.get(), favoriteApiRepositoryProvider.get());
  }

  public static RefreshFavoriteUseCase proxyProvideRefreshFavoriteUseCase(UseCaseModule instance,
      UpdateFavoriteUseCase updateFavoriteUseCase,
      DeleteAllFavoriteUseCase deleteAllFavoriteUseCase,
      FavoriteApiRepository favoriteApiRepository) {
    RefreshFavoriteUseCase refreshFavoriteUseCase = instance.provideRefreshFavoriteUseCase(updateFavoriteUseCase, deleteAllFavoriteUseCase, favoriteApiRepository);
    // A null return from the module throws NullPointerException with this message; the three
    // inputs themselves are passed through unchecked.
    Preconditions.checkNotNull(refreshFavoriteUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return refreshFavoriteUseCase;
  }
}
