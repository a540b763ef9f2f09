package com.yh.dbj.bean.response

/**
 * Answer of the old recharge call. The server sends the location at the top level of the
 * response; BaseRemoteDataSource copies it in here.
 */
class OldRechargeAccount {
    var location: String = ""
}
