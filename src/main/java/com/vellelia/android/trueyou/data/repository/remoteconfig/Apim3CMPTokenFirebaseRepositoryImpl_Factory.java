/*
 * Builds Apim3CMPTokenFirebaseRepositoryImpl objects for Dagger from a TrueyouFirebase provider.
 * get and provideInstance resolve the provider and construct a fresh repository on each call.
 * create wraps a provider in a reusable factory, and newApim3CMPTokenFirebaseRepositoryImpl builds
 * from an existing TrueyouFirebase without any provider.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig;

import com.vellelia.android.trueyou.firebase.TrueyouFirebase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Apim3CMPTokenFirebaseRepositoryImpl_Factory implements Factory<Apim3CMPTokenFirebaseRepositoryImpl> {
  private final Provider<TrueyouFirebase> firebaseSourceProvider;

  public Apim3CMPTokenFirebaseRepositoryImpl_Factory(
      Provider<TrueyouFirebase> firebaseSourceProvider) {
    this.firebaseSourceProvider = firebaseSourceProvider;
  }

  @Override
  public Apim3CMPTokenFirebaseRepositoryImpl get() {
    return provideInstance(firebaseSourceProvider);
  }

  /**
   * Static, so callers holding only a provider can build a repository without first creating a
   * factory; the provider is queried once per call.
   */
  public static Apim3CMPTokenFirebaseRepositoryImpl provideInstance(
      Provider<TrueyouFirebase> firebaseSourceProvider) {
    return new Apim3CMPTokenFirebaseRepositoryImpl(firebaseSourceProvider.get());
  }

  public static Apim3CMPTokenFirebaseRepositoryImpl_Factory create(
      Provider<TrueyouFirebase> firebaseSourceProvider) {
    return new Apim3CMPTokenFirebaseRepositoryImpl_Factory(firebaseSourceProvider);
  }

  public static Apim3CMPTokenFirebaseRepositoryImpl newApim3CMPTokenFirebaseRepositoryImpl(
      TrueyouFirebase firebaseSource) {
    return new Apim3CMPTokenFirebaseRepositoryImpl(firebaseSource);
  }
}
