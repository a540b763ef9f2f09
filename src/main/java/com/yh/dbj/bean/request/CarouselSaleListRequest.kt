package com.yh.dbj.bean.request

/**
 * 轮播/弹窗列表; the body is empty.
 */
class CarouselSaleListRequest
