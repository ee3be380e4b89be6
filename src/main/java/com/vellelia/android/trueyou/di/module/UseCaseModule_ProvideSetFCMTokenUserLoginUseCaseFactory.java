/*
 * Builds a SetFCMTokenUserLoginUseCase by passing three dependencies to the module's
 * provideSetFCMTokenUserLoginUseCase: a GetCurrentLanguageUseCase, a GetFCMTokenUseCase and a
 * NotificationApiRepository, each held behind its own Provider. get() forwards the stored module
 * and providers to the static provideInstance, which resolves them on that call. It then hands the
 * resolved values to the proxy method, which calls the module and refuses a null result. The
 * static create and proxy methods let a caller build or obtain the use case without holding a
 * factory instance.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.NotificationApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFCMTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetFCMTokenUserLoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSetFCMTokenUserLoginUseCaseFactory implements Factory<SetFCMTokenUserLoginUseCase> {
    private final UseCaseModule module;
    /**
     * The numbered fields follow the module method's parameter order: param0 is the language use
     * case, param1 the token use case and param2 the notification repository. Each has a distinct
     * type, so the compiler rejects a swapped pair.
     */
    private final Provider<GetCurrentLanguageUseCase> param0Provider;
    private final Provider<GetFCMTokenUseCase> param1Provider;
    private final Provider<NotificationApiRepository> param2Provider;

    /**
     * The providers are stored without checks, so a null one only fails later, when
     * provideInstance calls get() on it.
     */
    public UseCaseModule_ProvideSetFCMTokenUserLoginUseCaseFactory(UseCaseModule module, Provider<GetCurrentLanguageUseCase> param0Provider, Provider<GetFCMTokenUseCase> param1Provider, Provider<NotificationApiRepository> param2Provider) {
        this.module = module;
        this.param0Provider = param0Provider;
        this.param1Provider = param1Provider;
        this.param2Provider = param2Provider;
    }

    @Override
    public SetFCMTokenUserLoginUseCase get() {
        return provideInstance(this.module, this.param0Provider, this.param1Provider, this.param2Provider);
    }

    public static SetFCMTokenUserLoginUseCase provideInstance(UseCaseModule instance, Provider<GetCurrentLanguageUseCase> param0Provider, Provider<GetFCMTokenUseCase> param1Provider, Provider<NotificationApiRepository> param2Provider) {
        // Java evaluates arguments left to right, so the providers are queried in the order
        // param0, param1, param2. If one throws, the later ones are never called.
        return proxyProvideSetFCMTokenUserLoginUseCase(instance, param0Provider.get(), param1Provider.get(), param2Provider.get());
    }

    public static UseCaseModule_ProvideSetFCMTokenUserLoginUseCaseFactory create(UseCaseModule module, Provider<GetCurrentLanguageUseCase> param0Provider, Provider<GetFCMTokenUseCase> param1Provider, Provider<NotificationApiRepository> param2Provider) {
        return new UseCaseModule_ProvideSetFCMTokenUserLoginUseCaseFactory(module, param0Provider, param1Provider, param2Provider);
    }

    public static SetFCMTokenUserLoginUseCase proxyProvideSetFCMTokenUserLoginUseCase(UseCaseModule instance, GetCurrentLanguageUseCase getCurrentLanguageUseCase, GetFCMTokenUseCase getFCMTokenUseCase, NotificationApiRepository notificationApiRepository) {
        SetFCMTokenUserLoginUseCase useCase = instance.provideSetFCMTokenUserLoginUseCase(getCurrentLanguageUseCase, getFCMTokenUseCase, notificationApiRepository);
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }
}
