/*
 * Supplies an Apply7CouponUseCase to Dagger from four dependencies: a GetApim3CMPTokenUseCase, a
 * SevenElevenApiRepository, a GetUserInfoUseCase and an IncreaseRedeemCountUseCase. get() passes
 * the module and the four stored providers to provideInstance, which resolves each one and calls
 * proxyProvideApply7CouponUseCase; that method invokes the module's provideApply7CouponUseCase and
 * rejects a null result. The factory caches nothing, so every get() resolves all four dependencies
 * and asks the module again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.SevenElevenApiRepository;
import com.vellelia.android.trueyou.domain.usecase.Apply7CouponUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetApim3CMPTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase;
import com.vellelia.android.trueyou.domain.usecase.IncreaseRedeemCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideApply7CouponUseCaseFactory implements Factory<Apply7CouponUseCase> {
  private final UseCaseModule module;

  private final Provider<GetApim3CMPTokenUseCase> getApim3CMPTokenUseCaseProvider;

  private final Provider<SevenElevenApiRepository> sevenElevenApiRepositoryProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<IncreaseRedeemCountUseCase> increaseRedeemCountUseCaseProvider;

  /**
   * Only records the module and providers; no dependency is created until get(), and a null
   * provider is not detected here.
   */
  public UseCaseModule_ProvideApply7CouponUseCaseFactory(
      UseCaseModule module,
       Provider<GetApim3CMPTokenUseCase> getApim3CMPTokenUseCaseProvider,
       Provider<SevenElevenApiRepository> sevenElevenApiRepositoryProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
       Provider<IncreaseRedeemCountUseCase> increaseRedeemCountUseCaseProvider) {
    this.module = module;
    this.getApim3CMPTokenUseCaseProvider = getApim3CMPTokenUseCaseProvider;
    this.sevenElevenApiRepositoryProvider = sevenElevenApiRepositoryProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.increaseRedeemCountUseCaseProvider = increaseRedeemCountUseCaseProvider;
  }

  @Override
  public Apply7CouponUseCase get() {
    // Forwards the fields unchanged, so each call runs the full resolution in provideInstance.
    return provideInstance(module, getApim3CMPTokenUseCaseProvider, sevenElevenApiRepositoryProvider, getUserInfoUseCaseProvider, increaseRedeemCountUseCaseProvider);
  }

  public static Apply7CouponUseCase provideInstance(
      UseCaseModule module,
       Provider<GetApim3CMPTokenUseCase> getApim3CMPTokenUseCaseProvider,
       Provider<SevenElevenApiRepository> sevenElevenApiRepositoryProvider,
       Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
       Provider<IncreaseRedeemCountUseCase> increaseRedeemCountUseCaseProvider) {
    // Providers run left to right, token use case first and IncreaseRedeemCountUseCase last;
    // unlike the catalog factory, the repository comes second and the user info use case third, so
    // argument lists from the two factories must not be swapped.
    return proxyProvideApply7CouponUseCase(module, getApim3CMPTokenUseCaseProvider.get(), sevenElevenApiRepositoryProvider.get(), getUserInfoUseCaseProvider.get(), increaseRedeemCountUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideApply7CouponUseCaseFactory create(
      UseCaseModule module,
       Provider<GetApim3CMPTokenUseCase> getApim3CMPTokenUseCaseProvider,
       Provider<SevenElevenApiRepository> sevenElevenApiRepositoryProvider,
       Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
       Provider<IncreaseRedeemCountUseCase> increaseRedeemCountUseCaseProvider) {
    // Same effect as the constructor, offered as a static entry point.
    return new UseCaseModule_ProvideApply7CouponUseCaseFactory(module, getApim3CMPTokenUseCaseProvider, sevenElevenApiRepositoryProvider, getUserInfoUseCaseProvider, increaseRedeemCountUseCaseProvider);
  }

  /**
   * Usable directly with resolved dependencies; argument order must match the module method's
   * parameter order.
   */
  public static Apply7CouponUseCase proxyProvideApply7CouponUseCase(UseCaseModule instance, GetApim3CMPTokenUseCase getApim3CMPTokenUseCase, SevenElevenApiRepository sevenElevenApiRepository, GetUserInfoUseCase getUserInfoUseCase, IncreaseRedeemCountUseCase increaseRedeemCountUseCase) {
    Apply7CouponUseCase useCase = instance.provideApply7CouponUseCase(getApim3CMPTokenUseCase, sevenElevenApiRepository, getUserInfoUseCase, increaseRedeemCountUseCase);
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
