package com.yh.dbj.bean.request

/**
 * 跑马灯公告; the body is empty.
 */
class AnnouncementScrollRequest
