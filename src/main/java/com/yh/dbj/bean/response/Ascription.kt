package com.yh.dbj.bean.response

/**
 * 代理注册/账号所属
 */
data class Ascription (
        val accountType : Int// 账号属于正代还是会员  1=正代 2=会员
        )
