/*
 * Supplies a GetRemindCountUseCase on demand by asking the module's provideGetRemindCountUseCase
 * for it, passing in an NPSLocalRepository. A get() call goes to provideInstance, which pulls the
 * repository from its Provider, and then to proxyProvideGetRemindCountUseCase, which calls the
 * module. Nothing is cached here, so every get() asks the provider and the module again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.GetRemindCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetRemindCountUseCaseFactory implements Factory<GetRemindCountUseCase> {
  private final UseCaseModule module;

  /**
   * Kept unresolved: get() is called on it only when a use case is requested, so building this
   * factory does not create the repository.
   */
  private final Provider<NPSLocalRepository> npsLocalRepositoryProvider;

  public UseCaseModule_ProvideGetRemindCountUseCaseFactory(UseCaseModule module,
      Provider<NPSLocalRepository> npsLocalRepositoryProvider) {
    this.module = module;
    this.npsLocalRepositoryProvider = npsLocalRepositoryProvider;
  }

  public static UseCaseModule_ProvideGetRemindCountUseCaseFactory create(UseCaseModule module,
      Provider<NPSLocalRepository> npsLocalRepositoryProvider) {
    return new UseCaseModule_ProvideGetRemindCountUseCaseFactory(module, npsLocalRepositoryProvider);
  }

  /**
   * Static, so it can be called without a factory instance when given a module and a provider.
   */
  public static GetRemindCountUseCase provideInstance(UseCaseModule module,
      Provider<NPSLocalRepository> npsLocalRepositoryProvider) {
    return proxyProvideGetRemindCountUseCase(module, npsLocalRepositoryProvider.get());
  }

  public static GetRemindCountUseCase proxyProvideGetRemindCountUseCase(UseCaseModule instance,
      NPSLocalRepository npsLocalRepository) {
    // The module's result is passed to Preconditions.checkNotNull with the non-@Nullable message, so the module method
    // must return a non-null use case.
    return Preconditions.checkNotNull(instance.provideGetRemindCountUseCase(npsLocalRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetRemindCountUseCase get() {
    return provideInstance(module, npsLocalRepositoryProvider);
  }
}
