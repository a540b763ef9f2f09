/*
 * Provides the BaseSetting by calling AppModule.provideBaseSetting with the Application and a Gson
 * instance, both resolved from providers when get() runs.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.yh.dbj.bean.BaseSetting;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BaseSettingProvider implements Factory<BaseSetting> {
    private final AppModule appModule;
    /**
     * Resolved on every get(), not at construction.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public BaseSettingProvider(AppModule appModule, Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
        this.appModule = appModule;
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Each call resolves both providers and calls the module again, since this factory keeps no
     * BaseSetting of its own.
     */
    @Override
    public BaseSetting get() {
        return provideBaseSetting(appModule, applicationProvider.get(), gsonProvider.get());
    }

    public static BaseSettingProvider create(AppModule appModule, Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
        return new BaseSettingProvider(appModule, applicationProvider, gsonProvider);
    }

    public static BaseSetting provideBaseSetting(AppModule appModule, Application application, Gson gson) {
        // A null from the module makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(appModule.provideBaseSetting(application, gson));
    }
}
