/*
 * Supplies a SetEnableNPSUseCase by handing an NPSLocalRepository, taken from an injected
 * Provider, to the module's provideSetEnableNPSUseCase method. Each request runs get(), then
 * provideInstance, then proxyProvideSetEnableNPSUseCase. The repository is fetched only when a use
 * case is asked for, not when the factory is built. A null return from the module method becomes a
 * NullPointerException instead of a null injection.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.SetEnableNPSUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSetEnableNPSUseCaseFactory implements Factory<SetEnableNPSUseCase> {
    private final UseCaseModule module;
    /**
     * Kept as a Provider rather than a repository so that each get() asks it again; whatever
     * scoping that provider applies is decided outside this class.
     */
    private final Provider<NPSLocalRepository> npsLocalRepositoryProvider;

    public UseCaseModule_ProvideSetEnableNPSUseCaseFactory(UseCaseModule module, Provider<NPSLocalRepository> npsLocalRepositoryProvider) {
        this.module = module;
        this.npsLocalRepositoryProvider = npsLocalRepositoryProvider;
    }

    @Override
    public SetEnableNPSUseCase get() {
        // Nothing is cached in this factory, so every call reruns the module method and the
        // provider lookup.
        return provideInstance(module, npsLocalRepositoryProvider);
    }

    public static SetEnableNPSUseCase provideInstance(UseCaseModule instance, Provider<NPSLocalRepository> npsLocalRepositoryProvider) {
        return proxyProvideSetEnableNPSUseCase(instance, npsLocalRepositoryProvider.get());
    }

    public static UseCaseModule_ProvideSetEnableNPSUseCaseFactory create(UseCaseModule module, Provider<NPSLocalRepository> npsLocalRepositoryProvider) {
        return new UseCaseModule_ProvideSetEnableNPSUseCaseFactory(module, npsLocalRepositoryProvider);
    }

    /**
     * A null module fails with a NullPointerException here, before the result reaches Preconditions.checkNotNull.
     */
    public static SetEnableNPSUseCase proxyProvideSetEnableNPSUseCase(UseCaseModule instance, NPSLocalRepository npsLocalRepository) {
        SetEnableNPSUseCase useCase = instance.provideSetEnableNPSUseCase(npsLocalRepository);
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }
}
