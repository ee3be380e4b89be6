/*
 * Produces a Firebase DatabaseReference by passing a root child String to
 * DataModule.provideDatabaseReference. The String comes from a provider resolved on each get(). It
 * then flows through provideInstance and proxyProvideDatabaseReference, which calls the module and
 * throws if the module returns null.
 */
package com.vellelia.android.trueyou.di.module;

import com.google.firebase.database.DatabaseReference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDatabaseReferenceFactory implements
        Factory<DatabaseReference> {

    private final DataModule module;

    /**
     * Supplies the root child String handed to the module; its type matches the output of
     * DataModule_ProvideFirebaseDatabaseRootChildFactory.
     */
    private final Provider<String> rootChildProvider;

    public DataModule_ProvideDatabaseReferenceFactory(DataModule module,
            Provider<String> rootChildProvider) {
        this.module = module;
        this.rootChildProvider = rootChildProvider;
    }

    @Override
    public DatabaseReference get() {
        return provideInstance(module, rootChildProvider);
    }

    public static DatabaseReference provideInstance(DataModule module,
            Provider<String> rootChildProvider) {
        return proxyProvideDatabaseReference(module, rootChildProvider.get());
    }

    public static DataModule_ProvideDatabaseReferenceFactory create(DataModule module,
            Provider<String> rootChildProvider) {
        return new DataModule_ProvideDatabaseReferenceFactory(module, rootChildProvider);
    }

    public static DatabaseReference proxyProvideDatabaseReference(DataModule instance,
            String rootChild) {
        // A null result from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideDatabaseReference(rootChild),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
