/*
 * Shows one sport page per launch inside a single content frame. The companion packs a page-type
 * number, an optional bundle and sport platforms into an intent, and onCreate binds the frame,
 * reads those extras back and hands the decoded type to showPage, which swaps in the matching
 * fragment. The frame's id keys every current-fragment lookup, so bindViews must run before any
 * lifecycle, touch or back forwarding. Lifecycle, touch and back events go to the current fragment
 * when it is a HostedFragment, while activity results go only to the settings page.
 */
package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import com.yh.dbj.base.HostedFragment
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.fragment.eventinfo.SportEventInfoFragment
import com.yh.dbj.view.FrameLayout
import com.zh.qsport.q.R
import dagger.hilt.android.AndroidEntryPoint
import g8.SportFragment
import sportfilter.SportFilterFragment as LeagueFilterFragment
import matchresult.MatchResultFragment
import androidx.fragment.app.FragmentManager
import n8.SessionManager
import app.core.SharedPreferencesManager
import app.account.ui.SportChampionFragment as ChampionDetailFragment
import app.account.ui.PlaceBetComboFragment as SportBetComboFragment
import app.account.ui.SportSettingFragment
import bet.BetComboManager

@AndroidEntryPoint
class SportProcessActivity : Hilt_SportProcessActivity() {

    enum class SportPageType(val pageType: Int) {
        SPORT_HOMEPAGE(0),
        SPORT_BET_COMBO(1),
        SPORT_EVENT_INFO(2),
        CHAMPION_DETAIL(3),
        SPORT_SETTING(4),
        LEAGUE_FILTER(5),
        MATCH_RESULT(6);

        companion object {
            // Unknown values fall back to the homepage
            fun fromValue(pageType: Int): SportPageType {
                // For example, 6 gives MATCH_RESULT and 9 gives SPORT_HOMEPAGE; an intent without
                // the extra reads as 0, which is also the homepage.
                return values().firstOrNull { it.pageType == pageType } ?: SPORT_HOMEPAGE
            }
        }
    }

    companion object {
        /**
         * context must be non-null because setClass takes it with !!. The three keys must match
         * the ones readIntentExtras reads, which gets the platform back with getSerializableExtra.
         */
        fun createIntent(
            context: Context?,
            sportPageType: SportPageType,
            bundle: Bundle? = null,
            sportPlatform: SportPlatform,
        ): Intent {
            return Intent().apply {
                setClass(context!!, SportProcessActivity::class.java)
                putExtra("key_page_type", sportPageType.pageType)
                putExtra("key_bundle", bundle)
                putExtra("KEY_SPORT_PLATFORM", sportPlatform)
            }
        }

        /**
         * Carries the same extras as createIntent, plus KEY_MAIN_PAGE_SPORT_PLATFORM, which may be
         * null and is read back as nullable. Each value in flags is passed to addFlags.
         */
        fun createIntentWithFlags(
            context: Context?,
            sportPageType: SportPageType,
            bundle: Bundle?,
            sportPlatform: SportPlatform,
            mainPageSportPlatform: SportPlatform?,
            vararg flags: Int,
        ): Intent {
            return Intent().apply {
                flags.forEach { addFlags(it) }
                setClass(context!!, SportProcessActivity::class.java)
                putExtra("key_page_type", sportPageType.pageType)
                putExtra("key_bundle", bundle)
                putExtra("KEY_SPORT_PLATFORM", sportPlatform)
                putExtra("KEY_MAIN_PAGE_SPORT_PLATFORM", mainPageSportPlatform)
            }
        }

        fun newIntent(context: Context?, sportPageType: SportPageType, bundle: Bundle?, sportPlatform: SportPlatform): Intent =
            createIntent(context, sportPageType, bundle, sportPlatform)

        /**
         * An anchor's stream opens the event page on the anchor's platform; the platform the sport page
         * showed is kept to return to.
         */
        fun newAnchorIntent(context: Context?, bundle: Bundle?, anchorSportPlatform: SportPlatform, mainPageSportPlatform: SportPlatform?): Intent =
            createIntentWithFlags(context, SportPageType.SPORT_EVENT_INFO, bundle, anchorSportPlatform, mainPageSportPlatform)

    }

    var contentFrame: FrameLayout? = null
    var pageController: FragmentManager? = null
    /**
     * Holds the raw number from key_page_type, which is 0 when the extra is absent, and is decoded
     * with SportPageType.fromValue in onCreate.
     */
    var pageType: Int = 0
    private var pageBundle: Bundle? = null
    var sportPlatform: SportPlatform? = null
    private var mainPageSportPlatform: SportPlatform? = null
    /**
     * Only the SPORT_EVENT_INFO branch of showPage sets this, and getPageBundle returns it, so it
     * stays null for every other page type.
     */
    var eventInfoBundle: Bundle? = null
    var sharedPreferencesManager: SharedPreferencesManager? = null
    lateinit var signalrUtil: app.core.SignalrHubClient

    fun isNotBetComboPage(): Boolean {
        return getCurrentFragment() !is SportBetComboFragment
    }


    /**
     * The hosted fragment sees the event first, but its result is ignored and super always
     * dispatches, so the fragment cannot consume the touch. ev is asserted non-null only on this
     * path.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val currentFragment = getCurrentFragment()
        if (currentFragment is HostedFragment) {
            currentFragment.dispatchTouchEvent(ev!!)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val f = getCurrentFragment()
        if (f is SportSettingFragment) {
            f.onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * A HostedFragment that returns true handles back by itself. Otherwise one back-stack entry is
     * popped when more than one exists, and with one entry or none the activity finishes instead.
     */
    override fun onBackPressed() {
        val f = getCurrentFragment()
        if (f is HostedFragment) {
            if (f.onBackPressed()) {
                return
            }
        }
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStackImmediate()
        } else {
            finish()
        }
    }


    /**
     * The frame must be bound before showPage needs its id, and the extras must be read before
     * pageType and pageBundle are used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_process)
        bindViews()
        readIntentExtras()
        showPage(SportPageType.fromValue(pageType), pageBundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The SessionManager singleton is cleared each time this activity is destroyed, before
        // onDestroy is forwarded to a hosted fragment.
        SessionManager.getInstance().clear()
        val f = getCurrentFragment()
        if (f is HostedFragment) {
            f.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        val f = getCurrentFragment()
        if (f is HostedFragment) {
            f.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        // BetComboManager is marked active on every page except the bet-combo page, where it is
        // left unchanged.
        if (isNotBetComboPage()) {
            BetComboManager.setActive(true)
        }
        val f = getCurrentFragment()
        if (f is HostedFragment) {
            f.onResume()
        }
    }

    override fun onStart() {
        super.onStart()

        val f = getCurrentFragment()
        if (f is HostedFragment) {
            f.onStart()
        }
    }

    override fun onStop() {
        super.onStop()
        val f = getCurrentFragment()
        if (f is HostedFragment) {
            f.onStop()
        }
    }

    /**
     * Does nothing while contentFrame is null.
     */
    fun replaceFragment(fragment: Fragment) {
        contentFrame?.let {
            changeFragment(it.id, fragment)
        }
    }

    /**
     * Each branch returns without replacing anything when its required input is missing. Bet combo
     * and settings need sportPlatform, event info needs both the bundle and the platform, and
     * champion detail and match result need the bundle. Homepage and league filter always replace,
     * and the filter accepts a null bundle.
     */
    fun showPage(sportPageType: SportPageType, pageBundle: Bundle?) {
        when (sportPageType) {
            SportPageType.SPORT_HOMEPAGE -> {
                replaceFragment(SportFragment())
            }

            SportPageType.SPORT_BET_COMBO -> {
                // The reset runs even when the platform is null and the branch then returns.
                BetComboManager.reset()
                sportPlatform?.let {
                    replaceFragment(SportBetComboFragment.newInstance(it))
                } ?: return
            }

            SportPageType.SPORT_EVENT_INFO -> {
                // The bundle is stored before the platform check, so a null platform leaves
                // eventInfoBundle set even though no fragment is shown.
                eventInfoBundle = pageBundle ?: return
                sportPlatform?:return
                replaceFragment(SportEventInfoFragment())
            }

            SportPageType.CHAMPION_DETAIL -> {
                pageBundle?.let {
                    replaceFragment(ChampionDetailFragment.newInstance(it))
                } ?: return
            }

            SportPageType.SPORT_SETTING -> {
                sportPlatform?.let {
                    replaceFragment(SportSettingFragment.newInstance(sportPlatform = it))
                } ?: return
            }

            SportPageType.LEAGUE_FILTER -> {
                replaceFragment(LeagueFilterFragment.newInstance(pageBundle))
            }
            SportPageType.MATCH_RESULT -> {
                val h5Bundle = pageBundle
                h5Bundle ?: return
                replaceFragment(MatchResultFragment.newInstance(h5Bundle))
            }

            else -> {}
        }
    }

    fun getPageBundle(): Bundle? {
        return eventInfoBundle
    }

    fun getCurrentFragment(): Fragment? {
        // The !! throws while contentFrame is unbound, so every caller must run after bindViews.
        return supportFragmentManager.findFragmentById(contentFrame?.id!!)
    }

    fun getSportPlatformOrDefault(): SportPlatform {
        return sportPlatform ?: SportPlatform.FB
    }

    fun getMainPageSportPlatform(): SportPlatform? {
        return mainPageSportPlatform
    }

    fun readIntentExtras() {
        pageType = intent.getIntExtra("key_page_type", 0)
        pageBundle = intent.getBundleExtra("key_bundle")
        // The cast is non-null, so an intent without KEY_SPORT_PLATFORM throws here. The main-page
        // platform on the next line may be absent.
        sportPlatform =
            intent.getSerializableExtra("KEY_SPORT_PLATFORM") as SportPlatform
        mainPageSportPlatform =
            intent.getSerializableExtra("KEY_MAIN_PAGE_SPORT_PLATFORM") as SportPlatform?
    }

    fun bindViews() {
        contentFrame = findViewById(R.id.replace_frame_layout)
    }
}
