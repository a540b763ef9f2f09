package com.yh.dbj.bean.response.ob

/** The PANDA (formerly OB) bean, under the name the older OB code imports. */
typealias CashOutDetailResponse = com.yh.dbj.bean.response.panda.CashOutDetailResponse
