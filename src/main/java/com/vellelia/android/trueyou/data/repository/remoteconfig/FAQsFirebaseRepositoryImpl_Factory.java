/*
 * Builds FAQsFirebaseRepositoryImpl objects for Dagger from a TrueyouFirebase provider. Each time
 * get is called, it resolves the provider through provideInstance and hands the result to the
 * constructor.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig;

import com.vellelia.android.trueyou.firebase.TrueyouFirebase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FAQsFirebaseRepositoryImpl_Factory implements Factory<FAQsFirebaseRepositoryImpl> {
  /**
   * Kept as a provider rather than a resolved instance, so creating the factory does not resolve
   * the Firebase wrapper.
   */
  private final Provider<TrueyouFirebase> firebaseSourceProvider;

  public FAQsFirebaseRepositoryImpl_Factory(Provider<TrueyouFirebase> firebaseSourceProvider) {
    this.firebaseSourceProvider = firebaseSourceProvider;
  }

  @Override
  public FAQsFirebaseRepositoryImpl get() {
    return provideInstance(firebaseSourceProvider);
  }

  public static FAQsFirebaseRepositoryImpl provideInstance(
      Provider<TrueyouFirebase> firebaseSourceProvider) {
    return new FAQsFirebaseRepositoryImpl(firebaseSourceProvider.get());
  }

  public static FAQsFirebaseRepositoryImpl_Factory create(
      Provider<TrueyouFirebase> firebaseSourceProvider) {
    return new FAQsFirebaseRepositoryImpl_Factory(firebaseSourceProvider);
  }

  /**
   * Bypasses the provider entirely and builds from a value the caller already has.
   */
  public static FAQsFirebaseRepositoryImpl newFAQsFirebaseRepositoryImpl(
      TrueyouFirebase firebaseSource) {
    return new FAQsFirebaseRepositoryImpl(firebaseSource);
  }
}
