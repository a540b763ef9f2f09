/*
 * Immutable request holding device, mid and type, all as strings, with equality and copy from the
 * data class.
 */
package com.yh.dbj.bean.request.ob

data class VideoAnimationUrlRequest(
        val device: String,

        val mid: String,

        val type: String
)
