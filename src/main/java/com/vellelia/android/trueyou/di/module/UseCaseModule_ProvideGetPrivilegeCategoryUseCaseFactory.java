/*
 * Produces a GetPrivilegeCategoryUseCase by resolving a token use case provider and a privilege
 * repository provider and handing both to UseCaseModule.provideGetPrivilegeCategoryUseCase. The
 * chain runs from get() through provideInstance, where the providers are resolved, to
 * proxyProvideGetPrivilegeCategoryUseCase. There the module is called and a null result is
 * refused.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.PrivilegeApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeCategoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetPrivilegeCategoryUseCaseFactory implements Factory<GetPrivilegeCategoryUseCase> {
  private final UseCaseModule module;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider;

  /**
   * Assigns the module and providers without checking any of them for null, so a missing one shows
   * up as a NullPointerException only when get() runs.
   */
  public UseCaseModule_ProvideGetPrivilegeCategoryUseCaseFactory(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.privilegeApiRepositoryProvider = privilegeApiRepositoryProvider;
  }

  @Override
  public GetPrivilegeCategoryUseCase get() {
    return provideInstance(module, getApimTokenUseCaseProvider, privilegeApiRepositoryProvider);
  }

  public static UseCaseModule_ProvideGetPrivilegeCategoryUseCaseFactory create(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider) {
    return new UseCaseModule_ProvideGetPrivilegeCategoryUseCaseFactory(module, getApimTokenUseCaseProvider, privilegeApiRepositoryProvider);
  }

  public static GetPrivilegeCategoryUseCase provideInstance(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider) {
    // The token use case is resolved first, then the repository.
    return proxyProvideGetPrivilegeCategoryUseCase(module, getApimTokenUseCaseProvider.get(), privilegeApiRepositoryProvider.get());
  }

  /**
   * Entry point for callers that already hold both dependencies and need no providers.
   */
  public static GetPrivilegeCategoryUseCase proxyProvideGetPrivilegeCategoryUseCase(
      UseCaseModule module, GetApimTokenUseCase gatuc, PrivilegeApiRepository repository) {
    GetPrivilegeCategoryUseCase gpcuc = module.provideGetPrivilegeCategoryUseCase(gatuc, repository);
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(gpcuc, "Cannot return null from a non-@Nullable @Provides method");
  }
}
