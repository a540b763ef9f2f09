/*
 * Builds the language picker at run time: after the toolbar is wired, one TextView row is added to
 * localeList for each SupportedLocale entry, the row matching AppLifecycleManager.locale is marked
 * selected, and a tap on a row hands that locale and the hosting activity to
 * changeLocaleAndRestart.
 */
package app.account.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.databinding.LocaleSettingBinding
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.R
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.view.CustomToolBar

/**
 * The language page the member centre opens (MineProcessType.LOCALE_SETTING): one row per
 * supported language, the current one selected; choosing another switches the app to it and
 * restarts it.
 */
class LocaleSettingFragment : Hilt_LocaleSettingFragment<LocaleSettingBinding>({ inflater, group ->
    LocaleSettingBinding.inflate(inflater, group, false)
}) {

    companion object {
        fun newInstance() = LocaleSettingFragment().apply { arguments = Bundle() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is built once the binding is gone, because every row is added to it.
        val binding = binding ?: return
        binding.toolbar.setTitle(R.string.locale_setting_title)
        binding.toolbar.setOnToolbarListener(object : CustomToolBar.ToolbarListener {
            override fun onBackClick() {
                requireActivity().finish()
            }
        })
        // Read once, only to set each row's initial selected state.
        val current = AppLifecycleManager.locale
        for (locale in SupportedLocale.entries) {
            val row = TextView(requireContext())
            row.text = locale.languageName
            // Selection becomes part of the row's view state, which the locale_row_text color
            // state list set next can react to.
            row.isSelected = locale == current
            row.setTextColor(resources.getColorStateList(R.color.locale_row_text, null))
            row.minHeight = resources.getDimensionPixelSize(R.dimen.locale_row_height)
            row.gravity = android.view.Gravity.CENTER_VERTICAL
            row.setOnClickListener {
                // The locale is read again at tap time, so tapping the language already in use
                // does nothing and no restart happens.
                if (locale != AppLifecycleManager.locale) {
                    AppLifecycleManager.changeLocaleAndRestart(requireActivity(), locale)
                }
            }
            binding.localeList.addView(row)
        }
    }
}
