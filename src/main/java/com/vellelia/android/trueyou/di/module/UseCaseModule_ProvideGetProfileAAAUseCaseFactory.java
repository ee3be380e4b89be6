package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.ProfileLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.GetProfileAAAUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Builds a GetProfileAAAUseCase from ProfileLocalRepository alone. No instance is held, so each
 * get() fetches the repository and calls the module again.
 */
public final class UseCaseModule_ProvideGetProfileAAAUseCaseFactory
    implements d<GetProfileAAAUseCase> {
  private final UseCaseModule module;

  private final a_2<ProfileLocalRepository> profileLocalRepositoryProvider;

  public UseCaseModule_ProvideGetProfileAAAUseCaseFactory(UseCaseModule module,
      a_2<ProfileLocalRepository> profileLocalRepositoryProvider) {
    this.module = module;
    this.profileLocalRepositoryProvider = profileLocalRepositoryProvider;
  }

  public static UseCaseModule_ProvideGetProfileAAAUseCaseFactory create(UseCaseModule module,
      a_2<ProfileLocalRepository> profileLocalRepositoryProvider) {
    return new UseCaseModule_ProvideGetProfileAAAUseCaseFactory(module, profileLocalRepositoryProvider);
  }

  /**
   * A null provider is only noticed here, as a NullPointerException on get().
   */
  public static GetProfileAAAUseCase provideInstance(UseCaseModule module,
      a_2<ProfileLocalRepository> profileLocalRepositoryProvider) {
    return proxyProvideGetProfileAAAUseCase(module, profileLocalRepositoryProvider.get());
  }

  public static GetProfileAAAUseCase proxyProvideGetProfileAAAUseCase(UseCaseModule module,
      ProfileLocalRepository repository) {
    GetProfileAAAUseCase gpaaauc = module.provideGetProfileAAAUseCase(repository);
    g_2.c(gpaaauc, "Cannot return null from a non-@Nullable @Provides method");
    return gpaaauc;
  }

  @Override
  public GetProfileAAAUseCase get() {
    return provideInstance(module, profileLocalRepositoryProvider);
  }
}
