/*
 * Names the chat-room role codes: 0 an ordinary user, 1 a streamer.
 */
package com.yh.dbj.bean.response

/** 聊天室角色 */
enum class RoleStatus(val type: Int) {
    CommonUser(0),
    Streamers(1)
}
