/*
 * Makes a SendCTR3CmpUseCase from a GetApim3CMPTokenUseCase and a NotificationApiRepository, both
 * obtained through Providers. get() passes the module and both providers to provideInstance, which
 * resolves them in declaration order and calls proxyProvideSendCTR3CmpUseCase. That method invokes
 * the module's provideSendCTR3CmpUseCase and refuses a null result.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.NotificationApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApim3CMPTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.SendCTR3CmpUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSendCTR3CmpUseCaseFactory implements Factory<SendCTR3CmpUseCase> {
  private final UseCaseModule module;

  /**
   * Despite its name this provider yields a GetApim3CMPTokenUseCase, and that type is what the
   * module method receives as its first argument.
   */
  private final Provider<GetApim3CMPTokenUseCase> getApimTokenUseCaseProvider;

  /**
   * Provides the repository passed as the module method's second argument.
   */
  private final Provider<NotificationApiRepository> notificationApiRepositoryProvider;

  public UseCaseModule_ProvideSendCTR3CmpUseCaseFactory(UseCaseModule module,
      Provider<GetApim3CMPTokenUseCase> getApimTokenUseCaseProvider,
      Provider<NotificationApiRepository> notificationApiRepositoryProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.notificationApiRepositoryProvider = notificationApiRepositoryProvider;
  }

  @Override
  public SendCTR3CmpUseCase get() {
    return provideInstance(module, getApimTokenUseCaseProvider, notificationApiRepositoryProvider);
  }

  public static SendCTR3CmpUseCase provideInstance(UseCaseModule module,
      Provider<GetApim3CMPTokenUseCase> getApimTokenUseCaseProvider,
      Provider<NotificationApiRepository> notificationApiRepositoryProvider) {
    // The token use case is resolved before the repository because Java evaluates arguments left
    // to right; a failure in the first provider means the second is never asked.
    return proxyProvideSendCTR3CmpUseCase(module, getApimTokenUseCaseProvider.get(), notificationApiRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSendCTR3CmpUseCaseFactory create(UseCaseModule module,
      Provider<GetApim3CMPTokenUseCase> getApimTokenUseCaseProvider,
      Provider<NotificationApiRepository> notificationApiRepositoryProvider) {
    return new UseCaseModule_ProvideSendCTR3CmpUseCaseFactory(module, getApimTokenUseCaseProvider, notificationApiRepositoryProvider);
  }

  public static SendCTR3CmpUseCase proxyProvideSendCTR3CmpUseCase(UseCaseModule instance,
      GetApim3CMPTokenUseCase getApimTokenUseCase,
      NotificationApiRepository notificationApiRepository) {
    SendCTR3CmpUseCase useCase = instance.provideSendCTR3CmpUseCase(getApimTokenUseCase, notificationApiRepository);
    // A null from the module ends here with a NullPointerException; only a non-null use case is
    // returned.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
