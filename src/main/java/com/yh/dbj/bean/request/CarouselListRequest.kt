/*
 * Carousel list request whose merchantCode defaults to "TY" when no value is passed.
 */
package com.yh.dbj.bean.request

data class CarouselListRequest(var merchantCode:String="TY")
