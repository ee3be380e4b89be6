/*
 * Assembles a PrivilegeApiRepository from three remote services, a TransitionWorkerService, a
 * DmpBackEndApiService and a DmpBackEndApiXMLService, each drawn from its own provider. get() and
 * the static provideInstance resolve them in that order and pass them to
 * proxyProvidePrivilegeApiRepository, which calls RepositoryModule.providePrivilegeApiRepository
 * and rejects a null result. The factory keeps only providers, never a built repository, so every
 * request calls the module again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.DmpBackEndApiService;
import com.vellelia.android.trueyou.api.DmpBackEndApiXMLService;
import com.vellelia.android.trueyou.api.TransitionWorkerService;
import com.vellelia.android.trueyou.data.repository.api.PrivilegeApiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePrivilegeApiRepositoryFactory
    implements Factory<PrivilegeApiRepository> {
  private final RepositoryModule module;

  private final Provider<TransitionWorkerService> transitionWorkerServiceProvider;

  /**
   * This provider and apiXmlProvider supply different service types, so passing them in the wrong
   * order would fail to compile.
   */
  private final Provider<DmpBackEndApiService> apiProvider;

  private final Provider<DmpBackEndApiXMLService> apiXmlProvider;

  public RepositoryModule_ProvidePrivilegeApiRepositoryFactory(
      RepositoryModule module,
      Provider<TransitionWorkerService> transitionWorkerServiceProvider,
      Provider<DmpBackEndApiService> apiProvider,
      Provider<DmpBackEndApiXMLService> apiXmlProvider) {
    this.module = module;
    this.transitionWorkerServiceProvider = transitionWorkerServiceProvider;
    this.apiProvider = apiProvider;
    this.apiXmlProvider = apiXmlProvider;
  }

  @Override
  public PrivilegeApiRepository get() {
    // Arguments are evaluated left to right, so the transition worker service is resolved first
    // and the XML service last; an exception from any provider skips the providers after it and
    // the module call.
    return proxyProvidePrivilegeApiRepository(
        module,
        transitionWorkerServiceProvider.get(),
        apiProvider.get(),
        apiXmlProvider.get());
  }

  /**
   * Stores the module and providers as given; none of them is resolved until get() or
   * provideInstance runs.
   */
  public static RepositoryModule_ProvidePrivilegeApiRepositoryFactory create(
      RepositoryModule module,
      Provider<TransitionWorkerService> transitionWorkerServiceProvider,
      Provider<DmpBackEndApiService> apiProvider,
      Provider<DmpBackEndApiXMLService> apiXmlProvider) {
    return new RepositoryModule_ProvidePrivilegeApiRepositoryFactory(
        module, transitionWorkerServiceProvider, apiProvider, apiXmlProvider);
  }

  public static PrivilegeApiRepository provideInstance(
      RepositoryModule module,
      Provider<TransitionWorkerService> transitionWorkerServiceProvider,
      Provider<DmpBackEndApiService> apiProvider,
      Provider<DmpBackEndApiXMLService> apiXmlProvider) {
    return proxyProvidePrivilegeApiRepository(
        module,
        transitionWorkerServiceProvider.get(),
        apiProvider.get(),
        apiXmlProvider.get());
  }

  public static PrivilegeApiRepository proxyProvidePrivilegeApiRepository(
      RepositoryModule instance,
      TransitionWorkerService transitionWorkerService,
      DmpBackEndApiService api,
      DmpBackEndApiXMLService apiXml) {
    // A null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.providePrivilegeApiRepository(transitionWorkerService, api, apiXml),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
