package app.di;

import com.google.gson.Gson;

import factory.ProviderFactory;
import converter.JsonConverter;
import check.CheckedValues;

public final class JsonConverterProvider implements ProviderFactory {
    public static JsonConverter provideJsonConverter(AppModule appModule, Gson gson) {
        // Builds the converter from the Gson passed in, so it decodes with that instance's
        // settings.
        return CheckedValues.checkNotNull(appModule.provideRetrofitConverterFactory(gson));
    }
}
