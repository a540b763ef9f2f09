package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.yh.dbj.bean.BaseSetting;

import factory.ProviderFactory;
import check.CheckedValues;

public final class BaseSettingProvider implements ProviderFactory {
    public static BaseSetting provideBaseSetting(AppModule appModule, Application application, Gson gson) {
        // The settings are built with the given Gson. Every API service provider here takes this
        // BaseSetting.
        return CheckedValues.checkNotNull(appModule.provideBaseSetting(application, gson));
    }
}
