/*
 * Supplies GetPrivilegeDetailUseCase instances to Dagger by delegating to
 * UseCaseModule.provideGetPrivilegeDetailUseCase. The module and six providers are captured at
 * construction. Each get() resolves every provider through provideInstance and then calls
 * proxyProvideGetPrivilegeDetailUseCase, which invokes the module and throws if it returns null.
 * Unlike the detail-list factory, this one takes the user-info provider before the language
 * provider and uses GetFavoriteByContentIdUseCase, and that order holds through every method here.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.PrivilegeApiRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.WeFreshRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFavoriteByContentIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeDetailUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetPrivilegeDetailUseCaseFactory
    implements Factory<GetPrivilegeDetailUseCase> {
  /**
   * Module whose provide method is invoked on each get(); this class keeps no built instance.
   */
  private final UseCaseModule module;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  private final Provider<WeFreshRepository> weFreshRepositoryProvider;

  /**
   * Source of the favourite lookup passed to the module as gfbciuc, the fifth argument.
   */
  private final Provider<GetFavoriteByContentIdUseCase> getFavoriteByContentIdUseCaseProvider;

  private final Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider;

  /**
   * Stores the arguments without calling or checking them. A null provider only fails when get()
   * later dereferences it.
   */
  public UseCaseModule_ProvideGetPrivilegeDetailUseCaseFactory(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<WeFreshRepository> weFreshRepositoryProvider,
      Provider<GetFavoriteByContentIdUseCase> getFavoriteByContentIdUseCaseProvider,
      Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.weFreshRepositoryProvider = weFreshRepositoryProvider;
    this.getFavoriteByContentIdUseCaseProvider = getFavoriteByContentIdUseCaseProvider;
    this.privilegeApiRepositoryProvider = privilegeApiRepositoryProvider;
  }

  /**
   * Does the same as the constructor, with identical parameters in identical order.
   */
  public static UseCaseModule_ProvideGetPrivilegeDetailUseCaseFactory create(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<WeFreshRepository> weFreshRepositoryProvider,
      Provider<GetFavoriteByContentIdUseCase> getFavoriteByContentIdUseCaseProvider,
      Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider) {
    return new UseCaseModule_ProvideGetPrivilegeDetailUseCaseFactory(
        module,
        getApimTokenUseCaseProvider,
        getUserInfoUseCaseProvider,
        getCurrentLanguageUseCaseProvider,
        weFreshRepositoryProvider,
        getFavoriteByContentIdUseCaseProvider,
        privilegeApiRepositoryProvider);
  }

  /**
   * The providers are called left to right in parameter order: token, user info, language, WeFresh
   * repository, favourite lookup, then the privilege repository. An exception from any of them
   * stops the chain before the module is called.
   */
  public static GetPrivilegeDetailUseCase provideInstance(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<WeFreshRepository> weFreshRepositoryProvider,
      Provider<GetFavoriteByContentIdUseCase> getFavoriteByContentIdUseCaseProvider,
      Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider) {
    return proxyProvideGetPrivilegeDetailUseCase(
        module,
        getApimTokenUseCaseProvider.get(),
        getUserInfoUseCaseProvider.get(),
        getCurrentLanguageUseCaseProvider.get(),
        weFreshRepositoryProvider.get(),
        getFavoriteByContentIdUseCaseProvider.get(),
        privilegeApiRepositoryProvider.get());
  }

  /**
   * Usable directly with resolved instances. Note that guiuc comes before gcluc here, matching the
   * module call below, while the list factory passes language first.
   */
  public static GetPrivilegeDetailUseCase proxyProvideGetPrivilegeDetailUseCase(
      UseCaseModule module,
      GetApimTokenUseCase gatuc,
      GetUserInfoUseCase guiuc,
      GetCurrentLanguageUseCase gcluc,
      WeFreshRepository repository,
      GetFavoriteByContentIdUseCase gfbciuc,
      PrivilegeApiRepository repository1) {
    GetPrivilegeDetailUseCase gpduc = module.provideGetPrivilegeDetailUseCase(gatuc, guiuc, gcluc, repository, gfbciuc, repository1);
    // A null from the module method becomes a NullPointerException with this message rather than a
    // null returned to callers.
    Preconditions.checkNotNull(gpduc, "Cannot return null from a non-@Nullable @Provides method");
    return gpduc;
  }

  @Override
  public GetPrivilegeDetailUseCase get() {
    // Every call re-runs provideInstance, so all six providers are queried again and the module
    // builds the result again.
    return provideInstance(
        module,
        getApimTokenUseCaseProvider,
        getUserInfoUseCaseProvider,
        getCurrentLanguageUseCaseProvider,
        weFreshRepositoryProvider,
        getFavoriteByContentIdUseCaseProvider,
        privilegeApiRepositoryProvider);
  }
}
