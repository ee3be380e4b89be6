/*
 * Supplies an IncreaseRemindCountUseCase from UseCaseModule.provideIncreaseRemindCountUseCase,
 * built from a SetRemindCountUseCase and a GetRemindCountUseCase. get() delegates to
 * provideInstance, which resolves both providers, then to the proxy method, which calls the module
 * and rejects null. The factory holds no built instance, so every get() runs the module method
 * again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.domain.usecase.GetRemindCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.IncreaseRemindCountUseCase;
import com.vellelia.android.trueyou.domain.usecase.SetRemindCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UseCaseModule_ProvideIncreaseRemindCountUseCaseFactory implements Factory<IncreaseRemindCountUseCase> {
  private final UseCaseModule module;

  private final Provider<SetRemindCountUseCase> setRemindCountUseCaseProvider;

  private final Provider<GetRemindCountUseCase> getRemindCountUseCaseProvider;

  /**
   * Keeps the module and providers unresolved; no use case is created until get() is called.
   */
  public UseCaseModule_ProvideIncreaseRemindCountUseCaseFactory(UseCaseModule module,
      Provider<SetRemindCountUseCase> setRemindCountUseCaseProvider,
      Provider<GetRemindCountUseCase> getRemindCountUseCaseProvider) {
    this.module = module;
    this.setRemindCountUseCaseProvider = setRemindCountUseCaseProvider;
    this.getRemindCountUseCaseProvider = getRemindCountUseCaseProvider;
  }

  @Override
  public IncreaseRemindCountUseCase get() {
    return provideInstance(module, setRemindCountUseCaseProvider, getRemindCountUseCaseProvider);
  }

  public static UseCaseModule_ProvideIncreaseRemindCountUseCaseFactory create(UseCaseModule module,
      Provider<SetRemindCountUseCase> setRemindCountUseCaseProvider,
      Provider<GetRemindCountUseCase> getRemindCountUseCaseProvider) {
    return new UseCaseModule_ProvideIncreaseRemindCountUseCaseFactory(module, setRemindCountUseCaseProvider, getRemindCountUseCaseProvider);
  }

  public static IncreaseRemindCountUseCase provideInstance(UseCaseModule module,
      Provider<SetRemindCountUseCase> setRemindCountUseCaseProvider,
      Provider<GetRemindCountUseCase> getRemindCountUseCaseProvider) {
    // Resolves the providers left to right, setter first and then getter. If either throws, the
    // module method does not run.
    return proxyProvideIncreaseRemindCountUseCase(module, setRemindCountUseCaseProvider.get(), getRemindCountUseCaseProvider.get());
  }

  /**
   * Usable with already-built dependencies, bypassing providers entirely.
   */
  public static IncreaseRemindCountUseCase proxyProvideIncreaseRemindCountUseCase(
      UseCaseModule instance, SetRemindCountUseCase setRemindCountUseCase,
      GetRemindCountUseCase getRemindCountUseCase) {
    IncreaseRemindCountUseCase useCase = instance.provideIncreaseRemindCountUseCase(setRemindCountUseCase, getRemindCountUseCase);
    // Turns a null module result into a NullPointerException carrying this message, so get() never
    // returns null.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
