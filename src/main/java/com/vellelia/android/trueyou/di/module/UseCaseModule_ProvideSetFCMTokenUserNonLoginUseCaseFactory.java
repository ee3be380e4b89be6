/*
 * Produces a SetFCMTokenUserNonLoginUseCase from four dependencies, each held behind a Provider: a
 * GetCurrentLanguageUseCase, a GetFCMTokenUseCase, a NotificationApiRepository and a
 * GetApim3CMPTokenUseCase. A call to get() runs provideInstance, which resolves all four providers
 * on that call. It then runs proxyProvideSetFCMTokenUserNonLoginUseCase, which calls the module
 * and rejects a null return with a NullPointerException. Nothing is stored between calls except
 * the module and the providers given to the constructor.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.NotificationApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApim3CMPTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFCMTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetFCMTokenUserNonLoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSetFCMTokenUserNonLoginUseCaseFactory implements Factory<SetFCMTokenUserNonLoginUseCase> {
    private final UseCaseModule module;
    private final Provider<GetCurrentLanguageUseCase> param0Provider;
    private final Provider<GetFCMTokenUseCase> param1Provider;
    private final Provider<NotificationApiRepository> param2Provider;
    /**
     * Fourth dependency, matching the fourth parameter of provideSetFCMTokenUserNonLoginUseCase;
     * the index in each field name equals the argument position.
     */
    private final Provider<GetApim3CMPTokenUseCase> param3Provider;

    /**
     * Fields are assigned without null checks. A null provider or module surfaces only when get()
     * is first called, not at construction.
     */
    public UseCaseModule_ProvideSetFCMTokenUserNonLoginUseCaseFactory(UseCaseModule module, Provider<GetCurrentLanguageUseCase> param0Provider, Provider<GetFCMTokenUseCase> param1Provider, Provider<NotificationApiRepository> param2Provider, Provider<GetApim3CMPTokenUseCase> param3Provider) {
        this.module = module;
        this.param0Provider = param0Provider;
        this.param1Provider = param1Provider;
        this.param2Provider = param2Provider;
        this.param3Provider = param3Provider;
    }

    @Override
    public SetFCMTokenUserNonLoginUseCase get() {
        return provideInstance(this.module, this.param0Provider, this.param1Provider, this.param2Provider, this.param3Provider);
    }

    public static SetFCMTokenUserNonLoginUseCase provideInstance(UseCaseModule instance, Provider<GetCurrentLanguageUseCase> param0Provider, Provider<GetFCMTokenUseCase> param1Provider, Provider<NotificationApiRepository> param2Provider, Provider<GetApim3CMPTokenUseCase> param3Provider) {
        // Arguments are evaluated left to right, so param0 through param3 are asked in that order.
        // An exception from one provider stops the rest from being queried and no use case is
        // built.
        return proxyProvideSetFCMTokenUserNonLoginUseCase(instance, param0Provider.get(), param1Provider.get(), param2Provider.get(), param3Provider.get());
    }

    public static UseCaseModule_ProvideSetFCMTokenUserNonLoginUseCaseFactory create(UseCaseModule module, Provider<GetCurrentLanguageUseCase> param0Provider, Provider<GetFCMTokenUseCase> param1Provider, Provider<NotificationApiRepository> param2Provider, Provider<GetApim3CMPTokenUseCase> param3Provider) {
        return new UseCaseModule_ProvideSetFCMTokenUserNonLoginUseCaseFactory(module, param0Provider, param1Provider, param2Provider, param3Provider);
    }

    public static SetFCMTokenUserNonLoginUseCase proxyProvideSetFCMTokenUserNonLoginUseCase(UseCaseModule instance, GetCurrentLanguageUseCase getCurrentLanguageUseCase, GetFCMTokenUseCase getFCMTokenUseCase, NotificationApiRepository notificationApiRepository, GetApim3CMPTokenUseCase getApim3CMPTokenUseCase) {
        // A null module throws a NullPointerException on this call, before the result ever reaches
        // checkNotNull.
        SetFCMTokenUserNonLoginUseCase useCase = instance.provideSetFCMTokenUserNonLoginUseCase(getCurrentLanguageUseCase, getFCMTokenUseCase, notificationApiRepository, getApim3CMPTokenUseCase);
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        // Reached only when the module returned a non-null use case; otherwise checkNotNull has
        // already thrown with the message above.
        return useCase;
    }
}
