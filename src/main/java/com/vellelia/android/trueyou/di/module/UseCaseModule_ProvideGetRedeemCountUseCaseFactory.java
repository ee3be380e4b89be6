/*
 * Supplies GetRedeemCountUseCase instances to Dagger by passing an NPSLocalRepository, resolved on
 * each get(), to UseCaseModule.provideGetRedeemCountUseCase. A null result from the module causes
 * a NullPointerException with the message below instead of being returned.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.GetRedeemCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetRedeemCountUseCaseFactory
    implements Factory<GetRedeemCountUseCase> {
  private final UseCaseModule module;

  private final Provider<NPSLocalRepository> npsLocalRepositoryProvider;

  /**
   * Stores the module and provider without calling either one.
   */
  public UseCaseModule_ProvideGetRedeemCountUseCaseFactory(UseCaseModule module,
      Provider<NPSLocalRepository> npsLocalRepositoryProvider) {
    this.module = module;
    this.npsLocalRepositoryProvider = npsLocalRepositoryProvider;
  }

  public static UseCaseModule_ProvideGetRedeemCountUseCaseFactory create(UseCaseModule module,
      Provider<NPSLocalRepository> npsLocalRepositoryProvider) {
    return new UseCaseModule_ProvideGetRedeemCountUseCaseFactory(module, npsLocalRepositoryProvider);
  }

  /**
   * Resolves the repository provider once per call before handing it to the module.
   */
  public static GetRedeemCountUseCase provideInstance(UseCaseModule module,
      Provider<NPSLocalRepository> npsLocalRepositoryProvider) {
    return proxyProvideGetRedeemCountUseCase(module, npsLocalRepositoryProvider.get());
  }

  /**
   * Accepts a resolved repository, so callers holding one can skip the Provider.
   */
  public static GetRedeemCountUseCase proxyProvideGetRedeemCountUseCase(UseCaseModule module,
      NPSLocalRepository repository) {
    GetRedeemCountUseCase grcuc = module.provideGetRedeemCountUseCase(repository);
    Preconditions.checkNotNull(grcuc, "Cannot return null from a non-@Nullable @Provides method");
    return grcuc;
  }

  @Override
  public GetRedeemCountUseCase get() {
    // Each call repeats the provider lookup and the module call; no instance is kept here.
    return provideInstance(module, npsLocalRepositoryProvider);
  }
}
