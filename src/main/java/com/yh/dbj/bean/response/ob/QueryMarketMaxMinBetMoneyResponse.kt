package com.yh.dbj.bean.response.ob

/** The PANDA (formerly OB) bean, under the name the older OB code imports. */
typealias QueryMarketMaxMinBetMoneyResponse = com.yh.dbj.bean.response.panda.QueryMarketMaxMinBetMoneyResponse
