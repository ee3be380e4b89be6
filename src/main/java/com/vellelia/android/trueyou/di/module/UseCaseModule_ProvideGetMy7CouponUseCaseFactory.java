/*
 * Builds a GetMy7CouponUseCase from four dependencies: two token use cases, a user-info use case
 * and a SevenElevenApiRepository. get() sends the stored providers through provideInstance, which
 * resolves each one, to proxyProvideGetMy7CouponUseCase. That method invokes
 * UseCaseModule.provideGetMy7CouponUseCase and rejects null. Both token use cases are resolved on
 * every call, GetApimTokenUseCase first.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.SevenElevenApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApim3CMPTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetMy7CouponUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Factory, so the graph can request a coupon use case through get() whenever one is
 * needed.
 */
public final class UseCaseModule_ProvideGetMy7CouponUseCaseFactory implements Factory<GetMy7CouponUseCase> {
  private final UseCaseModule module;

  private final Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider;

  /**
   * A second token source, of a different type from the one above. The two are passed to the
   * module as separate arguments and are not merged.
   */
  private final Provider<GetApim3CMPTokenUseCase> getApim3CMPTokenUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<SevenElevenApiRepository> sevenElevenApiRepositoryProvider;

  /**
   * Only stores its arguments; no dependency is resolved at construction.
   */
  public UseCaseModule_ProvideGetMy7CouponUseCaseFactory(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetApim3CMPTokenUseCase> getApim3CMPTokenUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<SevenElevenApiRepository> sevenElevenApiRepositoryProvider) {
    this.module = module;
    this.getApimTokenUseCaseProvider = getApimTokenUseCaseProvider;
    this.getApim3CMPTokenUseCaseProvider = getApim3CMPTokenUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.sevenElevenApiRepositoryProvider = sevenElevenApiRepositoryProvider;
  }

  @Override
  public GetMy7CouponUseCase get() {
    return provideInstance(module, getApimTokenUseCaseProvider, getApim3CMPTokenUseCaseProvider, getUserInfoUseCaseProvider, sevenElevenApiRepositoryProvider);
  }

  /**
   * Static counterpart of the constructor, with the same argument order.
   */
  public static UseCaseModule_ProvideGetMy7CouponUseCaseFactory create(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetApim3CMPTokenUseCase> getApim3CMPTokenUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<SevenElevenApiRepository> sevenElevenApiRepositoryProvider) {
    return new UseCaseModule_ProvideGetMy7CouponUseCaseFactory(module, getApimTokenUseCaseProvider, getApim3CMPTokenUseCaseProvider, getUserInfoUseCaseProvider, sevenElevenApiRepositoryProvider);
  }

  public static GetMy7CouponUseCase provideInstance(UseCaseModule module,
      Provider<GetApimTokenUseCase> getApimTokenUseCaseProvider,
      Provider<GetApim3CMPTokenUseCase> getApim3CMPTokenUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<SevenElevenApiRepository> sevenElevenApiRepositoryProvider) {
    // Resolution follows the parameter order: GetApimTokenUseCase, then GetApim3CMPTokenUseCase,
    // then GetUserInfoUseCase, then the repository. An exception from any one of them skips the
    // rest.
    return proxyProvideGetMy7CouponUseCase(module, getApimTokenUseCaseProvider.get(), getApim3CMPTokenUseCaseProvider.get(), getUserInfoUseCaseProvider.get(), sevenElevenApiRepositoryProvider.get());
  }

  public static GetMy7CouponUseCase proxyProvideGetMy7CouponUseCase(UseCaseModule module,
      GetApimTokenUseCase gatuc, GetApim3CMPTokenUseCase gacmptuc, GetUserInfoUseCase guiuc,
      SevenElevenApiRepository repository) {
    GetMy7CouponUseCase gmcuc = module.provideGetMy7CouponUseCase(gatuc, gacmptuc, guiuc, repository);
    // Turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(gmcuc, "Cannot return null from a non-@Nullable @Provides method");
  }
}
