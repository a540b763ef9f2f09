package app.di;

import app.core.SignalrSportsSupportUtil;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileStoreProvider implements Factory {
    /**
     * Returns the SignalrSportsSupportUtil from the module, which needs no other input.
     */
    public static SignalrSportsSupportUtil provideProfileStore(AppModule appModule) {
        return Preconditions.checkNotNull(appModule.provideSignalrSportsSupportUtil());
    }
}
