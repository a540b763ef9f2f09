/*
 * Forwards alert() to MerchantCarouselRemoteSource and returns its result unchanged, keeping no
 * state.
 */
package com.yh.dbj.data.repository

import com.yh.dbj.data.remote.source.MerchantCarouselRemoteSource

/**
 * @Des: 商户轮播图
 */
class MerchantCarouselRepository(
        private val merchantCarouselRemoteSource: MerchantCarouselRemoteSource
) {
    suspend fun alert() = merchantCarouselRemoteSource.alert()
}
