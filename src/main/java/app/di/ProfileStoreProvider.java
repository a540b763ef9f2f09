/*
 * Supplies a SignalrSportsSupportUtil from AppModule.provideSignalrSportsSupportUtil, with the
 * module as its only input.
 */
package app.di;

import app.core.SignalrSportsSupportUtil;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileStoreProvider implements Factory<SignalrSportsSupportUtil> {
    private final AppModule appModule;

    public ProfileStoreProvider(AppModule appModule) {
        this.appModule = appModule;
    }

    /**
     * Calls the module again on every call; this factory caches nothing.
     */
    @Override
    public SignalrSportsSupportUtil get() {
        return provideProfileStore(appModule);
    }

    public static ProfileStoreProvider create(AppModule appModule) {
        return new ProfileStoreProvider(appModule);
    }

    public static SignalrSportsSupportUtil provideProfileStore(AppModule appModule) {
        // checkNotNull throws NullPointerException if the module returns null.
        return Preconditions.checkNotNull(appModule.provideSignalrSportsSupportUtil());
    }
}
