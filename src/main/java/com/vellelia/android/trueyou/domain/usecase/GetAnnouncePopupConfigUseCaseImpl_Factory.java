/*
 * Creates GetAnnouncePopupConfigUseCaseImpl from an AnnouncePopupFirebaseRepository and a
 * GetCurrentTimeUseCase, each obtained through a Provider held in a final field. get() hands both
 * fields to provideInstance, which asks each provider for a value and constructs a fresh use case,
 * so nothing is cached here between calls.
 */
package com.vellelia.android.trueyou.domain.usecase;

import com.vellelia.android.trueyou.data.repository.remoteconfig.AnnouncePopupFirebaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAnnouncePopupConfigUseCaseImpl_Factory implements Factory<GetAnnouncePopupConfigUseCaseImpl> {
  private final Provider<AnnouncePopupFirebaseRepository> announcePopupFirebaseRepositoryProvider;

  private final Provider<GetCurrentTimeUseCase> getCurrentTimeUseCaseProvider;

  public GetAnnouncePopupConfigUseCaseImpl_Factory(
      Provider<AnnouncePopupFirebaseRepository> announcePopupFirebaseRepositoryProvider,
      Provider<GetCurrentTimeUseCase> getCurrentTimeUseCaseProvider) {
    this.announcePopupFirebaseRepositoryProvider = announcePopupFirebaseRepositoryProvider;
    this.getCurrentTimeUseCaseProvider = getCurrentTimeUseCaseProvider;
  }

  /**
   * Each call to get() re-resolves both providers. Whether the same repository or time use case
   * comes back depends on those providers, not on this class.
   */
  @Override
  public GetAnnouncePopupConfigUseCaseImpl get() {
    return provideInstance(announcePopupFirebaseRepositoryProvider, getCurrentTimeUseCaseProvider);
  }

  public static GetAnnouncePopupConfigUseCaseImpl_Factory create(
      Provider<AnnouncePopupFirebaseRepository> announcePopupFirebaseRepositoryProvider,
      Provider<GetCurrentTimeUseCase> getCurrentTimeUseCaseProvider) {
    return new GetAnnouncePopupConfigUseCaseImpl_Factory(announcePopupFirebaseRepositoryProvider, getCurrentTimeUseCaseProvider);
  }

  public static GetAnnouncePopupConfigUseCaseImpl newGetAnnouncePopupConfigUseCaseImpl(
      AnnouncePopupFirebaseRepository announcePopupFirebaseRepository,
      GetCurrentTimeUseCase getCurrentTimeUseCase) {
    // Used when both dependencies are already resolved; no provider is touched.
    return new GetAnnouncePopupConfigUseCaseImpl(announcePopupFirebaseRepository, getCurrentTimeUseCase);
  }

  public static GetAnnouncePopupConfigUseCaseImpl provideInstance(
      Provider<AnnouncePopupFirebaseRepository> announcePopupFirebaseRepositoryProvider,
      Provider<GetCurrentTimeUseCase> getCurrentTimeUseCaseProvider) {
    // The repository is resolved first, then the time use case.
    return new GetAnnouncePopupConfigUseCaseImpl(announcePopupFirebaseRepositoryProvider.get(), getCurrentTimeUseCaseProvider.get());
  }
}
