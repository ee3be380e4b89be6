/*
 * Supplies a JoinFreeGiftUseCase from UseCaseModule.provideJoinFreeGiftUseCase, which takes a
 * GetApimTokenUseCase and a FreeGiftApiRepository. The factory stores the module and both
 * providers, and get() resolves them through provideInstance. It hands the results to the proxy
 * method, which calls the module and throws if the result is null. No instance is kept, so every
 * get() repeats the resolution.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.FreeGiftApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.JoinFreeGiftUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UseCaseModule_ProvideJoinFreeGiftUseCaseFactory implements Factory<JoinFreeGiftUseCase> {
  private final UseCaseModule module;

  /**
   * Resolved before the repository provider, because provideInstance passes it as the earlier
   * argument.
   */
  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final Provider<FreeGiftApiRepository> freeGiftApiRepositoryProvider;

  /**
   * Only assigns fields, so no dependency is created until get() is called.
   */
  public UseCaseModule_ProvideJoinFreeGiftUseCaseFactory(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<FreeGiftApiRepository> freeGiftApiRepositoryProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.freeGiftApiRepositoryProvider = freeGiftApiRepositoryProvider;
  }

  @Override
  public JoinFreeGiftUseCase get() {
    return provideInstance(module, getApimTokenUseCaseProvider, freeGiftApiRepositoryProvider);
  }

  public static UseCaseModule_ProvideJoinFreeGiftUseCaseFactory create(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<FreeGiftApiRepository> freeGiftApiRepositoryProvider) {
    return new UseCaseModule_ProvideJoinFreeGiftUseCaseFactory(module, getApimTokenUseCaseProvider, freeGiftApiRepositoryProvider);
  }

  public static JoinFreeGiftUseCase provideInstance(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<FreeGiftApiRepository> freeGiftApiRepositoryProvider) {
    // Resolves the token use case first and the repository second. An exception from the first
    // leaves the repository provider unused and the module uncalled.
    return proxyProvideJoinFreeGiftUseCase(module, getApimTokenUseCaseProvider.get(), freeGiftApiRepositoryProvider.get());
  }

  public static JoinFreeGiftUseCase proxyProvideJoinFreeGiftUseCase(UseCaseModule instance,
      GetApimTokenUseCase getApimTokenUseCase,
      FreeGiftApiRepository freeGiftApiRepository) {
    JoinFreeGiftUseCase useCase = instance.provideJoinFreeGiftUseCase(getApimTokenUseCase, freeGiftApiRepository);
    // Turns a null result from provideJoinFreeGiftUseCase into a NullPointerException with this
    // message, so injection sites never receive null.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
