/*
 * Shows either a tutorial page or an exam page in one container, chosen from the integer under
 * key_page_type. onCreate binds the container, reads the page type and the optional bundle, and
 * maps the integer through HandicapPageType before showing the page. Unlike the Hilt-injected
 * process activities, it extends BaseActivity directly. Back presses are handled by the back stack
 * alone, without consulting the fragment.
 */
package com.yh.dbj

import android.os.Bundle
import android.view.MotionEvent
import android.widget.FrameLayout
import com.yh.dbj.base.BaseActivity
import com.yh.dbj.base.HostedFragment
import com.zh.qsport.q.R
import pages.ExamRoute
import pages.TutorialRoute

class HandicapTutorialProcessActivity : BaseActivity() {

    companion object


    private var containerLayout: FrameLayout? = null
    private var pageType: Int = 0
    private var extraBundle: Bundle? = null

    /**
     * The fragment sees each event before normal dispatch, and its return value is not used.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        (getCurrentFragment() as? HostedFragment)?.dispatchTouchEvent(ev!!)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Pops only while more than one entry remains. With one entry or none, the activity finishes.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_process)
        // Must run before showPage, which dereferences the container to get its id.
        bindContainerLayout()

        readIntentExtras()

        showPage(HandicapPageType.fromPageType(pageType), extraBundle)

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

    fun showPage(page: HandicapPageType?, bundle: Bundle? = null) {
        when (page) {
            HandicapPageType.TUTORIAL -> {
                changeFragment(containerLayout!!.id, TutorialRoute.newInstance())
            }
            HandicapPageType.EXAM -> {
                changeFragment(containerLayout!!.id, ExamRoute.newInstance())
            }
            null -> {}
        }
    }

    fun getCurrentFragment() = supportFragmentManager.findFragmentById(containerLayout!!.id)
    /**
     * A missing page type leaves 0, which is TUTORIAL. A value of 1 selects EXAM, and any other
     * number falls back to TUTORIAL.
     */
    private fun readIntentExtras() {
        if (intent.hasExtra("key_page_type")) pageType =
            intent.getIntExtra("key_page_type", 0)
        if (intent.hasExtra("key_bundle")) extraBundle =
            intent.getBundleExtra("key_bundle")
    }


    private fun bindContainerLayout() {
        containerLayout = findViewById(R.id.replace_frame_layout)
    }

    enum class HandicapPageType(val pageType: Int) {
        TUTORIAL(0),
        EXAM(1);

        companion object {
            // Unknown values fall back to the tutorial page
            fun fromPageType(pageType: Int) = values().firstOrNull { it.pageType == pageType } ?: TUTORIAL
        }
    }

}
