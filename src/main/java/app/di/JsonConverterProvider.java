/*
 * Turns a Gson instance into the GsonConverterFactory type that the API-service factories in this
 * package take, by calling AppModule.provideRetrofitConverterFactory.
 */
package app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class JsonConverterProvider implements Factory<GsonConverterFactory> {
    private final AppModule appModule;
    private final Provider<Gson> gsonProvider;

    public JsonConverterProvider(AppModule appModule, Provider<Gson> gsonProvider) {
        this.appModule = appModule;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Resolves Gson and calls the module on every call; no factory is kept here.
     */
    @Override
    public GsonConverterFactory get() {
        return provideJsonConverter(appModule, gsonProvider.get());
    }

    public static JsonConverterProvider create(AppModule appModule, Provider<Gson> gsonProvider) {
        return new JsonConverterProvider(appModule, gsonProvider);
    }

    public static GsonConverterFactory provideJsonConverter(AppModule appModule, Gson gson) {
        // checkNotNull throws NullPointerException if the module returns null.
        return Preconditions.checkNotNull(appModule.provideRetrofitConverterFactory(gson));
    }
}
