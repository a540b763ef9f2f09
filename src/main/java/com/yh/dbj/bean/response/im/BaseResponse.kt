/*
 * Status fields the im replies share: server time, status code and description.
 */
package com.yh.dbj.bean.response.im

interface BaseResponse {
    val ServerTime: String
    val StatusCode: Int
    val StatusDesc: String
}
