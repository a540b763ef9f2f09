package com.yh.dbj.constant.fb

/**
 * FB answer codes the app reacts to: 14009 and 14010 are a token FB no longer accepts (the app
 * signs in to FB again instead of showing an error).
 */
enum class FbStatusCode(val code: Int) {
    CODE_14009(14009),
    CODE_14010(14010),
}
