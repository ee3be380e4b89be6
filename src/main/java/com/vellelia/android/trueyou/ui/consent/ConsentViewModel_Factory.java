/*
 * Creates ConsentViewModel objects from four consent use cases: configuration, all consents, a
 * single consent and allowing a list. The factory keeps providers rather than values, so each
 * get() resolves all four at that moment and passes them to the constructor. create() is the
 * static way to build the factory, and newConsentViewModel serves callers that already hold the
 * four use cases.
 */
package com.vellelia.android.trueyou.ui.consent;

import com.vellelia.android.trueyou.domain.usecase.AllowConsentListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAllConsentsUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetConsentConfigUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSingleConsentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentViewModel_Factory implements Factory<ConsentViewModel> {
  /**
   * These provider fields are final and set once in the constructor, and they are not resolved
   * until a view model is requested.
   */
  private final Provider<GetConsentConfigUseCase> getConsentConfigUseCaseProvider;

  private final Provider<GetAllConsentsUseCase> getAllConsentsUseCaseProvider;

  private final Provider<GetSingleConsentUseCase> getSingleConsentUseCaseProvider;

  private final Provider<AllowConsentListUseCase> allowConsentListUseCaseProvider;

  public ConsentViewModel_Factory(Provider<GetConsentConfigUseCase> getConsentConfigUseCaseProvider,
      Provider<GetAllConsentsUseCase> getAllConsentsUseCaseProvider,
      Provider<GetSingleConsentUseCase> getSingleConsentUseCaseProvider,
      Provider<AllowConsentListUseCase> allowConsentListUseCaseProvider) {
    this.getConsentConfigUseCaseProvider = getConsentConfigUseCaseProvider;
    this.getAllConsentsUseCaseProvider = getAllConsentsUseCaseProvider;
    this.getSingleConsentUseCaseProvider = getSingleConsentUseCaseProvider;
    this.allowConsentListUseCaseProvider = allowConsentListUseCaseProvider;
  }

  /**
   * Each call builds a fresh ConsentViewModel and calls get() once on each of the four providers,
   * so two calls give two view models even when the providers return shared use-case objects.
   */
  @Override
  public ConsentViewModel get() {
    return provideInstance(getConsentConfigUseCaseProvider, getAllConsentsUseCaseProvider, getSingleConsentUseCaseProvider, allowConsentListUseCaseProvider);
  }

  public static ConsentViewModel_Factory create(
      Provider<GetConsentConfigUseCase> getConsentConfigUseCaseProvider,
      Provider<GetAllConsentsUseCase> getAllConsentsUseCaseProvider,
      Provider<GetSingleConsentUseCase> getSingleConsentUseCaseProvider,
      Provider<AllowConsentListUseCase> allowConsentListUseCaseProvider) {
    return new ConsentViewModel_Factory(getConsentConfigUseCaseProvider, getAllConsentsUseCaseProvider, getSingleConsentUseCaseProvider, allowConsentListUseCaseProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the providers are resolved in this order:
   * config, all consents, single consent, allow list. The constructor receives them in that same
   * order.
   */
  public static ConsentViewModel provideInstance(
      Provider<GetConsentConfigUseCase> getConsentConfigUseCaseProvider,
      Provider<GetAllConsentsUseCase> getAllConsentsUseCaseProvider,
      Provider<GetSingleConsentUseCase> getSingleConsentUseCaseProvider,
      Provider<AllowConsentListUseCase> allowConsentListUseCaseProvider) {
    return new ConsentViewModel(getConsentConfigUseCaseProvider.get(), getAllConsentsUseCaseProvider.get(), getSingleConsentUseCaseProvider.get(), allowConsentListUseCaseProvider.get());
  }

  /**
   * Skips the providers entirely, so the caller must supply use cases that are already built.
   */
  public static ConsentViewModel newConsentViewModel(
      GetConsentConfigUseCase getConsentConfigUseCase,
      GetAllConsentsUseCase getAllConsentsUseCase,
      GetSingleConsentUseCase getSingleConsentUseCase,
      AllowConsentListUseCase allowConsentListUseCase) {
    return new ConsentViewModel(getConsentConfigUseCase, getAllConsentsUseCase, getSingleConsentUseCase, allowConsentListUseCase);
  }
}
