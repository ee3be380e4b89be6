/*
 * Builds a GetPrivilegeDetailFromOriginalIdUseCase from a token use case, a
 * GetPrivilegeDetailUseCase and a privilege repository. get() sends the stored providers to
 * provideInstance, which resolves them in that order. From there it reaches
 * proxyProvideGetPrivilegeDetailFromOriginalIdUseCase, which asks UseCaseModule to build the use
 * case and rejects null. One dependency is itself a use case, so resolving it may in turn run that
 * use case's own factory and providers.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.PrivilegeApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeDetailFromOriginalIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetPrivilegeDetailFromOriginalIdUseCaseFactory implements Factory<GetPrivilegeDetailFromOriginalIdUseCase> {
  private final UseCaseModule module;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  /**
   * Another use case injected as a dependency; its provider is called once per get() of this
   * factory.
   */
  private final Provider<GetPrivilegeDetailUseCase> getPrivilegeDetailUseCaseProvider;

  private final Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider;

  /**
   * Only keeps the references; nothing is resolved or validated here.
   */
  public UseCaseModule_ProvideGetPrivilegeDetailFromOriginalIdUseCaseFactory(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetPrivilegeDetailUseCase> getPrivilegeDetailUseCaseProvider,
      Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getPrivilegeDetailUseCaseProvider = getPrivilegeDetailUseCaseProvider;
    this.privilegeApiRepositoryProvider = privilegeApiRepositoryProvider;
  }

  @Override
  public GetPrivilegeDetailFromOriginalIdUseCase get() {
    return provideInstance(module, getApimTokenUseCaseProvider, getPrivilegeDetailUseCaseProvider, privilegeApiRepositoryProvider);
  }

  /**
   * Static form of the constructor, with identical parameters.
   */
  public static UseCaseModule_ProvideGetPrivilegeDetailFromOriginalIdUseCaseFactory create(
      UseCaseModule module, Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetPrivilegeDetailUseCase> getPrivilegeDetailUseCaseProvider,
      Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider) {
    return new UseCaseModule_ProvideGetPrivilegeDetailFromOriginalIdUseCaseFactory(module, getApimTokenUseCaseProvider, getPrivilegeDetailUseCaseProvider, privilegeApiRepositoryProvider);
  }

  public static GetPrivilegeDetailFromOriginalIdUseCase provideInstance(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetPrivilegeDetailUseCase> getPrivilegeDetailUseCaseProvider,
      Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider) {
    // Evaluated left to right: the token use case, then the detail use case, then the repository.
    // If an earlier provider throws, the later ones are not requested.
    return proxyProvideGetPrivilegeDetailFromOriginalIdUseCase(module, getApimTokenUseCaseProvider.get(), getPrivilegeDetailUseCaseProvider.get(), privilegeApiRepositoryProvider.get());
  }

  public static GetPrivilegeDetailFromOriginalIdUseCase proxyProvideGetPrivilegeDetailFromOriginalIdUseCase(
      UseCaseModule module, GetApimTokenUseCase gatuc, GetPrivilegeDetailUseCase gpduc,
      PrivilegeApiRepository repository) {
    GetPrivilegeDetailFromOriginalIdUseCase gpdfoiuc = module.provideGetPrivilegeDetailFromOriginalIdUseCase(gatuc, gpduc, repository);
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(gpdfoiuc, "Cannot return null from a non-@Nullable @Provides method");
  }
}
