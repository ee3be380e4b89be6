/*
 * Fills four use-case fields of a ContentViewModel after the view model is constructed: setting
 * and refreshing the FCM token, each for logged-in and non-logged-in users. Each field has its own
 * provider kept from construction. injectMembers resolves the providers one by one and passes each
 * value to a matching static setter, so a single field can also be set alone with a ready value.
 * The setters only assign, and none of them reads another field.
 */
package com.vellelia.android.trueyou.ui.content;

import com.vellelia.android.trueyou.domain.usecase.RefreshFCMTokenUserLoginUseCase;
import com.vellelia.android.trueyou.domain.usecase.RefreshFCMTokenUserNonLoginUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetFCMTokenUserLoginUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetFCMTokenUserNonLoginUseCase;

import dagger.MembersInjector;

public final class ContentViewModel_MembersInjector implements MembersInjector<ContentViewModel> {
  /**
   * The four providers are held in the order set-login, set-non-login, refresh-login,
   * refresh-non-login, which matches both the constructor and the create() parameter lists.
   */
  private final javax.inject.Provider<SetFCMTokenUserLoginUseCase> setFCMTokenUserLoginUseCaseProvider;

  private final javax.inject.Provider<SetFCMTokenUserNonLoginUseCase> setFCMTokenUserNonLoginUseCaseProvider;

  private final javax.inject.Provider<RefreshFCMTokenUserLoginUseCase> refreshFCMTokenUserLoginUseCaseProvider;

  private final javax.inject.Provider<RefreshFCMTokenUserNonLoginUseCase> refreshFCMTokenUserNonLoginUseCaseProvider;

  public ContentViewModel_MembersInjector(
      javax.inject.Provider<SetFCMTokenUserLoginUseCase> setFCMTokenUserLoginUseCaseProvider,
      javax.inject.Provider<SetFCMTokenUserNonLoginUseCase> setFCMTokenUserNonLoginUseCaseProvider,
      javax.inject.Provider<RefreshFCMTokenUserLoginUseCase> refreshFCMTokenUserLoginUseCaseProvider,
      javax.inject.Provider<RefreshFCMTokenUserNonLoginUseCase> refreshFCMTokenUserNonLoginUseCaseProvider) {
    this.setFCMTokenUserLoginUseCaseProvider = setFCMTokenUserLoginUseCaseProvider;
    this.setFCMTokenUserNonLoginUseCaseProvider = setFCMTokenUserNonLoginUseCaseProvider;
    this.refreshFCMTokenUserLoginUseCaseProvider = refreshFCMTokenUserLoginUseCaseProvider;
    this.refreshFCMTokenUserNonLoginUseCaseProvider = refreshFCMTokenUserNonLoginUseCaseProvider;
  }

  /**
   * Does the same as calling the constructor, but returns the injector as
   * MembersInjector<ContentViewModel>, so callers see only injectMembers.
   */
  public static MembersInjector<ContentViewModel> create(
      javax.inject.Provider<SetFCMTokenUserLoginUseCase> setFCMTokenUserLoginUseCaseProvider,
      javax.inject.Provider<SetFCMTokenUserNonLoginUseCase> setFCMTokenUserNonLoginUseCaseProvider,
      javax.inject.Provider<RefreshFCMTokenUserLoginUseCase> refreshFCMTokenUserLoginUseCaseProvider,
      javax.inject.Provider<RefreshFCMTokenUserNonLoginUseCase> refreshFCMTokenUserNonLoginUseCaseProvider) {
    return new ContentViewModel_MembersInjector(setFCMTokenUserLoginUseCaseProvider, setFCMTokenUserNonLoginUseCaseProvider, refreshFCMTokenUserLoginUseCaseProvider, refreshFCMTokenUserNonLoginUseCaseProvider);
  }

  /**
   * Resolves the providers in the order of the calls below, each once per invocation. If one
   * provider's get() throws, the fields set before it are already written and the fields after it
   * keep their earlier values.
   */
  @Override
  public void injectMembers(ContentViewModel instance) {
    injectSetFCMTokenUserLoginUseCase(instance, setFCMTokenUserLoginUseCaseProvider.get());
    injectSetFCMTokenUserNonLoginUseCase(instance, setFCMTokenUserNonLoginUseCaseProvider.get());
    injectRefreshFCMTokenUserLoginUseCase(instance, refreshFCMTokenUserLoginUseCaseProvider.get());
    injectRefreshFCMTokenUserNonLoginUseCase(instance, refreshFCMTokenUserNonLoginUseCaseProvider.get());
  }

  /**
   * This is a direct field assignment, so the field must be visible from this package; making it
   * private would stop this code from compiling.
   */
  public static void injectSetFCMTokenUserLoginUseCase(ContentViewModel instance,
      SetFCMTokenUserLoginUseCase setFCMTokenUserLoginUseCase) {
    instance.setFCMTokenUserLoginUseCase = setFCMTokenUserLoginUseCase;
  }

  public static void injectSetFCMTokenUserNonLoginUseCase(ContentViewModel instance,
      SetFCMTokenUserNonLoginUseCase setFCMTokenUserNonLoginUseCase) {
    instance.setFCMTokenUserNonLoginUseCase = setFCMTokenUserNonLoginUseCase;
  }

  public static void injectRefreshFCMTokenUserLoginUseCase(ContentViewModel instance,
      RefreshFCMTokenUserLoginUseCase refreshFCMTokenUserLoginUseCase) {
    instance.refreshFCMTokenUserLoginUseCase = refreshFCMTokenUserLoginUseCase;
  }

  public static void injectRefreshFCMTokenUserNonLoginUseCase(ContentViewModel instance,
      RefreshFCMTokenUserNonLoginUseCase refreshFCMTokenUserNonLoginUseCase) {
    instance.refreshFCMTokenUserNonLoginUseCase = refreshFCMTokenUserNonLoginUseCase;
  }
}
