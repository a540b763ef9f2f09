/*
 * Hosts the forget-password flow in one container, and ForgetPasswordPageType names its single
 * page. createIntent stores the page type under key_position. onCreate binds the container, then
 * reads that extra and maps it back to a page to show. Touch events and lifecycle callbacks are
 * passed on to the current fragment when it is a HostedFragment. Back presses are left for that
 * fragment to handle before the activity finishes.
 */
package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.widget.FrameLayout
import com.yh.dbj.base.BaseActivity
import com.yh.dbj.base.HostedFragment
import com.zh.qsport.q.R
import dagger.hilt.android.AndroidEntryPoint
import pages.ForgetPasswordRoute
import app.core.SharedPreferencesManager

@AndroidEntryPoint
class ForgetPasswordProcessActivity : Hilt_ForgetPasswordProcessActivity() {

    companion object {

        /**
         * With a null context, the returned Intent carries neither a target class nor the page
         * type.
         */
        fun createIntent(context: Context?, forgetPasswordPageType: ForgetPasswordPageType): Intent {
            return Intent().apply {
                if (context != null) {
                    setClass(context, ForgetPasswordProcessActivity::class.java)
                    // This activity uses key_position, not the key_page_type key that the other
                    // process activities read.
                    putExtra("key_position", forgetPasswordPageType.pageType)
                }
            }
        }

    }


    var stateHolder: SharedPreferencesManager? = null
    private var containerLayout: FrameLayout? = null
    private var pageType: Int = 0
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        (getCurrentFragment() as? HostedFragment)?.dispatchTouchEvent(ev!!)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Nothing here pops the back stack. Once any entry exists, a fragment that does not handle the
     * press ends the activity, and with no entries the activity finishes at once.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount >= 1) {
            (getCurrentFragment() as? HostedFragment)?.apply {
                if (!onBackPressed()) {
                    finish()
                }
            }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_process)

        bindContainerLayout()
        readIntentExtras()

        showPage(page = ForgetPasswordPageType.fromPageType(pageType))

    }

    override fun onDestroy() {
        super.onDestroy()
        (getCurrentFragment() as? HostedFragment)?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        (getCurrentFragment() as? HostedFragment)?.onPause()
    }

    override fun onResume() {
        super.onResume()
        (getCurrentFragment() as? HostedFragment)?.onResume()
    }

    override fun onStart() {
        super.onStart()
        (getCurrentFragment() as? HostedFragment)?.onStart()
    }

    override fun onStop() {
        super.onStop()
        (getCurrentFragment() as? HostedFragment)?.onStop()
    }

    fun showPage(page: ForgetPasswordPageType?) {
        when (page) {
            ForgetPasswordPageType.FORGET_PASSWORD -> {
                changeFragment(containerLayout!!.id, ForgetPasswordRoute.newInstance())
            }
            null -> {}
        }
    }

    fun getCurrentFragment() = supportFragmentManager.findFragmentById(containerLayout!!.id)
    /**
     * Without the extra, pageType stays 0, which is FORGET_PASSWORD. Any other number also falls
     * back to that page.
     */
    private fun readIntentExtras() {
        if (intent.hasExtra("key_position")) pageType =
            intent.getIntExtra("key_position", 0)
    }

    private fun bindContainerLayout() {
        containerLayout = findViewById(R.id.replace_frame_layout)
    }

    enum class ForgetPasswordPageType(val pageType: Int) {
        FORGET_PASSWORD(0);

        companion object {
            // Unknown values fall back to the forget-password page
            fun fromPageType(pageType: Int) = values().firstOrNull { it.pageType == pageType } ?: FORGET_PASSWORD
        }
    }

}
