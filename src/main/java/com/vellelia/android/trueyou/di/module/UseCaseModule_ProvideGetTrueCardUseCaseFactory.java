/*
 * Supplies GetTrueCardUseCase objects by passing a UserInfoApiRepository and a
 * GetApim3CMPTokenUseCase to UseCaseModule.provideGetTrueCardUseCase. Both dependencies are
 * resolved from their providers at get() time, in that order. The result is null-checked in
 * proxyProvideGetTrueCardUseCase, the path that get() and provideInstance share.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.UserInfoApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApim3CMPTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTrueCardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetTrueCardUseCaseFactory
    implements Factory<GetTrueCardUseCase> {
  private final UseCaseModule module;

  private final Provider<UserInfoApiRepository> userInfoApiRepositoryProvider;

  /**
   * In every signature in this class the repository comes before the token use case, mirroring the
   * module method's parameter order.
   */
  private final Provider<GetApim3CMPTokenUseCase> getApim3CMPTokenUseCaseProvider;

  /**
   * Stores the providers without validation, so a null provider fails only when get() runs.
   */
  public UseCaseModule_ProvideGetTrueCardUseCaseFactory(
      UseCaseModule module,
      Provider<UserInfoApiRepository> userInfoApiRepositoryProvider,
      Provider<GetApim3CMPTokenUseCase> getApim3CMPTokenUseCaseProvider) {
    this.module = module;
    this.userInfoApiRepositoryProvider = userInfoApiRepositoryProvider;
    this.getApim3CMPTokenUseCaseProvider = getApim3CMPTokenUseCaseProvider;
  }

  @Override
  public GetTrueCardUseCase get() {
    // The repository is resolved before the token use case; each call resolves both afresh and
    // invokes the module again.
    return proxyProvideGetTrueCardUseCase(
        module, userInfoApiRepositoryProvider.get(), getApim3CMPTokenUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideGetTrueCardUseCaseFactory create(
      UseCaseModule module,
      Provider<UserInfoApiRepository> userInfoApiRepositoryProvider,
      Provider<GetApim3CMPTokenUseCase> getApim3CMPTokenUseCaseProvider) {
    return new UseCaseModule_ProvideGetTrueCardUseCaseFactory(
        module, userInfoApiRepositoryProvider, getApim3CMPTokenUseCaseProvider);
  }

  /**
   * Static form of get() that takes the providers directly and applies the same null check.
   */
  public static GetTrueCardUseCase provideInstance(
      UseCaseModule module,
      Provider<UserInfoApiRepository> userInfoApiRepositoryProvider,
      Provider<GetApim3CMPTokenUseCase> getApim3CMPTokenUseCaseProvider) {
    return proxyProvideGetTrueCardUseCase(
        module, userInfoApiRepositoryProvider.get(), getApim3CMPTokenUseCaseProvider.get());
  }

  public static GetTrueCardUseCase proxyProvideGetTrueCardUseCase(
      UseCaseModule instance,
      UserInfoApiRepository userInfoApiRepository,
      GetApim3CMPTokenUseCase getApim3CMPTokenUseCase) {
    GetTrueCardUseCase provided =
        instance.provideGetTrueCardUseCase(userInfoApiRepository, getApim3CMPTokenUseCase);
    // A null result from the module method throws a NullPointerException here with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
