/*
 * Supplies GetAboutUseCase objects by resolving an AboutFirebaseRepository and passing it to
 * UseCaseModule.provideGetAboutUseCase. Each get() call resolves the repository from its provider
 * and invokes the module method again, with no caching in this class.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.AboutFirebaseRepository;
import com.vellelia.android.trueyou.domain.usecase.GetAboutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetAboutUseCaseFactory implements Factory<GetAboutUseCase> {
  private final UseCaseModule module;

  /**
   * Resolved only inside get(), so creating the factory does not touch the repository.
   */
  private final Provider<AboutFirebaseRepository> aboutFirebaseRepositoryProvider;

  public UseCaseModule_ProvideGetAboutUseCaseFactory(UseCaseModule module,
                                                     Provider<AboutFirebaseRepository> aboutFirebaseRepositoryProvider) {
    this.module = module;
    this.aboutFirebaseRepositoryProvider = aboutFirebaseRepositoryProvider;
  }

  @Override
  public GetAboutUseCase get() {
    return provideInstance(module, aboutFirebaseRepositoryProvider);
  }

  /**
   * Static path shared by get() and by any caller holding the module and provider.
   */
  public static GetAboutUseCase provideInstance(UseCaseModule module,
      Provider<AboutFirebaseRepository> aboutFirebaseRepositoryProvider) {
    return proxyProvideGetAboutUseCase(module, aboutFirebaseRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetAboutUseCaseFactory create(UseCaseModule module,
      Provider<AboutFirebaseRepository> aboutFirebaseRepositoryProvider) {
    return new UseCaseModule_ProvideGetAboutUseCaseFactory(module, aboutFirebaseRepositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold the repository.
   */
  public static GetAboutUseCase proxyProvideGetAboutUseCase(UseCaseModule instance,
      AboutFirebaseRepository aboutFirebaseRepository) {
    // Preconditions.checkNotNull receives the module result with the message that null may not come from this @Provides
    // method.
    return Preconditions.checkNotNull(instance.provideGetAboutUseCase(aboutFirebaseRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
