package com.yh.dbj.bean.response

/** 提现方式列表 (TransactionRepository.getUniversalWithdrawWay, WithdrawConfig) */
class UniversalWithdrawWayItemList : ArrayList<UniversalWithdrawWayItem>()
