package com.yh.dbj.bean.request

/**
 * Body of the requests that only name the merchant (customer service, default sport settings).
 */
data class MerchantCodeRequest(var merchantCode: String = "TY")
