/*
 * Agent login request data holding signName and password as mutable fields.
 */
package com.yh.dbj.bean.request

data class AgentLoginRequest(var signName:String,var password:String)
