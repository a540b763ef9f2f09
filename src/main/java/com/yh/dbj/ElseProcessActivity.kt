/*
 * Hosts one of two flow pages in a single container and picks the page from intent extras. The
 * companion builders put an integer page type, and optionally a bundle, into the intent. onCreate
 * binds the container, reads those extras and maps the integer to an ElsePageType before showing
 * that page. The container must be bound before anything looks up the current fragment, because
 * every lookup dereferences it. Touch, back and lifecycle callbacks are passed on to the shown
 * fragment when it is a HostedFragment.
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
import pages.BindPhoneRoute
import pages.SelectBankRoute

@AndroidEntryPoint
class ElseProcessActivity : Hilt_ElseProcessActivity() {

    companion object {
        /**
         * Requires a non-null context. The page type travels as its integer, so SELECT_BANK is
         * sent as 1.
         */
        fun createIntent(context: Context?, elsePageType: ElsePageType): Intent {
            return Intent().apply {
                setClass(context!!, ElseProcessActivity::class.java)
                putExtra("key_page_type", elsePageType.pageType)
            }
        }

        /**
         * Use this builder for SELECT_BANK, since showPage does nothing for that page when no
         * bundle arrived.
         */
        fun createIntentWithBundle(context: Context?, elsePageType: ElsePageType, bundle: Bundle): Intent {
            return Intent().apply {
                setClass(context!!, ElseProcessActivity::class.java)
                putExtra("key_page_type", elsePageType.pageType)
                putExtra("key_bundle", bundle)
            }
        }
    }

    private var containerLayout: FrameLayout? = null
    /**
     * Stays 0 when the intent has no page type, and 0 maps to BIND_PHONE.
     */
    private var pageType: Int = 0
    private var extraBundle: Bundle? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        (getCurrentFragment() as? HostedFragment)?.dispatchTouchEvent(ev!!)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The hosted fragment gets the first chance, and a true result consumes the press. Otherwise
     * the stack is popped only while more than one entry remains, so at one or zero entries the
     * activity finishes.
     */
    override fun onBackPressed() {
        (getCurrentFragment() as? HostedFragment)?.apply {
            if (onBackPressed()) return
        }
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_process)

        // Binding must come first, because showPage and getCurrentFragment both dereference the
        // container.
        bindContainerLayout()
        readIntentExtras()
        showPage(page = ElsePageType.fromPageType(pageType))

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

    fun showPage(page: ElsePageType?) {
        when (page) {
            ElsePageType.BIND_PHONE -> {
                changeFragment(containerLayout!!.id, BindPhoneRoute.newInstance())
            }
            // The bank page is only shown when the launching intent carried a bundle
            ElsePageType.SELECT_BANK -> extraBundle?.let {
                changeFragment(containerLayout!!.id, SelectBankRoute.newInstance(it))
            }
            null -> {}
        }
    }

    /**
     * Returns whatever fragment currently occupies the container, or null. It throws if called
     * before bindContainerLayout has run.
     */
    fun getCurrentFragment() = supportFragmentManager.findFragmentById(containerLayout!!.id)
    private fun readIntentExtras() {
        if (intent.hasExtra("key_page_type")) pageType =
            intent.getIntExtra("key_page_type", 0)
        if (intent.hasExtra("key_bundle")) extraBundle = intent.getBundleExtra("key_bundle")
    }

    private fun bindContainerLayout() {
        containerLayout = findViewById(R.id.replace_frame_layout)
    }

    enum class ElsePageType(val pageType: Int) {
        BIND_PHONE(0),
        SELECT_BANK(1);

        companion object {
            // Unknown values fall back to the bind-phone page
            fun fromPageType(pageType: Int) = values().firstOrNull { it.pageType == pageType } ?: BIND_PHONE
        }
    }
}
