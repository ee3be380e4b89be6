package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.Apim3CMPTokenLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApim3CMPTokenUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies GetApim3CMPTokenUseCase from Apim3CMPTokenLocalRepository; nothing is cached, so every
 * get() asks the provider and the module again.
 */
public final class UseCaseModule_ProvideGetApim3CMPTokenUseCaseFactory implements d<GetApim3CMPTokenUseCase> {
  private final UseCaseModule module;

  private final a_2<Apim3CMPTokenLocalRepository> apim3CMPTokenLocalRepositoryProvider;

  public UseCaseModule_ProvideGetApim3CMPTokenUseCaseFactory(UseCaseModule module,
                                                             a_2<Apim3CMPTokenLocalRepository> apim3CMPTokenLocalRepositoryProvider) {
    this.module = module;
    this.apim3CMPTokenLocalRepositoryProvider = apim3CMPTokenLocalRepositoryProvider;
  }

  @Override
  public GetApim3CMPTokenUseCase get() {
    return provideInstance(module, apim3CMPTokenLocalRepositoryProvider);
  }

  public static GetApim3CMPTokenUseCase provideInstance(UseCaseModule module,
      a_2<Apim3CMPTokenLocalRepository> apim3CMPTokenLocalRepositoryProvider) {
    // The repository is resolved before the module method is entered, so an exception from the
    // provider leaves the module uncalled.
    return proxyProvideGetApim3CMPTokenUseCase(module, apim3CMPTokenLocalRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetApim3CMPTokenUseCaseFactory create(UseCaseModule module,
      a_2<Apim3CMPTokenLocalRepository> apim3CMPTokenLocalRepositoryProvider) {
    return new UseCaseModule_ProvideGetApim3CMPTokenUseCaseFactory(module, apim3CMPTokenLocalRepositoryProvider);
  }

  public static GetApim3CMPTokenUseCase proxyProvideGetApim3CMPTokenUseCase(UseCaseModule instance,
      Apim3CMPTokenLocalRepository apim3CMPTokenLocalRepository) {
    // The module result is passed to g_2.c with the message that this non-@Nullable @Provides
    // method must not return null.
    return g_2.c(instance.provideGetApim3CMPTokenUseCase(apim3CMPTokenLocalRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
