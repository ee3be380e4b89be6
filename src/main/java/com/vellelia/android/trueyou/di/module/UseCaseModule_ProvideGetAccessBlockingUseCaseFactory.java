/*
 * Supplies GetAccessBlockingUseCase objects built from a GetCurrentLanguageUseCase and an
 * AccessBlockingTokenFirebaseRepository through UseCaseModule.provideGetAccessBlockingUseCase. A
 * get() call goes to provideInstance, which resolves both providers, then to
 * proxyProvideGetAccessBlockingUseCase, which calls the module and checks its result for null.
 * Each get() repeats the lookups and the module call.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.AccessBlockingTokenFirebaseRepository;
import com.vellelia.android.trueyou.domain.usecase.GetAccessBlockingUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetAccessBlockingUseCaseFactory implements Factory<GetAccessBlockingUseCase> {
  private final UseCaseModule module;

  /**
   * Language use case provider, resolved first on each get() call.
   */
  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  /**
   * Remote-config repository provider, resolved second.
   */
  private final Provider<AccessBlockingTokenFirebaseRepository> accessBlockingTokenFirebaseRepositoryProvider;

  /**
   * Parameter order (language use case, then repository) is the same in the constructor, create,
   * provideInstance and the proxy method, and matches the module method.
   */
  public UseCaseModule_ProvideGetAccessBlockingUseCaseFactory(UseCaseModule module,
                                                              Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
                                                              Provider<AccessBlockingTokenFirebaseRepository> accessBlockingTokenFirebaseRepositoryProvider) {
    this.module = module;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.accessBlockingTokenFirebaseRepositoryProvider = accessBlockingTokenFirebaseRepositoryProvider;
  }

  @Override
  public GetAccessBlockingUseCase get() {
    return provideInstance(module, getCurrentLanguageUseCaseProvider, accessBlockingTokenFirebaseRepositoryProvider);
  }

  /**
   * Arguments are evaluated left to right, so the language use case is obtained before the
   * repository; if its provider throws, the repository provider is never called.
   */
  public static GetAccessBlockingUseCase provideInstance(UseCaseModule module,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<AccessBlockingTokenFirebaseRepository> accessBlockingTokenFirebaseRepositoryProvider) {
    return proxyProvideGetAccessBlockingUseCase(module, getCurrentLanguageUseCaseProvider.get(), accessBlockingTokenFirebaseRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static UseCaseModule_ProvideGetAccessBlockingUseCaseFactory create(UseCaseModule module,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<AccessBlockingTokenFirebaseRepository> accessBlockingTokenFirebaseRepositoryProvider) {
    return new UseCaseModule_ProvideGetAccessBlockingUseCaseFactory(module, getCurrentLanguageUseCaseProvider, accessBlockingTokenFirebaseRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies, so callers can build the use case without providers.
   */
  public static GetAccessBlockingUseCase proxyProvideGetAccessBlockingUseCase(UseCaseModule instance,
      GetCurrentLanguageUseCase getCurrentLanguageUseCase,
      AccessBlockingTokenFirebaseRepository accessBlockingTokenFirebaseRepository) {
    // The module result goes through Preconditions.checkNotNull with the message that this non-@Nullable @Provides
    // method must not return null.
    return Preconditions.checkNotNull(instance.provideGetAccessBlockingUseCase(getCurrentLanguageUseCase, accessBlockingTokenFirebaseRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
