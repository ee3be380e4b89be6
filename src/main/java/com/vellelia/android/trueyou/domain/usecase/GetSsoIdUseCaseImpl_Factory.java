package com.vellelia.android.trueyou.domain.usecase;

import com.vellelia.android.trueyou.data.repository.local.preference.ProfileLocalRepository;

import g.c.d;

import i.a.a_2;

/**
 * Builds GetSsoIdUseCaseImpl over ProfileLocalRepository, its only dependency.
 */
public final class GetSsoIdUseCaseImpl_Factory implements d<GetSsoIdUseCaseImpl> {
  private final a_2<ProfileLocalRepository> profileLocalRepositoryProvider;

  public GetSsoIdUseCaseImpl_Factory(
      a_2<ProfileLocalRepository> profileLocalRepositoryProvider) {
    this.profileLocalRepositoryProvider = profileLocalRepositoryProvider;
  }

  @Override
  public GetSsoIdUseCaseImpl get() {
    return provideInstance(profileLocalRepositoryProvider);
  }

  public static GetSsoIdUseCaseImpl_Factory create(
      a_2<ProfileLocalRepository> profileLocalRepositoryProvider) {
    return new GetSsoIdUseCaseImpl_Factory(profileLocalRepositoryProvider);
  }

  public static GetSsoIdUseCaseImpl provideInstance(
      a_2<ProfileLocalRepository> profileLocalRepositoryProvider) {
    // Reads the repository source on every call and wraps the result in a new use case.
    return new GetSsoIdUseCaseImpl(profileLocalRepositoryProvider.get());
  }

  public static GetSsoIdUseCaseImpl newGetSsoIdUseCaseImpl(
      ProfileLocalRepository profileLocalRepository) {
    return new GetSsoIdUseCaseImpl(profileLocalRepository);
  }
}
