package services;

import com.yh.dbj.belvinor.services.FindMatchHasAnalyzeService;
import com.yh.dbj.data.remote.source.GamesRemoteSource;

/**
 * Entry point the service component implements so that FindMatchHasAnalyzeService can have its
 * members injected; the static methods set each injected field.
 */
public interface FindMatchHasAnalyzeServiceInjector {
    void injectFindMatchHasAnalyzeService(FindMatchHasAnalyzeService service);

    static void injectGamesRemoteSource(FindMatchHasAnalyzeService instance, GamesRemoteSource gamesRemoteSource) {
        instance.gamesRemoteSource = gamesRemoteSource;
    }
}
