/*
 * Builds AnnouncePopupFirebaseRepositoryImpl objects for Dagger from a TrueyouFirebase provider.
 * The factory returned by create supplies objects through get, which resolves the provider via
 * provideInstance on every call. The static newAnnouncePopupFirebaseRepositoryImpl is the path for
 * callers that already hold a TrueyouFirebase.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig;

import com.vellelia.android.trueyou.firebase.TrueyouFirebase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncePopupFirebaseRepositoryImpl_Factory implements Factory<AnnouncePopupFirebaseRepositoryImpl> {
  /**
   * Stored unresolved, so the Firebase wrapper is obtained only when a repository is actually
   * built.
   */
  private final Provider<TrueyouFirebase> firebaseSourceProvider;

  public AnnouncePopupFirebaseRepositoryImpl_Factory(
      Provider<TrueyouFirebase> firebaseSourceProvider) {
    this.firebaseSourceProvider = firebaseSourceProvider;
  }

  /**
   * Returns a new repository on each call.
   */
  @Override
  public AnnouncePopupFirebaseRepositoryImpl get() {
    return provideInstance(firebaseSourceProvider);
  }

  public static AnnouncePopupFirebaseRepositoryImpl provideInstance(
      Provider<TrueyouFirebase> firebaseSourceProvider) {
    return new AnnouncePopupFirebaseRepositoryImpl(firebaseSourceProvider.get());
  }

  public static AnnouncePopupFirebaseRepositoryImpl_Factory create(
      Provider<TrueyouFirebase> firebaseSourceProvider) {
    return new AnnouncePopupFirebaseRepositoryImpl_Factory(firebaseSourceProvider);
  }

  public static AnnouncePopupFirebaseRepositoryImpl newAnnouncePopupFirebaseRepositoryImpl(
      TrueyouFirebase firebaseSource) {
    return new AnnouncePopupFirebaseRepositoryImpl(firebaseSource);
  }
}
