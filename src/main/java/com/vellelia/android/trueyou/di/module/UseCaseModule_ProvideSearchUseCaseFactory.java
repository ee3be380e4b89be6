/*
 * Builds a SearchUseCase from three inputs: a SearchApiRepository, a GetApimTokenUseCase and a
 * GetCurrentLanguageUseCase, each held as a Provider. get() hands all three providers with the
 * module to provideInstance, which resolves them and passes the results to
 * proxyProvideSearchUseCase. There the module builds the use case and a null result is rejected.
 * The provider fields are final and set once in the constructor, so a factory always resolves the
 * same three sources.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.SearchApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.SearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSearchUseCaseFactory implements Factory<SearchUseCase> {
  private final UseCaseModule module;

  /**
   * Supplies the repository that becomes the first argument of provideSearchUseCase.
   */
  private final Provider<SearchApiRepository> searchApiRepositoryProvider;

  /**
   * Supplies the token use case, passed second.
   */
  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  /**
   * Supplies the language use case, passed third; the order of the three fields mirrors the module
   * method's parameters.
   */
  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  public UseCaseModule_ProvideSearchUseCaseFactory(UseCaseModule module,
      Provider<SearchApiRepository> searchApiRepositoryProvider,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    this.module = module;
    this.searchApiRepositoryProvider = searchApiRepositoryProvider;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
  }

  @Override
  public SearchUseCase get() {
    return provideInstance(module, searchApiRepositoryProvider, getApimTokenUseCaseProvider, getCurrentLanguageUseCaseProvider);
  }

  public static SearchUseCase provideInstance(UseCaseModule module,
      Provider<SearchApiRepository> searchApiRepositoryProvider,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    // Arguments are resolved left to right: repository, then token use case, then language use
    // case. If an earlier provider throws, the later ones are not called and no module call
    // happens.
    return proxyProvideSearchUseCase(module, searchApiRepositoryProvider.get(), getApimTokenUseCaseProvider.get(), getCurrentLanguageUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideSearchUseCaseFactory create(UseCaseModule module,
      Provider<SearchApiRepository> searchApiRepositoryProvider,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    // Same result as calling the constructor directly; the static form lets a caller obtain the
    // factory without naming the constructor.
    return new UseCaseModule_ProvideSearchUseCaseFactory(module, searchApiRepositoryProvider, getApimTokenUseCaseProvider, getCurrentLanguageUseCaseProvider);
  }

  public static SearchUseCase proxyProvideSearchUseCase(UseCaseModule instance,
      SearchApiRepository searchApiRepository, GetApimTokenUseCase getApimTokenUseCase,
      GetCurrentLanguageUseCase getCurrentLanguageUseCase) {
    SearchUseCase useCase = instance.provideSearchUseCase(searchApiRepository, getApimTokenUseCase, getCurrentLanguageUseCase);
    // Guards the module's return value; a null here raises a NullPointerException with this
    // message.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
