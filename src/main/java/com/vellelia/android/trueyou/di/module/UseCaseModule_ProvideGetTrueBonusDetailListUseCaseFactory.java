package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusDetailListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusProductListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Builds GetTrueBonusDetailListUseCase through UseCaseModule from four providers: bonus list,
 * bonus product list, user info and current language.
 */
public final class UseCaseModule_ProvideGetTrueBonusDetailListUseCaseFactory
    implements d<GetTrueBonusDetailListUseCase> {
  private final UseCaseModule module;

  private final a_2<GetTrueBonusListUseCase> getTrueBonusListUseCaseProvider;

  private final a_2<GetTrueBonusProductListUseCase> getTrueBonusProductListUseCaseProvider;

  private final a_2<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  /**
   * Keeps the provider references unchecked. A null one surfaces only on the first get(), not
   * here.
   */
  public UseCaseModule_ProvideGetTrueBonusDetailListUseCaseFactory(
      UseCaseModule module,
      a_2<GetTrueBonusListUseCase> getTrueBonusListUseCaseProvider,
      a_2<GetTrueBonusProductListUseCase> getTrueBonusProductListUseCaseProvider,
      a_2<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    this.module = module;
    this.getTrueBonusListUseCaseProvider = getTrueBonusListUseCaseProvider;
    this.getTrueBonusProductListUseCaseProvider = getTrueBonusProductListUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
  }

  @Override
  public GetTrueBonusDetailListUseCase get() {
    // Java evaluates arguments left to right, so the four providers are asked in this order on
    // every call. Any side effects of theirs happen in that order, and nothing is cached here
    // between calls.
    return proxyProvideGetTrueBonusDetailListUseCase(
        module,
        getTrueBonusListUseCaseProvider.get(),
        getTrueBonusProductListUseCaseProvider.get(),
        getUserInfoUseCaseProvider.get(),
        getCurrentLanguageUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideGetTrueBonusDetailListUseCaseFactory create(
      UseCaseModule module,
      a_2<GetTrueBonusListUseCase> getTrueBonusListUseCaseProvider,
      a_2<GetTrueBonusProductListUseCase> getTrueBonusProductListUseCaseProvider,
      a_2<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    return new UseCaseModule_ProvideGetTrueBonusDetailListUseCaseFactory(
        module,
        getTrueBonusListUseCaseProvider,
        getTrueBonusProductListUseCaseProvider,
        getUserInfoUseCaseProvider,
        getCurrentLanguageUseCaseProvider);
  }

  /**
   * Static twin of get() that uses the providers given as arguments, not the fields.
   */
  public static GetTrueBonusDetailListUseCase provideInstance(
      UseCaseModule module,
      a_2<GetTrueBonusListUseCase> getTrueBonusListUseCaseProvider,
      a_2<GetTrueBonusProductListUseCase> getTrueBonusProductListUseCaseProvider,
      a_2<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      a_2<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    return proxyProvideGetTrueBonusDetailListUseCase(
        module,
        getTrueBonusListUseCaseProvider.get(),
        getTrueBonusProductListUseCaseProvider.get(),
        getUserInfoUseCaseProvider.get(),
        getCurrentLanguageUseCaseProvider.get());
  }

  /**
   * Takes ready instances and hands them to the module unchanged and in the same order.
   */
  public static GetTrueBonusDetailListUseCase proxyProvideGetTrueBonusDetailListUseCase(
      UseCaseModule instance,
      GetTrueBonusListUseCase getTrueBonusListUseCase,
      GetTrueBonusProductListUseCase getTrueBonusProductListUseCase,
      GetUserInfoUseCase getUserInfoUseCase,
      GetCurrentLanguageUseCase getCurrentLanguageUseCase) {
    GetTrueBonusDetailListUseCase provided =
        instance.provideGetTrueBonusDetailListUseCase(
            getTrueBonusListUseCase,
            getTrueBonusProductListUseCase,
            getUserInfoUseCase,
            getCurrentLanguageUseCase);
    // Every result, from get(), provideInstance or direct calls, passes this check with the
    // non-null message.
    g_2.c(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
