/*
 * Provides SetDisableNPSUseCase instances built by the UseCaseModule from an NPSLocalRepository.
 * get() calls provideInstance, which takes one repository from the provider and passes it to
 * proxyProvideSetDisableNPSUseCase. That method invokes the module's provideSetDisableNPSUseCase
 * and checks the return value for null.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.SetDisableNPSUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSetDisableNPSUseCaseFactory implements Factory<SetDisableNPSUseCase> {
  private final UseCaseModule module;

  private final Provider<NPSLocalRepository> npsLocalRepositoryProvider;

  public UseCaseModule_ProvideSetDisableNPSUseCaseFactory(UseCaseModule module,
      Provider<NPSLocalRepository> npsLocalRepositoryProvider) {
    this.module = module;
    this.npsLocalRepositoryProvider = npsLocalRepositoryProvider;
  }

  @Override
  public SetDisableNPSUseCase get() {
    return provideInstance(module, npsLocalRepositoryProvider);
  }

  public static SetDisableNPSUseCase provideInstance(UseCaseModule module,
      Provider<NPSLocalRepository> npsLocalRepositoryProvider) {
    // Resolving the provider happens on each call, so this factory creates no cached instance of
    // its own.
    return proxyProvideSetDisableNPSUseCase(module, npsLocalRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSetDisableNPSUseCaseFactory create(UseCaseModule module,
      Provider<NPSLocalRepository> npsLocalRepositoryProvider) {
    return new UseCaseModule_ProvideSetDisableNPSUseCaseFactory(module, npsLocalRepositoryProvider);
  }

  public static SetDisableNPSUseCase proxyProvideSetDisableNPSUseCase(UseCaseModule instance,
      NPSLocalRepository npsLocalRepository) {
    SetDisableNPSUseCase useCase = instance.provideSetDisableNPSUseCase(npsLocalRepository);
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    // Only a non-null use case gets past this line; a null one triggers a NullPointerException.
    return useCase;
  }
}
