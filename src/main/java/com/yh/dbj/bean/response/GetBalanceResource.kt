/*
 * Passes the view model's possibly null balance to the callback once fetched.
 */
package com.yh.dbj.bean.response

import com.yh.dbj.sport.viewmodel.PandaSportViewModel

internal suspend fun PandaSportViewModel.getBalanceResource(callback: (Double?) -> Unit) {
    callback.invoke(getBalanceResource())
}
