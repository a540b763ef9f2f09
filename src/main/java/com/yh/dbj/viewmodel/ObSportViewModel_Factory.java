/*
 * Builds ObSportViewModel instances by taking one value from each of six stored providers and
 * passing them to the view model's constructor. The providers are fixed when the factory is made.
 * Each call to get asks every provider again and builds a new view model. The constructor and
 * create both make the factory. newInstance is the one place that calls the view model's
 * constructor, so other code can build a view model directly from ready dependencies.
 */
package com.yh.dbj.viewmodel;

import javax.inject.Provider;
import f6.SportSettingDao;
import kotlinx.coroutines.CoroutineDispatcher;
import app.core.SharedPreferencesManager;
import o6.CommunalRepository;
import o6.GamesRepository;
import o6.ObRepository;

public final class ObSportViewModel_Factory implements Provider<ObSportViewModel> {
  private final Provider<GamesRepository> gamesRepositoryProvider;

  private final Provider<CommunalRepository> communalRepositoryProvider;

  private final Provider<ObRepository> obRepositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<SportSettingDao> sportSettingDaoProvider;

  /**
   * Supplies the coroutine dispatcher passed as the sixth and last constructor argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ObSportViewModel_Factory(Provider<GamesRepository> gamesRepositoryProvider,
      Provider<CommunalRepository> communalRepositoryProvider,
      Provider<ObRepository> obRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SportSettingDao> sportSettingDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.gamesRepositoryProvider = gamesRepositoryProvider;
    this.communalRepositoryProvider = communalRepositoryProvider;
    this.obRepositoryProvider = obRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.sportSettingDaoProvider = sportSettingDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ObSportViewModel get() {
    // Providers are resolved left to right on every call. If one throws, no view model is built.
    // Two calls always give two separate view models, even when the providers return shared
    // dependencies.
    return newInstance(gamesRepositoryProvider.get(), communalRepositoryProvider.get(), obRepositoryProvider.get(), sharedPreferencesManagerProvider.get(), sportSettingDaoProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static alternative to the constructor that does no checks. A null provider only surfaces as a
   * NullPointerException when get later calls it.
   */
  public static ObSportViewModel_Factory create(Provider<GamesRepository> gamesRepositoryProvider,
      Provider<CommunalRepository> communalRepositoryProvider,
      Provider<ObRepository> obRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SportSettingDao> sportSettingDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ObSportViewModel_Factory(gamesRepositoryProvider, communalRepositoryProvider, obRepositoryProvider, sharedPreferencesManagerProvider, sportSettingDaoProvider, ioDispatcherProvider);
  }

  public static ObSportViewModel newInstance(GamesRepository gamesRepository,
      CommunalRepository communalRepository, ObRepository obRepository,
      SharedPreferencesManager sharedPreferencesManager, SportSettingDao sportSettingDao,
      CoroutineDispatcher ioDispatcher) {
    // The argument order mirrors the constructor's parameters. Because all six types differ,
    // putting them in the wrong order fails to compile instead of wiring the wrong dependency.
    return new ObSportViewModel(gamesRepository, communalRepository, obRepository, sharedPreferencesManager, sportSettingDao, ioDispatcher);
  }
}
