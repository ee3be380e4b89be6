/*
 * Supplies ApplyCampaignUseCase instances by calling UseCaseModule.provideApplyCampaignUseCase. A
 * get() call goes to provideInstance, which fetches GetUserInfoUseCase, PrivilegeApiRepository and
 * IncreaseRedeemCountUseCase from their providers. It then goes to
 * proxyProvideApplyCampaignUseCase, which runs the module method and rejects a null result. The
 * factory's only state is the module and three provider references, all final and set at
 * construction, and it keeps no result between calls.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.PrivilegeApiRepository;
import com.vellelia.android.trueyou.domain.usecase.ApplyCampaignUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase;
import com.vellelia.android.trueyou.domain.usecase.IncreaseRedeemCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds ApplyCampaignUseCase through UseCaseModule. Its three dependencies are resolved from the
 * stored Provider handles only when get() runs, not at construction.
 */
public final class UseCaseModule_ProvideApplyCampaignUseCaseFactory implements Factory<ApplyCampaignUseCase> {
  /**
   * The same module instance is handed to every provideInstance call, so each use case this
   * factory yields comes from this one module object.
   */
  private final UseCaseModule module;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider;

  private final Provider<IncreaseRedeemCountUseCase> increaseRedeemCountUseCaseProvider;

  /**
   * Stores the references without checking them, so a null provider fails only later, with a
   * NullPointerException when get() dereferences it.
   */
  public UseCaseModule_ProvideApplyCampaignUseCaseFactory(UseCaseModule module,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider,
      Provider<IncreaseRedeemCountUseCase> increaseRedeemCountUseCaseProvider) {
    this.module = module;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.privilegeApiRepositoryProvider = privilegeApiRepositoryProvider;
    this.increaseRedeemCountUseCaseProvider = increaseRedeemCountUseCaseProvider;
  }

  /**
   * Nothing is cached here, so each call resolves all three dependencies and invokes the module
   * method again. Whether the objects differ between calls depends on the module and the
   * providers.
   */
  @Override
  public ApplyCampaignUseCase get() {
    return provideInstance(
        module, getUserInfoUseCaseProvider, privilegeApiRepositoryProvider, increaseRedeemCountUseCaseProvider);
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static UseCaseModule_ProvideApplyCampaignUseCaseFactory create(
      UseCaseModule module,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider,
      Provider<IncreaseRedeemCountUseCase> increaseRedeemCountUseCaseProvider) {
    return new UseCaseModule_ProvideApplyCampaignUseCaseFactory(module, getUserInfoUseCaseProvider, privilegeApiRepositoryProvider, increaseRedeemCountUseCaseProvider);
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in this order: user info,
   * repository, redeem count. If one throws, the later providers and the module method are never
   * reached.
   */
  public static ApplyCampaignUseCase provideInstance(
      UseCaseModule module,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<PrivilegeApiRepository> privilegeApiRepositoryProvider,
      Provider<IncreaseRedeemCountUseCase> increaseRedeemCountUseCaseProvider) {
    return proxyProvideApplyCampaignUseCase(module, getUserInfoUseCaseProvider.get(), privilegeApiRepositoryProvider.get(), increaseRedeemCountUseCaseProvider.get());
  }

  public static ApplyCampaignUseCase proxyProvideApplyCampaignUseCase(
      UseCaseModule instance,
      GetUserInfoUseCase getUserInfoUseCase,
      PrivilegeApiRepository privilegeApiRepository,
      IncreaseRedeemCountUseCase increaseRedeemCountUseCase) {
    // Takes instances that are already resolved, so callers holding concrete objects can build the
    // use case without any Provider handles.
    ApplyCampaignUseCase applyCampaignUseCase = instance.provideApplyCampaignUseCase(getUserInfoUseCase, privilegeApiRepository, increaseRedeemCountUseCase);
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returned null, so get() never hands out null.
    Preconditions.checkNotNull(applyCampaignUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return applyCampaignUseCase;
  }
}
