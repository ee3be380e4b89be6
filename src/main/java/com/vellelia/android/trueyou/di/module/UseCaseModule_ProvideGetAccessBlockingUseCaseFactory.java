package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.AccessBlockingTokenFirebaseRepository;
import com.vellelia.android.trueyou.domain.usecase.GetAccessBlockingUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies GetAccessBlockingUseCase from the current-language use case and the access-blocking
 * token repository; nothing is cached between get() calls.
 */
public final class UseCaseModule_ProvideGetAccessBlockingUseCaseFactory implements d<GetAccessBlockingUseCase> {
  private final UseCaseModule module;

  private final a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  private final a_2<AccessBlockingTokenFirebaseRepository> accessBlockingTokenFirebaseRepositoryProvider;

  public UseCaseModule_ProvideGetAccessBlockingUseCaseFactory(UseCaseModule module,
                                                              a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
                                                              a_2<AccessBlockingTokenFirebaseRepository> accessBlockingTokenFirebaseRepositoryProvider) {
    this.module = module;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.accessBlockingTokenFirebaseRepositoryProvider = accessBlockingTokenFirebaseRepositoryProvider;
  }

  @Override
  public GetAccessBlockingUseCase get() {
    return provideInstance(module, getCurrentLanguageUseCaseProvider, accessBlockingTokenFirebaseRepositoryProvider);
  }

  public static GetAccessBlockingUseCase provideInstance(UseCaseModule module,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      a_2<AccessBlockingTokenFirebaseRepository> accessBlockingTokenFirebaseRepositoryProvider) {
    // Left-to-right evaluation fetches the language use case before the token repository; if the
    // first provider throws, the second is never asked and the module is not called.
    return proxyProvideGetAccessBlockingUseCase(module, getCurrentLanguageUseCaseProvider.get(), accessBlockingTokenFirebaseRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetAccessBlockingUseCaseFactory create(UseCaseModule module,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      a_2<AccessBlockingTokenFirebaseRepository> accessBlockingTokenFirebaseRepositoryProvider) {
    return new UseCaseModule_ProvideGetAccessBlockingUseCaseFactory(module, getCurrentLanguageUseCaseProvider, accessBlockingTokenFirebaseRepositoryProvider);
  }

  /**
   * Parameter order here, language use case then repository, is the order passed to
   * provideGetAccessBlockingUseCase.
   */
  public static GetAccessBlockingUseCase proxyProvideGetAccessBlockingUseCase(UseCaseModule instance,
      GetCurrentLanguageUseCase getCurrentLanguageUseCase,
      AccessBlockingTokenFirebaseRepository accessBlockingTokenFirebaseRepository) {
    // The module result goes through g_2.c with the message that this non-@Nullable @Provides
    // method must not return null.
    return g_2.c(instance.provideGetAccessBlockingUseCase(getCurrentLanguageUseCase, accessBlockingTokenFirebaseRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
