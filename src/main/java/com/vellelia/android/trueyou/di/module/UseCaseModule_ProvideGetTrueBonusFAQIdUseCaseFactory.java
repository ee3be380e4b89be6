/*
 * Supplies GetTrueBonusFAQIdUseCase objects by handing a FAQsFirebaseRepository to
 * UseCaseModule.provideGetTrueBonusFAQIdUseCase. The repository is pulled from its Provider on
 * every get() call. The module's result is null-checked in proxyProvideGetTrueBonusFAQIdUseCase,
 * which both get() and provideInstance route through.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.FAQsFirebaseRepository;
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusFAQIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetTrueBonusFAQIdUseCaseFactory
    implements Factory<GetTrueBonusFAQIdUseCase> {
  private final UseCaseModule module;

  /**
   * Resolved on each get() call rather than at construction. A null provider therefore fails only
   * at that call.
   */
  private final Provider<FAQsFirebaseRepository> faqsFirebaseRepositoryProvider;

  public UseCaseModule_ProvideGetTrueBonusFAQIdUseCaseFactory(
      UseCaseModule module, Provider<FAQsFirebaseRepository> faqsFirebaseRepositoryProvider) {
    this.module = module;
    this.faqsFirebaseRepositoryProvider = faqsFirebaseRepositoryProvider;
  }

  @Override
  public GetTrueBonusFAQIdUseCase get() {
    return proxyProvideGetTrueBonusFAQIdUseCase(module, faqsFirebaseRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetTrueBonusFAQIdUseCaseFactory create(
      UseCaseModule module, Provider<FAQsFirebaseRepository> faqsFirebaseRepositoryProvider) {
    return new UseCaseModule_ProvideGetTrueBonusFAQIdUseCaseFactory(
        module, faqsFirebaseRepositoryProvider);
  }

  public static GetTrueBonusFAQIdUseCase provideInstance(
      UseCaseModule module, Provider<FAQsFirebaseRepository> faqsFirebaseRepositoryProvider) {
    return proxyProvideGetTrueBonusFAQIdUseCase(module, faqsFirebaseRepositoryProvider.get());
  }

  public static GetTrueBonusFAQIdUseCase proxyProvideGetTrueBonusFAQIdUseCase(
      UseCaseModule instance, FAQsFirebaseRepository faqsFirebaseRepository) {
    GetTrueBonusFAQIdUseCase provided =
        instance.provideGetTrueBonusFAQIdUseCase(faqsFirebaseRepository);
    // A null return from the module method raises a NullPointerException here with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
