/*
 * Models a reply giving animation and video stream addresses, plus the server time as a string.
 */
package com.yh.dbj.bean.response.ob

data class VideoAnimationUrlResponse(
    val animation3Url: List<Animation3Url>,
    val animationUrl: String,
    val referUrl: String,
    val serverTime: String,
    val videoUrlVOList: VideoUrlVO
) {
    data class Animation3Url(
        val path: String,
        val styleName: String
    )

    /**
     * videoUrlVOList holds one instance of this type, not a list.
     */
    data class VideoUrlVO(
        val flvUrl: String,
        val muUrl: String,
        val sid: String,
        val sms: String,
        val sts: String
    )
}
