/*
 * Fetches the carousel sale list, sending a default request together with a language value taken
 * from the stored user info's coin type.
 */
package com.yh.dbj.data.repository

import app.core.Resource
import app.core.SharedPreferencesManager
import com.yh.dbj.bean.request.CarouselSaleListRequest
import com.yh.dbj.bean.response.CarouselSale
import com.yh.dbj.data.remote.source.CarouselRemoteSource

class CarouselRepository(private val carouselRemoteSource: CarouselRemoteSource,
                         private val sharedPreferencesManager: SharedPreferencesManager
) {

    /**
     * If getUserInfo() returns null or has no coinType, null is passed as the language and the
     * call still goes ahead.
     */
    suspend fun getCarouselSaleList(): Resource<List<CarouselSale>> =
        carouselRemoteSource.getCarouselSaleList(sharedPreferencesManager.getUserInfo()?.coinType?.serverLang,CarouselSaleListRequest())
}
