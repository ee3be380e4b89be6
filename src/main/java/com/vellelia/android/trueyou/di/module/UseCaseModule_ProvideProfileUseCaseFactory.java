/*
 * Builds a ProfileUseCase from a user-info API repository and a save-current-language use case by
 * calling UseCaseModule.provideProfileUseCase. get() goes through provideInstance(), which
 * resolves both providers, and then proxyProvideProfileUseCase(), which makes the module call and
 * refuses a null result. Each get() repeats the whole chain, because no built instance is kept
 * here.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.UserInfoApiRepository;
import com.vellelia.android.trueyou.domain.usecase.ProfileUseCase;
import com.vellelia.android.trueyou.domain.usecase.SaveCurrentLanguageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideProfileUseCaseFactory implements Factory<ProfileUseCase> {
  /**
   * Module that supplies the provide method; it is stored once and reused on every call.
   */
  private final UseCaseModule module;

  private final Provider<UserInfoApiRepository> userInfoApiRepositoryProvider;

  private final Provider<SaveCurrentLanguageUseCase> saveCurrentLanguageUseCaseProvider;

  public UseCaseModule_ProvideProfileUseCaseFactory(
      UseCaseModule module,
      Provider<UserInfoApiRepository> userInfoApiRepositoryProvider,
      Provider<SaveCurrentLanguageUseCase> saveCurrentLanguageUseCaseProvider) {
    this.module = module;
    this.userInfoApiRepositoryProvider = userInfoApiRepositoryProvider;
    this.saveCurrentLanguageUseCaseProvider = saveCurrentLanguageUseCaseProvider;
  }

  @Override
  public ProfileUseCase get() {
    // Delegates to the static builder with the stored fields.
    return provideInstance(module, userInfoApiRepositoryProvider, saveCurrentLanguageUseCaseProvider);
  }

  public static UseCaseModule_ProvideProfileUseCaseFactory create(
      UseCaseModule module,
      Provider<UserInfoApiRepository> userInfoApiRepositoryProvider,
      Provider<SaveCurrentLanguageUseCase> saveCurrentLanguageUseCaseProvider) {
    // Same effect as the constructor; the arguments are not null-checked.
    return new UseCaseModule_ProvideProfileUseCaseFactory(module, userInfoApiRepositoryProvider, saveCurrentLanguageUseCaseProvider);
  }

  public static ProfileUseCase provideInstance(
      UseCaseModule module,
      Provider<UserInfoApiRepository> userInfoApiRepositoryProvider,
      Provider<SaveCurrentLanguageUseCase> saveCurrentLanguageUseCaseProvider) {
    // The repository provider is queried before the language use case provider, following Java's
    // left-to-right argument evaluation.
    return proxyProvideProfileUseCase(module, userInfoApiRepositoryProvider.get(), saveCurrentLanguageUseCaseProvider.get());
  }

  public static ProfileUseCase proxyProvideProfileUseCase(
      UseCaseModule instance, UserInfoApiRepository userInfoApiRepository,
      SaveCurrentLanguageUseCase saveCurrentLanguageUseCase) {
    ProfileUseCase profileUseCase = instance.provideProfileUseCase(userInfoApiRepository, saveCurrentLanguageUseCase);
    // A null return from the module fails here with NullPointerException and this message.
    Preconditions.checkNotNull(profileUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return profileUseCase;
  }
}
