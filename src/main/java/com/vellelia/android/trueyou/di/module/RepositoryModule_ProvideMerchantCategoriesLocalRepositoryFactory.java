/*
 * Supplies a MerchantCategoriesLocalRepository that RepositoryModule builds from a
 * SharedPreference obtained through a provider. Both get() and the static provideInstance resolve
 * the preference and pass it to proxyProvideMerchantCategoriesLocalRepository, which invokes the
 * module and throws on a null result. Nothing is cached, so each request reaches the module again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.local.preference.SharedPreference;
import com.vellelia.android.trueyou.data.repository.local.preference.MerchantCategoriesLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMerchantCategoriesLocalRepositoryFactory
    implements Factory<MerchantCategoriesLocalRepository> {
  private final RepositoryModule module;

  /**
   * A provider is held, not a resolved value, so the preference is looked up at each get() and not
   * when the factory is built.
   */
  private final Provider<SharedPreference> sharedPreferenceProvider;

  public RepositoryModule_ProvideMerchantCategoriesLocalRepositoryFactory(
      RepositoryModule module, Provider<SharedPreference> sharedPreferenceProvider) {
    this.module = module;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public MerchantCategoriesLocalRepository get() {
    return proxyProvideMerchantCategoriesLocalRepository(module, sharedPreferenceProvider.get());
  }

  public static RepositoryModule_ProvideMerchantCategoriesLocalRepositoryFactory create(
      RepositoryModule module, Provider<SharedPreference> sharedPreferenceProvider) {
    // Static counterpart of the constructor; it stores the module and provider without calling
    // either.
    return new RepositoryModule_ProvideMerchantCategoriesLocalRepositoryFactory(
        module, sharedPreferenceProvider);
  }

  public static MerchantCategoriesLocalRepository provideInstance(
      RepositoryModule module, Provider<SharedPreference> sharedPreferenceProvider) {
    return proxyProvideMerchantCategoriesLocalRepository(module, sharedPreferenceProvider.get());
  }

  public static MerchantCategoriesLocalRepository proxyProvideMerchantCategoriesLocalRepository(
      RepositoryModule instance, SharedPreference sharedPreference) {
    // Enforces the non-null contract: a null from the module becomes a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideMerchantCategoriesLocalRepository(sharedPreference),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
