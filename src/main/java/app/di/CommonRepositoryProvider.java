/*
 * Supplies a RefreshTokenUtil, obtained from AppModule.provideSessionManager, to the dependency
 * injector. get() resolves the SharedPreferencesManager, then the CommunalRepository, then the
 * LoginRepository, and the static provide method passes all three to the module; the produced type
 * is RefreshTokenUtil whatever the class and method names say.
 */
package app.di;

import com.yh.dbj.data.repository.CommunalRepository;
import com.yh.dbj.data.repository.LoginRepository;

import app.core.RefreshTokenUtil;
import app.core.SharedPreferencesManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CommonRepositoryProvider implements Factory<RefreshTokenUtil> {
    private final AppModule appModule;
    /**
     * The three providers are resolved only when get() runs, so the repositories need not exist
     * when this factory is built.
     */
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<CommunalRepository> communalRepositoryProvider;
    private final Provider<LoginRepository> loginRepositoryProvider;

    public CommonRepositoryProvider(AppModule appModule, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<CommunalRepository> communalRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider) {
        this.appModule = appModule;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.communalRepositoryProvider = communalRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    /**
     * Every call resolves all three providers and calls the module again; nothing is cached here.
     */
    @Override
    public RefreshTokenUtil get() {
        return provideCommonRepository(appModule, sharedPreferencesManagerProvider.get(), communalRepositoryProvider.get(), loginRepositoryProvider.get());
    }

    public static CommonRepositoryProvider create(AppModule appModule, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<CommunalRepository> communalRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider) {
        return new CommonRepositoryProvider(appModule, sharedPreferencesManagerProvider, communalRepositoryProvider, loginRepositoryProvider);
    }

    public static RefreshTokenUtil provideCommonRepository(AppModule appModule, SharedPreferencesManager sharedPreferencesManager, CommunalRepository communalRepository, LoginRepository loginRepository) {
        // checkNotNull throws NullPointerException if the module returns null.
        return Preconditions.checkNotNull(appModule.provideSessionManager(sharedPreferencesManager, communalRepository, loginRepository));
    }
}
