/*
 * Builds a MerchantUseCase for the dependency graph by resolving a merchant API repository, an
 * apply-campaign use case and a current-time use case from their providers and passing them to
 * UseCaseModule.provideMerchantUseCase. Control runs from get() to provideInstance() to
 * proxyProvideMerchantUseCase(), and the last step rejects a null result. Nothing is cached here,
 * so every get() resolves the providers again and calls the module method again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository;
import com.vellelia.android.trueyou.domain.usecase.ApplyCampaignUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentTimeUseCase;
import com.vellelia.android.trueyou.domain.usecase.MerchantUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideMerchantUseCaseFactory implements Factory<MerchantUseCase> {
  /**
   * The module whose provide method builds the use case; it is kept for the factory's lifetime and
   * used on every get().
   */
  private final UseCaseModule module;

  private final Provider<MerchantApiRepository> merchantApiRepositoryProvider;

  private final Provider<ApplyCampaignUseCase> applyCampaignUseCaseProvider;

  private final Provider<GetCurrentTimeUseCase> getCurrentTimeUseCaseProvider;

  public UseCaseModule_ProvideMerchantUseCaseFactory(
      UseCaseModule module,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider,
      Provider<ApplyCampaignUseCase> applyCampaignUseCaseProvider,
      Provider<GetCurrentTimeUseCase> getCurrentTimeUseCaseProvider) {
    this.module = module;
    this.merchantApiRepositoryProvider = merchantApiRepositoryProvider;
    this.applyCampaignUseCaseProvider = applyCampaignUseCaseProvider;
    this.getCurrentTimeUseCaseProvider = getCurrentTimeUseCaseProvider;
  }

  @Override
  public MerchantUseCase get() {
    // Routes through the static path, so get() and callers that use the static methods directly
    // build the object the same way.
    return provideInstance(module, merchantApiRepositoryProvider, applyCampaignUseCaseProvider, getCurrentTimeUseCaseProvider);
  }

  public static UseCaseModule_ProvideMerchantUseCaseFactory create(
      UseCaseModule module,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider,
      Provider<ApplyCampaignUseCase> applyCampaignUseCaseProvider,
      Provider<GetCurrentTimeUseCase> getCurrentTimeUseCaseProvider) {
    // Does the same as the public constructor; no argument is null-checked, so a null provider
    // only fails once get() reaches it.
    return new UseCaseModule_ProvideMerchantUseCaseFactory(module, merchantApiRepositoryProvider, applyCampaignUseCaseProvider, getCurrentTimeUseCaseProvider);
  }

  public static MerchantUseCase provideInstance(
      UseCaseModule module,
      Provider<MerchantApiRepository> merchantApiRepositoryProvider,
      Provider<ApplyCampaignUseCase> applyCampaignUseCaseProvider,
      Provider<GetCurrentTimeUseCase> getCurrentTimeUseCaseProvider) {
    // Arguments are evaluated left to right: the repository is resolved first, then the campaign
    // use case, then the time use case, and an exception from one skips the rest.
    return proxyProvideMerchantUseCase(module, merchantApiRepositoryProvider.get(), applyCampaignUseCaseProvider.get(), getCurrentTimeUseCaseProvider.get());
  }

  public static MerchantUseCase proxyProvideMerchantUseCase(
      UseCaseModule instance, MerchantApiRepository merchantApiRepository,
      ApplyCampaignUseCase applyCampaignUseCase,
      GetCurrentTimeUseCase getCurrentTimeUseCase) {
    MerchantUseCase merchantUseCase = instance.provideMerchantUseCase(merchantApiRepository, applyCampaignUseCase, getCurrentTimeUseCase);
    // A null from the module method throws NullPointerException with this message rather than
    // entering the graph; the three inputs are not checked here.
    Preconditions.checkNotNull(merchantUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return merchantUseCase;
  }
}
