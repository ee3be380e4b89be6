/*
 * Produces a GetSevenCouponListUseCase from the module's provideGetSevenCouponListUseCase, which
 * takes a GetApimTokenUseCase, a GetAllFavoriteIdUseCase and a SevenElevenApiRepository. The three
 * providers given to the constructor or to create stay unresolved until get() passes them, with
 * the module, to provideInstance. That method resolves them in parameter order and hands the
 * instances to proxyProvideGetSevenCouponListUseCase, which null-checks the module's result. No
 * instance is retained, so each get() call reaches the module again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.SevenElevenApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetAllFavoriteIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSevenCouponListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetSevenCouponListUseCaseFactory implements Factory<GetSevenCouponListUseCase> {
  private final UseCaseModule module;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final Provider<GetAllFavoriteIdUseCase> getAllFavoriteIdUseCaseProvider;

  private final Provider<SevenElevenApiRepository> sevenElevenApiRepositoryProvider;

  public UseCaseModule_ProvideGetSevenCouponListUseCaseFactory(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetAllFavoriteIdUseCase> getAllFavoriteIdUseCaseProvider,
      Provider<SevenElevenApiRepository> sevenElevenApiRepositoryProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getAllFavoriteIdUseCaseProvider = getAllFavoriteIdUseCaseProvider;
    this.sevenElevenApiRepositoryProvider = sevenElevenApiRepositoryProvider;
  }

  /**
   * Static counterpart of the constructor that does no checking of its arguments, so a null
   * provider only shows up as a NullPointerException when get() later dereferences it.
   */
  public static UseCaseModule_ProvideGetSevenCouponListUseCaseFactory create(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetAllFavoriteIdUseCase> getAllFavoriteIdUseCaseProvider,
      Provider<SevenElevenApiRepository> sevenElevenApiRepositoryProvider) {
    return new UseCaseModule_ProvideGetSevenCouponListUseCaseFactory(module, getApimTokenUseCaseProvider, getAllFavoriteIdUseCaseProvider, sevenElevenApiRepositoryProvider);
  }

  public static GetSevenCouponListUseCase provideInstance(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetAllFavoriteIdUseCase> getAllFavoriteIdUseCaseProvider,
      Provider<SevenElevenApiRepository> sevenElevenApiRepositoryProvider) {
    return proxyProvideGetSevenCouponListUseCase(module, getApimTokenUseCaseProvider.get(), getAllFavoriteIdUseCaseProvider.get(), sevenElevenApiRepositoryProvider.get());
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding instances rather than
   * providers can build the use case; the module receives them in the order they arrive here.
   */
  public static GetSevenCouponListUseCase proxyProvideGetSevenCouponListUseCase(
      UseCaseModule instance, GetApimTokenUseCase getApimTokenUseCase,
      GetAllFavoriteIdUseCase getAllFavoriteIdUseCase,
      SevenElevenApiRepository sevenElevenApiRepository) {
    return Preconditions.checkNotNull(instance.provideGetSevenCouponListUseCase(getApimTokenUseCase, getAllFavoriteIdUseCase, sevenElevenApiRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetSevenCouponListUseCase get() {
    return provideInstance(module, getApimTokenUseCaseProvider, getAllFavoriteIdUseCaseProvider, sevenElevenApiRepositoryProvider);
  }
}
