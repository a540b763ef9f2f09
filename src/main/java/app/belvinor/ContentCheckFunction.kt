/*
 * Reports whether the banner refresh layout can currently refresh.
 */
package app.belvinor

import app.databinding.BelviNorBinding

internal class ContentCheckFunction(private val binding: BelviNorBinding) : () -> Boolean {
    override fun invoke(): Boolean = binding.bannerBinding.refreshLayout.canRefresh()
}
