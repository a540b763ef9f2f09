package app.di;

import app.core.SignalrSportsSupportUtil;
import factory.ProviderFactory;
import check.CheckedValues;

public final class ProfileStoreProvider implements ProviderFactory {
    /**
     * Returns the SignalrSportsSupportUtil from the module, which needs no other input.
     */
    public static SignalrSportsSupportUtil provideProfileStore(AppModule appModule) {
        return CheckedValues.checkNotNull(appModule.provideSignalrSportsSupportUtil());
    }
}
