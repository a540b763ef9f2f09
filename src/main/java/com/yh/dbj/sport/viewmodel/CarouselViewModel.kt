/*
 * Wraps CarouselRepository's carousel article fetch in LiveData: each getCarouselSaleList call
 * builds a new liveData block that runs the fetch on the IO dispatcher and emits its Resource
 * once.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.Resource
import com.yh.dbj.bean.response.CarouselSale
import com.yh.dbj.data.repository.CarouselRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CarouselViewModel(private val carouselRepository: CarouselRepository) : ViewModel() {


    /**
     * 获取轮播文章
     */
    /** A fresh fetch of the carousel articles on each read, as [getCarouselSaleList]. */
    val carousels: LiveData<Resource<List<CarouselSale>>> get() = getCarouselSaleList()

    fun getCarouselSaleList(): LiveData<Resource<List<CarouselSale>>> {
        // The block starts when the LiveData gains an active observer, and it uses
        // viewModelScope's context, so clearing the ViewModel also stops it.
        return liveData(viewModelScope.coroutineContext) {
            emit(withContext(Dispatchers.IO) {
                carouselRepository.getCarouselSaleList()
            })
        }
    }

}
