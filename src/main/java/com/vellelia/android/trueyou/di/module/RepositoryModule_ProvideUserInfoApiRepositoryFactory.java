/*
 * Produces a UserInfoApiRepository for Dagger by resolving three dependencies, a
 * TrueCustomerXMLService, a TransitionWorkerService and a SharedPreference, and passing them to
 * the module's provideUserInfoApiRepository. get() hands the stored module and providers to
 * provideInstance, which resolves each provider and calls proxyProvideUserInfoApiRepository, where
 * the module is invoked and a null result is rejected. The factory caches nothing, so each get()
 * resolves all three providers and asks the module again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.TransitionWorkerService;
import com.vellelia.android.trueyou.api.TrueCustomerXMLService;
import com.vellelia.android.trueyou.data.local.preference.SharedPreference;
import com.vellelia.android.trueyou.data.repository.api.UserInfoApiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserInfoApiRepositoryFactory implements Factory<UserInfoApiRepository> {
  private final RepositoryModule module;

  private final Provider<TrueCustomerXMLService> trueCustomerXMLServiceProvider;

  private final Provider<TransitionWorkerService> transitionWorkerServiceProvider;

  private final Provider<SharedPreference> sharedPreferenceProvider;

  /**
   * Only stores references; no provider is called until get(), so the three dependencies are
   * resolved lazily, at each request.
   */
  public RepositoryModule_ProvideUserInfoApiRepositoryFactory(
      RepositoryModule module,
       Provider<TrueCustomerXMLService> trueCustomerXMLServiceProvider,
       Provider<TransitionWorkerService> transitionWorkerServiceProvider,
       Provider<SharedPreference> sharedPreferenceProvider) {
    this.module = module;
    this.trueCustomerXMLServiceProvider = trueCustomerXMLServiceProvider;
    this.transitionWorkerServiceProvider = transitionWorkerServiceProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public UserInfoApiRepository get() {
    return provideInstance(module, trueCustomerXMLServiceProvider, transitionWorkerServiceProvider, sharedPreferenceProvider);
  }

  public static UserInfoApiRepository provideInstance(
      RepositoryModule module,
       Provider<TrueCustomerXMLService>  trueCustomerXMLServiceProvider,
       Provider<TransitionWorkerService> transitionWorkerServiceProvider,
       Provider<SharedPreference> sharedPreferenceProvider) {
    // Java evaluates arguments left to right, so the providers are called in the order shown; if
    // one throws, the later ones are not called and the module is never invoked.
    return proxyProvideUserInfoApiRepository(
        module,
        trueCustomerXMLServiceProvider.get(),
        transitionWorkerServiceProvider.get(),
        sharedPreferenceProvider.get());
  }

  public static RepositoryModule_ProvideUserInfoApiRepositoryFactory create(
      RepositoryModule module,
       Provider<TrueCustomerXMLService> trueCustomerXMLServiceProvider,
       Provider<TransitionWorkerService> transitionWorkerServiceProvider,
       Provider<SharedPreference> sharedPreferenceProvider) {
    return new RepositoryModule_ProvideUserInfoApiRepositoryFactory(
        module,
        trueCustomerXMLServiceProvider,
        transitionWorkerServiceProvider,
        sharedPreferenceProvider);
  }

  public static UserInfoApiRepository proxyProvideUserInfoApiRepository(
      RepositoryModule instance,
      TrueCustomerXMLService trueCustomerXMLService,
      TransitionWorkerService transitionWorkerService,
      SharedPreference sharedPreference) {
    // Argument order must match the module method's parameters: customer service first, transition
    // service second, shared preference last.
    UserInfoApiRepository repository = instance.provideUserInfoApiRepository(trueCustomerXMLService, transitionWorkerService, sharedPreference);
    // Null from the module throws NullPointerException here.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
