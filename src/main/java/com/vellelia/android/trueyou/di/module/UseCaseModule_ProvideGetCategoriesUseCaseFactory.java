/*
 * Assembles GetMerchantCategoriesUseCase from four inputs: an APIM token use case, a local
 * preference repository for merchant categories, a MerchantApiRepository and a current-language
 * use case. The factory stores the UseCaseModule and one Provider per input. Each get() resolves
 * every provider and passes the values to proxyProvideGetCategoriesUseCase, which calls
 * provideGetCategoriesUseCase and rejects null. The static create and provideInstance expose the
 * same wiring, the first as a reusable factory and the second as one immediate instance.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository;
import com.vellelia.android.trueyou.data.repository.local.preference.MerchantCategoriesLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetMerchantCategoriesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetCategoriesUseCaseFactory
    implements Factory<GetMerchantCategoriesUseCase> {
  private final UseCaseModule module;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  /**
   * The local preference store for merchant categories. It reaches the module together with the
   * API repository on every get(), so the use case receives both a local and a remote source.
   */
  private final Provider<MerchantCategoriesLocalRepository>
      merchantCategoriesLocalRepositoryProvider;

  private final Provider<MerchantApiRepository> merchantApiRepositoryProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  public UseCaseModule_ProvideGetCategoriesUseCaseFactory(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<MerchantCategoriesLocalRepository> merchantCategoriesLocalRepositoryProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.merchantCategoriesLocalRepositoryProvider = merchantCategoriesLocalRepositoryProvider;
    this.merchantApiRepositoryProvider = merchantApiRepositoryProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
  }

  @Override
  public GetMerchantCategoriesUseCase get() {
    // The providers are resolved in this order: token, local repository, API repository, language.
    // That order follows the parameter list of provideGetCategoriesUseCase, and a throwing
    // provider stops the remaining ones from being called.
    return proxyProvideGetCategoriesUseCase(
        module,
        getApimTokenUseCaseProvider.get(),
        merchantCategoriesLocalRepositoryProvider.get(),
        merchantApiRepositoryProvider.get(),
        getCurrentLanguageUseCaseProvider.get());
  }

  /**
   * Only forwards to the constructor. The providers are kept, not resolved, so nothing is fetched
   * until get() runs.
   */
  public static UseCaseModule_ProvideGetCategoriesUseCaseFactory create(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<MerchantCategoriesLocalRepository> merchantCategoriesLocalRepositoryProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    return new UseCaseModule_ProvideGetCategoriesUseCaseFactory(
        module,
        getApimTokenUseCaseProvider,
        merchantCategoriesLocalRepositoryProvider,
        merchantApiRepositoryProvider,
        getCurrentLanguageUseCaseProvider);
  }

  /**
   * Resolves the providers immediately and returns a single use case, with the same order and null
   * rule as get().
   */
  public static GetMerchantCategoriesUseCase provideInstance(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<MerchantCategoriesLocalRepository> merchantCategoriesLocalRepositoryProvider,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    return proxyProvideGetCategoriesUseCase(
        module,
        getApimTokenUseCaseProvider.get(),
        merchantCategoriesLocalRepositoryProvider.get(),
        merchantApiRepositoryProvider.get(),
        getCurrentLanguageUseCaseProvider.get());
  }

  public static GetMerchantCategoriesUseCase proxyProvideGetCategoriesUseCase(
      UseCaseModule instance,
      GetApimTokenUseCase getApimTokenUseCase,
      MerchantCategoriesLocalRepository merchantCategoriesLocalRepository,
      MerchantApiRepository merchantApiRepository,
      GetCurrentLanguageUseCase getCurrentLanguageUseCase) {
    // Preconditions.checkNotNull throws a NullPointerException with the quoted message when the
    // module returns null, so callers can rely on a non-null categories use case.
    return Preconditions.checkNotNull(
        instance.provideGetCategoriesUseCase(
            getApimTokenUseCase,
            merchantCategoriesLocalRepository,
            merchantApiRepository,
            getCurrentLanguageUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
