/*
 * Builds a GetFreeStuffsUseCase from six collaborators, five use cases and a
 * FreeStuffFirebaseRepository, by passing them to UseCaseModule.provideGetFreeStuffUseCase. get()
 * hands the stored providers to provideInstance(). That method resolves each provider and forwards
 * the instances to proxyProvideGetFreeStuffUseCase, the one method that calls the module and
 * rejects null. Nothing is cached, so every get() repeats the full resolution of all six providers
 * and the module call.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.FreeStuffFirebaseRepository;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFreeGiftListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFreeStuffsUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetSevenCouponListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTruePointShelfWithItemListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetFreeStuffUseCaseFactory
    implements Factory<GetFreeStuffsUseCase> {
  /**
   * The module instance whose provideGetFreeStuffUseCase does the construction. It is not
   * null-checked when stored, so a null module fails only when the proxy method calls it.
   */
  private final UseCaseModule module;

  private final Provider<GetSevenCouponListUseCase> getSevenCouponListUseCaseProvider;

  private final Provider<GetTrueBonusListUseCase> getTrueBonusListUseCaseProvider;

  private final Provider<GetTruePointShelfWithItemListUseCase>
      getTruePointShelfWithItemListUseCaseProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  /**
   * The repository is passed fifth, between the language use case and the free gift list use case.
   * This holds in the constructor, create, provideInstance and proxy parameter lists alike, so a
   * reorder must be made in all of them together.
   */
  private final Provider<FreeStuffFirebaseRepository> freeStuffFirebaseRepoProvider;

  private final Provider<GetFreeGiftListUseCase> getFreeGiftListUseCaseProvider;

  /**
   * Each of the six providers has a distinct type, so a swapped argument fails to compile rather
   * than wiring the wrong dependency.
   */
  public UseCaseModule_ProvideGetFreeStuffUseCaseFactory(
      UseCaseModule module,
      Provider<GetSevenCouponListUseCase> getSevenCouponListUseCaseProvider,
      Provider<GetTrueBonusListUseCase> getTrueBonusListUseCaseProvider,
      Provider<GetTruePointShelfWithItemListUseCase> getTruePointShelfWithItemListUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<FreeStuffFirebaseRepository> freeStuffFirebaseRepoProvider,
      Provider<GetFreeGiftListUseCase> getFreeGiftListUseCaseProvider) {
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
    return provideInstance(
        module,
        getSevenCouponListUseCaseProvider,
        getTrueBonusListUseCaseProvider,
        getTruePointShelfWithItemListUseCaseProvider,
        getCurrentLanguageUseCaseProvider,
        freeStuffFirebaseRepoProvider,
        getFreeGiftListUseCaseProvider);
  }

  /**
   * Static counterpart of the constructor; like it, it resolves nothing.
   */
  public static UseCaseModule_ProvideGetFreeStuffUseCaseFactory create(
      UseCaseModule module,
      Provider<GetSevenCouponListUseCase> getSevenCouponListUseCaseProvider,
      Provider<GetTrueBonusListUseCase> getTrueBonusListUseCaseProvider,
      Provider<GetTruePointShelfWithItemListUseCase> getTruePointShelfWithItemListUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<FreeStuffFirebaseRepository> freeStuffFirebaseRepoProvider,
      Provider<GetFreeGiftListUseCase> getFreeGiftListUseCaseProvider) {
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
      Provider<GetSevenCouponListUseCase> getSevenCouponListUseCaseProvider,
      Provider<GetTrueBonusListUseCase> getTrueBonusListUseCaseProvider,
      Provider<GetTruePointShelfWithItemListUseCase> getTruePointShelfWithItemListUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<FreeStuffFirebaseRepository> freeStuffFirebaseRepoProvider,
      Provider<GetFreeGiftListUseCase> getFreeGiftListUseCaseProvider) {
    // The six providers are queried in the order written, from getSevenCouponListUseCaseProvider
    // through getFreeGiftListUseCaseProvider. If any get() throws, the remaining providers are not
    // queried and the module is not called.
    return proxyProvideGetFreeStuffUseCase(
        module,
        getSevenCouponListUseCaseProvider.get(),
        getTrueBonusListUseCaseProvider.get(),
        getTruePointShelfWithItemListUseCaseProvider.get(),
        getCurrentLanguageUseCaseProvider.get(),
        freeStuffFirebaseRepoProvider.get(),
        getFreeGiftListUseCaseProvider.get());
  }

  /**
   * Accepts resolved instances directly, which lets a caller that already has them skip providers.
   * The argument list mirrors provideGetFreeStuffUseCase one to one.
   */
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
    // A null from provideGetFreeStuffUseCase is turned into a NullPointerException with this
    // message, so get() never returns null.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
