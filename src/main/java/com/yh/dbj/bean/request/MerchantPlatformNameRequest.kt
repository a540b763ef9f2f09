package com.yh.dbj.bean.request

/**
 * 商户平台名称; the body is empty.
 */
class MerchantPlatformNameRequest
