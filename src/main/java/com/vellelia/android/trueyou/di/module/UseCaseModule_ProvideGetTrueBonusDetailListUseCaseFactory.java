/*
 * Supplies GetTrueBonusDetailListUseCase objects by feeding four dependencies into
 * UseCaseModule.provideGetTrueBonusDetailListUseCase: the bonus-list, bonus-product-list,
 * user-info and current-language use cases. Each dependency is kept as a Provider and resolved
 * only inside get() or provideInstance. Both pass the resolved values to
 * proxyProvideGetTrueBonusDetailListUseCase, which calls the module and rejects a null result. A
 * change to the module method's parameters must therefore be mirrored there and in both callers.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusDetailListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusProductListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetTrueBonusDetailListUseCaseFactory
    implements Factory<GetTrueBonusDetailListUseCase> {
  /**
   * Module instance reused on every get(); apart from the four providers, the factory holds no
   * other state.
   */
  private final UseCaseModule module;

  private final Provider<GetTrueBonusListUseCase> getTrueBonusListUseCaseProvider;

  private final Provider<GetTrueBonusProductListUseCase> getTrueBonusProductListUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  /**
   * Stores the module and the providers without validating them, so a null argument is detected
   * only when get() dereferences it.
   */
  public UseCaseModule_ProvideGetTrueBonusDetailListUseCaseFactory(
      UseCaseModule module,
      Provider<GetTrueBonusListUseCase> getTrueBonusListUseCaseProvider,
      Provider<GetTrueBonusProductListUseCase> getTrueBonusProductListUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    this.module = module;
    this.getTrueBonusListUseCaseProvider = getTrueBonusListUseCaseProvider;
    this.getTrueBonusProductListUseCaseProvider = getTrueBonusProductListUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
  }

  @Override
  public GetTrueBonusDetailListUseCase get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order:
    // bonus list, product list, user info, then language. If an earlier provider throws, the later
    // ones are never called and the module method is not reached.
    return proxyProvideGetTrueBonusDetailListUseCase(
        module,
        getTrueBonusListUseCaseProvider.get(),
        getTrueBonusProductListUseCaseProvider.get(),
        getUserInfoUseCaseProvider.get(),
        getCurrentLanguageUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, letting wiring code build the factory
   * without naming the constructor.
   */
  public static UseCaseModule_ProvideGetTrueBonusDetailListUseCaseFactory create(
      UseCaseModule module,
      Provider<GetTrueBonusListUseCase> getTrueBonusListUseCaseProvider,
      Provider<GetTrueBonusProductListUseCase> getTrueBonusProductListUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    return new UseCaseModule_ProvideGetTrueBonusDetailListUseCaseFactory(
        module,
        getTrueBonusListUseCaseProvider,
        getTrueBonusProductListUseCaseProvider,
        getUserInfoUseCaseProvider,
        getCurrentLanguageUseCaseProvider);
  }

  /**
   * Same resolution order and null check as get(), but takes the providers as arguments, so no
   * factory object is needed.
   */
  public static GetTrueBonusDetailListUseCase provideInstance(
      UseCaseModule module,
      Provider<GetTrueBonusListUseCase> getTrueBonusListUseCaseProvider,
      Provider<GetTrueBonusProductListUseCase> getTrueBonusProductListUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    return proxyProvideGetTrueBonusDetailListUseCase(
        module,
        getTrueBonusListUseCaseProvider.get(),
        getTrueBonusProductListUseCaseProvider.get(),
        getUserInfoUseCaseProvider.get(),
        getCurrentLanguageUseCaseProvider.get());
  }

  /**
   * The four values are passed straight through by position, so this parameter order must match
   * the module method's order exactly.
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
    // Rejects a null return from the module method with a NullPointerException carrying this
    // message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
