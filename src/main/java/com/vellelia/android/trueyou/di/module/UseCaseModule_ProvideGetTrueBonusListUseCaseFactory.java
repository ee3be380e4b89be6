package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.TrueBonusFirebaseRepository;
import com.vellelia.android.trueyou.domain.usecase.GetMerchantDetailListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusListUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Builds GetTrueBonusListUseCase from two use cases and TrueBonusFirebaseRepository.
 * GetTrueBonusDetailListUseCase takes this use case as a dependency.
 */
public final class UseCaseModule_ProvideGetTrueBonusListUseCaseFactory
    implements d<GetTrueBonusListUseCase> {
  private final UseCaseModule module;

  private final a_2<GetPrivilegeListUseCase> getPrivilegeListUseCaseProvider;

  private final a_2<GetMerchantDetailListUseCase> getMerchantDetailListUseCaseProvider;

  private final a_2<TrueBonusFirebaseRepository> trueBonusFirebaseRepositoryProvider;

  /**
   * Providers are stored unchecked. A null one fails on the first get().
   */
  public UseCaseModule_ProvideGetTrueBonusListUseCaseFactory(
      UseCaseModule module,
      a_2<GetPrivilegeListUseCase> getPrivilegeListUseCaseProvider,
      a_2<GetMerchantDetailListUseCase> getMerchantDetailListUseCaseProvider,
      a_2<TrueBonusFirebaseRepository> trueBonusFirebaseRepositoryProvider) {
    this.module = module;
    this.getPrivilegeListUseCaseProvider = getPrivilegeListUseCaseProvider;
    this.getMerchantDetailListUseCaseProvider = getMerchantDetailListUseCaseProvider;
    this.trueBonusFirebaseRepositoryProvider = trueBonusFirebaseRepositoryProvider;
  }

  @Override
  public GetTrueBonusListUseCase get() {
    // Providers are asked privilege list first, then merchant detail list, then the repository, on
    // every call. No result is cached here.
    return proxyProvideGetTrueBonusListUseCase(
        module,
        getPrivilegeListUseCaseProvider.get(),
        getMerchantDetailListUseCaseProvider.get(),
        trueBonusFirebaseRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetTrueBonusListUseCaseFactory create(
      UseCaseModule module,
      a_2<GetPrivilegeListUseCase> getPrivilegeListUseCaseProvider,
      a_2<GetMerchantDetailListUseCase> getMerchantDetailListUseCaseProvider,
      a_2<TrueBonusFirebaseRepository> trueBonusFirebaseRepositoryProvider) {
    return new UseCaseModule_ProvideGetTrueBonusListUseCaseFactory(
        module,
        getPrivilegeListUseCaseProvider,
        getMerchantDetailListUseCaseProvider,
        trueBonusFirebaseRepositoryProvider);
  }

  /**
   * Same as get() but uses the providers given as arguments, so no factory is needed.
   */
  public static GetTrueBonusListUseCase provideInstance(
      UseCaseModule module,
      a_2<GetPrivilegeListUseCase> getPrivilegeListUseCaseProvider,
      a_2<GetMerchantDetailListUseCase> getMerchantDetailListUseCaseProvider,
      a_2<TrueBonusFirebaseRepository> trueBonusFirebaseRepositoryProvider) {
    return proxyProvideGetTrueBonusListUseCase(
        module,
        getPrivilegeListUseCaseProvider.get(),
        getMerchantDetailListUseCaseProvider.get(),
        trueBonusFirebaseRepositoryProvider.get());
  }

  /**
   * Takes ready instances and passes them to the module in the order it declares.
   */
  public static GetTrueBonusListUseCase proxyProvideGetTrueBonusListUseCase(
      UseCaseModule instance,
      GetPrivilegeListUseCase getPrivilegeListUseCase,
      GetMerchantDetailListUseCase getMerchantDetailListUseCase,
      TrueBonusFirebaseRepository trueBonusFirebaseRepository) {
    GetTrueBonusListUseCase provided =
        instance.provideGetTrueBonusListUseCase(
            getPrivilegeListUseCase,
            getMerchantDetailListUseCase,
            trueBonusFirebaseRepository);
    // Each result passes this check with the non-null message before it is returned.
    g_2.c(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
