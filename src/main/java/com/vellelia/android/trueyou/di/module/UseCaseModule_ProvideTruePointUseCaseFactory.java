package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.GetTruePointUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Same shape as the TruePointSeven factory, but calls provideTruePointUseCase and returns
 * GetTruePointUseCase.
 */
public final class UseCaseModule_ProvideTruePointUseCaseFactory implements d<GetTruePointUseCase> {
    private final UseCaseModule module;
    private final a_2<GetUserInfoUseCase> getUserInfoUseCaseProvider;


    public UseCaseModule_ProvideTruePointUseCaseFactory(UseCaseModule module, a_2<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
        this.module = module;
        this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    }

    @Override
    public GetTruePointUseCase get() {
        return provideInstance(this.module, getUserInfoUseCaseProvider);
    }

    public static GetTruePointUseCase provideInstance(UseCaseModule instance,
                                                  a_2<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
        // The provider is consulted on every call, so each get() goes through the module again
        // with whatever the provider returns.
        return proxyProvideTruePointUseCase(instance, getUserInfoUseCaseProvider.get());
    }

    public static UseCaseModule_ProvideTruePointUseCaseFactory create(UseCaseModule module,
                                                                  a_2<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
        return new UseCaseModule_ProvideTruePointUseCaseFactory(module,  getUserInfoUseCaseProvider);
    }

    public static GetTruePointUseCase proxyProvideTruePointUseCase(UseCaseModule instance,
                                                                    GetUserInfoUseCase getUserInfoUseCase) {
        // A null module throws a NullPointerException here, before the result reaches g_2.c.
        GetTruePointUseCase useCase = instance.provideTruePointUseCase(getUserInfoUseCase);
        g_2.c(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }
}
