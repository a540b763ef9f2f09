/*
 * Builds the Retrofit-backed API interfaces the app calls, one provider method per interface, and
 * keeps no state between calls. Each method passes the caller's OkHttpClient, Gson converter
 * factory and decoded BaseSetting, together with its interface class, to RetrofitFactory.
 * RetrofitFactory builds a fresh Retrofit on baseSetting.fakeUrl and returns a proxy for that
 * interface. Nineteen methods go through createFakeApiService and provideIpService goes through
 * createDefaultApiService; in RetrofitFactory both read fakeUrl, so every interface here targets
 * the same host. Interceptors, timeouts and logging come only from the client the caller passes
 * in.
 */
package app.di

import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.data.remote.api.service.common.CommunalApiService
import com.yh.dbj.data.remote.api.service.common.CommunalSpeedTestApiService
import com.yh.dbj.data.remote.api.service.general.AccFeedbackApiService
import com.yh.dbj.data.remote.api.service.general.AccountApiService
import com.yh.dbj.data.remote.api.service.general.ActivityPromotionsApiService
import com.yh.dbj.data.remote.api.service.general.AnnouncementApiService
import com.yh.dbj.data.remote.api.service.general.BankApiService
import com.yh.dbj.data.remote.api.service.general.CarouselApiService
import com.yh.dbj.data.remote.api.service.general.CommonApiService
import com.yh.dbj.data.remote.api.service.general.DigitalCurrencyWalletAddressApiService
import com.yh.dbj.data.remote.api.service.general.InitializeApiService
import com.yh.dbj.data.remote.api.service.general.IpService
import com.yh.dbj.data.remote.api.service.general.LoginApiService
import com.yh.dbj.data.remote.api.service.general.MerchantCarouselApiService
import com.yh.dbj.data.remote.api.service.general.OnlineApiService
import com.yh.dbj.data.remote.api.service.general.RechargeApiService
import com.yh.dbj.data.remote.api.service.general.RecordsApiService
import com.yh.dbj.data.remote.api.service.general.ReportsApiService
import com.yh.dbj.data.remote.api.service.general.TransactionApiService
import com.yh.dbj.data.remote.api.service.general.VipsApiService
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Every call returns a new proxy backed by a new Retrofit instance, so calling the same method
 * twice gives two distinct objects. A caller that wants one instance per interface must cache the
 * result itself.
 */
class ApiServiceProvider {

    /**
     * None of the three parameters is checked here. A client from AppModule.provideOkHttpClient
     * carries AuthInterceptor2, while one from provideOkHttpClientWithoutLogging sends requests
     * with no interceptors.
     */
    fun provideAccFeedbackService(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting
    ): AccFeedbackApiService {
        // Retrofit.create throws IllegalArgumentException if the class is not an interface. The
        // Retrofit builder also fails here, not at request time, if fakeUrl does not parse as an
        // HTTP URL or its path does not end in a slash.
        return RetrofitFactory.createFakeApiService(okHttpClient, converterFactory, baseSetting, AccFeedbackApiService::class.java)
    }

    fun provideAccountService(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting
    ): AccountApiService {
        // Endpoint paths on this interface resolve against fakeUrl. With a base ending in "v1/",
        // the relative path "user/info" gives "v1/user/info", while a leading slash, as in
        // "/user/info", drops the "v1" segment.
        return RetrofitFactory.createFakeApiService(okHttpClient, converterFactory, baseSetting, AccountApiService::class.java)
    }

    fun provideActivityPromotionsService(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting
    ): ActivityPromotionsApiService {
        return RetrofitFactory.createFakeApiService(okHttpClient, converterFactory, baseSetting, ActivityPromotionsApiService::class.java)
    }

    fun provideAnnouncementService(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting
    ): AnnouncementApiService {
        // Switching this call to createGoApiService or createObApiService would point the
        // interface at goApiUrl or baseObUrl instead, and nothing else in the method would need to
        // change.
        return RetrofitFactory.createFakeApiService(okHttpClient, converterFactory, baseSetting, AnnouncementApiService::class.java)
    }

    fun provideBankService(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting
    ): BankApiService {
        return RetrofitFactory.createFakeApiService(okHttpClient, converterFactory, baseSetting, BankApiService::class.java)
    }

    fun provideCarouselService(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting
    ): CarouselApiService {
        return RetrofitFactory.createFakeApiService(okHttpClient, converterFactory, baseSetting, CarouselApiService::class.java)
    }

    fun provideCommonService(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting
    ): CommonApiService {
        return RetrofitFactory.createFakeApiService(okHttpClient, converterFactory, baseSetting, CommonApiService::class.java)
    }

    fun provideCommunalService(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting
    ): CommunalApiService {
        // This interface and the speed-test one below come from the common package, yet they are
        // built exactly like the general ones, on the same fakeUrl.
        return RetrofitFactory.createFakeApiService(okHttpClient, converterFactory, baseSetting, CommunalApiService::class.java)
    }

    fun provideCommunalSpeedTestService(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting
    ): CommunalSpeedTestApiService {
        return RetrofitFactory.createFakeApiService(okHttpClient, converterFactory, baseSetting, CommunalSpeedTestApiService::class.java)
    }

    fun provideDigitalCurrencyWalletAddressService(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting
    ): DigitalCurrencyWalletAddressApiService {
        return RetrofitFactory.createFakeApiService(okHttpClient, converterFactory, baseSetting, DigitalCurrencyWalletAddressApiService::class.java)
    }

    fun provideInitializeService(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting
    ): InitializeApiService {
        // No network work happens here; the first request goes out only when a method on the
        // returned proxy is invoked.
        return RetrofitFactory.createFakeApiService(okHttpClient, converterFactory, baseSetting, InitializeApiService::class.java)
    }

    fun provideIpService(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting
    ): IpService {
        // This is the only provider that uses createDefaultApiService, and the URL that method
        // reads is the same fakeUrl the others use.
        return RetrofitFactory.createDefaultApiService(okHttpClient, converterFactory, baseSetting, IpService::class.java)
    }

    fun provideLoginService(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting
    ): LoginApiService {
        return RetrofitFactory.createFakeApiService(okHttpClient, converterFactory, baseSetting, LoginApiService::class.java)
    }

    fun provideMerchantCarouselService(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting
    ): MerchantCarouselApiService {
        return RetrofitFactory.createFakeApiService(okHttpClient, converterFactory, baseSetting, MerchantCarouselApiService::class.java)
    }

    fun provideOnlineService(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting
    ): OnlineApiService {
        return RetrofitFactory.createFakeApiService(okHttpClient, converterFactory, baseSetting, OnlineApiService::class.java)
    }

    fun provideRechargeService(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting
    ): RechargeApiService {
        // Whether these calls are logged or pass through AuthInterceptor2 depends entirely on
        // which OkHttpClient the caller supplies.
        return RetrofitFactory.createFakeApiService(okHttpClient, converterFactory, baseSetting, RechargeApiService::class.java)
    }

    fun provideRecordsService(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting
    ): RecordsApiService {
        return RetrofitFactory.createFakeApiService(okHttpClient, converterFactory, baseSetting, RecordsApiService::class.java)
    }

    fun provideReportsService(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting
    ): ReportsApiService {
        return RetrofitFactory.createFakeApiService(okHttpClient, converterFactory, baseSetting, ReportsApiService::class.java)
    }

    fun provideTransactionService(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting
    ): TransactionApiService {
        return RetrofitFactory.createFakeApiService(okHttpClient, converterFactory, baseSetting, TransactionApiService::class.java)
    }

    fun provideVipsService(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting
    ): VipsApiService {
        // To add another interface, write one more method of this shape and choose the
        // RetrofitFactory method whose BaseSetting URL it should target.
        return RetrofitFactory.createFakeApiService(okHttpClient, converterFactory, baseSetting, VipsApiService::class.java)
    }

}
