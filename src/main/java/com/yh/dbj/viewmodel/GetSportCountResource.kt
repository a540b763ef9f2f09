/*
 * Returns the menu-init Resource from obRepository with no further processing.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.request.ob.MenuInitResponse
import app.core.Resource

private suspend fun ObSportViewModel.getSportCountResource(): Resource<MenuInitResponse> {
    return obRepository.getMenuInit()
}
