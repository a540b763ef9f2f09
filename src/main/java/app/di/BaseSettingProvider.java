package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.yh.dbj.bean.BaseSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseSettingProvider implements Factory {
    public static BaseSetting provideBaseSetting(AppModule appModule, Application application, Gson gson) {
        // The settings are built with the given Gson. Every API service provider here takes this
        // BaseSetting.
        return Preconditions.checkNotNull(appModule.provideBaseSetting(application, gson));
    }
}
