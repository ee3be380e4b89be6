/*
 * Builds a SevenElevenUseCase by calling the module's provideSevenElevenUseCase with a
 * SevenElevenApiRepository and a GetApimTokenUseCase, each supplied by a Provider. get() delegates
 * to the static provideInstance, which resolves both providers on that call. It then passes the
 * values to the proxy method, which calls the module and refuses a null return. No use case is
 * kept, so each get() yields whatever the module returns at that moment.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.SevenElevenApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApimTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.SevenElevenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSevenElevenUseCaseFactory implements Factory<SevenElevenUseCase> {
    private final UseCaseModule module;
    /**
     * param0 supplies the repository and param1 the token use case, matching their positions in
     * provideSevenElevenUseCase.
     */
    private final Provider<SevenElevenApiRepository> param0Provider;
    private final Provider<GetApimTokenUseCase> param1Provider;

    public UseCaseModule_ProvideSevenElevenUseCaseFactory(UseCaseModule module, Provider<SevenElevenApiRepository> param0Provider, Provider<GetApimTokenUseCase> param1Provider) {
        this.module = module;
        this.param0Provider = param0Provider;
        this.param1Provider = param1Provider;
    }

    @Override
    public SevenElevenUseCase get() {
        return provideInstance(this.module, this.param0Provider, this.param1Provider);
    }

    public static SevenElevenUseCase provideInstance(UseCaseModule instance, Provider<SevenElevenApiRepository> param0Provider, Provider<GetApimTokenUseCase> param1Provider) {
        // The repository provider is queried before the token provider because Java evaluates
        // arguments left to right. If the first throws, the second is never asked.
        return proxyProvideSevenElevenUseCase(instance, param0Provider.get(), param1Provider.get());
    }

    public static UseCaseModule_ProvideSevenElevenUseCaseFactory create(UseCaseModule module, Provider<SevenElevenApiRepository> param0Provider, Provider<GetApimTokenUseCase> param1Provider) {
        return new UseCaseModule_ProvideSevenElevenUseCaseFactory(module, param0Provider, param1Provider);
    }

    public static SevenElevenUseCase proxyProvideSevenElevenUseCase(UseCaseModule instance, SevenElevenApiRepository sevenElevenApiRepository, GetApimTokenUseCase getApimTokenUseCase) {
        // A null module throws a NullPointerException here, before the null check on the result
        // below.
        SevenElevenUseCase useCase = instance.provideSevenElevenUseCase(sevenElevenApiRepository, getApimTokenUseCase);
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }
}
