package com.yh.dbj.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Base of the view-binding pages. The subclass passes the factory that inflates its binding; the binding
 * lives with the view: null before onCreateView and again after onDestroyView, which is why pages read it
 * as `binding ?: return`. Pages written against the getter call getBinding().
 */
abstract class BaseFragment<T : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?) -> T
) : HostedFragment() {

    private var viewBinding: T? = null

    /** The binding of the current view, or null while the page has no view. */
    val binding: T?
        @JvmName("binding") get() = viewBinding

    fun getBinding(): T? = viewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = bindingInflater(inflater, container)
        viewBinding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
