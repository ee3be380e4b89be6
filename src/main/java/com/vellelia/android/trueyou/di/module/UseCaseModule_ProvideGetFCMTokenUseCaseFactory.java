/*
 * Supplies a GetFCMTokenUseCase by resolving an FCMRepository from its provider and passing it to
 * UseCaseModule.provideGetFCMTokenUseCase. get(), create() and provideInstance() all end in the
 * static proxy method, which rejects a null result. Nothing is cached here, so every get() calls
 * the module again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.FCMRepository;
import com.vellelia.android.trueyou.domain.usecase.GetFCMTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetFCMTokenUseCaseFactory implements Factory<GetFCMTokenUseCase> {
  private final UseCaseModule module;

  private final Provider<FCMRepository> fcmRepositoryProvider;

  public UseCaseModule_ProvideGetFCMTokenUseCaseFactory(UseCaseModule module,
      Provider<FCMRepository> fcmRepositoryProvider) {
    this.module = module;
    this.fcmRepositoryProvider = fcmRepositoryProvider;
  }

  @Override
  public GetFCMTokenUseCase get() {
    return provideInstance(module, fcmRepositoryProvider);
  }

  public static UseCaseModule_ProvideGetFCMTokenUseCaseFactory create(UseCaseModule module,
      Provider<FCMRepository> fcmRepositoryProvider) {
    return new UseCaseModule_ProvideGetFCMTokenUseCaseFactory(module, fcmRepositoryProvider);
  }

  public static GetFCMTokenUseCase provideInstance(UseCaseModule module,
      Provider<FCMRepository> fcmRepositoryProvider) {
    // The repository is fetched from its provider here, on each call, not when the factory is
    // constructed.
    return proxyProvideGetFCMTokenUseCase(module, fcmRepositoryProvider.get());
  }

  public static GetFCMTokenUseCase proxyProvideGetFCMTokenUseCase(UseCaseModule module,
      FCMRepository repository) {
    GetFCMTokenUseCase useCase = module.provideGetFCMTokenUseCase(repository);
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
