/*
 * Supplies a SetRemindCountUseCase by passing an NPSLocalRepository from an injected Provider to
 * the module's provideSetRemindCountUseCase. The call path runs get() → provideInstance →
 * proxyProvideSetRemindCountUseCase. The repository is resolved per request, and the module's
 * result is checked for null before it is returned.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.SetRemindCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSetRemindCountUseCaseFactory implements Factory<SetRemindCountUseCase> {
    private final UseCaseModule module;
    private final Provider<NPSLocalRepository> npsLocalRepositoryProvider;

    public UseCaseModule_ProvideSetRemindCountUseCaseFactory(UseCaseModule module, Provider<NPSLocalRepository> npsLocalRepositoryProvider) {
        this.module = module;
        this.npsLocalRepositoryProvider = npsLocalRepositoryProvider;
    }

    @Override
    public SetRemindCountUseCase get() {
        return provideInstance(module, npsLocalRepositoryProvider);
    }

    /**
     * Resolves the repository with get() on every call; this class keeps no instance between
     * calls.
     */
    public static SetRemindCountUseCase provideInstance(UseCaseModule instance, Provider<NPSLocalRepository> npsLocalRepositoryProvider) {
        return proxyProvideSetRemindCountUseCase(instance, npsLocalRepositoryProvider.get());
    }

    public static UseCaseModule_ProvideSetRemindCountUseCaseFactory create(UseCaseModule module, Provider<NPSLocalRepository> npsLocalRepositoryProvider) {
        return new UseCaseModule_ProvideSetRemindCountUseCaseFactory(module, npsLocalRepositoryProvider);
    }

    public static SetRemindCountUseCase proxyProvideSetRemindCountUseCase(UseCaseModule instance, NPSLocalRepository npsLocalRepository) {
        // A null module fails here with a NullPointerException; a null result fails on the next
        // line with the message given there.
        SetRemindCountUseCase useCase = instance.provideSetRemindCountUseCase(npsLocalRepository);
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }
}
