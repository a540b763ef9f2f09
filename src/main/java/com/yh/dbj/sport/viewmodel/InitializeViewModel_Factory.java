/*
 * Builds InitializeViewModel objects from four injected providers: the initialize and communal
 * repositories, the shared preferences manager and the base settings. create() stores the
 * providers in a new factory; get() resolves each provider once and hands the four values to
 * newInstance(), which calls the constructor. Callers that already hold the dependencies can call
 * newInstance() directly and skip the providers.
 */
package com.yh.dbj.sport.viewmodel;

import app.core.SharedPreferencesManager;
import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.repository.CommunalRepository;
import com.yh.dbj.data.repository.InitializeRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InitializeViewModel_Factory implements Factory<InitializeViewModel> {
  private final Provider<InitializeRepository> initializeRepositoryProvider;

  private final Provider<CommunalRepository> communalRepositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<BaseSetting> baseSettingProvider;

  public InitializeViewModel_Factory(
      Provider<InitializeRepository> initializeRepositoryProvider,
      Provider<CommunalRepository> communalRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<BaseSetting> baseSettingProvider) {
    this.initializeRepositoryProvider = initializeRepositoryProvider;
    this.communalRepositoryProvider = communalRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.baseSettingProvider = baseSettingProvider;
  }

  /**
   * Providers are queried left to right in constructor-parameter order on every call, so each call
   * yields a fresh view model; whether the dependencies themselves are shared is decided by the
   * providers.
   */
  @Override
  public InitializeViewModel get() {
    return newInstance(initializeRepositoryProvider.get(), communalRepositoryProvider.get(), sharedPreferencesManagerProvider.get(), baseSettingProvider.get());
  }

  public static InitializeViewModel_Factory create(
      Provider<InitializeRepository> initializeRepositoryProvider,
      Provider<CommunalRepository> communalRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<BaseSetting> baseSettingProvider) {
    return new InitializeViewModel_Factory(initializeRepositoryProvider, communalRepositoryProvider, sharedPreferencesManagerProvider, baseSettingProvider);
  }

  /**
   * Argument order must match InitializeViewModel's constructor exactly; adding a dependency means
   * updating this method, get(), the constructor and create() together.
   */
  public static InitializeViewModel newInstance(InitializeRepository initializeRepository,
      CommunalRepository communalRepository, SharedPreferencesManager sharedPreferencesManager,
      BaseSetting baseSetting) {
    return new InitializeViewModel(initializeRepository, communalRepository, sharedPreferencesManager, baseSetting);
  }
}
