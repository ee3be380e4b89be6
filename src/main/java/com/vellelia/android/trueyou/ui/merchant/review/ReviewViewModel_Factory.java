package com.vellelia.android.trueyou.ui.merchant.review;

import com.vellelia.android.trueyou.domain.usecase.MerchantUseCase;

import g.c.d;

import i.a.a_2;

/**
 * Each get() returns a new ReviewViewModel holding the MerchantUseCase from the supplier.
 */
public final class ReviewViewModel_Factory implements d<ReviewViewModel> {
  private final a_2<MerchantUseCase> merchantUseCaseProvider;

  public ReviewViewModel_Factory(a_2<MerchantUseCase> merchantUseCaseProvider) {
    this.merchantUseCaseProvider = merchantUseCaseProvider;
  }

  @Override
  public ReviewViewModel get() {
    return provideInstance(merchantUseCaseProvider);
  }

  public static ReviewViewModel_Factory create(a_2<MerchantUseCase> merchantUseCaseProvider) {
    return new ReviewViewModel_Factory(merchantUseCaseProvider);
  }

  public static ReviewViewModel provideInstance(a_2<MerchantUseCase> merchantUseCaseProvider) {
    return new ReviewViewModel(merchantUseCaseProvider.get());
  }

  /**
   * Bypasses the supplier for callers that already have a MerchantUseCase.
   */
  public static ReviewViewModel newReviewViewModel(MerchantUseCase merchantUseCase) {
    return new ReviewViewModel(merchantUseCase);
  }
}
