/*
 * Produces ReviewViewModel instances for Dagger from a single MerchantUseCase provider. get()
 * calls provideInstance, which resolves the provider and constructs a new view model each time.
 * newReviewViewModel builds one directly from a given use case.
 */
package com.vellelia.android.trueyou.ui.merchant.review;

import com.vellelia.android.trueyou.domain.usecase.MerchantUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewViewModel_Factory implements Factory<ReviewViewModel> {
  private final Provider<MerchantUseCase> merchantUseCaseProvider;

  public ReviewViewModel_Factory(Provider<MerchantUseCase> merchantUseCaseProvider) {
    this.merchantUseCaseProvider = merchantUseCaseProvider;
  }

  @Override
  public ReviewViewModel get() {
    return provideInstance(merchantUseCaseProvider);
  }

  public static ReviewViewModel_Factory create(Provider<MerchantUseCase> merchantUseCaseProvider) {
    return new ReviewViewModel_Factory(merchantUseCaseProvider);
  }

  /**
   * Static, so callers holding only a provider can build a view model without creating this
   * factory.
   */
  public static ReviewViewModel provideInstance(Provider<MerchantUseCase> merchantUseCaseProvider) {
    return new ReviewViewModel(merchantUseCaseProvider.get());
  }

  public static ReviewViewModel newReviewViewModel(MerchantUseCase merchantUseCase) {
    return new ReviewViewModel(merchantUseCase);
  }
}
