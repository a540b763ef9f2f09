package app.di;

import com.google.gson.Gson;

import factory.ProviderFactory;
import check.CheckedValues;

public final class GsonProvider2 implements ProviderFactory {
    public static Gson provideGson(AppModule appModule) {
        // This Gson type matches the input of BaseSettingProvider and JsonConverterProvider.
        return CheckedValues.checkNotNull(appModule.provideGson());
    }
}
