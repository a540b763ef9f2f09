/*
 * Retrofit call for the promotion carousel list under api/Rec/Carousel.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.request.CarouselSaleListRequest
import com.yh.dbj.bean.response.CarouselSale
import com.yh.dbj.data.remote.api.HttpResult

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * 优惠活动轮播, in the user's currency language (culture header)
 */
interface CarouselApiService {
    /**
     * culture may be null, and Retrofit then leaves the header out of the request.
     */
    @POST("${API_REC_CAROUSEL}/GetSaleList")
    suspend fun getCarouselSaleList(
        @Header("culture") culture: String?,
        @Body params: CarouselSaleListRequest
    ): HttpResult<List<CarouselSale>>

    companion object {
        // No leading slash, so the prefix joins the base URL's path.
        const val API_REC_CAROUSEL = "api/Rec/Carousel"
    }
}
