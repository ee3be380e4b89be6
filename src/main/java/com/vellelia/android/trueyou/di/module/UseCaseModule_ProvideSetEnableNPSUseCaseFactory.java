package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.SetEnableNPSUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Nothing is cached here: each get() resolves the repository again and calls the module method
 * again.
 */
public final class UseCaseModule_ProvideSetEnableNPSUseCaseFactory implements d<SetEnableNPSUseCase> {
    private final UseCaseModule module;
    private final a_2<NPSLocalRepository> npsLocalRepositoryProvider;

    public UseCaseModule_ProvideSetEnableNPSUseCaseFactory(UseCaseModule module, a_2<NPSLocalRepository> npsLocalRepositoryProvider) {
        this.module = module;
        this.npsLocalRepositoryProvider = npsLocalRepositoryProvider;
    }

    @Override
    public SetEnableNPSUseCase get() {
        return provideInstance(module, npsLocalRepositoryProvider);
    }

    public static SetEnableNPSUseCase provideInstance(UseCaseModule instance, a_2<NPSLocalRepository> npsLocalRepositoryProvider) {
        // Static, so the instance can be built from a module and a provider without creating a
        // factory.
        return proxyProvideSetEnableNPSUseCase(instance, npsLocalRepositoryProvider.get());
    }

    public static UseCaseModule_ProvideSetEnableNPSUseCaseFactory create(UseCaseModule module, a_2<NPSLocalRepository> npsLocalRepositoryProvider) {
        return new UseCaseModule_ProvideSetEnableNPSUseCaseFactory(module, npsLocalRepositoryProvider);
    }

    /**
     * A null module fails with a NullPointerException here, before the result reaches g_2.c.
     */
    public static SetEnableNPSUseCase proxyProvideSetEnableNPSUseCase(UseCaseModule instance, NPSLocalRepository npsLocalRepository) {
        SetEnableNPSUseCase useCase = instance.provideSetEnableNPSUseCase(npsLocalRepository);
        g_2.c(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }
}
