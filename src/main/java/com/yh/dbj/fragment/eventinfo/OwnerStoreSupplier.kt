package com.yh.dbj.fragment.eventinfo

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ownerLazy is only touched inside invoke, so construction does not create the owner.
 */
internal class OwnerStoreSupplier(
        private val ownerLazy: Lazy<ViewModelStoreOwner>
    ) : () -> ViewModelStore {
        // Resolves the lazily created owner before reading its store
        override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
    }
