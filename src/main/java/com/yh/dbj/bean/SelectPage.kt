package com.yh.dbj.bean

/** The main screen's page to open (a tab and its arguments): the one in MainActivity. */
typealias SelectPage = com.yh.dbj.MainActivity.SelectPage
