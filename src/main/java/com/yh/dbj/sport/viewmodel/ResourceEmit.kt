package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.Resource

/**
 * The repositories answer calls whose body the screens ignore with Resource<*>; the view models
 * hand them on as Resource<Any>.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun LiveDataScope<Resource<Any>>.emit(resource: Resource<*>) = emit(resource as Resource<Any>)
