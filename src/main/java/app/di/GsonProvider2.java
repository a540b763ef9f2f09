package app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProvider2 implements Factory {
    public static Gson provideGson(AppModule appModule) {
        // This Gson type matches the input of BaseSettingProvider and JsonConverterProvider.
        return Preconditions.checkNotNull(appModule.provideGson());
    }
}
