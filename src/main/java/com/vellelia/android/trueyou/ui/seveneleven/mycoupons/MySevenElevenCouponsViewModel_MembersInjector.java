/*
 * Supplies a MySevenElevenCouponsViewModel with its analytics tracker and two use cases. Three
 * providers are held from construction. injectMembers reads each one in declared order and hands
 * the value to a static setter that assigns one field, so a caller that already has the objects
 * can use the setters directly and skip the providers.
 */
package com.vellelia.android.trueyou.ui.seveneleven.mycoupons;

import com.vellelia.android.trueyou.domain.usecase.GetMy7CouponUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetNonTrueFAQUseCase;
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MySevenElevenCouponsViewModel_MembersInjector
    implements MembersInjector<MySevenElevenCouponsViewModel> {
  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  private final Provider<GetMy7CouponUseCase> getMy7CouponUseCaseProvider;

  private final Provider<GetNonTrueFAQUseCase> getNonTrueFAQUseCaseProvider;

  public MySevenElevenCouponsViewModel_MembersInjector(
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      Provider<GetMy7CouponUseCase> getMy7CouponUseCaseProvider,
      Provider<GetNonTrueFAQUseCase> getNonTrueFAQUseCaseProvider) {
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
    this.getMy7CouponUseCaseProvider = getMy7CouponUseCaseProvider;
    this.getNonTrueFAQUseCaseProvider = getNonTrueFAQUseCaseProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * need not name this class.
   */
  public static MembersInjector<MySevenElevenCouponsViewModel> create(
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      Provider<GetMy7CouponUseCase> getMy7CouponUseCaseProvider,
      Provider<GetNonTrueFAQUseCase> getNonTrueFAQUseCaseProvider) {
    return new MySevenElevenCouponsViewModel_MembersInjector(
        firebaseAnalyticsTrackerProvider,
        getMy7CouponUseCaseProvider,
        getNonTrueFAQUseCaseProvider);
  }

  @Override
  public void injectMembers(MySevenElevenCouponsViewModel instance) {
    // The tracker is set first, then the coupon use case, then the FAQ use case. A failing get()
    // leaves later fields untouched while earlier ones stay set. A null instance fails with a
    // NullPointerException in the first setter, after the tracker provider has already been
    // queried.
    injectFirebaseAnalyticsTracker(instance, firebaseAnalyticsTrackerProvider.get());
    injectGetMy7CouponUseCase(instance, getMy7CouponUseCaseProvider.get());
    injectGetNonTrueFAQUseCase(instance, getNonTrueFAQUseCaseProvider.get());
  }

  public static void injectFirebaseAnalyticsTracker(
      MySevenElevenCouponsViewModel instance, FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    instance.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
  }

  public static void injectGetMy7CouponUseCase(
      MySevenElevenCouponsViewModel instance, GetMy7CouponUseCase getMy7CouponUseCase) {
    instance.getMy7CouponUseCase = getMy7CouponUseCase;
  }

  public static void injectGetNonTrueFAQUseCase(
      MySevenElevenCouponsViewModel instance, GetNonTrueFAQUseCase getNonTrueFAQUseCase) {
    instance.getNonTrueFAQUseCase = getNonTrueFAQUseCase;
  }
}
