/*
 * Builds GetFAQParentsShelfUseCase objects from an APIM token use case, a ShelvesApiRepository and
 * a current-language use case, by way of the stored UseCaseModule. Each of get() and
 * provideInstance pulls a value from every Provider and passes them to
 * proxyProvideGetFAQParentsShelfUseCase, which invokes provideGetFAQParentsShelfUseCase and turns
 * null into an exception. Unlike the children-shelf factory, the repository comes before the
 * language use case in every signature here.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.ShelvesApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFAQParentsShelfUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetFAQParentsShelfUseCaseFactory
    implements Factory<GetFAQParentsShelfUseCase> {
  private final UseCaseModule module;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  /**
   * Declared before the language provider, and that position is kept through the constructor,
   * create and the module call.
   */
  private final Provider<ShelvesApiRepository> shelvesApiRepositoryProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  public UseCaseModule_ProvideGetFAQParentsShelfUseCaseFactory(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<ShelvesApiRepository> shelvesApiRepositoryProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.shelvesApiRepositoryProvider = shelvesApiRepositoryProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
  }

  @Override
  public GetFAQParentsShelfUseCase get() {
    // The order here is token, repository, language, which is the parameter order of
    // provideGetFAQParentsShelfUseCase. Providers are resolved left to right, so a failing token
    // provider stops the other two from being queried.
    return proxyProvideGetFAQParentsShelfUseCase(
        module,
        getApimTokenUseCaseProvider.get(),
        shelvesApiRepositoryProvider.get(),
        getCurrentLanguageUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideGetFAQParentsShelfUseCaseFactory create(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<ShelvesApiRepository> shelvesApiRepositoryProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    return new UseCaseModule_ProvideGetFAQParentsShelfUseCaseFactory(
        module,
        getApimTokenUseCaseProvider,
        shelvesApiRepositoryProvider,
        getCurrentLanguageUseCaseProvider);
  }

  /**
   * Static equivalent of get() that returns one use case without building a factory object.
   */
  public static GetFAQParentsShelfUseCase provideInstance(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<ShelvesApiRepository> shelvesApiRepositoryProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    return proxyProvideGetFAQParentsShelfUseCase(
        module,
        getApimTokenUseCaseProvider.get(),
        shelvesApiRepositoryProvider.get(),
        getCurrentLanguageUseCaseProvider.get());
  }

  public static GetFAQParentsShelfUseCase proxyProvideGetFAQParentsShelfUseCase(
      UseCaseModule instance,
      GetApimTokenUseCase getApimTokenUseCase,
      ShelvesApiRepository shelvesApiRepository,
      GetCurrentLanguageUseCase getCurrentLanguageUseCase) {
    // Preconditions.checkNotNull throws a NullPointerException carrying the quoted message
    // whenever the module returns null for the parents-shelf use case.
    return Preconditions.checkNotNull(
        instance.provideGetFAQParentsShelfUseCase(
            getApimTokenUseCase, shelvesApiRepository, getCurrentLanguageUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
