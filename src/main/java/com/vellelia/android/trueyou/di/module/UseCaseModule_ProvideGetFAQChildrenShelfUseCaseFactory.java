/*
 * Produces GetFAQChildrenShelfUseCase instances from an APIM token use case, a current-language
 * use case and a ShelvesApiRepository. The UseCaseModule and three Providers are fixed at
 * construction. Each get() or provideInstance call resolves all three providers and forwards them
 * to proxyProvideGetFAQChildrenShelfUseCase, which calls provideGetFAQChildrenShelfUseCase and
 * rejects a null result. create is a static shortcut to the constructor.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.ShelvesApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFAQChildrenShelfUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetFAQChildrenShelfUseCaseFactory
    implements Factory<GetFAQChildrenShelfUseCase> {
  private final UseCaseModule module;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  /**
   * The shelves repository shared in type with the FAQ parents factory. Here it is the last
   * argument passed to the module.
   */
  private final Provider<ShelvesApiRepository> shelvesApiRepositoryProvider;

  public UseCaseModule_ProvideGetFAQChildrenShelfUseCaseFactory(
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
  public GetFAQChildrenShelfUseCase get() {
    // Resolves token, then language, then repository, matching the parameter order of
    // provideGetFAQChildrenShelfUseCase. An exception from an earlier provider skips the later
    // ones.
    return proxyProvideGetFAQChildrenShelfUseCase(
        module,
        getApimTokenUseCaseProvider.get(),
        getCurrentLanguageUseCaseProvider.get(),
        shelvesApiRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetFAQChildrenShelfUseCaseFactory create(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<ShelvesApiRepository> shelvesApiRepositoryProvider) {
    return new UseCaseModule_ProvideGetFAQChildrenShelfUseCaseFactory(
        module,
        getApimTokenUseCaseProvider,
        getCurrentLanguageUseCaseProvider,
        shelvesApiRepositoryProvider);
  }

  /**
   * Builds one use case directly from providers without creating a factory, with identical
   * ordering and null handling.
   */
  public static GetFAQChildrenShelfUseCase provideInstance(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<ShelvesApiRepository> shelvesApiRepositoryProvider) {
    return proxyProvideGetFAQChildrenShelfUseCase(
        module,
        getApimTokenUseCaseProvider.get(),
        getCurrentLanguageUseCaseProvider.get(),
        shelvesApiRepositoryProvider.get());
  }

  public static GetFAQChildrenShelfUseCase proxyProvideGetFAQChildrenShelfUseCase(
      UseCaseModule instance,
      GetApimTokenUseCase getApimTokenUseCase,
      GetCurrentLanguageUseCase getCurrentLanguageUseCase,
      ShelvesApiRepository shelvesApiRepository) {
    // A null module result triggers a NullPointerException with the quoted message, so callers
    // always get a usable children-shelf use case.
    return Preconditions.checkNotNull(
        instance.provideGetFAQChildrenShelfUseCase(
            getApimTokenUseCase, getCurrentLanguageUseCase, shelvesApiRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
