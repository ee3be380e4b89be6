/*
 * Supplies GetPrivilegeSubCategoryUseCase instances to Dagger through
 * UseCaseModule.provideGetPrivilegeSubcategoryUseCase. Its dependencies are a
 * GetPrivilegeCategoryUseCase and a GetCurrentLanguageUseCase. get() resolves both through
 * provideInstance, category first, then calls proxyProvideGetPrivilegeSubcategoryUseCase, which
 * invokes the module and throws if the result is null. Nothing is cached, so every get() asks both
 * providers and the module again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeCategoryUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeSubCategoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetPrivilegeSubcategoryUseCaseFactory
    implements Factory<GetPrivilegeSubCategoryUseCase> {
  private final UseCaseModule module;

  private final Provider<GetPrivilegeCategoryUseCase> getPrivilegeCategoryUseCaseProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  /**
   * Stores the module and both providers without calling them; a null here only fails when get()
   * dereferences it.
   */
  public UseCaseModule_ProvideGetPrivilegeSubcategoryUseCaseFactory(UseCaseModule module,
      Provider<GetPrivilegeCategoryUseCase> getPrivilegeCategoryUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    this.module = module;
    this.getPrivilegeCategoryUseCaseProvider = getPrivilegeCategoryUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
  }

  /**
   * Does the same as the constructor, with the same arguments.
   */
  public static UseCaseModule_ProvideGetPrivilegeSubcategoryUseCaseFactory create(
      UseCaseModule module,
      Provider<GetPrivilegeCategoryUseCase> getPrivilegeCategoryUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    return new UseCaseModule_ProvideGetPrivilegeSubcategoryUseCaseFactory(module, getPrivilegeCategoryUseCaseProvider, getCurrentLanguageUseCaseProvider);
  }

  public static GetPrivilegeSubCategoryUseCase provideInstance(UseCaseModule module,
      Provider<GetPrivilegeCategoryUseCase> getPrivilegeCategoryUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    // The category provider is resolved before the language provider; if it throws, the language
    // provider is never called.
    return proxyProvideGetPrivilegeSubcategoryUseCase(module, getPrivilegeCategoryUseCaseProvider.get(), getCurrentLanguageUseCaseProvider.get());
  }

  /**
   * Can be called with already-built instances, skipping the Provider step entirely.
   */
  public static GetPrivilegeSubCategoryUseCase proxyProvideGetPrivilegeSubcategoryUseCase(
      UseCaseModule module, GetPrivilegeCategoryUseCase gpcuc, GetCurrentLanguageUseCase gcluc) {
    GetPrivilegeSubCategoryUseCase gpscuc = module.provideGetPrivilegeSubcategoryUseCase(gpcuc, gcluc);
    // Rejects a null from the module with a NullPointerException carrying this message.
    Preconditions.checkNotNull(gpscuc, "Cannot return null from a non-@Nullable @Provides method");
    return gpscuc;
  }

  @Override
  public GetPrivilegeSubCategoryUseCase get() {
    // Every call repeats both provider lookups and the module call.
    return provideInstance(module, getPrivilegeCategoryUseCaseProvider, getCurrentLanguageUseCaseProvider);
  }
}
