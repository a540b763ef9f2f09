/*
 * Holds an agent's login result: account ID, sign-in name, shareholder flag and token.
 */
package com.yh.dbj.bean

data class AgentLogin(val accountId : Int, //代理ID
                      val signName : String, //账号
                      val isDividends : Boolean, //是否有股东
                      val token : String      //用于进入下一级
) {
}
