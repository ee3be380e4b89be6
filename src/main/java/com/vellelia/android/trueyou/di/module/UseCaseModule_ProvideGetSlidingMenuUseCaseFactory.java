/*
 * Obtains a GetSlidingMenuUseCase from the module's provideGetSlidingMenuUseCase, giving it a
 * GetCurrentLanguageUseCase and a SlidingMenuFirebaseRepository. Work flows from get() into
 * provideInstance, which pulls one instance from each provider, the language use case first. It
 * then moves into proxyProvideGetSlidingMenuUseCase, which calls the module and null-checks what
 * it returns. The factory stores only its inputs, so repeated get() calls repeat the lookups and
 * the module call.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.SlidingMenuFirebaseRepository;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSlidingMenuUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetSlidingMenuUseCaseFactory implements Factory<GetSlidingMenuUseCase> {
  private final UseCaseModule module;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  private final Provider<SlidingMenuFirebaseRepository> slidingMenuFirebaseRepositoryProvider;

  /**
   * Keeps the providers unresolved; a null argument is not caught here and only fails when get()
   * dereferences it.
   */
  public UseCaseModule_ProvideGetSlidingMenuUseCaseFactory(UseCaseModule module,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<SlidingMenuFirebaseRepository> slidingMenuFirebaseRepositoryProvider) {
    this.module = module;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.slidingMenuFirebaseRepositoryProvider = slidingMenuFirebaseRepositoryProvider;
  }

  public static UseCaseModule_ProvideGetSlidingMenuUseCaseFactory create(UseCaseModule module,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<SlidingMenuFirebaseRepository> slidingMenuFirebaseRepositoryProvider) {
    return new UseCaseModule_ProvideGetSlidingMenuUseCaseFactory(module, getCurrentLanguageUseCaseProvider, slidingMenuFirebaseRepositoryProvider);
  }

  /**
   * Static, so it can be called with any module and provider pair, not just the ones stored in a
   * factory; it resolves both providers on every call.
   */
  public static GetSlidingMenuUseCase provideInstance(UseCaseModule module,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<SlidingMenuFirebaseRepository> slidingMenuFirebaseRepositoryProvider) {
    return proxyProvideGetSlidingMenuUseCase(module, getCurrentLanguageUseCaseProvider.get(), slidingMenuFirebaseRepositoryProvider.get());
  }

  public static GetSlidingMenuUseCase proxyProvideGetSlidingMenuUseCase(UseCaseModule instance,
      GetCurrentLanguageUseCase getCurrentLanguageUseCase,
      SlidingMenuFirebaseRepository slidingMenuFirebaseRepository) {
    // Throws a NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(instance.provideGetSlidingMenuUseCase(getCurrentLanguageUseCase, slidingMenuFirebaseRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetSlidingMenuUseCase get() {
    return provideInstance(module, getCurrentLanguageUseCaseProvider, slidingMenuFirebaseRepositoryProvider);
  }
}
