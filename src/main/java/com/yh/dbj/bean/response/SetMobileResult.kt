package com.yh.dbj.bean.response

/**
 * 绑定手机的结果; callers only look at the status of the answer.
 */
class SetMobileResult
