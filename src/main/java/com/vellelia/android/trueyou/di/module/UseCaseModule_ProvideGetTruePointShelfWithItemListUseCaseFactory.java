/*
 * Supplies GetTruePointShelfWithItemListUseCase objects by resolving GetApimTokenUseCase,
 * GetCurrentLanguageUseCase and ShelvesApiRepository and passing them to
 * UseCaseModule.provideGetTruePointShelfWithItemListUseCase. The three providers are stored
 * unresolved and queried on every get() or provideInstance call. Both calls route through
 * proxyProvideGetTruePointShelfWithItemListUseCase, which invokes the module and rejects a null
 * result. The factory keeps no instance between calls.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.ShelvesApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTruePointShelfWithItemListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetTruePointShelfWithItemListUseCaseFactory
    implements Factory<GetTruePointShelfWithItemListUseCase> {
  private final UseCaseModule module;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  /**
   * The repository provider is resolved last on each call, after the token and language use cases.
   */
  private final Provider<ShelvesApiRepository> shelvesApiRepositoryProvider;

  /**
   * Assigns without checks, so a null provider surfaces as a NullPointerException only when get()
   * dereferences it.
   */
  public UseCaseModule_ProvideGetTruePointShelfWithItemListUseCaseFactory(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<ShelvesApiRepository> shelvesApiRepositoryProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.shelvesApiRepositoryProvider = shelvesApiRepositoryProvider;
  }

  @Override
  public GetTruePointShelfWithItemListUseCase get() {
    // Arguments evaluate left to right: token, language, then repository. If an earlier provider
    // throws, the later ones are skipped and the module method is never called.
    return proxyProvideGetTruePointShelfWithItemListUseCase(
        module,
        getApimTokenUseCaseProvider.get(),
        getCurrentLanguageUseCaseProvider.get(),
        shelvesApiRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetTruePointShelfWithItemListUseCaseFactory create(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<ShelvesApiRepository> shelvesApiRepositoryProvider) {
    return new UseCaseModule_ProvideGetTruePointShelfWithItemListUseCaseFactory(
        module,
        getApimTokenUseCaseProvider,
        getCurrentLanguageUseCaseProvider,
        shelvesApiRepositoryProvider);
  }

  /**
   * Static equivalent of get() for callers holding only the providers; it gives the same result
   * and applies the same null check.
   */
  public static GetTruePointShelfWithItemListUseCase provideInstance(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<ShelvesApiRepository> shelvesApiRepositoryProvider) {
    return proxyProvideGetTruePointShelfWithItemListUseCase(
        module,
        getApimTokenUseCaseProvider.get(),
        getCurrentLanguageUseCaseProvider.get(),
        shelvesApiRepositoryProvider.get());
  }

  /**
   * Parameters are passed positionally to the module method, so their order must match its
   * signature.
   */
  public static GetTruePointShelfWithItemListUseCase proxyProvideGetTruePointShelfWithItemListUseCase(
      UseCaseModule instance,
      GetApimTokenUseCase getApimTokenUseCase,
      GetCurrentLanguageUseCase getCurrentLanguageUseCase,
      ShelvesApiRepository shelvesApiRepository) {
    GetTruePointShelfWithItemListUseCase provided =
        instance.provideGetTruePointShelfWithItemListUseCase(
            getApimTokenUseCase, getCurrentLanguageUseCase, shelvesApiRepository);
    // Converts a null from the module method into a NullPointerException with this message, so
    // dependents never receive null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
