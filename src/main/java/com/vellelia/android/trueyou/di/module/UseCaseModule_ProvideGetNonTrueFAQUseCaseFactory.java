/*
 * Supplies a GetNonTrueFAQUseCase that UseCaseModule builds from a single FAQsFirebaseRepository
 * provider. get() calls provideInstance, which resolves the repository and passes it to
 * proxyProvideGetNonTrueFAQUseCase. There the module builds the use case and a null result is
 * rejected.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.FAQsFirebaseRepository;
import com.vellelia.android.trueyou.domain.usecase.GetNonTrueFAQUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetNonTrueFAQUseCaseFactory implements Factory<GetNonTrueFAQUseCase> {
  private final UseCaseModule module;

  /**
   * The sole dependency, resolved on each get() and not at construction.
   */
  private final Provider<FAQsFirebaseRepository> faqsFirebaseRepositoryProvider;

  public UseCaseModule_ProvideGetNonTrueFAQUseCaseFactory(UseCaseModule module,
      Provider<FAQsFirebaseRepository> faqsFirebaseRepositoryProvider) {
    this.module = module;
    this.faqsFirebaseRepositoryProvider = faqsFirebaseRepositoryProvider;
  }

  @Override
  public GetNonTrueFAQUseCase get() {
    return provideInstance(module, faqsFirebaseRepositoryProvider);
  }

  public static UseCaseModule_ProvideGetNonTrueFAQUseCaseFactory create(UseCaseModule module,
      Provider<FAQsFirebaseRepository> faqsFirebaseRepositoryProvider) {
    return new UseCaseModule_ProvideGetNonTrueFAQUseCaseFactory(module, faqsFirebaseRepositoryProvider);
  }

  public static GetNonTrueFAQUseCase provideInstance(UseCaseModule module,
      Provider<FAQsFirebaseRepository> faqsFirebaseRepositoryProvider) {
    // One provider call per get(); if that call fails, the module is never invoked.
    return proxyProvideGetNonTrueFAQUseCase(module, faqsFirebaseRepositoryProvider.get());
  }

  public static GetNonTrueFAQUseCase proxyProvideGetNonTrueFAQUseCase(UseCaseModule module,
      FAQsFirebaseRepository repository) {
    GetNonTrueFAQUseCase gntfaquc = module.provideGetNonTrueFAQUseCase(repository);
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(gntfaquc, "Cannot return null from a non-@Nullable @Provides method");
  }
}
