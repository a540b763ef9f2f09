/*
 * Builds PandaSportViewModel objects from eight injected providers: remote sources for games,
 * Panda data, sports support info and chatroom streams, the communal repository, shared
 * preferences, the sport-setting DAO and a coroutine dispatcher. create() captures the providers
 * in a new factory; get() resolves all eight and forwards them to newInstance(), which calls the
 * constructor. No state is kept between calls beyond the providers themselves.
 */
package com.yh.dbj.sport.viewmodel;

import app.core.SharedPreferencesManager;
import com.yh.dbj.data.database.dao.SportSettingDao;
import com.yh.dbj.data.remote.source.ChatroomStreamsRemoteSource;
import com.yh.dbj.data.remote.source.GamesRemoteSource;
import com.yh.dbj.data.remote.source.PandaRemoteSource;
import com.yh.dbj.data.remote.source.SportsSupportInfoRemoteSource;
import com.yh.dbj.data.repository.CommunalRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class PandaSportViewModel_Factory implements Factory<PandaSportViewModel> {
  /**
   * Each provider field is final and set only by the constructor; get() reads every one of them on
   * each call.
   */
  private final Provider<GamesRemoteSource> gamesRemoteSourceProvider;

  private final Provider<CommunalRepository> communalRepositoryProvider;

  private final Provider<PandaRemoteSource> pandaRemoteSourceProvider;

  private final Provider<SportsSupportInfoRemoteSource> sportsSupportInfoRemoteSourceProvider;

  private final Provider<ChatroomStreamsRemoteSource> chatroomStreamsRemoteSourceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<SportSettingDao> sportSettingDaoProvider;

  /**
   * Dispatcher passed to the view model as its last constructor argument, ioDispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PandaSportViewModel_Factory(Provider<GamesRemoteSource> gamesRemoteSourceProvider,
      Provider<CommunalRepository> communalRepositoryProvider,
      Provider<PandaRemoteSource> pandaRemoteSourceProvider,
      Provider<SportsSupportInfoRemoteSource> sportsSupportInfoRemoteSourceProvider,
      Provider<ChatroomStreamsRemoteSource> chatroomStreamsRemoteSourceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SportSettingDao> sportSettingDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.gamesRemoteSourceProvider = gamesRemoteSourceProvider;
    this.communalRepositoryProvider = communalRepositoryProvider;
    this.pandaRemoteSourceProvider = pandaRemoteSourceProvider;
    this.sportsSupportInfoRemoteSourceProvider = sportsSupportInfoRemoteSourceProvider;
    this.chatroomStreamsRemoteSourceProvider = chatroomStreamsRemoteSourceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.sportSettingDaoProvider = sportSettingDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Java evaluates the arguments left to right, so providers are queried from gamesRemoteSource to
   * ioDispatcher; if one throws, no view model is built and later providers are not queried.
   */
  @Override
  public PandaSportViewModel get() {
    return newInstance(gamesRemoteSourceProvider.get(), communalRepositoryProvider.get(), pandaRemoteSourceProvider.get(), sportsSupportInfoRemoteSourceProvider.get(), chatroomStreamsRemoteSourceProvider.get(), sharedPreferencesManagerProvider.get(), sportSettingDaoProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Returns a new factory on each call; unlike the key-module factories, no instance is shared.
   */
  public static PandaSportViewModel_Factory create(
      Provider<GamesRemoteSource> gamesRemoteSourceProvider,
      Provider<CommunalRepository> communalRepositoryProvider,
      Provider<PandaRemoteSource> pandaRemoteSourceProvider,
      Provider<SportsSupportInfoRemoteSource> sportsSupportInfoRemoteSourceProvider,
      Provider<ChatroomStreamsRemoteSource> chatroomStreamsRemoteSourceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SportSettingDao> sportSettingDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PandaSportViewModel_Factory(gamesRemoteSourceProvider, communalRepositoryProvider, pandaRemoteSourceProvider, sportsSupportInfoRemoteSourceProvider, chatroomStreamsRemoteSourceProvider, sharedPreferencesManagerProvider, sportSettingDaoProvider, ioDispatcherProvider);
  }

  /**
   * Direct construction path used by get(); the eight arguments reach PandaSportViewModel's
   * constructor unchanged and in the same order, so any change to that constructor must be
   * mirrored here, in get() and in create().
   */
  public static PandaSportViewModel newInstance(GamesRemoteSource gamesRemoteSource,
      CommunalRepository communalRepository, PandaRemoteSource pandaRemoteSource,
      SportsSupportInfoRemoteSource sportsSupportInfoRemoteSource,
      ChatroomStreamsRemoteSource chatroomStreamsRemoteSource,
      SharedPreferencesManager sharedPreferencesManager, SportSettingDao sportSettingDao,
      CoroutineDispatcher ioDispatcher) {
    return new PandaSportViewModel(gamesRemoteSource, communalRepository, pandaRemoteSource, sportsSupportInfoRemoteSource, chatroomStreamsRemoteSource, sharedPreferencesManager, sportSettingDao, ioDispatcher);
  }
}
