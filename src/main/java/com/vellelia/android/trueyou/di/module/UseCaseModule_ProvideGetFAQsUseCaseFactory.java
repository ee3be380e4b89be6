package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.FAQsFirebaseRepository;
import com.vellelia.android.trueyou.domain.usecase.GetFAQChildrenShelfUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFAQParentsShelfUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFAQsUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies a GetFAQsUseCase by handing three resolved dependencies to
 * UseCaseModule.provideGetFAQsUseCase. The class keeps only the module and the providers it was
 * built with.
 */
public final class UseCaseModule_ProvideGetFAQsUseCaseFactory implements d<GetFAQsUseCase> {
    private final UseCaseModule module;

    private final a_2<FAQsFirebaseRepository> faqFirebaseRepositoryProvider;

    private final a_2<GetFAQChildrenShelfUseCase> getFAQChildrenShelfUseCaseProvider;

    private final a_2<GetFAQParentsShelfUseCase> getFAQParentsShelfUseCaseProvider;

    public UseCaseModule_ProvideGetFAQsUseCaseFactory(UseCaseModule module,
            a_2<FAQsFirebaseRepository> faqFirebaseRepositoryProvider,
            a_2<GetFAQChildrenShelfUseCase> getFAQChildrenShelfUseCaseProvider,
            a_2<GetFAQParentsShelfUseCase> getFAQParentsShelfUseCaseProvider) {
        this.module = module;
        this.faqFirebaseRepositoryProvider = faqFirebaseRepositoryProvider;
        this.getFAQChildrenShelfUseCaseProvider = getFAQChildrenShelfUseCaseProvider;
        this.getFAQParentsShelfUseCaseProvider = getFAQParentsShelfUseCaseProvider;
    }

    /**
     * Every call goes back through the module and nothing is cached here. Whether callers share
     * one instance depends only on what the module method returns.
     */
    @Override
    public GetFAQsUseCase get() {
        return provideInstance(
                module,
                faqFirebaseRepositoryProvider,
                getFAQChildrenShelfUseCaseProvider,
                getFAQParentsShelfUseCaseProvider);
    }

    public static UseCaseModule_ProvideGetFAQsUseCaseFactory create(UseCaseModule module,
            a_2<FAQsFirebaseRepository> faqFirebaseRepositoryProvider,
            a_2<GetFAQChildrenShelfUseCase> getFAQChildrenShelfUseCaseProvider,
            a_2<GetFAQParentsShelfUseCase> getFAQParentsShelfUseCaseProvider) {
        return new UseCaseModule_ProvideGetFAQsUseCaseFactory(
                module,
                faqFirebaseRepositoryProvider,
                getFAQChildrenShelfUseCaseProvider,
                getFAQParentsShelfUseCaseProvider);
    }

    public static GetFAQsUseCase provideInstance(UseCaseModule module,
            a_2<FAQsFirebaseRepository> faqFirebaseRepositoryProvider,
            a_2<GetFAQChildrenShelfUseCase> getFAQChildrenShelfUseCaseProvider,
            a_2<GetFAQParentsShelfUseCase> getFAQParentsShelfUseCaseProvider) {
        // Each provider is asked once per call, left to right: repository, children shelf, then
        // parents shelf. A provider that throws stops the later ones from being asked.
        return proxyProvideGetFAQsUseCase(
                module,
                faqFirebaseRepositoryProvider.get(),
                getFAQChildrenShelfUseCaseProvider.get(),
                getFAQParentsShelfUseCaseProvider.get());
    }

    public static GetFAQsUseCase proxyProvideGetFAQsUseCase(UseCaseModule module,
            FAQsFirebaseRepository repository,
            GetFAQChildrenShelfUseCase getFAQChildrenShelfUseCase,
            GetFAQParentsShelfUseCase getFAQParentsShelfUseCase) {
        GetFAQsUseCase useCase = module.provideGetFAQsUseCase(
                repository,
                getFAQChildrenShelfUseCase,
                getFAQParentsShelfUseCase);
        // The module method must not return null. The message states that rule for whoever breaks
        // it.
        g_2.c(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }
}
