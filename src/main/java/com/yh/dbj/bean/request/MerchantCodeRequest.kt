package com.yh.dbj.bean.request

/**
 * 按商户查询 (客服, 默认体育设置); the merchant is known from the host, so the body is empty.
 */
class MerchantCodeRequest
