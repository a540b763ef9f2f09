/*
 * OkHttp interceptor that rewrites every outgoing request with a fixed set of browser-style
 * headers and the cookie string given to the constructor. In intercept it first stores the
 * incoming request in the request field, then asks getFinalUrl for the target URL, and then has
 * setHeader write the headers onto a copy of the request. Subclasses can redirect requests by
 * overriding getFinalUrl and can add or override headers through getHeader. The request field is
 * overwritten on each call, so isGet and the Content-Length step read whichever request passed
 * through last.
 */
package com.yh.dbj.api.interceptor

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

open class SGNetInterceptor(TOKEN: String) : Interceptor {
    private val host = "xj-sb-asia.prdasbbwla2.com"
    private val referer = "https://${host}/zh-cn/sports"
    private val origin = "https://${host}"
    private var token: String = TOKEN
    lateinit var request: Request
        private set

    /**
     * Copies the current URL with its path and query kept; only when newUrl is given are the
     * scheme, host and port swapped for that URL's.
     */
    fun Request.getNonCacheUrl(newUrl: HttpUrl? = null): HttpUrl {
        val newBuilder: HttpUrl.Builder = url.newBuilder()
        if (newUrl != null) newBuilder.scheme(newUrl.scheme)
            .host(newUrl.host)
            .port(newUrl.port)
        return newBuilder.build()
    }

    private fun addHeader(builder: Request.Builder, url: String): Request.Builder {
        setHeader(builder, url)
        return builder
    }

    private fun setHeader(builder: Request.Builder, url: String) {
        builder.apply {
            header("Host", host)
            header("Connection", "Keep-Alive")
            // Reads the stored request, not the builder, so intercept must set it first; a length
            // of -1 means unknown, and in that case no Content-Length is sent.
            request.body?.contentLength()?.takeIf { it >= 0 }?.let {
                header("Content-Length", it.toString())
            }
            header(
                "sec-ch-ua",
                "\" Not A;Brand\";v=\"99\", \"Chromium\";v=\"90\", \"Google Chrome\";v=\"90\""
            )
            header("accept", "application/json, text/javascript, */*; q=0.01")
            header("X-Requested-With", "XMLHttpRequest")
            header("sec-ch-ua-mobile", "?0")
            header(
                "User-Agent",
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/90.0.4430.93 Safari/537.36"
            )
            header("Content-Type", "application/json; charset=UTF-8")
            header("Origin", origin)
            header("Sec-Fetch-Site", "same-origin")
            header("Sec-Fetch-Mode", "cors")
            header("Sec-Fetch-Dest", "empty")
            header("Referer", referer)
            header("Accept-Language", "zh-TW,zh;q=0.9,en-US;q=0.8,en;q=0.7")
            header("Cookie", token)
            //有需要另外塞的request header
            getHeader(url)?.forEach {
                header(it.first, it.second)
            }
        }
    }

    /**
     * Returns null by default, which adds nothing; the url argument is the final URL as a string.
     */
    open fun getHeader(url: String): List<Pair<String, String>>? {
        return null
    }

    /**
     * Defaults to the request's own URL, unchanged.
     */
    open fun getFinalUrl(request: Request): HttpUrl {
        return request.getNonCacheUrl()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        request = chain.request()
        val baseRequest = request

        val url = getFinalUrl(baseRequest)
        val finalRequestBuilder = baseRequest.newBuilder().apply {
            this.url(url)
            addHeader(this, url.toUrl().toString())

        }
        return chain.proceed(finalRequestBuilder.build())

    }

    /**
     * The field is lateinit, so calling this before the first intercept throws; the method match
     * ignores case.
     */
    fun isGet():Boolean{
        return  request.method.equals("GET",true)
    }
}
