/*
 * Hosts a promotion page inside a navigation graph. It reads a content type and a URL from the
 * intent, then sets the graph on the nav host with PromotionChallengeArgs built from the URL as
 * start arguments. Every touch is first handed to the current primary navigation fragment when
 * that fragment is a HostedFragment. onCreate sets the layout before loading the fragment, because
 * the nav controller is looked up in that layout.
 */
package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import app.account.ui.PromotionChallengeArgs
import com.yh.dbj.base.HostedFragment
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.Navigation
import app.res.IntegerIds
import app.res.ResourceIds
import app.res.StringIds

@AndroidEntryPoint
class PromotionProcessActivity : Hilt_PromotionProcessActivity() {
    /**
     * Stays null when the extra is absent, and then no graph is set.
     */
    private var contentType: Int? = null
    /**
     * Assigned in readIntentExtras, falling back to an empty string when the extra is missing.
     */
    private lateinit var mUrl: String

    private fun getCurrentFragment(): Fragment? {
        // Returns the fragment currently shown by the nav host, or null when the container or a
        // primary fragment is missing.
        return supportFragmentManager.findFragmentById(ResourceIds.fragmentContainer)?.childFragmentManager?.primaryNavigationFragment
    }

    /**
     * 读取传递的参数数据
     */
    private fun readIntentExtras() {
        if (intent.hasExtra(KEY_PROMOTION_CONTENT_TYPE)) {
            // The PARAM_1 default is never used, because hasExtra was checked first.
            contentType = intent.getIntExtra(KEY_PROMOTION_CONTENT_TYPE, PARAM_1)
        }
        mUrl = intent.getStringExtra(KEY_URL) ?: ""
    }

    /**
     * 加载页面
     */
    private fun loadPromotionFragment() {
        Navigation.findNavController(this@PromotionProcessActivity, ResourceIds.navHost).apply {
            contentType?.let { type ->
                setGraph(
                    when(contentType) {
                        1 -> {
                            IntegerIds.navGraph
                        }
                        else -> {
                            IntegerIds.navGraph
                        }
                    },
                    when(type) {
                        1 -> {
                            PromotionChallengeArgs(mUrl).toBundle()
                        }
                        2 -> {
                            PromotionChallengeArgs(mUrl).toBundle()
                        }
                        else -> {
                            PromotionChallengeArgs(mUrl).toBundle()
                        }
                    }
                )
            }
        }
    }
    /**
     * The current HostedFragment sees every touch first. The event is still dispatched normally and
     * super's result is returned. ev must be non-null.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val fragment = getCurrentFragment()
        if (fragment is HostedFragment) {
            fragment.dispatchTouchEvent(ev!!)
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before loadPromotionFragment, since findNavController searches it
        // for the navHost view.
        setContentView(StringIds.contentLayout)

        readIntentExtras()
        loadPromotionFragment()
    }

    companion object {
        private const val PARAM_1 = 1
        private const val KEY_PROMOTION_CONTENT_TYPE = "key_promotion_content_type"
        private const val KEY_URL = "key_url"
        /**
         * context must be non-null because of the !! below.
         */
        fun createIntent(
            context: Context?,
            promotionContentType: Int,
            url: String
        ): Intent {
            return Intent().apply {
                setClass(context!!, PromotionProcessActivity::class.java)
                putExtra(KEY_PROMOTION_CONTENT_TYPE, promotionContentType)
                putExtra(KEY_URL, url)
            }
        }
    }
}
