package com.yh.dbj.data

import com.yh.dbj.bean.request.BindDigitalCurrencyWalletAddressRequest
import com.yh.dbj.bean.request.LoginBotionRequest
import com.yh.dbj.data.remote.api.service.general.AccountApiService
import com.yh.dbj.data.remote.api.service.general.DigitalCurrencyWalletAddressApiService
import com.yh.dbj.data.remote.api.service.general.LoginApiService
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendStandIn

/** The general API's services against the backend stand-in: log in, balance, wallet addresses. */
class ServicesStandInTest {
    private lateinit var backend: BackendStandIn
    private var token = ""

    private fun retrofit() = Retrofit.Builder()
        .baseUrl(backend.baseUrl())
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Before
    fun start() {
        backend = BackendStandIn.start()
    }

    @After
    fun stop() = backend.shutdown()

    private fun login(password: String) = runBlocking {
        retrofit().create(LoginApiService::class.java)
            .loginBotion(LoginBotionRequest("test01", password, "", "", "", "", ""))
    }

    @Test
    fun logInGivesATokenThatReadsTheBalance() = runBlocking {
        assertFalse(login("wrong").isSuccess)
        token = login("abc12345").data!!.token!!
        assertEquals(1000.0, retrofit().create(AccountApiService::class.java).getUserBalance().data!!.balance, 0.001)
    }

    @Test
    fun boundWalletAddressIsListed() = runBlocking {
        token = login("abc12345").data!!.token!!
        val service = retrofit().create(DigitalCurrencyWalletAddressApiService::class.java)
        service.bindDigitalCurrencyWalletAddress(
            BindDigitalCurrencyWalletAddressRequest("", "USDT", "86", "", "TRC20", "T123", "w", 1)
        )
        assertEquals("T123", service.getDigitalCurrencyWalletAddress().data!!.walletAddressList[0].walletAddress)
    }
}
