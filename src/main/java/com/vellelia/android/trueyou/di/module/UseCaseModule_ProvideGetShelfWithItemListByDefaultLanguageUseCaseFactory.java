/*
 * Yields a GetShelfWithItemListByDefaultLanguageUseCase built by the module's
 * provideGetShelfWithItemListByDefaultLanguageUseCase from a GetApimTokenUseCase and a
 * ShelvesApiRepository. Calling get() forwards the stored module and both providers to
 * provideInstance. That method resolves the token use case first and the repository second. It
 * then lets proxyProvideGetShelfWithItemListByDefaultLanguageUseCase call the module and refuse a
 * null result. The factory holds no built use case between calls.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.ShelvesApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShelfWithItemListByDefaultLanguageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetShelfWithItemListByDefaultLanguageUseCaseFactory implements Factory<GetShelfWithItemListByDefaultLanguageUseCase> {
  private final UseCaseModule module;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final Provider<ShelvesApiRepository> shelvesApiRepositoryProvider;

  /**
   * Only stores references: neither provider is asked for a value here, so building the
   * dependencies waits until the first get().
   */
  public UseCaseModule_ProvideGetShelfWithItemListByDefaultLanguageUseCaseFactory(
      UseCaseModule module, Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<ShelvesApiRepository> shelvesApiRepositoryProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.shelvesApiRepositoryProvider = shelvesApiRepositoryProvider;
  }

  public static UseCaseModule_ProvideGetShelfWithItemListByDefaultLanguageUseCaseFactory create(
      UseCaseModule module, Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<ShelvesApiRepository> shelvesApiRepositoryProvider) {
    return new UseCaseModule_ProvideGetShelfWithItemListByDefaultLanguageUseCaseFactory(module, getApimTokenUseCaseProvider, shelvesApiRepositoryProvider);
  }

  public static GetShelfWithItemListByDefaultLanguageUseCase provideInstance(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<ShelvesApiRepository> shelvesApiRepositoryProvider) {
    return proxyProvideGetShelfWithItemListByDefaultLanguageUseCase(module, getApimTokenUseCaseProvider.get(), shelvesApiRepositoryProvider.get());
  }

  public static GetShelfWithItemListByDefaultLanguageUseCase proxyProvideGetShelfWithItemListByDefaultLanguageUseCase(
      UseCaseModule instance, GetApimTokenUseCase getApimTokenUseCase,
      ShelvesApiRepository shelvesApiRepository) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // the message below, so callers of this method never receive null.
    return Preconditions.checkNotNull(instance.provideGetShelfWithItemListByDefaultLanguageUseCase(getApimTokenUseCase, shelvesApiRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetShelfWithItemListByDefaultLanguageUseCase get() {
    return provideInstance(module, getApimTokenUseCaseProvider, shelvesApiRepositoryProvider);
  }
}
