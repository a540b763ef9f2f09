/*
 * Hosts ElectronicGameListFragment in a bare FrameLayout. getIntent packs the icon domain, the
 * platform id and both platform types into the fragment's args bundle. onCreate then passes that
 * bundle unchanged as the fragment's arguments.
 */
package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.account.ui.ElectronicGameListFragmentArgs
import com.yh.dbj.bean.GamePlatformType
import com.yh.dbj.fragment.ElectronicGameListFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The game list of one casino/electronic platform (opened from the home page's game categories): it
 * shows ElectronicGameListFragment with the platform, the favourite games of it and the icon host.
 */
@AndroidEntryPoint
class ElectronicGameListActivity : Hilt_ElectronicGameListActivity() {

    companion object {
        private const val KEY_ARGS = "key_args"

        /**
         * hotGamePlatformType may be null. The args constructor takes the values in its own order
         * (domain, hot type, type, id), not in this method's parameter order.
         */
        fun getIntent(
            context: Context,
            iconDomain: String,
            gamePlatformId: Int,
            hotGamePlatformType: GamePlatformType?,
            gamePlatformType: GamePlatformType
        ): Intent = Intent(context, ElectronicGameListActivity::class.java).putExtra(
            KEY_ARGS,
            ElectronicGameListFragmentArgs(iconDomain, hotGamePlatformType, gamePlatformType, gamePlatformId).toBundle()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment transaction needs a container with an id; generateViewId supplies one that
        // no other view uses.
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        // After recreation the fragment manager has already restored the fragment, so adding
        // another one would stack two lists.
        if (savedInstanceState == null) {
            val fragment = ElectronicGameListFragment().apply { arguments = intent.getBundleExtra(KEY_ARGS) }
            supportFragmentManager.beginTransaction().add(container.id, fragment).commit()
        }
    }
}
