package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository;
import com.vellelia.android.trueyou.domain.usecase.ApplyCampaignUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentTimeUseCase;
import com.vellelia.android.trueyou.domain.usecase.MerchantUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies a MerchantUseCase by calling UseCaseModule.provideMerchantUseCase. It keeps no built
 * instance, so any reuse or scoping must come from whatever wraps this factory.
 */
public final class UseCaseModule_ProvideMerchantUseCaseFactory implements d<MerchantUseCase> {
  private final UseCaseModule module;

  private final a_2<MerchantApiRepository> merchantApiRepositoryProvider;

  private final a_2<ApplyCampaignUseCase> applyCampaignUseCaseProvider;

  private final a_2<GetCurrentTimeUseCase> getCurrentTimeUseCaseProvider;

  /**
   * Only stores the providers. None is asked for a value until get() runs, so building this object
   * creates no dependencies.
   */
  public UseCaseModule_ProvideMerchantUseCaseFactory(
      UseCaseModule module,
      a_2<MerchantApiRepository> merchantApiRepositoryProvider,
      a_2<ApplyCampaignUseCase> applyCampaignUseCaseProvider,
      a_2<GetCurrentTimeUseCase> getCurrentTimeUseCaseProvider) {
    this.module = module;
    this.merchantApiRepositoryProvider = merchantApiRepositoryProvider;
    this.applyCampaignUseCaseProvider = applyCampaignUseCaseProvider;
    this.getCurrentTimeUseCaseProvider = getCurrentTimeUseCaseProvider;
  }

  @Override
  public MerchantUseCase get() {
    // No caching here: every call resolves all three providers again and asks the module again.
    return provideInstance(module, merchantApiRepositoryProvider, applyCampaignUseCaseProvider, getCurrentTimeUseCaseProvider);
  }

  public static UseCaseModule_ProvideMerchantUseCaseFactory create(
      UseCaseModule module,
      a_2<MerchantApiRepository> merchantApiRepositoryProvider,
      a_2<ApplyCampaignUseCase> applyCampaignUseCaseProvider,
      a_2<GetCurrentTimeUseCase> getCurrentTimeUseCaseProvider) {
    return new UseCaseModule_ProvideMerchantUseCaseFactory(module, merchantApiRepositoryProvider, applyCampaignUseCaseProvider, getCurrentTimeUseCaseProvider);
  }

  public static MerchantUseCase provideInstance(
      UseCaseModule module,
      a_2<MerchantApiRepository> merchantApiRepositoryProvider,
      a_2<ApplyCampaignUseCase> applyCampaignUseCaseProvider,
      a_2<GetCurrentTimeUseCase> getCurrentTimeUseCaseProvider) {
    // Java evaluates these arguments left to right: the repository is resolved first, then the
    // campaign use case, then the current-time use case.
    return proxyProvideMerchantUseCase(module, merchantApiRepositoryProvider.get(), applyCampaignUseCaseProvider.get(), getCurrentTimeUseCaseProvider.get());
  }

  public static MerchantUseCase proxyProvideMerchantUseCase(
      UseCaseModule instance, MerchantApiRepository merchantApiRepository,
      ApplyCampaignUseCase applyCampaignUseCase,
      GetCurrentTimeUseCase getCurrentTimeUseCase) {
    MerchantUseCase merchantUseCase = instance.provideMerchantUseCase(merchantApiRepository, applyCampaignUseCase, getCurrentTimeUseCase);
    // The module's result goes through this check, with the non-@Nullable @Provides message,
    // before it is returned.
    g_2.c(merchantUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return merchantUseCase;
  }
}
