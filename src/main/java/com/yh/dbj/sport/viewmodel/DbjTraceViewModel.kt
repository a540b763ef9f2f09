/*
 * Looks up the device's public IP and coordinates from a JSON endpoint, then sends them with build
 * details to the trace API's match call and publishes the result through LiveData. start must be
 * called first: it stores the context and begins the lookup on an IO coroutine, and that coroutine
 * calls loadMatch once the lookup succeeds or all three attempts fail. ip, latitude and longitude
 * are shared state, written by loadIp and read by loadMatch. setAccount is a separate call that
 * publishes only the HTTP status code to account.
 */
package com.yh.dbj.sport.viewmodel

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Base64
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.yh.dbj.dbjtrace.AccountRequest
import com.yh.dbj.dbjtrace.DbjTraceApiManager
import com.yh.dbj.dbjtrace.MatchRequest
import com.yh.dbj.dbjtrace.bean.MatchResponse
import com.yh.dbj.dbjtrace.repository.DbjTraceApi
import java.net.URL
import java.nio.charset.Charset
import java.util.Scanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DbjTraceViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Receives the match body, or null on network failure or when Retrofit yields no body.
     */
    val match = MutableLiveData<MatchResponse>()

    lateinit var context: Context
    val account = MutableLiveData<Int>()
    var ip: String = ""
    private var latitude: String = ""
    private var longitude: String = ""

    /**
     * Built on first use from the shared manager instance, so both calls go through the same API
     * object.
     */
    private val api: DbjTraceApi by lazy {
        DbjTraceApiManager.getInstance().getAPI()
    }

    /**
     * Overwrites the caller's appKey before sending. Observers of account get the HTTP code for
     * any response, error codes included, while a network failure is only logged.
     */
    fun setAccount(request: AccountRequest) {
        request.appKey = DbjTraceApiManager.APP_KEY
        val call: Call<ResponseBody> = api.account(request)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Logger.log("account onFailure:" + t.toString())
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                account.postValue(response.code())
            }
        })
    }

    fun start(context: Context) {
        this.context = context
        loadIp()
    }

    private fun loadIp() {
        // This scope is not tied to the view model, so the lookup keeps running after the view
        // model is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            // up to three attempts, 800 ms apart
            var retry = 3
            while (retry > 0) {
                try {
                    // Decodes the Base64 text into a UTF-8 URL string on each attempt.
                    val stringBuilder = String(
                        Base64.decode(
                            "aHR0cHM6Ly9wcm8uaXAtYXBpLmNvbS9qc29uP2tleT1MYzhZUE1zZWpGRzVHYUU=",
                            Base64.DEFAULT
                        )
                        , Charset.forName("UTF-8")
                    )
                    val inputStream =
                        FirebasePerfUrlConnection.openStream(URL(stringBuilder))
                    // The \A delimiter makes Scanner return the whole stream as one token, and use
                    // closes the stream afterwards.
                    val st = inputStream.use { Scanner(it, "UTF-8").useDelimiter("\\A").next() }
                    val json = JSONObject(st)
                    // A missing key throws JSONException, which counts as a failed attempt.
                    ip = json.get("query").toString()
                    longitude = json.get("lon").toString()
                    latitude = json.get("lat").toString()
                    break
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    // After three failures ip, latitude and longitude keep their previous values
                    // (empty on first run), and the match request is still sent.
                    retry--
                    delay(800)
                }
            }
            loadMatch()
        }

    }

    private fun loadMatch() {
        val request = MatchRequest()
        request.appKey = DbjTraceApiManager.APP_KEY
        request.ip = ip
        request.os = "Android"
        // Concatenating with an empty string turns a null Build field into the text "null" rather
        // than a null value.
        request.deviceName = "" + Build.MODEL
        request.deviceModel = "" + Build.MODEL
        request.deviceVersion = "" + Build.VERSION.RELEASE
        request.deviceManufacturer = "" + Build.MANUFACTURER
        request.latitude = "" + latitude
        request.longitude = "" + longitude
        val call: Call<MatchResponse> = api.match(request)
        call.enqueue(object : Callback<MatchResponse> {
            override fun onFailure(call: Call<MatchResponse>, t: Throwable) {
                Logger.log("match onFailure:" + t.toString())
                match.postValue(null)
            }

            override fun onResponse(
                call: Call<MatchResponse>,
                responseData: Response<MatchResponse>
            ) {
                // body() is null for non-2xx responses, so observers also get null in that case.
                match.postValue(responseData.body())

            }
        })
    }
}
