/*
 * Loads the merchant carousel alert through getResult.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.CarouselSaleListRequest
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.MerchantCarouselApiService

class MerchantCarouselRemoteSource(
    private val merchantCarouselApiService: MerchantCarouselApiService
) : BaseRemoteDataSource() {


    /**
     * Takes no input: each call sends a new CarouselSaleListRequest built with its default
     * constructor values.
     */
    suspend fun alert() = getResult {
        merchantCarouselApiService.alert(CarouselSaleListRequest())
    }


}
