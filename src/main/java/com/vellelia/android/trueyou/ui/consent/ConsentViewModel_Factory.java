package com.vellelia.android.trueyou.ui.consent;

import com.vellelia.android.trueyou.domain.usecase.AllowConsentListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAllConsentsUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetConsentConfigUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSingleConsentUseCase;

import g.c.d;

import i.a.a_2;

/**
 * Keeps providers rather than use cases. The four use cases are therefore obtained when each view
 * model is built, not when this factory is made.
 */
public final class ConsentViewModel_Factory implements d<ConsentViewModel> {
  private final a_2<GetConsentConfigUseCase> getConsentConfigUseCaseProvider;

  private final a_2<GetAllConsentsUseCase> getAllConsentsUseCaseProvider;

  private final a_2<GetSingleConsentUseCase> getSingleConsentUseCaseProvider;

  private final a_2<AllowConsentListUseCase> allowConsentListUseCaseProvider;

  public ConsentViewModel_Factory(a_2<GetConsentConfigUseCase> getConsentConfigUseCaseProvider,
      a_2<GetAllConsentsUseCase> getAllConsentsUseCaseProvider,
      a_2<GetSingleConsentUseCase> getSingleConsentUseCaseProvider,
      a_2<AllowConsentListUseCase> allowConsentListUseCaseProvider) {
    this.getConsentConfigUseCaseProvider = getConsentConfigUseCaseProvider;
    this.getAllConsentsUseCaseProvider = getAllConsentsUseCaseProvider;
    this.getSingleConsentUseCaseProvider = getSingleConsentUseCaseProvider;
    this.allowConsentListUseCaseProvider = allowConsentListUseCaseProvider;
  }

  @Override
  public ConsentViewModel get() {
    // Each call returns a separate ConsentViewModel and calls get() on all four providers again.
    return provideInstance(getConsentConfigUseCaseProvider, getAllConsentsUseCaseProvider, getSingleConsentUseCaseProvider, allowConsentListUseCaseProvider);
  }

  public static ConsentViewModel_Factory create(
      a_2<GetConsentConfigUseCase> getConsentConfigUseCaseProvider,
      a_2<GetAllConsentsUseCase> getAllConsentsUseCaseProvider,
      a_2<GetSingleConsentUseCase> getSingleConsentUseCaseProvider,
      a_2<AllowConsentListUseCase> allowConsentListUseCaseProvider) {
    return new ConsentViewModel_Factory(getConsentConfigUseCaseProvider, getAllConsentsUseCaseProvider, getSingleConsentUseCaseProvider, allowConsentListUseCaseProvider);
  }

  /**
   * Reads the providers in the order config, all, single, allow. This matches the parameter order
   * of the ConsentViewModel constructor.
   */
  public static ConsentViewModel provideInstance(
      a_2<GetConsentConfigUseCase> getConsentConfigUseCaseProvider,
      a_2<GetAllConsentsUseCase> getAllConsentsUseCaseProvider,
      a_2<GetSingleConsentUseCase> getSingleConsentUseCaseProvider,
      a_2<AllowConsentListUseCase> allowConsentListUseCaseProvider) {
    return new ConsentViewModel(getConsentConfigUseCaseProvider.get(), getAllConsentsUseCaseProvider.get(), getSingleConsentUseCaseProvider.get(), allowConsentListUseCaseProvider.get());
  }

  /**
   * For callers that already hold the four use cases; no provider is read.
   */
  public static ConsentViewModel newConsentViewModel(
      GetConsentConfigUseCase getConsentConfigUseCase,
      GetAllConsentsUseCase getAllConsentsUseCase,
      GetSingleConsentUseCase getSingleConsentUseCase,
      AllowConsentListUseCase allowConsentListUseCase) {
    return new ConsentViewModel(getConsentConfigUseCase, getAllConsentsUseCase, getSingleConsentUseCase, allowConsentListUseCase);
  }
}
