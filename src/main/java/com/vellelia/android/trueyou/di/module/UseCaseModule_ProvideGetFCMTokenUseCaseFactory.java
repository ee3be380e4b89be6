package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.FCMRepository;
import com.vellelia.android.trueyou.domain.usecase.GetFCMTokenUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies a GetFCMTokenUseCase by passing the FCMRepository from its provider to
 * UseCaseModule.provideGetFCMTokenUseCase.
 */
public final class UseCaseModule_ProvideGetFCMTokenUseCaseFactory implements d<GetFCMTokenUseCase> {
  private final UseCaseModule module;

  private final a_2<FCMRepository> fcmRepositoryProvider;

  public UseCaseModule_ProvideGetFCMTokenUseCaseFactory(UseCaseModule module,
      a_2<FCMRepository> fcmRepositoryProvider) {
    this.module = module;
    this.fcmRepositoryProvider = fcmRepositoryProvider;
  }

  @Override
  public GetFCMTokenUseCase get() {
    return provideInstance(module, fcmRepositoryProvider);
  }

  public static UseCaseModule_ProvideGetFCMTokenUseCaseFactory create(UseCaseModule module,
      a_2<FCMRepository> fcmRepositoryProvider) {
    return new UseCaseModule_ProvideGetFCMTokenUseCaseFactory(module, fcmRepositoryProvider);
  }

  public static GetFCMTokenUseCase provideInstance(UseCaseModule module,
      a_2<FCMRepository> fcmRepositoryProvider) {
    // The repository is fetched from its provider on every call and never stored. Each use case
    // gets whatever that provider hands out at that moment.
    return proxyProvideGetFCMTokenUseCase(module, fcmRepositoryProvider.get());
  }

  public static GetFCMTokenUseCase proxyProvideGetFCMTokenUseCase(UseCaseModule module,
      FCMRepository repository) {
    GetFCMTokenUseCase useCase = module.provideGetFCMTokenUseCase(repository);
    // A null from the module breaks the non-null rule named in the message.
    g_2.c(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
