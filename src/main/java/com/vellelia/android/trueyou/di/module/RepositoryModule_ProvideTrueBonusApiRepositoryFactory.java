package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.api.DmpBackEndApiXMLService;
import com.vellelia.android.trueyou.data.repository.api.TrueBonusApiRepository;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies a TrueBonusApiRepository whose two DmpBackEndApiXMLService parameters are both filled
 * from one provider field.
 */
public final class RepositoryModule_ProvideTrueBonusApiRepositoryFactory implements d<TrueBonusApiRepository> {
  private final RepositoryModule module;

  private final a_2<DmpBackEndApiXMLService> apiAndDmpBackEndApiXMLServiceProvider;

  public RepositoryModule_ProvideTrueBonusApiRepositoryFactory(
      RepositoryModule module,  a_2<DmpBackEndApiXMLService> apiAndDmpBackEndApiXMLServiceProvider) {
    this.module = module;
    this.apiAndDmpBackEndApiXMLServiceProvider = apiAndDmpBackEndApiXMLServiceProvider;
  }

  @Override
  public TrueBonusApiRepository get() {
    return provideInstance(module, apiAndDmpBackEndApiXMLServiceProvider);
  }

  public static TrueBonusApiRepository provideInstance(
      RepositoryModule module,  a_2<DmpBackEndApiXMLService> apiAndDmpBackEndApiXMLServiceProvider) {
    // get() is called twice on the same provider, once per parameter. Whether both arguments are
    // the same object depends on that provider.
    return proxyProvideTrueBonusApiRepository(module, apiAndDmpBackEndApiXMLServiceProvider.get(), apiAndDmpBackEndApiXMLServiceProvider.get());
  }

  public static RepositoryModule_ProvideTrueBonusApiRepositoryFactory create(
      RepositoryModule module,  a_2<DmpBackEndApiXMLService> apiAndDmpBackEndApiXMLServiceProvider) {
    return new RepositoryModule_ProvideTrueBonusApiRepositoryFactory(module, apiAndDmpBackEndApiXMLServiceProvider);
  }

  public static TrueBonusApiRepository proxyProvideTrueBonusApiRepository(RepositoryModule instance, DmpBackEndApiXMLService api, DmpBackEndApiXMLService dmpBackEndApiXMLService) {
    TrueBonusApiRepository repository = instance.provideTrueBonusApiRepository(api, dmpBackEndApiXMLService);
    // As the message says, provideTrueBonusApiRepository may not give null.
    g_2.c(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
