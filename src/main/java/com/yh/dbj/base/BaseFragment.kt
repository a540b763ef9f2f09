package com.yh.dbj.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the view-binding pages. The subclass passes the factory that inflates its binding; the binding
 * lives with the view: null before onCreateView and again after onDestroyView, which is why pages read it
 * as `binding ?: return`. Pages written against the getter call getBinding().
 */
abstract class BaseFragment<T : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?) -> T
) : HostedFragment() {

    private var viewBinding: T? = null

    /**
     * A page in a Hilt activity that has no generated Hilt base of its own (those bases are
     * GeneratedComponentManagers and do this themselves) gets its members injected by a fragment
     * component (its inject method for the page's class) and its view models from Hilt's factory.
     */
    private val inHilt get() = this !is GeneratedComponentManager<*> && host is GeneratedComponentManager<*>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!inHilt) return
        val component = FragmentComponentManager(this).generatedComponent()
        component.javaClass.methods.firstOrNull { it.name.startsWith("inject") && it.parameterTypes.singleOrNull() == javaClass }
            ?.invoke(component, this)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = if (!inHilt) super.defaultViewModelProviderFactory
        else HiltViewModelFactory.createInternal(requireActivity(), super.defaultViewModelProviderFactory)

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
