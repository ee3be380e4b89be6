/*
 * Supplies a SetRedeemCountUseCase built by the module's provideSetRedeemCountUseCase from an
 * NPSLocalRepository. get() passes the stored module and repository provider to provideInstance,
 * which fetches the repository on that call and hands it to the proxy method. The proxy calls the
 * module and rejects a null result.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepository;
import com.vellelia.android.trueyou.domain.usecase.SetRedeemCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSetRedeemCountUseCaseFactory implements Factory<SetRedeemCountUseCase> {
    private final UseCaseModule module;
    private final Provider<NPSLocalRepository> npsLocalRepositoryProvider;

    public UseCaseModule_ProvideSetRedeemCountUseCaseFactory(UseCaseModule module, Provider<NPSLocalRepository> npsLocalRepositoryProvider) {
        this.module = module;
        this.npsLocalRepositoryProvider = npsLocalRepositoryProvider;
    }

    @Override
    public SetRedeemCountUseCase get() {
        return provideInstance(module, npsLocalRepositoryProvider);
    }

    /**
     * Static, so it works with any module and provider pair; the repository is fetched fresh from
     * the provider each time.
     */
    public static SetRedeemCountUseCase provideInstance(UseCaseModule instance, Provider<NPSLocalRepository> npsLocalRepositoryProvider) {
        return proxyProvideSetRedeemCountUseCase(instance, npsLocalRepositoryProvider.get());
    }

    public static UseCaseModule_ProvideSetRedeemCountUseCaseFactory create(UseCaseModule module, Provider<NPSLocalRepository> npsLocalRepositoryProvider) {
        return new UseCaseModule_ProvideSetRedeemCountUseCaseFactory(module, npsLocalRepositoryProvider);
    }

    public static SetRedeemCountUseCase proxyProvideSetRedeemCountUseCase(UseCaseModule instance, NPSLocalRepository npsLocalRepository) {
        SetRedeemCountUseCase useCase = instance.provideSetRedeemCountUseCase(npsLocalRepository);
        // A null from provideSetRedeemCountUseCase throws a NullPointerException carrying this
        // message, so no null use case is ever injected.
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }
}
