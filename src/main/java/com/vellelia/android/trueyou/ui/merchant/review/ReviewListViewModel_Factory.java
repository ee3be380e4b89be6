/*
 * Creates ReviewListViewModel objects for Dagger from three providers: GetApimTokenUseCase,
 * MerchantUseCase and GetCurrentLanguageUseCase. get() forwards all three to provideInstance,
 * which reads each provider once and passes the results to the constructor in that order,
 * producing a new view model per call. newReviewListViewModel takes dependencies that are already
 * resolved, for callers that bypass the providers.
 */
package com.vellelia.android.trueyou.ui.merchant.review;

import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.MerchantUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewListViewModel_Factory implements Factory<ReviewListViewModel> {
  private final Provider<GetApimTokenUseCase> apimTokenUseCaseProvider;

  private final Provider<MerchantUseCase> merchantUseCaseProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  public ReviewListViewModel_Factory(Provider<GetApimTokenUseCase> apimTokenUseCaseProvider,
      Provider<MerchantUseCase> merchantUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    this.apimTokenUseCaseProvider = apimTokenUseCaseProvider;
    this.merchantUseCaseProvider = merchantUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
  }

  @Override
  public ReviewListViewModel get() {
    // Nothing is cached here: two get() calls yield two distinct view models. Whether they share
    // use case objects depends on what the providers return.
    return provideInstance(apimTokenUseCaseProvider, merchantUseCaseProvider, getCurrentLanguageUseCaseProvider);
  }

  public static ReviewListViewModel_Factory create(Provider<GetApimTokenUseCase> apimTokenUseCaseProvider,
      Provider<MerchantUseCase> merchantUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    return new ReviewListViewModel_Factory(apimTokenUseCaseProvider, merchantUseCaseProvider, getCurrentLanguageUseCaseProvider);
  }

  public static ReviewListViewModel provideInstance(
      Provider<GetApimTokenUseCase> apimTokenUseCaseProvider,
      Provider<MerchantUseCase> merchantUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    // The argument order must match the constructor's parameter order of GetApimTokenUseCase,
    // MerchantUseCase and GetCurrentLanguageUseCase. The three types differ, so a swap fails to
    // compile.
    return new ReviewListViewModel(apimTokenUseCaseProvider.get(), merchantUseCaseProvider.get(), getCurrentLanguageUseCaseProvider.get());
  }

  public static ReviewListViewModel newReviewListViewModel(GetApimTokenUseCase getApimTokenUseCase,
      MerchantUseCase merchantUseCase, GetCurrentLanguageUseCase getCurrentLanguageUseCase) {
    return new ReviewListViewModel(getApimTokenUseCase, merchantUseCase, getCurrentLanguageUseCase);
  }
}
