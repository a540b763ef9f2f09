/*
 * Declares one Retrofit POST call, alert, which posts a CarouselSaleListRequest to
 * api/Rec/MerchantCarousel/Alert and answers a list of MerchantCarousel.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.request.CarouselSaleListRequest
import com.yh.dbj.bean.response.MerchantCarousel
import com.yh.dbj.data.remote.api.HttpResult

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 商户弹窗轮播 (首页 alert)
 */
interface MerchantCarouselApiService {
    @POST("${API_REC_MERCHANT_CAROUSEL}/Alert")
    suspend fun alert(@Body params: CarouselSaleListRequest): HttpResult<List<MerchantCarousel>>

    companion object {
        const val API_REC_MERCHANT_CAROUSEL = "api/Rec/MerchantCarousel"
    }
}
