/*
 * Delivers the GetShowNPSUseCase that the module's provideGetShowNPSUseCase builds from
 * GetRedeemCountUseCase, GetRemindCountUseCase and IsActiveNPSUseCase. A get() call routes the
 * module and the three stored providers into provideInstance. That method resolves each provider
 * once and forwards the results to proxyProvideGetShowNPSUseCase for the module call and the null
 * check. Providers are read only during get(), so the three dependencies are created when a use
 * case is asked for, not when the factory is built.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.GetRedeemCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetRemindCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetShowNPSUseCase;
import com.vellelia.android.trueyou.domain.usecase.IsActiveNPSUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetShowNPSUseCaseFactory implements Factory<GetShowNPSUseCase> {
  private final UseCaseModule module;

  private final Provider<GetRedeemCountUseCase> getRedeemCountUseCaseProvider;

  private final Provider<GetRemindCountUseCase> getRemindCountUseCaseProvider;

  private final Provider<IsActiveNPSUseCase> isActiveNPSUseCaseProvider;

  public UseCaseModule_ProvideGetShowNPSUseCaseFactory(UseCaseModule module,
      Provider<GetRedeemCountUseCase> getRedeemCountUseCaseProvider,
      Provider<GetRemindCountUseCase> getRemindCountUseCaseProvider,
      Provider<IsActiveNPSUseCase> isActiveNPSUseCaseProvider) {
    this.module = module;
    this.getRedeemCountUseCaseProvider = getRedeemCountUseCaseProvider;
    this.getRemindCountUseCaseProvider = getRemindCountUseCaseProvider;
    this.isActiveNPSUseCaseProvider = isActiveNPSUseCaseProvider;
  }

  /**
   * Static form of the constructor, with the same argument order: module, then the redeem-count,
   * remind-count and active-NPS providers.
   */
  public static UseCaseModule_ProvideGetShowNPSUseCaseFactory create(UseCaseModule module,
      Provider<GetRedeemCountUseCase> getRedeemCountUseCaseProvider,
      Provider<GetRemindCountUseCase> getRemindCountUseCaseProvider,
      Provider<IsActiveNPSUseCase> isActiveNPSUseCaseProvider) {
    return new UseCaseModule_ProvideGetShowNPSUseCaseFactory(module, getRedeemCountUseCaseProvider, getRemindCountUseCaseProvider, isActiveNPSUseCaseProvider);
  }

  public static GetShowNPSUseCase provideInstance(UseCaseModule module,
      Provider<GetRedeemCountUseCase> getRedeemCountUseCaseProvider,
      Provider<GetRemindCountUseCase> getRemindCountUseCaseProvider,
      Provider<IsActiveNPSUseCase> isActiveNPSUseCaseProvider) {
    // Arguments are evaluated left to right, so the redeem-count provider is resolved before the
    // remind-count and active-NPS providers; if one throws, the later ones are not asked.
    return proxyProvideGetShowNPSUseCase(module, getRedeemCountUseCaseProvider.get(), getRemindCountUseCaseProvider.get(), isActiveNPSUseCaseProvider.get());
  }

  public static GetShowNPSUseCase proxyProvideGetShowNPSUseCase(UseCaseModule instance,
      GetRedeemCountUseCase getRedeemCountUseCase, GetRemindCountUseCase getRemindCountUseCase,
      IsActiveNPSUseCase isActiveNPSUseCase) {
    // A null from provideGetShowNPSUseCase becomes a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(instance.provideGetShowNPSUseCase(getRedeemCountUseCase, getRemindCountUseCase, isActiveNPSUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetShowNPSUseCase get() {
    return provideInstance(module, getRedeemCountUseCaseProvider, getRemindCountUseCaseProvider, isActiveNPSUseCaseProvider);
  }
}
