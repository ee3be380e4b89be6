/*
 * Builds a RefreshFCMTokenUserNonLoginUseCase from a current-language use case, a notification API
 * repository and a get-Apim3CMP-token use case by calling
 * UseCaseModule.provideRefreshFCMTokenUserNonLoginUseCase. get() passes the stored providers to
 * provideInstance(), which resolves them, and proxyProvideRefreshFCMTokenUserNonLoginUseCase()
 * makes the module call and rejects a null result. It takes the same first two dependencies as the
 * login variant plus the token use case. Nothing is cached, so every get() resolves all three
 * providers again and calls the module again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.NotificationApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApim3CMPTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshFCMTokenUserNonLoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideRefreshFCMTokenUserNonLoginUseCaseFactory implements Factory<RefreshFCMTokenUserNonLoginUseCase> {
  /**
   * Module whose provide method builds the non-login refresh use case; it is stored once.
   */
  private final UseCaseModule module;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  private final Provider<NotificationApiRepository> notificationApiRepositoryProvider;

  /**
   * Provider of the token use case; it is the third argument and so the last one resolved.
   */
  private final Provider<GetApim3CMPTokenUseCase> getApim3CMPTokenUseCaseProvider;

  public UseCaseModule_ProvideRefreshFCMTokenUserNonLoginUseCaseFactory(UseCaseModule module,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<NotificationApiRepository> notificationApiRepositoryProvider,
      Provider<GetApim3CMPTokenUseCase> getApim3CMPTokenUseCaseProvider) {
    this.module = module;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.notificationApiRepositoryProvider = notificationApiRepositoryProvider;
    this.getApim3CMPTokenUseCaseProvider = getApim3CMPTokenUseCaseProvider;
  }

  @Override
  public RefreshFCMTokenUserNonLoginUseCase get() {
    // Delegates to the static builder with the stored fields, giving one construction path.
    return provideInstance(module, getCurrentLanguageUseCaseProvider, notificationApiRepositoryProvider, getApim3CMPTokenUseCaseProvider);
  }

  public static UseCaseModule_ProvideRefreshFCMTokenUserNonLoginUseCaseFactory create(
      UseCaseModule module,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<NotificationApiRepository> notificationApiRepositoryProvider,
      Provider<GetApim3CMPTokenUseCase> getApim3CMPTokenUseCaseProvider) {
    // Matches the constructor; the providers are stored as passed, without checks.
    return new UseCaseModule_ProvideRefreshFCMTokenUserNonLoginUseCaseFactory(module, getCurrentLanguageUseCaseProvider, notificationApiRepositoryProvider, getApim3CMPTokenUseCaseProvider);
  }

  public static RefreshFCMTokenUserNonLoginUseCase provideInstance(UseCaseModule module,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<NotificationApiRepository> notificationApiRepositoryProvider,
      Provider<GetApim3CMPTokenUseCase> getApim3CMPTokenUseCaseProvider) {
    // Java's left-to-right evaluation resolves the language use case, then the notification
    // repository, then the token use case; an exception stops resolution at that point.
    return proxyProvideRefreshFCMTokenUserNonLoginUseCase(module, getCurrentLanguageUseCaseProvider.get(), notificationApiRepositoryProvider.get(), getApim3CMPTokenUseCaseProvider.get());
  }

  public static RefreshFCMTokenUserNonLoginUseCase proxyProvideRefreshFCMTokenUserNonLoginUseCase(
      UseCaseModule instance, GetCurrentLanguageUseCase getCurrentLanguageUseCase,
      NotificationApiRepository notificationApiRepository,
      GetApim3CMPTokenUseCase getApim3CMPTokenUseCase) {
    RefreshFCMTokenUserNonLoginUseCase refreshFCMTokenUserNonLoginUseCase = instance.provideRefreshFCMTokenUserNonLoginUseCase(getCurrentLanguageUseCase, notificationApiRepository, getApim3CMPTokenUseCase);
    // If the module returns null, this throws NullPointerException with this message instead of
    // returning null.
    Preconditions.checkNotNull(refreshFCMTokenUserNonLoginUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return refreshFCMTokenUserNonLoginUseCase;
  }
}
