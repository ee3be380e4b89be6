/*
 * Builds a HistoryApiRepository by drawing a TrueCustomerXMLService, a TransitionWorkerService and
 * a RedeemHistoryDao from their providers and handing them to
 * RepositoryModule.provideHistoryApiRepository. The instance method get() and the static
 * provideInstance take the same path: each resolves every provider and passes the results to
 * proxyProvideHistoryApiRepository, which calls the module and rejects a null result. The factory
 * keeps only the module and the providers, never a built repository, so every request reaches the
 * module again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.TransitionWorkerService;
import com.vellelia.android.trueyou.api.TrueCustomerXMLService;
import com.vellelia.android.trueyou.data.local.database.RedeemHistoryDao;
import com.vellelia.android.trueyou.data.repository.api.HistoryApiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideHistoryApiRepositoryFactory
    implements Factory<HistoryApiRepository> {
  /**
   * Module whose provideHistoryApiRepository does the actual construction; it is set once in the
   * constructor and never replaced.
   */
  private final RepositoryModule module;

  private final Provider<TrueCustomerXMLService> trueCustomerXMLServiceProvider;

  private final Provider<TransitionWorkerService> transitionWorkerServiceProvider;

  private final Provider<RedeemHistoryDao> redeemHistoryDaoProvider;

  public RepositoryModule_ProvideHistoryApiRepositoryFactory(
      RepositoryModule module,
      Provider<TrueCustomerXMLService> trueCustomerXMLServiceProvider,
      Provider<TransitionWorkerService> transitionWorkerServiceProvider,
      Provider<RedeemHistoryDao> redeemHistoryDaoProvider) {
    // Arguments are stored as given; a null provider is not rejected here and surfaces only when
    // get() calls it.
    this.module = module;
    this.trueCustomerXMLServiceProvider = trueCustomerXMLServiceProvider;
    this.transitionWorkerServiceProvider = transitionWorkerServiceProvider;
    this.redeemHistoryDaoProvider = redeemHistoryDaoProvider;
  }

  @Override
  public HistoryApiRepository get() {
    // Java evaluates arguments left to right, so the XML service is resolved first and the DAO
    // last; if one provider throws, the later ones are not asked and the module is never reached.
    return proxyProvideHistoryApiRepository(
        module,
        trueCustomerXMLServiceProvider.get(),
        transitionWorkerServiceProvider.get(),
        redeemHistoryDaoProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the providers without resolving any of them.
   */
  public static RepositoryModule_ProvideHistoryApiRepositoryFactory create(
      RepositoryModule module,
      Provider<TrueCustomerXMLService> trueCustomerXMLServiceProvider,
      Provider<TransitionWorkerService> transitionWorkerServiceProvider,
      Provider<RedeemHistoryDao> redeemHistoryDaoProvider) {
    return new RepositoryModule_ProvideHistoryApiRepositoryFactory(
        module,
        trueCustomerXMLServiceProvider,
        transitionWorkerServiceProvider,
        redeemHistoryDaoProvider);
  }

  /**
   * Gives the same result as get() to a caller that holds the module and providers but no factory
   * object.
   */
  public static HistoryApiRepository provideInstance(
      RepositoryModule module,
      Provider<TrueCustomerXMLService> trueCustomerXMLServiceProvider,
      Provider<TransitionWorkerService> transitionWorkerServiceProvider,
      Provider<RedeemHistoryDao> redeemHistoryDaoProvider) {
    return proxyProvideHistoryApiRepository(
        module,
        trueCustomerXMLServiceProvider.get(),
        transitionWorkerServiceProvider.get(),
        redeemHistoryDaoProvider.get());
  }

  public static HistoryApiRepository proxyProvideHistoryApiRepository(
      RepositoryModule instance,
      TrueCustomerXMLService trueCustomerXMLService,
      TransitionWorkerService service,
      RedeemHistoryDao redeemHistoryDao) {
    // A null from the module becomes a NullPointerException with the message below, so callers
    // never receive null; the parameter named service carries the TransitionWorkerService.
    return Preconditions.checkNotNull(
        instance.provideHistoryApiRepository(
            trueCustomerXMLService,  service,  redeemHistoryDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
