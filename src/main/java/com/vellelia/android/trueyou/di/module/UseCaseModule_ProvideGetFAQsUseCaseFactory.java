/*
 * Builds a GetFAQsUseCase on demand by handing a FAQsFirebaseRepository and the two FAQ shelf use
 * cases to UseCaseModule.provideGetFAQsUseCase. The instance get() method and the static create()
 * and provideInstance() methods all lead to proxyProvideGetFAQsUseCase. That is the only place the
 * module is called and its result null-checked. The factory keeps no result, so each get()
 * resolves all three providers again and calls the module once more.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.remoteconfig.FAQsFirebaseRepository;
import com.vellelia.android.trueyou.domain.usecase.GetFAQChildrenShelfUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFAQParentsShelfUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetFAQsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetFAQsUseCaseFactory implements Factory<GetFAQsUseCase> {
    /**
     * The module whose provideGetFAQsUseCase method does the actual construction. It is stored as
     * given, so a null module shows up only as a NullPointerException when the proxy method first
     * calls it.
     */
    private final UseCaseModule module;

    private final Provider<FAQsFirebaseRepository> faqFirebaseRepositoryProvider;

    private final Provider<GetFAQChildrenShelfUseCase> getFAQChildrenShelfUseCaseProvider;

    private final Provider<GetFAQParentsShelfUseCase> getFAQParentsShelfUseCaseProvider;

    /**
     * Only stores its arguments. No provider is queried until get() runs, so building the factory
     * resolves nothing in the dependency graph.
     */
    public UseCaseModule_ProvideGetFAQsUseCaseFactory(UseCaseModule module,
            Provider<FAQsFirebaseRepository> faqFirebaseRepositoryProvider,
            Provider<GetFAQChildrenShelfUseCase> getFAQChildrenShelfUseCaseProvider,
            Provider<GetFAQParentsShelfUseCase> getFAQParentsShelfUseCaseProvider) {
        this.module = module;
        this.faqFirebaseRepositoryProvider = faqFirebaseRepositoryProvider;
        this.getFAQChildrenShelfUseCaseProvider = getFAQChildrenShelfUseCaseProvider;
        this.getFAQParentsShelfUseCaseProvider = getFAQParentsShelfUseCaseProvider;
    }

    @Override
    public GetFAQsUseCase get() {
        return provideInstance(
                module,
                faqFirebaseRepositoryProvider,
                getFAQChildrenShelfUseCaseProvider,
                getFAQParentsShelfUseCaseProvider);
    }

    public static UseCaseModule_ProvideGetFAQsUseCaseFactory create(UseCaseModule module,
            Provider<FAQsFirebaseRepository> faqFirebaseRepositoryProvider,
            Provider<GetFAQChildrenShelfUseCase> getFAQChildrenShelfUseCaseProvider,
            Provider<GetFAQParentsShelfUseCase> getFAQParentsShelfUseCaseProvider) {
        return new UseCaseModule_ProvideGetFAQsUseCaseFactory(
                module,
                faqFirebaseRepositoryProvider,
                getFAQChildrenShelfUseCaseProvider,
                getFAQParentsShelfUseCaseProvider);
    }

    public static GetFAQsUseCase provideInstance(UseCaseModule module,
            Provider<FAQsFirebaseRepository> faqFirebaseRepositoryProvider,
            Provider<GetFAQChildrenShelfUseCase> getFAQChildrenShelfUseCaseProvider,
            Provider<GetFAQParentsShelfUseCase> getFAQParentsShelfUseCaseProvider) {
        // Java evaluates these arguments left to right: first the repository, then the children
        // shelf use case, then the parents shelf use case. If any provider throws, the module
        // method is never reached.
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
        // If the module returns null, Dagger's Preconditions.checkNotNull throws a
        // NullPointerException with this message, so callers of get() never receive null.
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }
}
