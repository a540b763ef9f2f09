package app.di;

import com.yh.dbj.data.repository.CommunalRepository;
import com.yh.dbj.data.repository.LoginRepository;

import app.core.RefreshTokenUtil;
import app.core.SharedPreferencesManager;
import factory.ProviderFactory;
import check.CheckedValues;

public final class CommonRepositoryProvider implements ProviderFactory {
    /**
     * Returns a RefreshTokenUtil that provideSessionManager builds from the preferences manager
     * and both repositories.
     */
    public static RefreshTokenUtil provideCommonRepository(AppModule appModule, SharedPreferencesManager sharedPreferencesManager, CommunalRepository communalRepository, LoginRepository loginRepository) {
        return CheckedValues.checkNotNull(appModule.provideSessionManager(sharedPreferencesManager, communalRepository, loginRepository));
    }
}
