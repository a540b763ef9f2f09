/*
 * Shows a two-level list of deposit and withdraw tutorials whose entries link to pages under the
 * h5ClientEndpoint kept in SharedPreferencesManager's OSS data. onCreate inflates the binding,
 * reads the tutorial type from the intent, attaches the toolbar listener and then builds the list.
 * The type must be read first because it decides which group starts expanded. Each link joins the
 * endpoint, the shared controllerTitle segment and a per-entry resource string.
 */
package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.yh.dbj.adapter.TutorialChildRecyclerViewAdapter
import com.yh.dbj.adapter.TutorialParentRecyclerViewAdapter
import com.yh.dbj.view.CustomToolBar
import com.zh.qsport.q.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import app.core.SharedPreferencesManager
import p6.TutorialActivityBinding
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

@AndroidEntryPoint
class TutorialActivity : Hilt_TutorialActivity() {


    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Parcelize lets the enum travel as a Parcelable extra, matching the getParcelableExtra call
     * in readTutorialType.
     */
    @Parcelize
    enum class TutorialType : Parcelable {
        DEPOSIT, WITHDRAW, NEWBIE
    }

    /**
     * Describes one expandable group: a header image and title above its child rows. expand is the
     * only mutable field, and setupRecyclerView sets its starting value from the tutorial type.
     */
    data class TutorialParent(
        @DrawableRes val titleImgRes: Int,
        @StringRes val titleRes: Int,
        val children: ArrayList<TutorialChildRecyclerViewAdapter.TutorialChild>,
        var expand: Boolean,
    )

    companion object {
        /**
         * This is resolved once, when the companion is first used, from the application context,
         * so every instance shares the same value. App.context must be set before that first use.
         */
        private val controllerTitle: String = App.context.getString(R.string.tutorial_controller)

        fun getControllerTitle() = controllerTitle

        /**
         * context must be non-null. Every enum is also Serializable, and the cast to Parcelable
         * picks the Parcelable putExtra overload over the Serializable one, so readTutorialType
         * can read the value back with getParcelableExtra.
         */
        fun createIntent(context: Context?, tutorialType: TutorialType): Intent {
            return Intent().apply {
                setClass(context!!, TutorialActivity::class.java)
                putExtra("key_tutorial_type", tutorialType as Parcelable)
            }
        }
    }

    lateinit var tutorialType: TutorialType
    lateinit var binding: TutorialActivityBinding
    /**
     * binding is assigned and set as content before any setup call, since setupToolbar and
     * setupRecyclerView reach their views only through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TutorialActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        readTutorialType()
        setupToolbar()
        setupRecyclerView()
    }

    /**
     * When the extra is absent, tutorialType stays uninitialized, and setupRecyclerView's read of
     * it throws once an endpoint URL parses, so launches go through createIntent. A present extra
     * that comes back null falls back to DEPOSIT.
     */
    fun readTutorialType() {
        if (intent.hasExtra("key_tutorial_type")) {
            tutorialType = intent.getParcelableExtra<TutorialType>("key_tutorial_type")
                ?: TutorialType.DEPOSIT
        }
    }

    /**
     * Only back is handled, by delegating to onBackPressed; menu and title taps do nothing.
     */
    val toolbarListener = object : CustomToolBar.OnToolbarListener {
        override fun onBackClick() {
            onBackPressed()
        }

        override fun onMenuClick() {
        }

        override fun onTitleClick() {
        }
    }

    fun setupToolbar() {
        binding.toolbar.setOnToolbarListener(toolbarListener)
    }

    fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // With nested scrolling off, the list does not dispatch nested scroll events to a
        // scrolling parent.
        binding.recyclerView.isNestedScrollingEnabled = false
        val ossData = sharedPreferencesManager.getOssData()
        // No adapter is attached, and the list stays empty, when the OSS data or its
        // h5ClientEndpoint is null, or when toHttpUrlOrNull cannot parse the endpoint as a
        // well-formed http or https URL.
        ossData?.h5ClientEndpoint?.let { endPoint ->
            val okHttpUrl = endPoint.toHttpUrlOrNull()
            // Each child link is okHttpUrl plus two path segments, controllerTitle and then the
            // entry's resource string. addPathSegment percent-encodes each one, so a slash inside
            // either string stays within one segment, and a trailing slash on the endpoint does
            // not leave an empty segment. Every builder starts from the same parsed okHttpUrl. The
            // deposit group starts expanded for DEPOSIT and NEWBIE, and the withdraw group only
            // for WITHDRAW. For example, NEWBIE opens deposit and leaves withdraw collapsed.
            okHttpUrl?.let { okHttpUrl ->

                binding.recyclerView.adapter =
                    TutorialParentRecyclerViewAdapter(
                        arrayListOf(
                            TutorialParent(
                                R.drawable.ic_tutorial_deposit,
                                R.string.text_deposit_tutorial,
                                arrayListOf(
                                    TutorialChildRecyclerViewAdapter.TutorialChild(
                                        R.string.text_fast_card_deposit_v3,
                                        R.drawable.ic_wallet_fast_card_v3,
                                        okHttpUrl.newBuilder().addPathSegment(controllerTitle)
                                            .addPathSegment(getString(R.string.tutorial_recharge_fast_card_v3))
                                            .build()
                                            .toString()
                                    ),
                                    TutorialChildRecyclerViewAdapter.TutorialChild(
                                        R.string.text_fast_card_deposit_v2,
                                        R.drawable.ic_wallet_fast_card_v2,
                                        okHttpUrl.newBuilder().addPathSegment(controllerTitle)
                                            .addPathSegment(getString(R.string.tutorial_recharge_fast_card_v2))
                                            .build()
                                            .toString()
                                    ),
                                    TutorialChildRecyclerViewAdapter.TutorialChild(
                                        R.string.text_crypto,
                                        R.drawable.ic_digital_wallet_bitcoin,
                                        okHttpUrl.newBuilder().addPathSegment(controllerTitle)
                                            .addPathSegment(getString(R.string.tutorial_recharge_crypto))
                                            .build()
                                            .toString()
                                    ),
                                    TutorialChildRecyclerViewAdapter.TutorialChild(
                                        R.string.text_bank_transfer,
                                        R.drawable.ic_wallet_bank_transfer,
                                        okHttpUrl.newBuilder().addPathSegment(controllerTitle)
                                            .addPathSegment(getString(R.string.tutorial_recharge_bank))
                                            .build()
                                            .toString()
                                    ),
                                    TutorialChildRecyclerViewAdapter.TutorialChild(
                                        R.string.text_ali_pay,
                                        R.drawable.ic_wallet_ali_transfer2,
                                        okHttpUrl.newBuilder().addPathSegment(controllerTitle)
                                            .addPathSegment(getString(R.string.tutorial_recharge_cfb))
                                            .build()
                                            .toString()
                                    ),
                                    TutorialChildRecyclerViewAdapter.TutorialChild(
                                        R.string.text_wechat_pay, R.drawable.ic_wallet_wechat_pay,
                                        okHttpUrl.newBuilder().addPathSegment(controllerTitle)
                                            .addPathSegment(getString(R.string.tutorial_recharge_wx))
                                            .build()
                                            .toString()
                                    )
                                ),
                                arrayOf(TutorialType.DEPOSIT, TutorialType.NEWBIE).contains(
                                    tutorialType
                                )
                            ),
                            TutorialParent(
                                R.drawable.ic_tutorial_withdraw,
                                R.string.text_withdraw_tutorial,
                                arrayListOf(
                                    TutorialChildRecyclerViewAdapter.TutorialChild(
                                        R.string.text_fast_card_withdraw_v2,
                                        R.drawable.ic_wallet_withdraw_fast_card_v2,
                                        okHttpUrl.newBuilder().addPathSegment(controllerTitle)
                                            .addPathSegment(getString(R.string.tutorial_withdraw_nomarl))
                                            .build()
                                            .toString()
                                    ),
                                    TutorialChildRecyclerViewAdapter.TutorialChild(
                                        R.string.text_digital_coin_withdraw,
                                        R.drawable.ic_digital_wallet_bitcoin,
                                        okHttpUrl.newBuilder().addPathSegment(controllerTitle)
                                            .addPathSegment(getString(R.string.tutorial_withdraw_crypto))
                                            .build()
                                            .toString()
                                    ),
                                    TutorialChildRecyclerViewAdapter.TutorialChild(
                                        R.string.text_fast_card_withdraw,
                                        R.drawable.ic_wallet_fast_card,
                                        okHttpUrl.newBuilder().addPathSegment(controllerTitle)
                                            .addPathSegment(getString(R.string.tutorial_withdraw_fast_card_v2))
                                            .build()
                                            .toString()
                                    )
                                ),
                                tutorialType == TutorialType.WITHDRAW
                            )
                        )
                    )
            }
        }
    }
}
