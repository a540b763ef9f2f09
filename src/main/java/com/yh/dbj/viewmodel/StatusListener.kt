/*
 * Wraps a shared Ref holder as a callback, storing each reported status into its element field.
 */
package com.yh.dbj.viewmodel

import app.core.Resource

internal class StatusListener(private val status: kotlin.jvm.internal.Ref.ObjectRef<Resource.ResourceStatus>) : (Resource.ResourceStatus) -> Unit {
    override fun invoke(value: Resource.ResourceStatus) {
        status.element = value
    }
}
