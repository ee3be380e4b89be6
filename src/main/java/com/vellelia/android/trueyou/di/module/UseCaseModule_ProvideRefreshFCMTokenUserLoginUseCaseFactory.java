package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.NotificationApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshFCMTokenUserLoginUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies a RefreshFCMTokenUserLoginUseCase from UseCaseModule. Its inputs are the
 * current-language use case and the notification repository.
 */
public final class UseCaseModule_ProvideRefreshFCMTokenUserLoginUseCaseFactory implements d<RefreshFCMTokenUserLoginUseCase> {
  private final UseCaseModule module;

  private final a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  private final a_2<NotificationApiRepository> notificationApiRepositoryProvider;

  /**
   * Keeps the providers unresolved, so constructing the factory creates neither dependency.
   */
  public UseCaseModule_ProvideRefreshFCMTokenUserLoginUseCaseFactory(UseCaseModule module,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      a_2<NotificationApiRepository> notificationApiRepositoryProvider) {
    this.module = module;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.notificationApiRepositoryProvider = notificationApiRepositoryProvider;
  }

  @Override
  public RefreshFCMTokenUserLoginUseCase get() {
    // Each call builds through the module again; nothing is held between calls.
    return provideInstance(module, getCurrentLanguageUseCaseProvider, notificationApiRepositoryProvider);
  }

  public static UseCaseModule_ProvideRefreshFCMTokenUserLoginUseCaseFactory create(
      UseCaseModule module,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      a_2<NotificationApiRepository> notificationApiRepositoryProvider) {
    return new UseCaseModule_ProvideRefreshFCMTokenUserLoginUseCaseFactory(module, getCurrentLanguageUseCaseProvider, notificationApiRepositoryProvider);
  }

  public static RefreshFCMTokenUserLoginUseCase provideInstance(UseCaseModule module,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      a_2<NotificationApiRepository> notificationApiRepositoryProvider) {
    // The language use case is resolved before the notification repository, in the module method's
    // parameter order.
    return proxyProvideRefreshFCMTokenUserLoginUseCase(module, getCurrentLanguageUseCaseProvider.get(), notificationApiRepositoryProvider.get());
  }

  /**
   * Takes resolved dependencies. Its parameter order must match
   * provideRefreshFCMTokenUserLoginUseCase.
   */
  public static RefreshFCMTokenUserLoginUseCase proxyProvideRefreshFCMTokenUserLoginUseCase(
      UseCaseModule instance, GetCurrentLanguageUseCase getCurrentLanguageUseCase,
      NotificationApiRepository notificationApiRepository) {
    RefreshFCMTokenUserLoginUseCase refreshFCMTokenUserLoginUseCase = instance.provideRefreshFCMTokenUserLoginUseCase(getCurrentLanguageUseCase, notificationApiRepository);
    // The module's result passes this check, with the non-@Nullable @Provides message, before it
    // is returned.
    g_2.c(refreshFCMTokenUserLoginUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return refreshFCMTokenUserLoginUseCase;
  }
}
