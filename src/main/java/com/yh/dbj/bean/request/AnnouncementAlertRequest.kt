package com.yh.dbj.bean.request

/**
 * 弹窗公告; the server answers from the signed-in user and culture, so the body is empty.
 */
class AnnouncementAlertRequest
