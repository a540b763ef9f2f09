package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class CallAdapterProvider implements Factory {
    /**
     * Returns a HttpLoggingInterceptor, the one from provideHttpLoggingInterceptor.
     */
    public static HttpLoggingInterceptor provideCallAdapter(AppModule appModule) {
        return Preconditions.checkNotNull(appModule.provideHttpLoggingInterceptor());
    }
}
