/*
 * Hosts one wallet page as a fragment inside a single frame layout, picking the page from an
 * integer type code carried in the launching intent. createIntent stores the type code and an
 * optional bundle as extras. onCreate binds the frame, reads those extras and shows the page, in
 * that order, because every fragment lookup goes through the frame's id. Touch events and
 * lifecycle callbacks are passed on to whichever fragment currently fills the frame when it is a
 * HostedFragment. Back presses pop the fragment back stack until one entry is left, then close the
 * activity.
 */
package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.yh.dbj.base.HostedFragment
import com.zh.qsport.q.R
import dagger.hilt.android.AndroidEntryPoint
import wallet.WalletProcessFragment

@AndroidEntryPoint
class WalletProcessActivity : Hilt_WalletProcessActivity() {

    companion object Launcher {
        /**
         * The page type is stored as its integer code and the bundle as a nested extra, under the
         * same keys that readIntentExtras reads back.
         */
        fun createIntent(context: Context?, walletPageType: WalletPageType?, bundle: Bundle? = null): Intent {
            return Intent().apply {
                setClass(context!!, WalletProcessActivity::class.java)
                putExtra("key_page_type", walletPageType?.pageType)
                putExtra("key_bundle", bundle)
            }
        }
    }

    /**
     * Stays 0 when the intent has no type extra; 0 matches no WalletPageType code, so showPage
     * gets the fallback page.
     */
    private var pageType: Int = 0
    private var bundle: Bundle? = null
    private var replaceFrame: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_process)
        // Must run before showPage, since showFragment and getCurrentFragment dereference
        // replaceFrame with !!.
        bindViews()
        readIntentExtras()
        showPage(WalletPageType.fromPageType(pageType), bundle)
    }

    /**
     * The fragment sees each event first, but its result is ignored; the activity's normal
     * dispatch still decides the return value.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        (getCurrentFragment() as? HostedFragment?)?.dispatchTouchEvent(ev!!)
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        // With two or more entries, popping returns to the previous fragment; with one or none,
        // the activity finishes.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /**
     * Each lifecycle callback calls super first, then forwards the same callback to the current
     * fragment if it is a HostedFragment.
     */
    override fun onPause() {
        super.onPause()
        (getCurrentFragment() as? HostedFragment?)?.onPause()
    }

    override fun onResume() {
        super.onResume()
        (getCurrentFragment() as? HostedFragment?)?.onResume()
    }

    override fun onStart() {
        super.onStart()
        (getCurrentFragment() as? HostedFragment?)?.onStart()
    }

    override fun onStop() {
        super.onStop()
        (getCurrentFragment() as? HostedFragment?)?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        (getCurrentFragment() as? HostedFragment?)?.onDestroy()
    }

    fun showFragment(fragment: Fragment) {
        changeFragment(replaceFrame!!.id, fragment)
    }

    /**
     * Both page types build the same WalletProcessFragment, and only the forwarded bundle differs.
     * The when is exhaustive over the enum, so a new type needs a branch here.
     */
    fun showPage(walletPageType: WalletPageType, bundle: Bundle?) {
        val fragment = when (walletPageType) {
            WalletPageType.ADD_BANK_CARD -> WalletProcessFragment.newInstance(bundle)
            WalletPageType.SAVE_BOX -> WalletProcessFragment.newInstance(bundle)
        }
        showFragment(fragment)
    }

    /**
     * Returns the fragment the manager holds in the frame, or null before the first showPage;
     * callers cast it to HostedFragment and skip any other type.
     */
    fun getCurrentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(replaceFrame!!.id)
    }

    /**
     * Each field is overwritten only when its key is present, so missing extras leave pageType at
     * 0 and bundle null.
     */
    fun readIntentExtras() {
        if (intent.hasExtra("key_page_type")) {
            pageType = intent.getIntExtra("key_page_type", 0)
        }
        if (intent.hasExtra("key_bundle")) {
            bundle = intent.getBundleExtra("key_bundle")
        }
    }

    fun bindViews() {
        replaceFrame = findViewById(R.id.replace_frame_layout)
    }

    /**
     * pageType is the integer code carried in the intent extra, and fromPageType is the reverse
     * lookup; for example, 2 gives SAVE_BOX.
     */
    enum class WalletPageType(val pageType: Int) {
        ADD_BANK_CARD(1), SAVE_BOX(2);

        companion object WalletPageTypeLookup {
            // Unmatched page types fall back to ADD_BANK_CARD
            fun fromPageType(pageType: Int): WalletPageType {
                return values().firstOrNull { it.pageType == pageType } ?: ADD_BANK_CARD
            }
        }
    }
}
