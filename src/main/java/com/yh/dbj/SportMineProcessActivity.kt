/*
 * Shows the sport betting record in its own activity with a black status bar. onCreate sets the
 * layout and a left_area click that finishes, then prepares the frame and window, reads the
 * key_page_type and key_bundle extras and adds SportBettingRecordFragment into
 * replace_frame_layout. Its nested PageType has only BETTING_RECORD, so any page number shows that
 * fragment. Lifecycle and touch events are forwarded to a HostedFragment in the frame, but back
 * presses are not offered to it.
 */
package com.yh.dbj

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.yh.dbj.base.HostedFragment
import com.zh.qsport.q.R

import fragments.SportBettingRecordFragment

class SportMineProcessActivity : Hilt_SportMineProcessActivity() {

    companion object

    var replaceFrame: FrameLayout? = null

    var pageType: Int = 0
    var pageBundle: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.sport_activity_process)

        findViewById<View>(R.id.left_area).setOnClickListener { finish() }

        // initViewsAndWindow must run before showPage, which reads replaceFrame's id with !!.
        initViewsAndWindow()
        readIntentExtras()
        showPage(PageType.fromPageType(pageType), pageBundle)
    }

    fun readIntentExtras() {

        if (intent.hasExtra("key_page_type")) {
            pageType = intent.getIntExtra("key_page_type", 0)
        }

        if (intent.hasExtra("key_bundle")) {
            pageBundle = intent.getBundleExtra("key_bundle")
        }
    }

    private fun initViewsAndWindow() {
        replaceFrame = findViewById(R.id.replace_frame_layout)
        // 从上一个页面进入当前页面的动画
        overridePendingTransition(R.anim.does_nothing, R.anim.does_nothing)
        // Clearing the translucent flag and asking the window to draw system bar backgrounds are
        // both needed for the statusBarColor assignment below to show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.black)
    }

    /**
     * PageType here is this class's own enum, not MineProcessType, and bundle is accepted but not
     * read.
     */
    private fun showPage(pageType: PageType?, bundle: Bundle? = null) {

        when (pageType) {
            PageType.BETTING_RECORD -> changeFragment(replaceFrame?.id!!, SportBettingRecordFragment.newInstance())
            else -> {
            }
        }
    }

    override fun onStart() {
        super.onStart()
        (currentFragment() as? HostedFragment)?.onStart()
    }

    override fun onResume() {
        super.onResume()
        (currentFragment() as? HostedFragment)?.onResume()
    }

    override fun onPause() {
        super.onPause()
        (currentFragment() as? HostedFragment)?.onPause()
    }

    override fun onStop() {
        super.onStop()
        (currentFragment() as? HostedFragment)?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        (currentFragment() as? HostedFragment)?.onDestroy()
    }

    /**
     * Unlike MineProcessActivity, the current fragment is not asked first. With more than one
     * back-stack entry the top one is popped; otherwise the activity finishes.
     */
    override fun onBackPressed() {

        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
            return
        }
        finish()
    }

    enum class PageType(val pageType: Int) {
        BETTING_RECORD(0);

        companion object {

            /**
             * Every number resolves to BETTING_RECORD: 0 matches it, and any other value keeps the
             * fallback.
             */
            fun fromPageType(pageType: Int): PageType {

                var corrPageType = BETTING_RECORD
                values().forEach {
                    if (it.pageType == pageType) {
                        corrPageType = it
                        return@forEach
                    }
                }

                return corrPageType
            }
        }
    }

    fun currentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(replaceFrame?.id!!)
    }

    /**
     * The fragment's touch handling cannot stop the event, because super.dispatchTouchEvent always
     * runs and its result is returned.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        (currentFragment() as? HostedFragment)?.dispatchTouchEvent(ev!!)

        return super.dispatchTouchEvent(ev)
    }
}
