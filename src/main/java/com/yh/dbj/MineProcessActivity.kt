/*
 * Hosts one account or wallet screen per launch. An intent built by the companion or by
 * IntentFactory carries a page number and an optional bundle. onCreate reads them into pageType
 * and pageBundle, maps the number to a MineProcessType and adds the matching fragment into the
 * frame with id replace_frame_layout. Deposit and withdraw opened without a bundle hand off to
 * PreLoadingDataActivity and close instead. After that, lifecycle callbacks, back presses and
 * touch events are passed on to the fragment in that frame when it is a HostedFragment.
 */
package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.yh.dbj.base.HostedFragment
import com.yh.dbj.MineProcessActivity.MineProcessType as PageType
import fragments.AccountManageFragment
import fragments.LocaleSettingFragment
import com.yh.dbj.constant.Constant
import com.zh.qsport.q.R

import navigation.FragmentNavigator

import fragments.AddDigitalWalletAddressFragment
import fragments.BankAccountFragment
import fragments.BettingRecordDetailFragment
import fragments.BettingRecordFragment
import fragments.BusinessCardManageFragment
import fragments.DepositFragment
import fragments.DigitalDepositFragment
import fragments.FastDepositFragment
import fragments.FastV2WithdrawFragment
import fragments.FastWithdrawFragment
import fragments.FeedbackFragment
import fragments.MyDigitalWalletAddressFragment
import fragments.PasswordManageFragment
import fragments.PersonalDataFragment
import fragments.PersonalReportFragment
import fragments.PromotionFragment
import fragments.SecureQaFragment
import fragments.SetRealNameFragment
import fragments.SponsorMessageFragment
import fragments.TransactionRecordDetailDetailFragment
import fragments.TransactionRecordFragment
import fragments.TransferPasswordManageFragment
import fragments.WithdrawFragment

class MineProcessActivity : Hilt_MineProcessActivity() {

    companion object {

        /**
         * @param context Context
         * @param minePageType Page type, refer to [PageType]
         * */
        fun createIntent(context: Context?, minePageType: PageType): Intent {

            // The page goes under key_page_type, the key readIntentExtras reads, and only the
            // enum's number is stored, not the enum itself. A null context throws at the !! below.
            val intent = Intent()
            intent.setClass(context!!, MineProcessActivity::class.java)
            intent.putExtra("key_page_type", minePageType.pageType)

            return intent
        }

        /**
         * @param context Context
         * @param minePageType Page type, refer to [PageType]
         * */
        fun createIntentWithBundle(context: Context?, minePageType: PageType, bundle: Bundle?): Intent {

            val intent = Intent()
            intent.setClass(context!!, MineProcessActivity::class.java)
            intent.putExtra("key_page_type", minePageType.pageType)
            // A null bundle is still stored under key_bundle, so readIntentExtras finds the key
            // but getBundleExtra gives null, and pageBundle stays null.
            intent.putExtra("key_bundle", bundle)

            return intent
        }

        /**
         * These overloads and IntentFactory only delegate to createIntent or
         * createIntentWithBundle, so every builder writes the same two keys.
         */
        fun newIntent(context: Context?, minePageType: PageType): Intent = createIntent(context, minePageType)

        fun newIntent(context: Context?, minePageType: PageType, bundle: Bundle?): Intent =
            createIntentWithBundle(context, minePageType, bundle)

        fun createIntent(context: Context?, minePageType: PageType, bundle: Bundle?): Intent =
            createIntentWithBundle(context, minePageType, bundle)

        fun getIntent(context: Context?, minePageType: PageType): Intent = createIntent(context, minePageType)

        fun newIntentWithExtras(context: Context?, minePageType: PageType, bundle: Bundle?): Intent =
            createIntentWithBundle(context, minePageType, bundle)

        fun createIntentWithExtras(context: Context?, minePageType: PageType, bundle: Bundle?): Intent =
            createIntentWithBundle(context, minePageType, bundle)

        val intentFactory get() = IntentFactory
    }

    /** The intent builders under the names the wallet and deposit screens call. */
    object IntentFactory {
        /**
         * bundle defaults to null, and for DEPOSIT and WITHDRAW a null bundle sends the activity
         * on to PreLoadingDataActivity rather than showing the page.
         */
        fun createIntent(context: Context?, type: PageType, bundle: Bundle? = null): Intent =
            createIntentWithBundle(context, type, bundle)

        fun create(context: Context?, type: PageType, data: Bundle? = null): Intent =
            createIntentWithBundle(context, type, data)
    }

    /** The page shown, as its MineProcessType number. */
    val processType: Int get() = pageType

    /**
     * Set in initViews. currentFragment and each showPage branch read its id with !!, so they
     * throw if the layout has no replace_frame_layout view.
     */
    var replaceFrame: FrameLayout? = null

    /**
     * Stays 0 (PERSONAL_DATA) when the intent has no page extra, and pageBundle stays null without
     * a key_bundle extra.
     */
    var pageType: Int = 0
    var pageBundle: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_process)

        // initViews must run before showPage because every branch needs replaceFrame's id.
        // readIntentExtras must also run before it, since showPage takes its inputs from the two
        // fields.
        initViews()
        readIntentExtras()
        showPage(PageType.fromPageType(pageType), pageBundle)
    }

    /**
     * Each field is overwritten only when its key is present, so a missing extra keeps the current
     * value rather than resetting it.
     */
    fun readIntentExtras() {

        if (intent.hasExtra("key_page_type")) {
            pageType = intent.getIntExtra("key_page_type", 0)
        }

        if (intent.hasExtra("key_bundle")) {
            pageBundle = intent.getBundleExtra("key_bundle")
        }
    }

    private fun initViews() {
        replaceFrame = findViewById(R.id.replace_frame_layout)
    }

    /**
     * onCreate passes pageBundle as bundle, so branches that read pageBundle and branches that
     * read bundle see the same value. PHONE_NUMBER, BETTING_HISTORY_DETAIL and SPORT_SETTING have
     * no branch, so they fall to else and leave the frame empty.
     */
    private fun showPage(pageType: PageType?, bundle: Bundle? = null) {

        when (pageType) {
            PageType.PERSONAL_DATA -> changeFragment(replaceFrame?.id!!, PersonalDataFragment.newInstance(pageBundle))
            PageType.BETTING_RECORD -> {//投注纪录
                // The shared static flag is set to false before the fragment is created, so it
                // already holds false when the fragment starts.
                Constant.IS_SPORT_BETTING_RECORD_ENTRANCE = false
                changeFragment(replaceFrame?.id!!, BettingRecordFragment.newInstance())
            }
            PageType.PASSWORD_MANAGE -> changeFragment(replaceFrame?.id!!, PasswordManageFragment.newInstance())
            PageType.BANK_ACCOUNT -> changeFragment(replaceFrame?.id!!, BankAccountFragment.newInstance())
            PageType.SECURE_QA -> changeFragment(replaceFrame?.id!!, SecureQaFragment.newInstance())
            PageType.BUSINESS_CARD_MANAGE -> changeFragment(replaceFrame?.id!!, BusinessCardManageFragment.newInstance())
            PageType.TRANSACTION_RECORD_DETAIL_DETAIL -> changeFragment(replaceFrame?.id!!, TransactionRecordDetailDetailFragment.newInstance(bundle))
            // bundle!! throws when this page is opened without a bundle, for example through
            // createIntent with no bundle argument.
            PageType.BETTING_RECORD_DETAIL -> changeFragment(replaceFrame?.id!!, BettingRecordDetailFragment.newInstance(bundle!!))
            PageType.TRANSACTION_RECORD -> changeFragment(replaceFrame?.id!!, TransactionRecordFragment.newInstance())
            PageType.PERSONAL_REPORT -> changeFragment(replaceFrame?.id!!, PersonalReportFragment.newInstance())
            PageType.SET_REAL_NAME -> changeFragment(replaceFrame?.id!!, SetRealNameFragment.newInstance())
            PageType.FEEDBACK -> changeFragment(replaceFrame?.id!!, FeedbackFragment.newInstance())
            PageType.PROMOTION -> changeFragment(replaceFrame?.id!!, PromotionFragment.newInstance(pageBundle))
            PageType.DEPOSIT -> {

                // With no bundle the deposit page is not built here. PreLoadingDataActivity is
                // started with 0 (the withdraw branch passes 1) and this activity finishes.
                // FLAG_ACTIVITY_NO_ANIMATION and overridePendingTransition(0, 0) keep the swap
                // from animating, and the return skips FragmentNavigator.init and changeFragment.
                if (bundle == null) {

                    PreLoadingDataActivity.createIntent(this, 0, null).also {
                        it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        startActivity(it)
                        overridePendingTransition(0, 0)
                        finish()
                    }

                    return
                }

                // The shortcut over the page shows a FastCardV2 order's unpaid dialog (DepositFragment.showUnpaidDetail).
                FragmentNavigator.init(supportFragmentManager, true)

                // The fragment is added only after FragmentNavigator.init above has received this
                // activity's supportFragmentManager.
                changeFragment(replaceFrame?.id!!, DepositFragment.newInstance(bundle))
            }
            PageType.WITHDRAW -> {

                // This is the same hand-off as DEPOSIT without a bundle, with 1 passed to
                // PreLoadingDataActivity instead of 0.
                if (bundle == null) {

                    PreLoadingDataActivity.createIntent(this, 1, null).also {
                        it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        startActivity(it)
                        overridePendingTransition(0, 0)
                        finish()
                    }

                    return
                }

                // The navigator is initialised before the fragment is added, as in the DEPOSIT
                // branch.
                FragmentNavigator.init(supportFragmentManager, true)

                changeFragment(replaceFrame?.id!!, WithdrawFragment.newInstance(bundle))
            }
            PageType.ADD_DIGITAL_WALLET_ADDRESS -> changeFragment(replaceFrame?.id!!, AddDigitalWalletAddressFragment.newInstance())
            PageType.SPONSOR_MESSAGE -> changeFragment(replaceFrame?.id!!, SponsorMessageFragment.newInstance())
            PageType.FAST_DEPOSIT -> changeFragment(replaceFrame?.id!!, FastDepositFragment.newInstance(pageBundle))
            PageType.FAST_WITHDRAW -> changeFragment(replaceFrame?.id!!, FastWithdrawFragment.newInstance(pageBundle))
            PageType.DIGITAL_DEPOSIT -> changeFragment(replaceFrame?.id!!, DigitalDepositFragment.newInstance(pageBundle))
            PageType.MY_DIGITAL_WALLET_ADDRESS -> changeFragment(replaceFrame?.id!!, MyDigitalWalletAddressFragment.newInstance())
            PageType.TRANSFER_PASSWORD_MANAGE -> changeFragment(replaceFrame?.id!!, TransferPasswordManageFragment.newInstance())
            PageType.FAST_V2_WITHDRAW -> changeFragment(replaceFrame?.id!!, FastV2WithdrawFragment.newInstance(pageBundle))
            PageType.ACCOUNT_MANAGE -> changeFragment(replaceFrame?.id!!, AccountManageFragment.newInstance(pageBundle))
            PageType.LOCALE_SETTING -> changeFragment(replaceFrame?.id!!, LocaleSettingFragment.newInstance())
            else -> {
            }
        }
    }

    /**
     * Each lifecycle override calls super first and then repeats the callback on the fragment in
     * the frame, but only when it is a HostedFragment. Other fragments get no extra call.
     */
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
     * Back handling has three steps. A HostedFragment that returns true consumes the press.
     * Otherwise, with more than one back-stack entry the top one is popped. With one entry or none
     * the activity finishes, so this method never pops the last entry.
     */
    override fun onBackPressed() {

        if ((currentFragment() as? HostedFragment)?.onBackPressed() == true) {
            return
        }

        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
            return
        }
        finish()
    }

    /**
     * These numbers are what the intents carry. 20 is unused, so fromPageType(20) resolves to
     * PERSONAL_DATA.
     */
    enum class MineProcessType(val pageType: Int) {
        PERSONAL_DATA(0),
        BETTING_RECORD(1),
        PASSWORD_MANAGE(2),
        BANK_ACCOUNT(3),
        SECURE_QA(4),
        PHONE_NUMBER(5),
        BUSINESS_CARD_MANAGE(6),
        TRANSACTION_RECORD_DETAIL_DETAIL(7),
        BETTING_RECORD_DETAIL(8),
        TRANSACTION_RECORD(9),
        PERSONAL_REPORT(10),
        BETTING_HISTORY_DETAIL(11),
        SET_REAL_NAME(12),
        FEEDBACK(13),
        PROMOTION(14),
        DEPOSIT(15),
        WITHDRAW(16),
        ADD_DIGITAL_WALLET_ADDRESS(17),
        SPONSOR_MESSAGE(18),
        SPORT_SETTING(19),
        FAST_DEPOSIT(21),
        FAST_WITHDRAW(22),
        DIGITAL_DEPOSIT(23),
        MY_DIGITAL_WALLET_ADDRESS(24),
        TRANSFER_PASSWORD_MANAGE(25),
        FAST_V2_WITHDRAW(26),
        ACCOUNT_MANAGE(27),
        LOCALE_SETTING(28);

        val value: Int get() = pageType

        companion object {

            /**
             * Scans every constant for a matching number and falls back to PERSONAL_DATA.
             * return@forEach only ends the current lambda call, so the scan continues, but the
             * result is the same because the numbers are distinct. Example: 16 gives WITHDRAW and
             * 99 gives PERSONAL_DATA.
             */
            fun fromPageType(pageType: Int): PageType {

                var corrPageType = PERSONAL_DATA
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

    /**
     * Returns whatever fragment the manager holds in replace_frame_layout, or null when none has
     * been added, in which case the lifecycle, back and touch hooks do nothing.
     */
    fun currentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(replaceFrame?.id!!)
    }

    /**
     * The fragment sees every touch first, but its return value is ignored. The event always goes
     * on to the normal dispatch, whose result is returned.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        (currentFragment() as? HostedFragment)?.dispatchTouchEvent(ev!!)

        return super.dispatchTouchEvent(ev)
    }
}
