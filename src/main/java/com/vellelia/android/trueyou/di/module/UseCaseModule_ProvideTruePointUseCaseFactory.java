/*
 * Supplies a GetTruePointUseCase by handing a GetUserInfoUseCase from a Provider to the module's
 * provideTruePointUseCase. A request flows from get() to provideInstance, which resolves the
 * provider on that call. It then reaches proxyProvideTruePointUseCase, which calls the module and
 * turns a null result into a NullPointerException. Only the module and the provider are stored.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.GetTruePointUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideTruePointUseCaseFactory implements Factory<GetTruePointUseCase> {
    private final UseCaseModule module;
    /**
     * Stored unresolved; get() is called on it only inside provideInstance, so a failing provider
     * surfaces at request time.
     */
    private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;


    public UseCaseModule_ProvideTruePointUseCaseFactory(UseCaseModule module, Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
        this.module = module;
        this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    }

    @Override
    public GetTruePointUseCase get() {
        // Each call runs the module method again; no instance is cached here.
        return provideInstance(this.module, getUserInfoUseCaseProvider);
    }

    public static GetTruePointUseCase provideInstance(UseCaseModule instance,
                                                  Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
        // Static, so callers holding a module and a provider can get the use case without creating
        // this factory.
        return proxyProvideTruePointUseCase(instance, getUserInfoUseCaseProvider.get());
    }

    public static UseCaseModule_ProvideTruePointUseCaseFactory create(UseCaseModule module,
                                                                  Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
        return new UseCaseModule_ProvideTruePointUseCaseFactory(module,  getUserInfoUseCaseProvider);
    }

    public static GetTruePointUseCase proxyProvideTruePointUseCase(UseCaseModule instance,
                                                                    GetUserInfoUseCase getUserInfoUseCase) {
        // A null module throws a NullPointerException here, before the result reaches Preconditions.checkNotNull.
        GetTruePointUseCase useCase = instance.provideTruePointUseCase(getUserInfoUseCase);
        // A null result stops here with this message, so no null GetTruePointUseCase is ever
        // returned.
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }
}
