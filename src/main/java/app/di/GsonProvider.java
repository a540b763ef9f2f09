package app.di;

import factory.ProviderFactory;
import check.CheckedValues;
import dispatch.CoroutineDispatcher;

public final class GsonProvider implements ProviderFactory {
    public static CoroutineDispatcher provideGsonConverter() {
        // Returns a CoroutineDispatcher from the DispatcherModule singleton and takes no module
        // argument.
        return CheckedValues.checkNotNull(DispatcherModule.INSTANCE.provideDispatcher());
    }
}
