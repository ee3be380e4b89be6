package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.TruePointFirebaseRepository;
import com.vellelia.android.trueyou.domain.usecase.GetMerchantPrivilegeListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeListByCategoryUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTruePointShelfWithItemListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTruePointShelvesUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies GetTruePointShelvesUseCase from UseCaseModule and four dependency sources. It keeps no
 * built result, so the module is asked again on every get().
 */
@SuppressWarnings("all")
public final class UseCaseModule_ProvideGetTruePointShelvesUseCaseFactory implements d<GetTruePointShelvesUseCase> {
  private final UseCaseModule module;

  private final a_2<TruePointFirebaseRepository> truePointFirebaseRepositoryProvider;

  private final a_2<GetTruePointShelfWithItemListUseCase> getTruePointShelfWithItemListUseCaseProvider;

  private final a_2<GetPrivilegeListByCategoryUseCase> getPrivilegeListByCategoryUseCaseProvider;

  private final a_2<GetMerchantPrivilegeListUseCase> getMerchantPrivilegeListUseCaseProvider;

  public UseCaseModule_ProvideGetTruePointShelvesUseCaseFactory(UseCaseModule module,
      a_2<TruePointFirebaseRepository> truePointFirebaseRepositoryProvider,
      a_2<GetTruePointShelfWithItemListUseCase> getTruePointShelfWithItemListUseCaseProvider,
      a_2<GetPrivilegeListByCategoryUseCase> getPrivilegeListByCategoryUseCaseProvider,
      a_2<GetMerchantPrivilegeListUseCase> getMerchantPrivilegeListUseCaseProvider) {
    this.module = module;
    this.truePointFirebaseRepositoryProvider = truePointFirebaseRepositoryProvider;
    this.getTruePointShelfWithItemListUseCaseProvider = getTruePointShelfWithItemListUseCaseProvider;
    this.getPrivilegeListByCategoryUseCaseProvider = getPrivilegeListByCategoryUseCaseProvider;
    this.getMerchantPrivilegeListUseCaseProvider = getMerchantPrivilegeListUseCaseProvider;
  }

  @Override
  public GetTruePointShelvesUseCase get() {
    // Each call resolves all four dependencies anew. Any reuse of the result has to come from the
    // module or from the sources, not from this class.
    return provideInstance(module, truePointFirebaseRepositoryProvider, getTruePointShelfWithItemListUseCaseProvider, getPrivilegeListByCategoryUseCaseProvider, getMerchantPrivilegeListUseCaseProvider);
  }

  public static UseCaseModule_ProvideGetTruePointShelvesUseCaseFactory create(
      UseCaseModule module,
      a_2<TruePointFirebaseRepository> truePointFirebaseRepositoryProvider,
      a_2<GetTruePointShelfWithItemListUseCase> getTruePointShelfWithItemListUseCaseProvider,
      a_2<GetPrivilegeListByCategoryUseCase> getPrivilegeListByCategoryUseCaseProvider,
      a_2<GetMerchantPrivilegeListUseCase> getMerchantPrivilegeListUseCaseProvider) {
    return new UseCaseModule_ProvideGetTruePointShelvesUseCaseFactory(module, truePointFirebaseRepositoryProvider, getTruePointShelfWithItemListUseCaseProvider, getPrivilegeListByCategoryUseCaseProvider, getMerchantPrivilegeListUseCaseProvider);
  }

  /**
   * The sources are asked left to right in parameter order, each exactly once per call. The
   * repository comes first, then the three use cases.
   */
  public static GetTruePointShelvesUseCase provideInstance(UseCaseModule module,
      a_2<TruePointFirebaseRepository> truePointFirebaseRepositoryProvider,
      a_2<GetTruePointShelfWithItemListUseCase> getTruePointShelfWithItemListUseCaseProvider,
      a_2<GetPrivilegeListByCategoryUseCase> getPrivilegeListByCategoryUseCaseProvider,
      a_2<GetMerchantPrivilegeListUseCase> getMerchantPrivilegeListUseCaseProvider) {
    return proxyProvideGetTruePointShelvesUseCase(module, truePointFirebaseRepositoryProvider.get(), getTruePointShelfWithItemListUseCaseProvider.get(), getPrivilegeListByCategoryUseCaseProvider.get(), getMerchantPrivilegeListUseCaseProvider.get());
  }

  /**
   * For callers that already hold the four objects. The order of the arguments must match
   * provideGetTruePointShelvesUseCase.
   */
  public static GetTruePointShelvesUseCase proxyProvideGetTruePointShelvesUseCase(
      UseCaseModule instance, TruePointFirebaseRepository truePointFirebaseRepository,
      GetTruePointShelfWithItemListUseCase getTruePointShelfWithItemListUseCase,
      GetPrivilegeListByCategoryUseCase getPrivilegeListByCategoryUseCase,
      GetMerchantPrivilegeListUseCase getMerchantPrivilegeListUseCase) {
    // A null instance throws NullPointerException here, before the result is ever looked at.
    GetTruePointShelvesUseCase useCase = instance.provideGetTruePointShelvesUseCase(truePointFirebaseRepository, getTruePointShelfWithItemListUseCase, getPrivilegeListByCategoryUseCase, getMerchantPrivilegeListUseCase);
    // The result is passed on with the message that a @Provides method without @Nullable may not
    // return null. The same variable is then returned unchanged.
    g_2.c(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
