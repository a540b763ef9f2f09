/*
 * Supplies CreationExtras for a ViewModel lookup. A producer given by the caller wins; otherwise
 * the owner obtained through r0_2.a gives its default extras if it has them.
 */
package app.account.ui

import androidx.fragment.app.r0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A non-null producer returns early, so ownerLazy is not touched on this path.
        extrasProducer?.let { return it() }
        val owner = r0_2.a(ownerLazy) as? HasDefaultViewModelProviderFactory
        // 没有自定义 extras 时取 owner 的默认 extras，否则为空
        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
