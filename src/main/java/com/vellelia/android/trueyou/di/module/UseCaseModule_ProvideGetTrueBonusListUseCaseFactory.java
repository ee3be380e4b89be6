/*
 * Supplies GetTrueBonusListUseCase objects built by UseCaseModule.provideGetTrueBonusListUseCase
 * from three inputs: a privilege-list use case, a merchant-detail-list use case and a
 * TrueBonusFirebaseRepository. The three inputs stay behind Provider references until get() or
 * provideInstance resolves them. Both paths end in proxyProvideGetTrueBonusListUseCase, which
 * calls the module and rejects a null result. No instance is cached in the factory, so each get()
 * returns whatever the module method yields for a freshly resolved set of dependencies.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.TrueBonusFirebaseRepository;
import com.vellelia.android.trueyou.domain.usecase.GetMerchantDetailListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeListUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetTrueBonusListUseCaseFactory
    implements Factory<GetTrueBonusListUseCase> {
  private final UseCaseModule module;

  private final Provider<GetPrivilegeListUseCase> getPrivilegeListUseCaseProvider;

  private final Provider<GetMerchantDetailListUseCase> getMerchantDetailListUseCaseProvider;

  /**
   * The only repository among the three inputs; it is resolved last on each call.
   */
  private final Provider<TrueBonusFirebaseRepository> trueBonusFirebaseRepositoryProvider;

  /**
   * Assigns without checks, so a null provider throws a NullPointerException only once get() calls
   * it.
   */
  public UseCaseModule_ProvideGetTrueBonusListUseCaseFactory(
      UseCaseModule module,
      Provider<GetPrivilegeListUseCase> getPrivilegeListUseCaseProvider,
      Provider<GetMerchantDetailListUseCase> getMerchantDetailListUseCaseProvider,
      Provider<TrueBonusFirebaseRepository> trueBonusFirebaseRepositoryProvider) {
    this.module = module;
    this.getPrivilegeListUseCaseProvider = getPrivilegeListUseCaseProvider;
    this.getMerchantDetailListUseCaseProvider = getMerchantDetailListUseCaseProvider;
    this.trueBonusFirebaseRepositoryProvider = trueBonusFirebaseRepositoryProvider;
  }

  @Override
  public GetTrueBonusListUseCase get() {
    // Providers resolve in argument order: privileges, then merchant details, then the repository.
    return proxyProvideGetTrueBonusListUseCase(
        module,
        getPrivilegeListUseCaseProvider.get(),
        getMerchantDetailListUseCaseProvider.get(),
        trueBonusFirebaseRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetTrueBonusListUseCaseFactory create(
      UseCaseModule module,
      Provider<GetPrivilegeListUseCase> getPrivilegeListUseCaseProvider,
      Provider<GetMerchantDetailListUseCase> getMerchantDetailListUseCaseProvider,
      Provider<TrueBonusFirebaseRepository> trueBonusFirebaseRepositoryProvider) {
    return new UseCaseModule_ProvideGetTrueBonusListUseCaseFactory(
        module,
        getPrivilegeListUseCaseProvider,
        getMerchantDetailListUseCaseProvider,
        trueBonusFirebaseRepositoryProvider);
  }

  /**
   * Same resolution order and null check as get(), but takes the providers as arguments, so no
   * factory object is needed.
   */
  public static GetTrueBonusListUseCase provideInstance(
      UseCaseModule module,
      Provider<GetPrivilegeListUseCase> getPrivilegeListUseCaseProvider,
      Provider<GetMerchantDetailListUseCase> getMerchantDetailListUseCaseProvider,
      Provider<TrueBonusFirebaseRepository> trueBonusFirebaseRepositoryProvider) {
    return proxyProvideGetTrueBonusListUseCase(
        module,
        getPrivilegeListUseCaseProvider.get(),
        getMerchantDetailListUseCaseProvider.get(),
        trueBonusFirebaseRepositoryProvider.get());
  }

  /**
   * Parameters map one-to-one, by position, onto the module method's parameters.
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
    // Ensures the module never hands null to dependents; a null result throws a
    // NullPointerException with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
