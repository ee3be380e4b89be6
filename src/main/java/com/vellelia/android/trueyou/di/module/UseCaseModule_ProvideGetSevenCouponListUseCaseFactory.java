package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.SevenElevenApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetAllFavoriteIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSevenCouponListUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies GetSevenCouponListUseCase from three dependencies: the APIM token use case, the
 * favorite-id use case and the SevenElevenApiRepository. The constructor, create(),
 * provideInstance() and the module call all take them in that same order.
 */
public final class UseCaseModule_ProvideGetSevenCouponListUseCaseFactory implements d<GetSevenCouponListUseCase> {
  private final UseCaseModule module;

  private final a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final a_2<GetAllFavoriteIdUseCase> getAllFavoriteIdUseCaseProvider;

  private final a_2<SevenElevenApiRepository> sevenElevenApiRepositoryProvider;

  public UseCaseModule_ProvideGetSevenCouponListUseCaseFactory(UseCaseModule module,
      a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      a_2<GetAllFavoriteIdUseCase> getAllFavoriteIdUseCaseProvider,
      a_2<SevenElevenApiRepository> sevenElevenApiRepositoryProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getAllFavoriteIdUseCaseProvider = getAllFavoriteIdUseCaseProvider;
    this.sevenElevenApiRepositoryProvider = sevenElevenApiRepositoryProvider;
  }

  public static UseCaseModule_ProvideGetSevenCouponListUseCaseFactory create(UseCaseModule module,
      a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      a_2<GetAllFavoriteIdUseCase> getAllFavoriteIdUseCaseProvider,
      a_2<SevenElevenApiRepository> sevenElevenApiRepositoryProvider) {
    return new UseCaseModule_ProvideGetSevenCouponListUseCaseFactory(module, getApimTokenUseCaseProvider, getAllFavoriteIdUseCaseProvider, sevenElevenApiRepositoryProvider);
  }

  public static GetSevenCouponListUseCase provideInstance(UseCaseModule module,
      a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      a_2<GetAllFavoriteIdUseCase> getAllFavoriteIdUseCaseProvider,
      a_2<SevenElevenApiRepository> sevenElevenApiRepositoryProvider) {
    // The three providers are queried left to right, token first and repository last. Each get()
    // here runs all three before the module method is reached.
    return proxyProvideGetSevenCouponListUseCase(module, getApimTokenUseCaseProvider.get(), getAllFavoriteIdUseCaseProvider.get(), sevenElevenApiRepositoryProvider.get());
  }

  public static GetSevenCouponListUseCase proxyProvideGetSevenCouponListUseCase(
      UseCaseModule instance, GetApimTokenUseCase getApimTokenUseCase,
      GetAllFavoriteIdUseCase getAllFavoriteIdUseCase,
      SevenElevenApiRepository sevenElevenApiRepository) {
    // The module method must hand back a non-null use case, as the message passed with it states.
    return g_2.c(instance.provideGetSevenCouponListUseCase(getApimTokenUseCase, getAllFavoriteIdUseCase, sevenElevenApiRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetSevenCouponListUseCase get() {
    // This uses the stored providers, so every call builds a fresh use case through the module.
    return provideInstance(module, getApimTokenUseCaseProvider, getAllFavoriteIdUseCaseProvider, sevenElevenApiRepositoryProvider);
  }
}
