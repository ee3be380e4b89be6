/*
 * Builds SlidingMenuFirebaseRepositoryImpl objects for Dagger from a TrueyouFirebase provider. get
 * routes through provideInstance, which calls the provider and constructs a new repository every
 * time. create supplies the factory path, and newSlidingMenuFirebaseRepositoryImpl supplies direct
 * construction.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig;

import com.vellelia.android.trueyou.firebase.TrueyouFirebase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SlidingMenuFirebaseRepositoryImpl_Factory implements Factory<SlidingMenuFirebaseRepositoryImpl> {
  private final Provider<TrueyouFirebase> firebaseSourceProvider;

  public SlidingMenuFirebaseRepositoryImpl_Factory(
      Provider<TrueyouFirebase> firebaseSourceProvider) {
    this.firebaseSourceProvider = firebaseSourceProvider;
  }

  /**
   * No instance is cached, so two get calls return two distinct repositories, even if the provider
   * hands back the same TrueyouFirebase.
   */
  @Override
  public SlidingMenuFirebaseRepositoryImpl get() {
    return provideInstance(firebaseSourceProvider);
  }

  public static SlidingMenuFirebaseRepositoryImpl provideInstance(
      Provider<TrueyouFirebase> firebaseSourceProvider) {
    return new SlidingMenuFirebaseRepositoryImpl(firebaseSourceProvider.get());
  }

  public static SlidingMenuFirebaseRepositoryImpl_Factory create(
      Provider<TrueyouFirebase> firebaseSourceProvider) {
    return new SlidingMenuFirebaseRepositoryImpl_Factory(firebaseSourceProvider);
  }

  public static SlidingMenuFirebaseRepositoryImpl newSlidingMenuFirebaseRepositoryImpl(
      TrueyouFirebase firebaseSource) {
    return new SlidingMenuFirebaseRepositoryImpl(firebaseSource);
  }
}
