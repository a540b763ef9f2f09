/*
 * Reacts to the app bar collapsing or expanding by collapsing or expanding the tab layout and
 * platform selector and toggling pull-to-refresh. On expansion it also shows one of two header
 * rows, chosen by login state.
 */
package app.belvinor

import android.view.View

import com.google.android.material.appbar.AppBarLayout
import com.yh.dbj.bean.AuthInfo

import app.databinding.BelviNorBinding
import app.repository.AppBarStateChangeListener

internal class AppBarOffsetListener(private val binding: BelviNorBinding, private val fragment: SportFragment) :
    AppBarStateChangeListener() {

    // 依 AppBarLayout 收合或展開狀態更新畫面
    override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
        when (state) {
            State.COLLAPSED -> onCollapsed()
            State.EXPANDED -> {
                binding.belviNorTabLayout.expand()
                binding.sportPlatformSelector.expand()
                // The context!! throws if the fragment is detached when this callback fires;
                // logged out shows the second row and hides the first.
                if (!AuthInfo.hasLogin(fragment.context!!)) {
                    binding.linearLayoutFirst.visibility = View.GONE
                    binding.linearLayoutSecond.visibility = View.VISIBLE
                } else {
                    binding.linearLayoutFirst.visibility = View.VISIBLE
                    binding.linearLayoutSecond.visibility = View.GONE
                }
                // Refresh is enabled only when fully expanded and disabled by onCollapsed, so
                // intermediate states leave it as it was.
                binding.bannerBinding.refreshLayout.isEnabled = true
            }
            else -> {}
        }
    }

    private fun onCollapsed() {
        binding.belviNorTabLayout.collapse()
        binding.belviNorTabLayout.applyCollapsedStyle()
        binding.sportPlatformSelector.collapse()
        binding.bannerBinding.refreshLayout.isEnabled = false
    }
}
