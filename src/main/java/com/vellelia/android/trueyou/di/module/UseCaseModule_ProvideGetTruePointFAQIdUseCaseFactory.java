/*
 * Supplies GetTruePointFAQIdUseCase objects by handing a FAQsFirebaseRepository to
 * UseCaseModule.provideGetTruePointFAQIdUseCase. The repository is resolved from its Provider on
 * each get() call. The module's result is null-checked in proxyProvideGetTruePointFAQIdUseCase,
 * which get() and provideInstance both use.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.FAQsFirebaseRepository;
import com.vellelia.android.trueyou.domain.usecase.GetTruePointFAQIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetTruePointFAQIdUseCaseFactory
    implements Factory<GetTruePointFAQIdUseCase> {
  private final UseCaseModule module;

  /**
   * Resolved on each get() call, not at construction, so a null provider fails only at that call.
   */
  private final Provider<FAQsFirebaseRepository> faqsFirebaseRepositoryProvider;

  public UseCaseModule_ProvideGetTruePointFAQIdUseCaseFactory(
      UseCaseModule module, Provider<FAQsFirebaseRepository> faqsFirebaseRepositoryProvider) {
    this.module = module;
    this.faqsFirebaseRepositoryProvider = faqsFirebaseRepositoryProvider;
  }

  @Override
  public GetTruePointFAQIdUseCase get() {
    return proxyProvideGetTruePointFAQIdUseCase(module, faqsFirebaseRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetTruePointFAQIdUseCaseFactory create(
      UseCaseModule module, Provider<FAQsFirebaseRepository> faqsFirebaseRepositoryProvider) {
    return new UseCaseModule_ProvideGetTruePointFAQIdUseCaseFactory(
        module, faqsFirebaseRepositoryProvider);
  }

  public static GetTruePointFAQIdUseCase provideInstance(
      UseCaseModule module, Provider<FAQsFirebaseRepository> faqsFirebaseRepositoryProvider) {
    return proxyProvideGetTruePointFAQIdUseCase(module, faqsFirebaseRepositoryProvider.get());
  }

  public static GetTruePointFAQIdUseCase proxyProvideGetTruePointFAQIdUseCase(
      UseCaseModule instance, FAQsFirebaseRepository faqsFirebaseRepository) {
    GetTruePointFAQIdUseCase provided =
        instance.provideGetTruePointFAQIdUseCase(faqsFirebaseRepository);
    // A null return from the module method raises a NullPointerException carrying this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
