/*
 * Builds Apim3CMPTokenLocalRepositoryImpl objects for Dagger from a SharedPreference provider. get
 * resolves the provider through provideInstance each time it is called and passes the result to
 * the constructor. newApim3CMPTokenLocalRepositoryImpl skips the provider and takes a
 * SharedPreference directly.
 */
package com.vellelia.android.trueyou.data.repository.local.preference;

import com.vellelia.android.trueyou.data.local.preference.SharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Apim3CMPTokenLocalRepositoryImpl_Factory implements Factory<Apim3CMPTokenLocalRepositoryImpl> {
  private final Provider<SharedPreference> sharedPrefProvider;

  public Apim3CMPTokenLocalRepositoryImpl_Factory(Provider<SharedPreference> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public Apim3CMPTokenLocalRepositoryImpl get() {
    return provideInstance(sharedPrefProvider);
  }

  public static Apim3CMPTokenLocalRepositoryImpl provideInstance(
      Provider<SharedPreference> sharedPrefProvider) {
    // The preference object is whatever the provider returns at this call, so the factory keeps no
    // SharedPreference reference between calls.
    return new Apim3CMPTokenLocalRepositoryImpl(sharedPrefProvider.get());
  }

  public static Apim3CMPTokenLocalRepositoryImpl_Factory create(
      Provider<SharedPreference> sharedPrefProvider) {
    return new Apim3CMPTokenLocalRepositoryImpl_Factory(sharedPrefProvider);
  }

  public static Apim3CMPTokenLocalRepositoryImpl newApim3CMPTokenLocalRepositoryImpl(
      SharedPreference sharedPref) {
    return new Apim3CMPTokenLocalRepositoryImpl(sharedPref);
  }
}
