package com.vellelia.android.trueyou.di.module;

import com.vellelia.android.trueyou.data.repository.api.HistoryApiRepository;
import com.vellelia.android.trueyou.domain.usecase.GetCurrentTimeUseCase;
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase;
import com.vellelia.android.trueyou.domain.usecase.MyStaffsUseCase;

import g.c.d;
import g.c.g_2;

import i.a.a_2;

/**
 * Supplies a MyStaffsUseCase from UseCaseModule.provideMyStaffsUseCase. Its inputs are the history
 * repository and the current-time and user-info use cases.
 */
public final class UseCaseModule_ProvideMyStaffsUseCaseFactory implements d<MyStaffsUseCase> {
  private final UseCaseModule module;

  private final a_2<HistoryApiRepository> historyApiRepositoryProvider;

  private final a_2<GetCurrentTimeUseCase> getCurrentTimeUseCaseProvider;

  private final a_2<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  /**
   * Keeps the providers unresolved, so none of the three dependencies is created before get().
   */
  public UseCaseModule_ProvideMyStaffsUseCaseFactory(
      UseCaseModule module,
      a_2<HistoryApiRepository> historyApiRepositoryProvider,
      a_2<GetCurrentTimeUseCase> getCurrentTimeUseCaseProvider,
      a_2<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.module = module;
    this.historyApiRepositoryProvider = historyApiRepositoryProvider;
    this.getCurrentTimeUseCaseProvider = getCurrentTimeUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  @Override
  public MyStaffsUseCase get() {
    // Each get() ends in a new call to the module method; nothing is remembered between calls.
    return provideInstance(module, historyApiRepositoryProvider, getCurrentTimeUseCaseProvider, getUserInfoUseCaseProvider);
  }

  public static UseCaseModule_ProvideMyStaffsUseCaseFactory create(
      UseCaseModule module,
      a_2<HistoryApiRepository> historyApiRepositoryProvider,
      a_2<GetCurrentTimeUseCase> getCurrentTimeUseCaseProvider,
      a_2<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new UseCaseModule_ProvideMyStaffsUseCaseFactory(module, historyApiRepositoryProvider, getCurrentTimeUseCaseProvider, getUserInfoUseCaseProvider);
  }

  public static MyStaffsUseCase provideInstance(
      UseCaseModule module,
      a_2<HistoryApiRepository> historyApiRepositoryProvider,
      a_2<GetCurrentTimeUseCase> getCurrentTimeUseCaseProvider,
      a_2<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    // Arguments are resolved in declaration order, so the history repository is obtained before
    // the two use cases.
    return proxyProvideMyStaffsUseCase(module, historyApiRepositoryProvider.get(), getCurrentTimeUseCaseProvider.get(), getUserInfoUseCaseProvider.get());
  }

  /**
   * Takes dependencies that are already resolved. Its parameter order must match
   * provideMyStaffsUseCase.
   */
  public static MyStaffsUseCase proxyProvideMyStaffsUseCase(
      UseCaseModule instance, HistoryApiRepository historyApiRepository,
      GetCurrentTimeUseCase getCurrentTimeUseCase, GetUserInfoUseCase getUserInfoUseCase) {
    MyStaffsUseCase myStaffsUseCase = instance.provideMyStaffsUseCase(historyApiRepository, getCurrentTimeUseCase, getUserInfoUseCase);
    // The module's result passes this check with the non-@Nullable @Provides message before it is
    // handed back.
    g_2.c(myStaffsUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return myStaffsUseCase;
  }
}
