package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.TransitionWorkerService;
import com.vellelia.android.trueyou.api.TrueCustomerXMLService;
import com.vellelia.android.trueyou.data.local.preference.SharedPreference;
import com.vellelia.android.trueyou.data.repository.api.UserInfoApiRepository;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Builds UserInfoApiRepository from three dependencies. All three are looked up again on every
 * get(), and this class caches none of them.
 */
public final class RepositoryModule_ProvideUserInfoApiRepositoryFactory implements d<UserInfoApiRepository> {
  private final RepositoryModule module;

  private final a_2<TrueCustomerXMLService> trueCustomerXMLServiceProvider;

  private final a_2<TransitionWorkerService> transitionWorkerServiceProvider;

  private final a_2<SharedPreference> sharedPreferenceProvider;

  public RepositoryModule_ProvideUserInfoApiRepositoryFactory(
      RepositoryModule module,
       a_2<TrueCustomerXMLService> trueCustomerXMLServiceProvider,
       a_2<TransitionWorkerService> transitionWorkerServiceProvider,
       a_2<SharedPreference> sharedPreferenceProvider) {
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
       a_2<TrueCustomerXMLService>  trueCustomerXMLServiceProvider,
       a_2<TransitionWorkerService> transitionWorkerServiceProvider,
       a_2<SharedPreference> sharedPreferenceProvider) {
    // Providers are read left to right: TrueCustomerXMLService, then TransitionWorkerService, then
    // SharedPreference. The module is called only after all three resolve. If one lookup throws,
    // the later ones are never read and the module method is never reached.
    return proxyProvideUserInfoApiRepository(
        module,
        trueCustomerXMLServiceProvider.get(),
        transitionWorkerServiceProvider.get(),
        sharedPreferenceProvider.get());
  }

  public static RepositoryModule_ProvideUserInfoApiRepositoryFactory create(
      RepositoryModule module,
       a_2<TrueCustomerXMLService> trueCustomerXMLServiceProvider,
       a_2<TransitionWorkerService> transitionWorkerServiceProvider,
       a_2<SharedPreference> sharedPreferenceProvider) {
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
    // Argument order must match provideUserInfoApiRepository's parameter list. The three types
    // differ, so a swap would not compile.
    UserInfoApiRepository repository = instance.provideUserInfoApiRepository(trueCustomerXMLService, transitionWorkerService, sharedPreference);
    // The message records that this module method may not yield null.
    g_2.c(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
