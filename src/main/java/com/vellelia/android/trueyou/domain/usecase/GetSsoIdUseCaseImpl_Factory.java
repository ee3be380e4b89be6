/*
 * Creates GetSsoIdUseCaseImpl objects for dependency injection from a ProfileLocalRepository
 * provider. get() and provideInstance resolve that provider when called and then invoke the
 * constructor. newGetSsoIdUseCaseImpl builds the same object from a repository the caller already
 * holds.
 */
package com.vellelia.android.trueyou.domain.usecase;

import com.vellelia.android.trueyou.data.repository.local.preference.ProfileLocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSsoIdUseCaseImpl_Factory implements Factory<GetSsoIdUseCaseImpl> {
  private final Provider<ProfileLocalRepository> profileLocalRepositoryProvider;

  public GetSsoIdUseCaseImpl_Factory(
      Provider<ProfileLocalRepository> profileLocalRepositoryProvider) {
    this.profileLocalRepositoryProvider = profileLocalRepositoryProvider;
  }

  @Override
  public GetSsoIdUseCaseImpl get() {
    return provideInstance(profileLocalRepositoryProvider);
  }

  public static GetSsoIdUseCaseImpl_Factory create(
      Provider<ProfileLocalRepository> profileLocalRepositoryProvider) {
    return new GetSsoIdUseCaseImpl_Factory(profileLocalRepositoryProvider);
  }

  public static GetSsoIdUseCaseImpl provideInstance(
      Provider<ProfileLocalRepository> profileLocalRepositoryProvider) {
    // Each call builds a new use case around whatever repository the provider returns at that
    // moment.
    return new GetSsoIdUseCaseImpl(profileLocalRepositoryProvider.get());
  }

  public static GetSsoIdUseCaseImpl newGetSsoIdUseCaseImpl(
      ProfileLocalRepository profileLocalRepository) {
    return new GetSsoIdUseCaseImpl(profileLocalRepository);
  }
}
