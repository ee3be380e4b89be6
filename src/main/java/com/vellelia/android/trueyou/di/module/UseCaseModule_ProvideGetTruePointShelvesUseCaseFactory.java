/*
 * Supplies a GetTruePointShelvesUseCase to Dagger by delegating to
 * UseCaseModule.provideGetTruePointShelvesUseCase. The factory holds the module and four
 * providers, and get() hands them to provideInstance. That method resolves each provider once and
 * passes the repository and three use cases to proxyProvideGetTruePointShelvesUseCase, which calls
 * the module and rejects a null result. The factory keeps no built instance, so every get() runs
 * the whole chain again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.TruePointFirebaseRepository;
import com.vellelia.android.trueyou.domain.usecase.GetMerchantPrivilegeListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeListByCategoryUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTruePointShelfWithItemListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTruePointShelvesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UseCaseModule_ProvideGetTruePointShelvesUseCaseFactory implements Factory<GetTruePointShelvesUseCase> {
  /**
   * Module whose provide method builds the use case. It is dereferenced only in the proxy method,
   * so a null here shows up as a NullPointerException on the first get(), after every provider has
   * already been resolved.
   */
  private final UseCaseModule module;

  private final Provider<TruePointFirebaseRepository> truePointFirebaseRepositoryProvider;

  /**
   * This and the two providers below are resolved after the repository provider, in declaration
   * order. provideInstance passes their get() results as arguments, and Java evaluates arguments
   * left to right.
   */
  private final Provider<GetTruePointShelfWithItemListUseCase> getTruePointShelfWithItemListUseCaseProvider;

  private final Provider<GetPrivilegeListByCategoryUseCase> getPrivilegeListByCategoryUseCaseProvider;

  private final Provider<GetMerchantPrivilegeListUseCase> getMerchantPrivilegeListUseCaseProvider;

  /**
   * Stores the module and providers without resolving them, so building the factory creates no
   * dependency. Resolution waits until get().
   */
  public UseCaseModule_ProvideGetTruePointShelvesUseCaseFactory(UseCaseModule module,
      Provider<TruePointFirebaseRepository> truePointFirebaseRepositoryProvider,
      Provider<GetTruePointShelfWithItemListUseCase> getTruePointShelfWithItemListUseCaseProvider,
      Provider<GetPrivilegeListByCategoryUseCase> getPrivilegeListByCategoryUseCaseProvider,
      Provider<GetMerchantPrivilegeListUseCase> getMerchantPrivilegeListUseCaseProvider) {
    this.module = module;
    this.truePointFirebaseRepositoryProvider = truePointFirebaseRepositoryProvider;
    this.getTruePointShelfWithItemListUseCaseProvider = getTruePointShelfWithItemListUseCaseProvider;
    this.getPrivilegeListByCategoryUseCaseProvider = getPrivilegeListByCategoryUseCaseProvider;
    this.getMerchantPrivilegeListUseCaseProvider = getMerchantPrivilegeListUseCaseProvider;
  }

  @Override
  public GetTruePointShelvesUseCase get() {
    return provideInstance(module, truePointFirebaseRepositoryProvider, getTruePointShelfWithItemListUseCaseProvider, getPrivilegeListByCategoryUseCaseProvider, getMerchantPrivilegeListUseCaseProvider);
  }

  /**
   * Static equivalent of the constructor that callers wiring the component can use instead;
   * neither one checks its arguments.
   */
  public static UseCaseModule_ProvideGetTruePointShelvesUseCaseFactory create(
      UseCaseModule module,
      Provider<TruePointFirebaseRepository> truePointFirebaseRepositoryProvider,
      Provider<GetTruePointShelfWithItemListUseCase> getTruePointShelfWithItemListUseCaseProvider,
      Provider<GetPrivilegeListByCategoryUseCase> getPrivilegeListByCategoryUseCaseProvider,
      Provider<GetMerchantPrivilegeListUseCase> getMerchantPrivilegeListUseCaseProvider) {
    return new UseCaseModule_ProvideGetTruePointShelvesUseCaseFactory(module, truePointFirebaseRepositoryProvider, getTruePointShelfWithItemListUseCaseProvider, getPrivilegeListByCategoryUseCaseProvider, getMerchantPrivilegeListUseCaseProvider);
  }

  /**
   * Asks each provider exactly once per call. If one throws, the later providers are not consulted
   * and the module method is never reached. Because the method is static, a caller holding
   * providers can get an instance without a factory object.
   */
  public static GetTruePointShelvesUseCase provideInstance(UseCaseModule module,
      Provider<TruePointFirebaseRepository> truePointFirebaseRepositoryProvider,
      Provider<GetTruePointShelfWithItemListUseCase> getTruePointShelfWithItemListUseCaseProvider,
      Provider<GetPrivilegeListByCategoryUseCase> getPrivilegeListByCategoryUseCaseProvider,
      Provider<GetMerchantPrivilegeListUseCase> getMerchantPrivilegeListUseCaseProvider) {
    return proxyProvideGetTruePointShelvesUseCase(module, truePointFirebaseRepositoryProvider.get(), getTruePointShelfWithItemListUseCaseProvider.get(), getPrivilegeListByCategoryUseCaseProvider.get(), getMerchantPrivilegeListUseCaseProvider.get());
  }

  /**
   * Takes dependencies that are already resolved, so it can be called with plain instances and no
   * providers.
   */
  public static GetTruePointShelvesUseCase proxyProvideGetTruePointShelvesUseCase(
      UseCaseModule instance, TruePointFirebaseRepository truePointFirebaseRepository,
      GetTruePointShelfWithItemListUseCase getTruePointShelfWithItemListUseCase,
      GetPrivilegeListByCategoryUseCase getPrivilegeListByCategoryUseCase,
      GetMerchantPrivilegeListUseCase getMerchantPrivilegeListUseCase) {
    GetTruePointShelvesUseCase useCase = instance.provideGetTruePointShelvesUseCase(truePointFirebaseRepository, getTruePointShelfWithItemListUseCase, getPrivilegeListByCategoryUseCase, getMerchantPrivilegeListUseCase);
    // Throws a NullPointerException carrying this message when the module returns null, so null
    // never reaches an injection site. The module method therefore has to return a non-null use
    // case.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
