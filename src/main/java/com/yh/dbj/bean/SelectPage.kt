package com.yh.dbj.bean

import android.os.Bundle

/**
 * A page of the main screen to show: the tab ([firstLevel]) and the arguments it opens with.
 */
data class SelectPage(val firstLevel: Int, val param: Bundle? = null)
