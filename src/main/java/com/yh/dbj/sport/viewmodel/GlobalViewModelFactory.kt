/*
 * Builds either of two argument-free view models and throws IllegalArgumentException for any other
 * class.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.yh.dbj.viewmodel.MainViewModel

/**
 * Builds the view models of app-wide state, which take no arguments: [GlobalViewModel] and
 * [MainViewModel].
 */
class GlobalViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // Matches when the requested class is this view model or a supertype of it. For example,
        // asking for ViewModel itself takes this first branch and gets a GlobalViewModel.
        modelClass.isAssignableFrom(GlobalViewModel::class.java) -> GlobalViewModel() as T
        modelClass.isAssignableFrom(MainViewModel::class.java) -> MainViewModel() as T
        else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }

    companion object {
        /**
         * Lets Java call GlobalViewModelFactory.create(), and each call makes a new factory.
         */
        @JvmStatic
        fun create(): GlobalViewModelFactory = GlobalViewModelFactory()
    }
}
