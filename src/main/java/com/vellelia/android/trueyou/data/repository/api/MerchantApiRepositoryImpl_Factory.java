/*
 * Builds MerchantApiRepositoryImpl objects for Dagger from three providers: the backend API
 * service, the redeem history DAO and the Firebase wrapper. get delegates to provideInstance,
 * which resolves each provider and passes the results to the constructor in that fixed order.
 * create wraps the providers in a factory, and newMerchantApiRepositoryImpl accepts dependencies
 * that are already built.
 */
package com.vellelia.android.trueyou.data.repository.api;

import com.vellelia.android.trueyou.api.DmpBackEndApiService;
import com.vellelia.android.trueyou.data.local.database.RedeemHistoryDao;
import com.vellelia.android.trueyou.firebase.TrueyouFirebase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantApiRepositoryImpl_Factory implements Factory<MerchantApiRepositoryImpl> {
  private final Provider<DmpBackEndApiService> apiProvider;

  private final Provider<RedeemHistoryDao> redeemHistoryDaoProvider;

  private final Provider<TrueyouFirebase> trueyouFirebaseProvider;

  /**
   * The three providers are only stored here and none is resolved until get or provideInstance
   * runs, so a dependency that cannot be built fails at that point rather than when the factory is
   * created.
   */
  public MerchantApiRepositoryImpl_Factory(
      Provider<DmpBackEndApiService> apiProvider,
      Provider<RedeemHistoryDao> redeemHistoryDaoProvider,
      Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    this.apiProvider = apiProvider;
    this.redeemHistoryDaoProvider = redeemHistoryDaoProvider;
    this.trueyouFirebaseProvider = trueyouFirebaseProvider;
  }

  @Override
  public MerchantApiRepositoryImpl get() {
    return provideInstance(apiProvider, redeemHistoryDaoProvider, trueyouFirebaseProvider);
  }

  public static MerchantApiRepositoryImpl provideInstance(
      Provider<DmpBackEndApiService> apiProvider,
      Provider<RedeemHistoryDao> redeemHistoryDaoProvider,
      Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    // Each argument's position must match the constructor's parameter order.
    return new MerchantApiRepositoryImpl(
        apiProvider.get(), redeemHistoryDaoProvider.get(), trueyouFirebaseProvider.get());
  }

  public static MerchantApiRepositoryImpl_Factory create(
      Provider<DmpBackEndApiService> apiProvider,
      Provider<RedeemHistoryDao> redeemHistoryDaoProvider,
      Provider<TrueyouFirebase> trueyouFirebaseProvider) {
    return new MerchantApiRepositoryImpl_Factory(
        apiProvider, redeemHistoryDaoProvider, trueyouFirebaseProvider);
  }

  public static MerchantApiRepositoryImpl newMerchantApiRepositoryImpl(
      DmpBackEndApiService api, RedeemHistoryDao redeemHistoryDao, TrueyouFirebase trueyouFirebase) {
    return new MerchantApiRepositoryImpl(api, redeemHistoryDao, trueyouFirebase);
  }
}
