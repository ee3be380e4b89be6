package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.GetRedeemCountUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Builds a GetRedeemCountUseCase from NPSLocalRepository alone. Every get() fetches the repository
 * again and asks the module for a new result.
 */
public final class UseCaseModule_ProvideGetRedeemCountUseCaseFactory
    implements d<GetRedeemCountUseCase> {
  private final UseCaseModule module;

  private final a_2<NPSLocalRepository> npsLocalRepositoryProvider;

  public UseCaseModule_ProvideGetRedeemCountUseCaseFactory(UseCaseModule module,
      a_2<NPSLocalRepository> npsLocalRepositoryProvider) {
    this.module = module;
    this.npsLocalRepositoryProvider = npsLocalRepositoryProvider;
  }

  public static UseCaseModule_ProvideGetRedeemCountUseCaseFactory create(UseCaseModule module,
      a_2<NPSLocalRepository> npsLocalRepositoryProvider) {
    return new UseCaseModule_ProvideGetRedeemCountUseCaseFactory(module, npsLocalRepositoryProvider);
  }

  /**
   * The provider is only dereferenced here, so a null provider or module fails on the first get(),
   * not at construction.
   */
  public static GetRedeemCountUseCase provideInstance(UseCaseModule module,
      a_2<NPSLocalRepository> npsLocalRepositoryProvider) {
    return proxyProvideGetRedeemCountUseCase(module, npsLocalRepositoryProvider.get());
  }

  public static GetRedeemCountUseCase proxyProvideGetRedeemCountUseCase(UseCaseModule module,
      NPSLocalRepository repository) {
    GetRedeemCountUseCase grcuc = module.provideGetRedeemCountUseCase(repository);
    g_2.c(grcuc, "Cannot return null from a non-@Nullable @Provides method");
    return grcuc;
  }

  @Override
  public GetRedeemCountUseCase get() {
    return provideInstance(module, npsLocalRepositoryProvider);
  }
}
