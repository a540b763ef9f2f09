/*
 * Pairs each numeric status code with its fixed message text; each constant's name repeats its own
 * code number.
 */
package com.yh.dbj.bean.request.ob

enum class ObStatusCode(val code: Int,val desc: String) {
    CODE_400476(400476,"不符合提前结算条件，订单非待结算状态"),
    CODE_400500(400500,"提交申请失败,请重试"),
    CODE_400524(400524,"提交申请成功,请等待确认"),
    CODE_400527(400527,"提前结算功能暂不可用，请稍后再试"),
    CODE_400531(400531,"提交申请失败,提前结算时比分已变更"),
    CODE_400537(400537,"提交申请失败,提前结算金额已变更"),
    CODE_401038(401038,"网络异常，请再试一次!"),
    CODE_400496(400496,"提前结算,不符合条件,订单非待结算状态")
}
