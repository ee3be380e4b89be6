package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.NotificationApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetApim3CMPTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFCMTokenUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetFCMTokenUserNonLoginUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * param3Provider is the one dependency the login variant does not take; the other three keep the
 * same order as there.
 */
public final class UseCaseModule_ProvideSetFCMTokenUserNonLoginUseCaseFactory implements d<SetFCMTokenUserNonLoginUseCase> {
    private final UseCaseModule module;
    private final a_2<GetCurrentLanguageUseCase> param0Provider;
    private final a_2<GetFCMTokenUseCase> param1Provider;
    private final a_2<NotificationApiRepository> param2Provider;
    private final a_2<GetApim3CMPTokenUseCase> param3Provider;

    public UseCaseModule_ProvideSetFCMTokenUserNonLoginUseCaseFactory(UseCaseModule module, a_2<GetCurrentLanguageUseCase> param0Provider, a_2<GetFCMTokenUseCase> param1Provider, a_2<NotificationApiRepository> param2Provider, a_2<GetApim3CMPTokenUseCase> param3Provider) {
        this.module = module;
        this.param0Provider = param0Provider;
        this.param1Provider = param1Provider;
        this.param2Provider = param2Provider;
        this.param3Provider = param3Provider;
    }

    @Override
    public SetFCMTokenUserNonLoginUseCase get() {
        // Each call repeats all four lookups, since nothing is cached here.
        return provideInstance(this.module, this.param0Provider, this.param1Provider, this.param2Provider, this.param3Provider);
    }

    public static SetFCMTokenUserNonLoginUseCase provideInstance(UseCaseModule instance, a_2<GetCurrentLanguageUseCase> param0Provider, a_2<GetFCMTokenUseCase> param1Provider, a_2<NotificationApiRepository> param2Provider, a_2<GetApim3CMPTokenUseCase> param3Provider) {
        // Arguments are evaluated left to right, so the four providers are resolved in parameter
        // order, the APIM token last; an exception from one leaves the rest unresolved and skips
        // the module call.
        return proxyProvideSetFCMTokenUserNonLoginUseCase(instance, param0Provider.get(), param1Provider.get(), param2Provider.get(), param3Provider.get());
    }

    public static UseCaseModule_ProvideSetFCMTokenUserNonLoginUseCaseFactory create(UseCaseModule module, a_2<GetCurrentLanguageUseCase> param0Provider, a_2<GetFCMTokenUseCase> param1Provider, a_2<NotificationApiRepository> param2Provider, a_2<GetApim3CMPTokenUseCase> param3Provider) {
        return new UseCaseModule_ProvideSetFCMTokenUserNonLoginUseCaseFactory(module, param0Provider, param1Provider, param2Provider, param3Provider);
    }

    /**
     * Static, so a caller holding already-resolved dependencies can reach the module method
     * directly, without providers.
     */
    public static SetFCMTokenUserNonLoginUseCase proxyProvideSetFCMTokenUserNonLoginUseCase(UseCaseModule instance, GetCurrentLanguageUseCase getCurrentLanguageUseCase, GetFCMTokenUseCase getFCMTokenUseCase, NotificationApiRepository notificationApiRepository, GetApim3CMPTokenUseCase getApim3CMPTokenUseCase) {
        SetFCMTokenUserNonLoginUseCase useCase = instance.provideSetFCMTokenUserNonLoginUseCase(getCurrentLanguageUseCase, getFCMTokenUseCase, notificationApiRepository, getApim3CMPTokenUseCase);
        g_2.c(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }
}
