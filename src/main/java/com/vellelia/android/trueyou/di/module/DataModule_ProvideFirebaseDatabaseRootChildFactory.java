/*
 * Exposes the String returned by DataModule.provideFirebaseDatabaseRootChild as a Factory; get()
 * goes through provideInstance to proxyProvideFirebaseDatabaseRootChild, which calls the module on
 * each request.
 */
package com.vellelia.android.trueyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideFirebaseDatabaseRootChildFactory implements Factory<String> {

    private final DataModule module;

    public DataModule_ProvideFirebaseDatabaseRootChildFactory(DataModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideInstance(module);
    }

    public static String provideInstance(DataModule module) {
        return proxyProvideFirebaseDatabaseRootChild(module);
    }

    public static DataModule_ProvideFirebaseDatabaseRootChildFactory create(DataModule module) {
        return new DataModule_ProvideFirebaseDatabaseRootChildFactory(module);
    }

    public static String proxyProvideFirebaseDatabaseRootChild(DataModule instance) {
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null, so callers never receive a null String.
        return Preconditions.checkNotNull(instance.provideFirebaseDatabaseRootChild(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
