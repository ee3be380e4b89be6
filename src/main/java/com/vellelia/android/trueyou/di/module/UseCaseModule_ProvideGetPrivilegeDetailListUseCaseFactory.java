/*
 * Supplies GetPrivilegeDetailListUseCase instances to Dagger by delegating to
 * UseCaseModule.provideGetPrivilegeDetailListUseCase. The constructor, or the static create,
 * stores the module and six dependency providers. get() passes them to provideInstance, which
 * resolves each provider once and hands the results to proxyProvideGetPrivilegeDetailListUseCase.
 * That method calls the module and rejects a null result. Nothing is kept between calls, so each
 * get() runs the whole chain again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.PrivilegeApiRepository;
import com.vellelia.android.trueyou.data.repository.remoteconfig.WeFreshRepository;
import com.vellelia.android.trueyou.domain.usecase.GetAllFavoriteIdUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeDetailListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetPrivilegeDetailListUseCaseFactory
    implements Factory<GetPrivilegeDetailListUseCase> {
  /**
   * The module whose provide method builds the use case; it is called on every get(), and its
   * result is never stored here.
   */
  private final UseCaseModule module;

  /**
   * The six Provider fields are read only inside provideInstance, once per get(), and the values
   * they return are not kept.
   */
  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<WeFreshRepository> weFreshRepositoryProvider;

  private final Provider<GetAllFavoriteIdUseCase> getAllFavoriteIdUseCaseProvider;

  private final Provider<PrivilegeApiRepository> rrivilegeApiRepositoryProvider;

  /**
   * Only stores its arguments. No provider is called and nothing is null-checked here, so a null
   * module or provider shows up later as a NullPointerException from get().
   */
  public UseCaseModule_ProvideGetPrivilegeDetailListUseCaseFactory(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<WeFreshRepository> weFreshRepositoryProvider,
      Provider<GetAllFavoriteIdUseCase> getAllFavoriteIdUseCaseProvider,
      Provider<PrivilegeApiRepository> rrivilegeApiRepositoryProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.weFreshRepositoryProvider = weFreshRepositoryProvider;
    this.getAllFavoriteIdUseCaseProvider = getAllFavoriteIdUseCaseProvider;
    this.rrivilegeApiRepositoryProvider = rrivilegeApiRepositoryProvider;
  }

  /**
   * Does the same as the constructor, with the same seven arguments in the same order.
   */
  public static UseCaseModule_ProvideGetPrivilegeDetailListUseCaseFactory create(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<WeFreshRepository> weFreshRepositoryProvider,
      Provider<GetAllFavoriteIdUseCase> getAllFavoriteIdUseCaseProvider,
      Provider<PrivilegeApiRepository> rrivilegeApiRepositoryProvider) {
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
   * Java evaluates arguments left to right, so the providers are called in order from
   * getApimTokenUseCaseProvider to rrivilegeApiRepositoryProvider. If one throws, the later ones
   * are not called and the module method is never reached.
   */
  public static GetPrivilegeDetailListUseCase provideInstance(
      UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<WeFreshRepository> weFreshRepositoryProvider,
      Provider<GetAllFavoriteIdUseCase> getAllFavoriteIdUseCaseProvider,
      Provider<PrivilegeApiRepository> rrivilegeApiRepositoryProvider) {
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
   * Takes already-resolved instances, so it can be called directly when the dependencies are at
   * hand, without Provider wrappers. The arguments are forwarded in the order the module method
   * declares them.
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
    // A null from the module method fails here with a NullPointerException carrying this message,
    // so get() never returns null.
    Preconditions.checkNotNull(gpdluc, "Cannot return null from a non-@Nullable @Provides method");
    return gpdluc;
  }

  @Override
  public GetPrivilegeDetailListUseCase get() {
    // Passes the stored fields through unchanged, so every call re-resolves all six providers.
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
