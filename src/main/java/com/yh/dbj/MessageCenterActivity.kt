/*
 * Builds a two-tab screen in code: a TabLayout with an edit label beside it, above a ViewPager2.
 * The adapter creates the announcement list at position 0 and the inbox (ListSelectFragment) at
 * position 1. The edit label is visible only while the inbox page is selected. bindInbox makes the
 * label toggle the inbox's selection mode and switches its text between edit and cancel as the
 * mode LiveData changes.
 */
package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import announcement.AnnouncementListFragment
import announcement.ListSelectFragment
import com.google.android.material.tabs.TabLayout
import com.yh.dbj.adapter.BaseInBoxListAdapter.Mode
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/** The message centre: the announcements and the user's inbox, one tab each. */
@AndroidEntryPoint
class MessageCenterActivity : Hilt_MessageCenterActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, MessageCenterActivity::class.java)

        fun newIntent(context: Context): Intent = createIntent(context)
    }

    /**
     * The order matters. Its size is the page count, and createFragment and the page callback both
     * treat index 1 as the inbox.
     */
    private val tabTitles = intArrayOf(R.string.message_center_tab_announcement, R.string.message_center_tab_inbox)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.message_center_title)
        val tabs = TabLayout(this)
        val pager = ViewPager2(this).apply { id = View.generateViewId() }
        // The inbox's edit button: it switches the inbox to choosing mails (its bar: select all, mark read, delete).
        val edit = TextView(this).apply {
            setText(R.string.message_center_edit)
            gravity = Gravity.CENTER
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, 0, padding, 0)
            visibility = View.GONE
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(LinearLayout(context).apply {
                // Width 0 with weight 1 gives the tabs whatever width the edit label leaves. -2
                // means WRAP_CONTENT and -1 means MATCH_PARENT.
                addView(tabs, LinearLayout.LayoutParams(0, -2, 1f))
                addView(edit, LinearLayout.LayoutParams(-2, -1))
            }, LinearLayout.LayoutParams(-1, -2))
            addView(pager, LinearLayout.LayoutParams(-1, 0, 1f))
        })
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabTitles.size

            override fun createFragment(position: Int): Fragment =
                if (position == 0) AnnouncementListFragment.create() else ListSelectFragment.create().also { inbox ->
                    bindInbox(edit, inbox)
                }
        }
        // After recreation, FragmentStateAdapter restores the inbox without calling
        // createFragment. The restored ListSelectFragment is found here and bound, so the edit
        // label still works.
        supportFragmentManager.fragments.filterIsInstance<ListSelectFragment>().forEach { bindInbox(edit, it) }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The label appears only on page 1, the inbox.
                edit.visibility = if (position == 1) View.VISIBLE else View.GONE
            }
        })
        TabLayoutMediator(tabs, pager) { tab, position -> tab.setText(tabTitles[position]) }.attach()
    }

    private fun bindInbox(edit: TextView, inbox: ListSelectFragment) {
        // setOnClickListener replaces the earlier listener, so the label toggles the inbox that
        // was bound last.
        edit.setOnClickListener { inbox.toggleMode() }
        inbox.getModeLiveData().observe(this) {
            // Mode.MULTIPLE is the selection mode, so the label offers cancel; any other mode
            // shows edit.
            edit.setText(if (it == Mode.MULTIPLE) R.string.cancel else R.string.message_center_edit)
        }
    }
}
