package app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class JsonConverterProvider implements Factory {
    public static GsonConverterFactory provideJsonConverter(AppModule appModule, Gson gson) {
        // Builds the converter from the Gson passed in, so it decodes with that instance's
        // settings.
        return Preconditions.checkNotNull(appModule.provideRetrofitConverterFactory(gson));
    }
}
