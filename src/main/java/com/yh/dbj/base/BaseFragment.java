package com.yh.dbj.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function2;

/**
 * Base of the view-binding pages. The subclass passes the factory that inflates its binding; the binding
 * lives with the view: null before onCreateView and again after onDestroyView, which is why pages read it
 * as {@code binding ?: return}.
 */
public abstract class BaseFragment<T extends ViewBinding> extends HostedFragment {

    private final Function2<? super LayoutInflater, ? super ViewGroup, ? extends T> bindingInflater;

    private T binding;

    public BaseFragment(Function2<? super LayoutInflater, ? super ViewGroup, ? extends T> bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    /** The binding of the current view, or null while the page has no view. */
    public T getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = bindingInflater.invoke(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
