package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.PrivilegeApiRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.WeFreshRepository;
import com.vellelia.android.trueyou.domain.usecase.GetAllFavoriteIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeDetailListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Builds a GetPrivilegeDetailListUseCase by passing six dependencies to UseCaseModule. This class
 * keeps no instance, so every get() fetches each dependency again and calls the module method
 * again.
 */
public final class UseCaseModule_ProvideGetPrivilegeDetailListUseCaseFactory
    implements d<GetPrivilegeDetailListUseCase> {
  private final UseCaseModule module;

  private final a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  private final a_2<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final a_2<WeFreshRepository> weFreshRepositoryProvider;

  private final a_2<GetAllFavoriteIdUseCase> getAllFavoriteIdUseCaseProvider;

  private final a_2<PrivilegeApiRepository> rrivilegeApiRepositoryProvider;

  /**
   * The providers are stored without null checks. A null provider only fails, with a
   * NullPointerException, when a later get() calls get() on it. A null module fails the same way
   * at the module call.
   */
  public UseCaseModule_ProvideGetPrivilegeDetailListUseCaseFactory(
      UseCaseModule module,
      a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      a_2<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      a_2<WeFreshRepository> weFreshRepositoryProvider,
      a_2<GetAllFavoriteIdUseCase> getAllFavoriteIdUseCaseProvider,
      a_2<PrivilegeApiRepository> rrivilegeApiRepositoryProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.weFreshRepositoryProvider = weFreshRepositoryProvider;
    this.getAllFavoriteIdUseCaseProvider = getAllFavoriteIdUseCaseProvider;
    this.rrivilegeApiRepositoryProvider = rrivilegeApiRepositoryProvider;
  }

  public static UseCaseModule_ProvideGetPrivilegeDetailListUseCaseFactory create(
      UseCaseModule module,
      a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      a_2<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      a_2<WeFreshRepository> weFreshRepositoryProvider,
      a_2<GetAllFavoriteIdUseCase> getAllFavoriteIdUseCaseProvider,
      a_2<PrivilegeApiRepository> rrivilegeApiRepositoryProvider) {
    return new UseCaseModule_ProvideGetPrivilegeDetailListUseCaseFactory(
        module,
        getApimTokenUseCaseProvider,
        getCurrentLanguageUseCaseProvider,
        getUserInfoUseCaseProvider,
        weFreshRepositoryProvider,
        getAllFavoriteIdUseCaseProvider,
        rrivilegeApiRepositoryProvider);
  }

  /**
   * Java evaluates arguments left to right, so the providers are resolved in the listed order:
   * token, language, user info, remote config, favourites, then the privilege repository. If one
   * throws, the later ones are never asked.
   */
  public static GetPrivilegeDetailListUseCase provideInstance(
      UseCaseModule module,
      a_2<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      a_2<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      a_2<WeFreshRepository> weFreshRepositoryProvider,
      a_2<GetAllFavoriteIdUseCase> getAllFavoriteIdUseCaseProvider,
      a_2<PrivilegeApiRepository> rrivilegeApiRepositoryProvider) {
    return proxyProvideGetPrivilegeDetailListUseCase(
        module,
        getApimTokenUseCaseProvider.get(),
        getCurrentLanguageUseCaseProvider.get(),
        getUserInfoUseCaseProvider.get(),
        weFreshRepositoryProvider.get(),
        getAllFavoriteIdUseCaseProvider.get(),
        rrivilegeApiRepositoryProvider.get());
  }

  /**
   * Takes dependencies that are already resolved, for callers that hold instances rather than
   * providers. They reach the module by position in this order, which puts language before user
   * info.
   */
  public static GetPrivilegeDetailListUseCase proxyProvideGetPrivilegeDetailListUseCase(
      UseCaseModule module,
      GetApimTokenUseCase gatuc,
      GetCurrentLanguageUseCase gcluc,
      GetUserInfoUseCase guiuc,
      WeFreshRepository repository,
      GetAllFavoriteIdUseCase gafiuc,
      PrivilegeApiRepository repository1) {
    GetPrivilegeDetailListUseCase gpdluc = module.provideGetPrivilegeDetailListUseCase(gatuc, gcluc, guiuc, repository, gafiuc, repository1);
    g_2.c(gpdluc, "Cannot return null from a non-@Nullable @Provides method");
    return gpdluc;
  }

  /**
   * Each call goes through provideInstance, so repeated calls build a new use case from freshly
   * fetched dependencies.
   */
  @Override
  public GetPrivilegeDetailListUseCase get() {
    return provideInstance(
        module,
        getApimTokenUseCaseProvider,
        getCurrentLanguageUseCaseProvider,
        getUserInfoUseCaseProvider,
        weFreshRepositoryProvider,
        getAllFavoriteIdUseCaseProvider,
        rrivilegeApiRepositoryProvider);
  }
}
