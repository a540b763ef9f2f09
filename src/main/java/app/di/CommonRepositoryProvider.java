package app.di;

import com.yh.dbj.data.repository.CommunalRepository;
import com.yh.dbj.data.repository.LoginRepository;

import app.core.RefreshTokenUtil;
import app.core.SharedPreferencesManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonRepositoryProvider implements Factory {
    /**
     * Returns a RefreshTokenUtil that provideSessionManager builds from the preferences manager
     * and both repositories.
     */
    public static RefreshTokenUtil provideCommonRepository(AppModule appModule, SharedPreferencesManager sharedPreferencesManager, CommunalRepository communalRepository, LoginRepository loginRepository) {
        return Preconditions.checkNotNull(appModule.provideSessionManager(sharedPreferencesManager, communalRepository, loginRepository));
    }
}
