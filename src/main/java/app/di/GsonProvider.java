/*
 * Supplies a CoroutineDispatcher taken from DispatcherModule.INSTANCE.provideDispatcher, so the
 * factory needs no module argument or other input.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

public final class GsonProvider implements Factory<CoroutineDispatcher> {
    public GsonProvider() {
    }

    @Override
    public CoroutineDispatcher get() {
        return provideGsonConverter();
    }

    public static GsonProvider create() {
        return new GsonProvider();
    }

    public static CoroutineDispatcher provideGsonConverter() {
        // checkNotNull throws NullPointerException if the dispatcher is null.
        return Preconditions.checkNotNull(DispatcherModule.INSTANCE.provideDispatcher());
    }
}
