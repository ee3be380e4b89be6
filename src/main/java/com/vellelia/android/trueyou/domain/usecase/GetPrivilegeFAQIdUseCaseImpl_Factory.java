/*
 * Builds GetPrivilegeFAQIdUseCaseImpl objects for dependency injection by taking a
 * FAQsFirebaseRepository from its provider and passing it to the constructor. get() delegates to
 * the static provideInstance, so the repository is looked up when an instance is requested, not
 * when the factory is created.
 */
package com.vellelia.android.trueyou.domain.usecase;

import com.vellelia.android.trueyou.data.repository.remoteconfig.FAQsFirebaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPrivilegeFAQIdUseCaseImpl_Factory implements Factory<GetPrivilegeFAQIdUseCaseImpl> {
  /**
   * The provider is stored without being resolved, so every get() asks it for the repository
   * again.
   */
  private final Provider<FAQsFirebaseRepository> faqFirebaseRepositoryProvider;

  public GetPrivilegeFAQIdUseCaseImpl_Factory(
      Provider<FAQsFirebaseRepository> faqFirebaseRepositoryProvider) {
    this.faqFirebaseRepositoryProvider = faqFirebaseRepositoryProvider;
  }

  @Override
  public GetPrivilegeFAQIdUseCaseImpl get() {
    return provideInstance(faqFirebaseRepositoryProvider);
  }

  public static GetPrivilegeFAQIdUseCaseImpl_Factory create(
      Provider<FAQsFirebaseRepository> faqFirebaseRepositoryProvider) {
    return new GetPrivilegeFAQIdUseCaseImpl_Factory(faqFirebaseRepositoryProvider);
  }

  public static GetPrivilegeFAQIdUseCaseImpl provideInstance(
      Provider<FAQsFirebaseRepository> faqFirebaseRepositoryProvider) {
    // Every call builds a new use case object. newGetPrivilegeFAQIdUseCaseImpl below skips the
    // provider for callers that already hold a repository.
    return new GetPrivilegeFAQIdUseCaseImpl(faqFirebaseRepositoryProvider.get());
  }

  public static GetPrivilegeFAQIdUseCaseImpl newGetPrivilegeFAQIdUseCaseImpl(
      FAQsFirebaseRepository faqFirebaseRepository) {
    return new GetPrivilegeFAQIdUseCaseImpl(faqFirebaseRepository);
  }
}
