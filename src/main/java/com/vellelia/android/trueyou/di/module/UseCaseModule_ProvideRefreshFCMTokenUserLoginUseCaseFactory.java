/*
 * Builds a RefreshFCMTokenUserLoginUseCase from a current-language use case and a notification API
 * repository by calling UseCaseModule.provideRefreshFCMTokenUserLoginUseCase. get() forwards to
 * provideInstance(), which resolves both providers, and then to
 * proxyProvideRefreshFCMTokenUserLoginUseCase(), which makes the module call and checks the result
 * for null. Because no instance is cached, each get() resolves the providers again and calls the
 * module again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.NotificationApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshFCMTokenUserLoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideRefreshFCMTokenUserLoginUseCaseFactory implements Factory<RefreshFCMTokenUserLoginUseCase> {
  /**
   * Module instance used for every construction; it is set once in the constructor.
   */
  private final UseCaseModule module;

  /**
   * Provider of the language use case; unlike most sibling factories, the use case comes before
   * the repository here.
   */
  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  private final Provider<NotificationApiRepository> notificationApiRepositoryProvider;

  public UseCaseModule_ProvideRefreshFCMTokenUserLoginUseCaseFactory(UseCaseModule module,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<NotificationApiRepository> notificationApiRepositoryProvider) {
    this.module = module;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.notificationApiRepositoryProvider = notificationApiRepositoryProvider;
  }

  @Override
  public RefreshFCMTokenUserLoginUseCase get() {
    // Routes through the static builder so that both entry points share one path.
    return provideInstance(module, getCurrentLanguageUseCaseProvider, notificationApiRepositoryProvider);
  }

  public static UseCaseModule_ProvideRefreshFCMTokenUserLoginUseCaseFactory create(
      UseCaseModule module,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<NotificationApiRepository> notificationApiRepositoryProvider) {
    // Same effect as the constructor; null arguments are accepted here and would fail on a later
    // get().
    return new UseCaseModule_ProvideRefreshFCMTokenUserLoginUseCaseFactory(module, getCurrentLanguageUseCaseProvider, notificationApiRepositoryProvider);
  }

  public static RefreshFCMTokenUserLoginUseCase provideInstance(UseCaseModule module,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<NotificationApiRepository> notificationApiRepositoryProvider) {
    // The language use case is resolved before the notification repository, matching the module
    // method's parameter order.
    return proxyProvideRefreshFCMTokenUserLoginUseCase(module, getCurrentLanguageUseCaseProvider.get(), notificationApiRepositoryProvider.get());
  }

  public static RefreshFCMTokenUserLoginUseCase proxyProvideRefreshFCMTokenUserLoginUseCase(
      UseCaseModule instance, GetCurrentLanguageUseCase getCurrentLanguageUseCase,
      NotificationApiRepository notificationApiRepository) {
    RefreshFCMTokenUserLoginUseCase refreshFCMTokenUserLoginUseCase = instance.provideRefreshFCMTokenUserLoginUseCase(getCurrentLanguageUseCase, notificationApiRepository);
    // Throws NullPointerException with this message if the module returns null; the resolved
    // inputs are not checked.
    Preconditions.checkNotNull(refreshFCMTokenUserLoginUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return refreshFCMTokenUserLoginUseCase;
  }
}
