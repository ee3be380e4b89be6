package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.NotificationApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApim3CMPTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.SendCTR3CmpUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies SendCTR3CmpUseCase from a GetApim3CMPTokenUseCase and a NotificationApiRepository. Each
 * get() calls the module again.
 */
public final class UseCaseModule_ProvideSendCTR3CmpUseCaseFactory implements d<SendCTR3CmpUseCase> {
  private final UseCaseModule module;

  /**
   * Despite the field name, this holds the 3CMP token use case, not GetApimTokenUseCase.
   */
  private final a_2<GetApim3CMPTokenUseCase> getApimTokenUseCaseProvider;

  private final a_2<NotificationApiRepository> notificationApiRepositoryProvider;

  public UseCaseModule_ProvideSendCTR3CmpUseCaseFactory(UseCaseModule module,
      a_2<GetApim3CMPTokenUseCase> getApimTokenUseCaseProvider,
      a_2<NotificationApiRepository> notificationApiRepositoryProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.notificationApiRepositoryProvider = notificationApiRepositoryProvider;
  }

  @Override
  public SendCTR3CmpUseCase get() {
    return provideInstance(module, getApimTokenUseCaseProvider, notificationApiRepositoryProvider);
  }

  public static SendCTR3CmpUseCase provideInstance(UseCaseModule module,
      a_2<GetApim3CMPTokenUseCase> getApimTokenUseCaseProvider,
      a_2<NotificationApiRepository> notificationApiRepositoryProvider) {
    // The token use case's get() runs before the repository's, since Java evaluates arguments left
    // to right.
    return proxyProvideSendCTR3CmpUseCase(module, getApimTokenUseCaseProvider.get(), notificationApiRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; the arguments are not checked.
   */
  public static UseCaseModule_ProvideSendCTR3CmpUseCaseFactory create(UseCaseModule module,
      a_2<GetApim3CMPTokenUseCase> getApimTokenUseCaseProvider,
      a_2<NotificationApiRepository> notificationApiRepositoryProvider) {
    return new UseCaseModule_ProvideSendCTR3CmpUseCaseFactory(module, getApimTokenUseCaseProvider, notificationApiRepositoryProvider);
  }

  public static SendCTR3CmpUseCase proxyProvideSendCTR3CmpUseCase(UseCaseModule instance,
      GetApim3CMPTokenUseCase getApimTokenUseCase,
      NotificationApiRepository notificationApiRepository) {
    // The module method must not return null, as the message below states.
    SendCTR3CmpUseCase useCase = instance.provideSendCTR3CmpUseCase(getApimTokenUseCase, notificationApiRepository);
    g_2.c(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
