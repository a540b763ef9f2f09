/*
 * Supplies the HttpLoggingInterceptor that AppModule.provideHttpLoggingInterceptor returns; the
 * factory needs only the module and no other input.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class CallAdapterProvider implements Factory<HttpLoggingInterceptor> {
    private final AppModule appModule;

    public CallAdapterProvider(AppModule appModule) {
        this.appModule = appModule;
    }

    /**
     * Calls the module on every call; nothing is cached here.
     */
    @Override
    public HttpLoggingInterceptor get() {
        return provideCallAdapter(appModule);
    }

    public static CallAdapterProvider create(AppModule appModule) {
        return new CallAdapterProvider(appModule);
    }

    /**
     * Returns a HttpLoggingInterceptor, the one from provideHttpLoggingInterceptor.
     */
    public static HttpLoggingInterceptor provideCallAdapter(AppModule appModule) {
        // checkNotNull throws NullPointerException if the module returns null.
        return Preconditions.checkNotNull(appModule.provideHttpLoggingInterceptor());
    }
}
