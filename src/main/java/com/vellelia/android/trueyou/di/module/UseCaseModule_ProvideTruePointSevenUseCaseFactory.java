/*
 * Supplies a GetTruePointSevenUseCase by passing a GetUserInfoUseCase, obtained from a Provider,
 * to the module's provideTruePointSevenUseCase. get() hands the stored module and provider to
 * provideInstance, which resolves the user-info use case on that call. The proxy method then
 * invokes the module and throws a NullPointerException if it returns null.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.GetTruePointSevenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideTruePointSevenUseCaseFactory implements Factory<GetTruePointSevenUseCase> {
    private final UseCaseModule module;
    /**
     * Held as a Provider so the GetUserInfoUseCase is looked up per request rather than captured
     * at construction.
     */
    private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;


    public UseCaseModule_ProvideTruePointSevenUseCaseFactory(UseCaseModule module, Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
        this.module = module;
        this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    }

    @Override
    public GetTruePointSevenUseCase get() {
        // Rebuilds on every call; this factory keeps no result between calls.
        return provideInstance(this.module, getUserInfoUseCaseProvider);
    }

    public static GetTruePointSevenUseCase provideInstance(UseCaseModule instance,
                                                  Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
        return proxyProvideTruePointSevenUseCase(instance, getUserInfoUseCaseProvider.get());
    }

    public static UseCaseModule_ProvideTruePointSevenUseCaseFactory create(UseCaseModule module,
                                                                  Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
        return new UseCaseModule_ProvideTruePointSevenUseCaseFactory(module,  getUserInfoUseCaseProvider);
    }

    public static GetTruePointSevenUseCase proxyProvideTruePointSevenUseCase(UseCaseModule instance,
                                                                    GetUserInfoUseCase getUserInfoUseCase) {
        // A null module makes this call throw a NullPointerException before the null check runs.
        GetTruePointSevenUseCase useCase = instance.provideTruePointSevenUseCase(getUserInfoUseCase);
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }
}
