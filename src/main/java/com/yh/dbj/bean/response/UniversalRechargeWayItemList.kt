package com.yh.dbj.bean.response

/** 充值方式列表 (RechargeRepository.getUniversalRechargeWay) */
class UniversalRechargeWayItemList : ArrayList<UniversalRechargeWayItem>()
