package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.FreeGiftApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.JoinFreeGiftUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies JoinFreeGiftUseCase, built from a GetApimTokenUseCase and a FreeGiftApiRepository.
 */
@SuppressWarnings("all")
public final class UseCaseModule_ProvideJoinFreeGiftUseCaseFactory implements d<JoinFreeGiftUseCase> {
  private final UseCaseModule module;

  private final a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final a_2<FreeGiftApiRepository> freeGiftApiRepositoryProvider;

  public UseCaseModule_ProvideJoinFreeGiftUseCaseFactory(UseCaseModule module,
      a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      a_2<FreeGiftApiRepository> freeGiftApiRepositoryProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.freeGiftApiRepositoryProvider = freeGiftApiRepositoryProvider;
  }

  @Override
  public JoinFreeGiftUseCase get() {
    // This class holds no result, so every get() goes back to the module.
    return provideInstance(module, getApimTokenUseCaseProvider, freeGiftApiRepositoryProvider);
  }

  public static UseCaseModule_ProvideJoinFreeGiftUseCaseFactory create(UseCaseModule module,
      a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      a_2<FreeGiftApiRepository> freeGiftApiRepositoryProvider) {
    return new UseCaseModule_ProvideJoinFreeGiftUseCaseFactory(module, getApimTokenUseCaseProvider, freeGiftApiRepositoryProvider);
  }

  public static JoinFreeGiftUseCase provideInstance(UseCaseModule module,
      a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      a_2<FreeGiftApiRepository> freeGiftApiRepositoryProvider) {
    // Java evaluates arguments left to right, so the token use case is fetched before the
    // repository. Each source is asked once per call.
    return proxyProvideJoinFreeGiftUseCase(module, getApimTokenUseCaseProvider.get(), freeGiftApiRepositoryProvider.get());
  }

  /**
   * The parameters run token use case first, then repository, matching provideJoinFreeGiftUseCase.
   * A null instance throws NullPointerException at the module call.
   */
  public static JoinFreeGiftUseCase proxyProvideJoinFreeGiftUseCase(UseCaseModule instance,
      GetApimTokenUseCase getApimTokenUseCase,
      FreeGiftApiRepository freeGiftApiRepository) {
    JoinFreeGiftUseCase useCase = instance.provideJoinFreeGiftUseCase(getApimTokenUseCase, freeGiftApiRepository);
    g_2.c(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
