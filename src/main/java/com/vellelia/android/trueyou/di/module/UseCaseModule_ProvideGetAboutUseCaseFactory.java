package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.AboutFirebaseRepository;
import com.vellelia.android.trueyou.domain.usecase.GetAboutUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies GetAboutUseCase from AboutFirebaseRepository; each get() repeats the provider lookup
 * and the module call, since nothing is cached.
 */
public final class UseCaseModule_ProvideGetAboutUseCaseFactory implements d<GetAboutUseCase> {
  private final UseCaseModule module;

  private final a_2<AboutFirebaseRepository> aboutFirebaseRepositoryProvider;

  public UseCaseModule_ProvideGetAboutUseCaseFactory(UseCaseModule module,
                                                     a_2<AboutFirebaseRepository> aboutFirebaseRepositoryProvider) {
    this.module = module;
    this.aboutFirebaseRepositoryProvider = aboutFirebaseRepositoryProvider;
  }

  @Override
  public GetAboutUseCase get() {
    return provideInstance(module, aboutFirebaseRepositoryProvider);
  }

  public static GetAboutUseCase provideInstance(UseCaseModule module,
      a_2<AboutFirebaseRepository> aboutFirebaseRepositoryProvider) {
    // The repository is resolved before the module method is entered.
    return proxyProvideGetAboutUseCase(module, aboutFirebaseRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetAboutUseCaseFactory create(UseCaseModule module,
      a_2<AboutFirebaseRepository> aboutFirebaseRepositoryProvider) {
    return new UseCaseModule_ProvideGetAboutUseCaseFactory(module, aboutFirebaseRepositoryProvider);
  }

  public static GetAboutUseCase proxyProvideGetAboutUseCase(UseCaseModule instance,
      AboutFirebaseRepository aboutFirebaseRepository) {
    // g_2.c receives the module result with the message that null may not come from this @Provides
    // method.
    return g_2.c(instance.provideGetAboutUseCase(aboutFirebaseRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
