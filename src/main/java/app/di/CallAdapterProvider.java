package app.di;

import factory.ProviderFactory;
import check.CheckedValues;
import interceptor.RequestInterceptor;

public final class CallAdapterProvider implements ProviderFactory {
    /**
     * Returns a RequestInterceptor, the one from provideHttpLoggingInterceptor.
     */
    public static RequestInterceptor provideCallAdapter(AppModule appModule) {
        return CheckedValues.checkNotNull(appModule.provideHttpLoggingInterceptor());
    }
}
