/*
 * Supplies GetPrivilegeListUseCase instances to Dagger by calling
 * UseCaseModule.provideGetPrivilegeListUseCase with a token use case, a language use case and a
 * PrivilegeApiRepository. The constructor stores the module and three providers. get() resolves
 * the providers via provideInstance and passes them to proxyProvideGetPrivilegeListUseCase, which
 * calls the module and throws on null. The class keeps no result, so every get() goes through the
 * module again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.PrivilegeApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetPrivilegeListUseCaseFactory
    implements Factory<GetPrivilegeListUseCase> {
  private final UseCaseModule module;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  private final Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider;

  /**
   * Assigns fields only; nothing is called or null-checked until get() runs.
   */
  public UseCaseModule_ProvideGetPrivilegeListUseCaseFactory(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.privilegeApiRepositoryProvider = privilegeApiRepositoryProvider;
  }

  /**
   * Does the same as the constructor, with the same four arguments.
   */
  public static UseCaseModule_ProvideGetPrivilegeListUseCaseFactory create(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider) {
    return new UseCaseModule_ProvideGetPrivilegeListUseCaseFactory(module, getApimTokenUseCaseProvider, getCurrentLanguageUseCaseProvider, privilegeApiRepositoryProvider);
  }

  public static GetPrivilegeListUseCase provideInstance(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider) {
    // Calls the providers in argument order (token, language, repository). A failure in one
    // prevents the rest and the module call.
    return proxyProvideGetPrivilegeListUseCase(module, getApimTokenUseCaseProvider.get(), getCurrentLanguageUseCaseProvider.get(), privilegeApiRepositoryProvider.get());
  }

  /**
   * Works on resolved instances, so it can be called directly without Provider indirection.
   */
  public static GetPrivilegeListUseCase proxyProvideGetPrivilegeListUseCase(UseCaseModule module,
      GetApimTokenUseCase gatuc, GetCurrentLanguageUseCase gcluc,
      PrivilegeApiRepository repository) {
    GetPrivilegeListUseCase gpluc = module.provideGetPrivilegeListUseCase(gatuc, gcluc, repository);
    // A null from the module method throws a NullPointerException with this message instead of
    // being returned.
    Preconditions.checkNotNull(gpluc, "Cannot return null from a non-@Nullable @Provides method");
    return gpluc;
  }

  @Override
  public GetPrivilegeListUseCase get() {
    // Re-resolves all three providers on each call; nothing from an earlier call is reused.
    return provideInstance(module, getApimTokenUseCaseProvider, getCurrentLanguageUseCaseProvider, privilegeApiRepositoryProvider);
  }
}
