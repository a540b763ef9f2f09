/*
 * Wraps the carousel sale-list call of CarouselApiService in getResult from BaseRemoteDataSource,
 * passing on the nullable culture and the request body unchanged.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.CarouselSaleListRequest
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.CarouselApiService

class CarouselRemoteSource(private val carouselApiService: CarouselApiService) : BaseRemoteDataSource() {

    suspend fun getCarouselSaleList(culture: String?, carouselSaleListRequest: CarouselSaleListRequest) = getResult { carouselApiService.getCarouselSaleList(culture, carouselSaleListRequest) }

}
