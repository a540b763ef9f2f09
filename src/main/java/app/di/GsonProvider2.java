/*
 * Supplies the Gson instance returned by AppModule.provideGson; the module is its only input.
 */
package app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProvider2 implements Factory<Gson> {
    private final AppModule appModule;

    public GsonProvider2(AppModule appModule) {
        this.appModule = appModule;
    }

    /**
     * Calls the module on every call; whether one Gson is shared depends on the module.
     */
    @Override
    public Gson get() {
        return provideGson(appModule);
    }

    public static GsonProvider2 create(AppModule appModule) {
        return new GsonProvider2(appModule);
    }

    public static Gson provideGson(AppModule appModule) {
        return Preconditions.checkNotNull(appModule.provideGson());
    }
}
