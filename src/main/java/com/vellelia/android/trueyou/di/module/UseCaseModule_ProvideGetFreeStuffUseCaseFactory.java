package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.FreeStuffFirebaseRepository;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFreeGiftListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFreeStuffsUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSevenCouponListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTruePointShelfWithItemListUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies a GetFreeStuffsUseCase that combines six dependencies: GetSevenCouponListUseCase,
 * GetTrueBonusListUseCase, GetTruePointShelfWithItemListUseCase, GetCurrentLanguageUseCase,
 * FreeStuffFirebaseRepository and GetFreeGiftListUseCase.
 */
public final class UseCaseModule_ProvideGetFreeStuffUseCaseFactory
    implements d<GetFreeStuffsUseCase> {
  private final UseCaseModule module;

  private final a_2<GetSevenCouponListUseCase> getSevenCouponListUseCaseProvider;

  private final a_2<GetTrueBonusListUseCase> getTrueBonusListUseCaseProvider;

  private final a_2<GetTruePointShelfWithItemListUseCase>
      getTruePointShelfWithItemListUseCaseProvider;

  private final a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  private final a_2<FreeStuffFirebaseRepository> freeStuffFirebaseRepoProvider;

  private final a_2<GetFreeGiftListUseCase> getFreeGiftListUseCaseProvider;

  public UseCaseModule_ProvideGetFreeStuffUseCaseFactory(
      UseCaseModule module,
      a_2<GetSevenCouponListUseCase> getSevenCouponListUseCaseProvider,
      a_2<GetTrueBonusListUseCase> getTrueBonusListUseCaseProvider,
      a_2<GetTruePointShelfWithItemListUseCase> getTruePointShelfWithItemListUseCaseProvider,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      a_2<FreeStuffFirebaseRepository> freeStuffFirebaseRepoProvider,
      a_2<GetFreeGiftListUseCase> getFreeGiftListUseCaseProvider) {
    this.module = module;
    this.getSevenCouponListUseCaseProvider = getSevenCouponListUseCaseProvider;
    this.getTrueBonusListUseCaseProvider = getTrueBonusListUseCaseProvider;
    this.getTruePointShelfWithItemListUseCaseProvider =
        getTruePointShelfWithItemListUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.freeStuffFirebaseRepoProvider = freeStuffFirebaseRepoProvider;
    this.getFreeGiftListUseCaseProvider = getFreeGiftListUseCaseProvider;
  }

  @Override
  public GetFreeStuffsUseCase get() {
    // The argument order here must match provideInstance's parameters. All six dependency types
    // differ, so a swap fails to compile instead of silently misrouting a provider. Keep that true
    // if a second dependency of an existing type is ever added.
    return provideInstance(
        module,
        getSevenCouponListUseCaseProvider,
        getTrueBonusListUseCaseProvider,
        getTruePointShelfWithItemListUseCaseProvider,
        getCurrentLanguageUseCaseProvider,
        freeStuffFirebaseRepoProvider,
        getFreeGiftListUseCaseProvider);
  }

  public static UseCaseModule_ProvideGetFreeStuffUseCaseFactory create(
      UseCaseModule module,
      a_2<GetSevenCouponListUseCase> getSevenCouponListUseCaseProvider,
      a_2<GetTrueBonusListUseCase> getTrueBonusListUseCaseProvider,
      a_2<GetTruePointShelfWithItemListUseCase> getTruePointShelfWithItemListUseCaseProvider,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      a_2<FreeStuffFirebaseRepository> freeStuffFirebaseRepoProvider,
      a_2<GetFreeGiftListUseCase> getFreeGiftListUseCaseProvider) {
    return new UseCaseModule_ProvideGetFreeStuffUseCaseFactory(
        module,
        getSevenCouponListUseCaseProvider,
        getTrueBonusListUseCaseProvider,
        getTruePointShelfWithItemListUseCaseProvider,
        getCurrentLanguageUseCaseProvider,
        freeStuffFirebaseRepoProvider,
        getFreeGiftListUseCaseProvider);
  }

  public static GetFreeStuffsUseCase provideInstance(
      UseCaseModule module,
      a_2<GetSevenCouponListUseCase> getSevenCouponListUseCaseProvider,
      a_2<GetTrueBonusListUseCase> getTrueBonusListUseCaseProvider,
      a_2<GetTruePointShelfWithItemListUseCase> getTruePointShelfWithItemListUseCaseProvider,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      a_2<FreeStuffFirebaseRepository> freeStuffFirebaseRepoProvider,
      a_2<GetFreeGiftListUseCase> getFreeGiftListUseCaseProvider) {
    // All six providers are resolved on every call, left to right, before the module method runs.
    // A provider that throws stops the rest from being asked, and no partial use case is built.
    return proxyProvideGetFreeStuffUseCase(
        module,
        getSevenCouponListUseCaseProvider.get(),
        getTrueBonusListUseCaseProvider.get(),
        getTruePointShelfWithItemListUseCaseProvider.get(),
        getCurrentLanguageUseCaseProvider.get(),
        freeStuffFirebaseRepoProvider.get(),
        getFreeGiftListUseCaseProvider.get());
  }

  public static GetFreeStuffsUseCase proxyProvideGetFreeStuffUseCase(
      UseCaseModule module,
      GetSevenCouponListUseCase getSevenCouponListUseCase,
      GetTrueBonusListUseCase getTrueBonusListUseCase,
      GetTruePointShelfWithItemListUseCase getTruePointShelfWithItemListUseCase,
      GetCurrentLanguageUseCase getCurrentLanguageUseCase,
      FreeStuffFirebaseRepository repository,
      GetFreeGiftListUseCase getFreeGiftListUseCase) {
    GetFreeStuffsUseCase useCase = module.provideGetFreeStuffUseCase(
        getSevenCouponListUseCase,
        getTrueBonusListUseCase,
        getTruePointShelfWithItemListUseCase,
        getCurrentLanguageUseCase,
        repository,
        getFreeGiftListUseCase);
    // The module method is held to a non-null result, as the message states.
    g_2.c(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
