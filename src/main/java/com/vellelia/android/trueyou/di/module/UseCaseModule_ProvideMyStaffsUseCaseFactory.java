/*
 * Builds a MyStaffsUseCase by resolving a history API repository, a current-time use case and a
 * user-info use case, then handing them to UseCaseModule.provideMyStaffsUseCase. get() delegates
 * to provideInstance(), which resolves the providers, and proxyProvideMyStaffsUseCase() makes the
 * module call and null-checks the result. No instance is stored, so each get() resolves the three
 * providers again and calls the module method again.
 */
package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.HistoryApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentTimeUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase;
import com.vellelia.android.trueyou.domain.usecase.MyStaffsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideMyStaffsUseCaseFactory implements Factory<MyStaffsUseCase> {
  /**
   * Module instance that owns provideMyStaffsUseCase; it is shared by every object this factory
   * produces.
   */
  private final UseCaseModule module;

  private final Provider<HistoryApiRepository> historyApiRepositoryProvider;

  private final Provider<GetCurrentTimeUseCase> getCurrentTimeUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public UseCaseModule_ProvideMyStaffsUseCaseFactory(
      UseCaseModule module,
      Provider<HistoryApiRepository> historyApiRepositoryProvider,
      Provider<GetCurrentTimeUseCase> getCurrentTimeUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.module = module;
    this.historyApiRepositoryProvider = historyApiRepositoryProvider;
    this.getCurrentTimeUseCaseProvider = getCurrentTimeUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  @Override
  public MyStaffsUseCase get() {
    // Passes the stored module and providers to the static builder, which keeps a single
    // construction path.
    return provideInstance(module, historyApiRepositoryProvider, getCurrentTimeUseCaseProvider, getUserInfoUseCaseProvider);
  }

  public static UseCaseModule_ProvideMyStaffsUseCaseFactory create(
      UseCaseModule module,
      Provider<HistoryApiRepository> historyApiRepositoryProvider,
      Provider<GetCurrentTimeUseCase> getCurrentTimeUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    // Equivalent to the constructor; the arguments are stored as given, without null checks.
    return new UseCaseModule_ProvideMyStaffsUseCaseFactory(module, historyApiRepositoryProvider, getCurrentTimeUseCaseProvider, getUserInfoUseCaseProvider);
  }

  public static MyStaffsUseCase provideInstance(
      UseCaseModule module,
      Provider<HistoryApiRepository> historyApiRepositoryProvider,
      Provider<GetCurrentTimeUseCase> getCurrentTimeUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    // The providers are queried in argument order (history repository, time use case, user-info
    // use case), and each is queried once per call.
    return proxyProvideMyStaffsUseCase(module, historyApiRepositoryProvider.get(), getCurrentTimeUseCaseProvider.get(), getUserInfoUseCaseProvider.get());
  }

  public static MyStaffsUseCase proxyProvideMyStaffsUseCase(
      UseCaseModule instance, HistoryApiRepository historyApiRepository,
      GetCurrentTimeUseCase getCurrentTimeUseCase, GetUserInfoUseCase getUserInfoUseCase) {
    MyStaffsUseCase myStaffsUseCase = instance.provideMyStaffsUseCase(historyApiRepository, getCurrentTimeUseCase, getUserInfoUseCase);
    // Throws NullPointerException with this message if the module returns null; a null dependency
    // is passed to the module unchecked.
    Preconditions.checkNotNull(myStaffsUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return myStaffsUseCase;
  }
}
