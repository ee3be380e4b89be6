/*
 * Supplies CheckAccessBlockingUseCase instances by resolving a GetAccessBlockingUseCase and
 * passing it to UseCaseModule.provideCheckAccessBlockingUseCase. A get() call routes through
 * provideInstance to the proxy method, which also rejects a null result. The two final fields set
 * at construction are the factory's only state.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.CheckAccessBlockingUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetAccessBlockingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideCheckAccessBlockingUseCaseFactory implements Factory<CheckAccessBlockingUseCase> {
  private final UseCaseModule module;

  private final Provider<GetAccessBlockingUseCase> getAccessBlockingUseCaseProvider;

  /**
   * Stores both references unchecked, so a null provider surfaces only as a NullPointerException
   * during get().
   */
  public UseCaseModule_ProvideCheckAccessBlockingUseCaseFactory(UseCaseModule module,
      Provider<GetAccessBlockingUseCase> getAccessBlockingUseCaseProvider) {
    this.module = module;
    this.getAccessBlockingUseCaseProvider = getAccessBlockingUseCaseProvider;
  }

  /**
   * Nothing is cached, so each call fetches the dependency and invokes the module method again.
   */
  @Override
  public CheckAccessBlockingUseCase get() {
    return provideInstance(module, getAccessBlockingUseCaseProvider);
  }

  public static UseCaseModule_ProvideCheckAccessBlockingUseCaseFactory create(
      UseCaseModule module,
      Provider<GetAccessBlockingUseCase> getAccessBlockingUseCaseProvider) {
    return new UseCaseModule_ProvideCheckAccessBlockingUseCaseFactory(module, getAccessBlockingUseCaseProvider);
  }

  public static CheckAccessBlockingUseCase provideInstance(UseCaseModule module,
      Provider<GetAccessBlockingUseCase> getAccessBlockingUseCaseProvider) {
    // The provider is asked for its value here, at get() time, not when the factory is built.
    return proxyProvideCheckAccessBlockingUseCase(module, getAccessBlockingUseCaseProvider.get());
  }

  public static CheckAccessBlockingUseCase proxyProvideCheckAccessBlockingUseCase(
      UseCaseModule instance, GetAccessBlockingUseCase getAccessBlockingUseCase) {
    // The dependency arrives already resolved, so this path needs no Provider handle.
    CheckAccessBlockingUseCase checkAccessBlockingUseCase = instance.provideCheckAccessBlockingUseCase(getAccessBlockingUseCase);
    // Throws a NullPointerException with this message when the module returned null, so get()
    // never returns null.
    Preconditions.checkNotNull(checkAccessBlockingUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return checkAccessBlockingUseCase;
  }
}
