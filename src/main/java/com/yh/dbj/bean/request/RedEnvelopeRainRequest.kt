package com.yh.dbj.bean.request

/**
 * 当前与下一场红包雨; the body is empty.
 */
class RedEnvelopeRainRequest
