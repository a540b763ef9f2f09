/*
 * Answers ViewModelProvider requests; each call to create builds a new MainViewModel.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds [MainViewModel], which takes no arguments. */
class MainViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, and assignability is what lets MainViewModel be returned as T, so
        // asking for a supertype such as ViewModel also passes.
        if (modelClass.isAssignableFrom(MainViewModel::class.java)) return MainViewModel() as T
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
