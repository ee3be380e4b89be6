package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.ShelvesApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShelfWithItemListByDefaultLanguageUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies GetShelfWithItemListByDefaultLanguageUseCase from the APIM token use case and
 * ShelvesApiRepository. The token provider comes first in every signature of this class.
 */
public final class UseCaseModule_ProvideGetShelfWithItemListByDefaultLanguageUseCaseFactory implements d<GetShelfWithItemListByDefaultLanguageUseCase> {
  private final UseCaseModule module;

  private final a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final a_2<ShelvesApiRepository> shelvesApiRepositoryProvider;

  public UseCaseModule_ProvideGetShelfWithItemListByDefaultLanguageUseCaseFactory(
      UseCaseModule module, a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      a_2<ShelvesApiRepository> shelvesApiRepositoryProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.shelvesApiRepositoryProvider = shelvesApiRepositoryProvider;
  }

  public static UseCaseModule_ProvideGetShelfWithItemListByDefaultLanguageUseCaseFactory create(
      UseCaseModule module, a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      a_2<ShelvesApiRepository> shelvesApiRepositoryProvider) {
    return new UseCaseModule_ProvideGetShelfWithItemListByDefaultLanguageUseCaseFactory(module, getApimTokenUseCaseProvider, shelvesApiRepositoryProvider);
  }

  public static GetShelfWithItemListByDefaultLanguageUseCase provideInstance(UseCaseModule module,
      a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      a_2<ShelvesApiRepository> shelvesApiRepositoryProvider) {
    // The token provider is queried before the repository provider, following Java's left-to-right
    // argument evaluation.
    return proxyProvideGetShelfWithItemListByDefaultLanguageUseCase(module, getApimTokenUseCaseProvider.get(), shelvesApiRepositoryProvider.get());
  }

  public static GetShelfWithItemListByDefaultLanguageUseCase proxyProvideGetShelfWithItemListByDefaultLanguageUseCase(
      UseCaseModule instance, GetApimTokenUseCase getApimTokenUseCase,
      ShelvesApiRepository shelvesApiRepository) {
    // The module method must return non-null, as the message passed with its result states.
    return g_2.c(instance.provideGetShelfWithItemListByDefaultLanguageUseCase(getApimTokenUseCase, shelvesApiRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetShelfWithItemListByDefaultLanguageUseCase get() {
    // There is no caching in this factory. Each get() asks both providers again and reruns the
    // module method.
    return provideInstance(module, getApimTokenUseCaseProvider, shelvesApiRepositoryProvider);
  }
}
