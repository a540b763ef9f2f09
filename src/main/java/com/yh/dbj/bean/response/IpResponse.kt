package com.yh.dbj.bean.response

/**
 * IP 归属地查询的结果; the start screen only checks that the lookup answers.
 */
class IpResponse
