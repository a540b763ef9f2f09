/*
 * Adds a helper to the binding-based fragment base that styles a set of row layouts, so the first
 * row reads as selected and the rest as unselected. Each row is expected to hold a text label and
 * an indicator view.
 */
package app.account.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.yh.dbj.base.BaseFragment
import androidx.viewbinding.ViewBinding
import app.res.ColorRes

open class ViewBindingFragment<T : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?) -> T
) : BaseFragment<T>(bindingInflater) {

    // Highlights the first row and shows its indicator; the other rows are dimmed with the indicator hidden
    fun styleRows(vararg linearLayout: LinearLayout) {
        linearLayout.forEachIndexed { index, group ->
            val isFirst = index == 0

            val firstViewTextColor: Int =
                if (isFirst) ContextCompat.getColor(requireContext(), ColorRes.selectedText)
                else ContextCompat.getColor(requireContext(), ColorRes.normalText)
            // Only rows with exactly two children are styled: the first child gets the colour if
            // it is a TextView, and the second is shown or hidden. Rows of any other shape are
            // left as they are.
            if(group.childCount == 2) {
                (group.getChildAt(0) as? TextView)?.setTextColor(firstViewTextColor)
                group.getChildAt(1).visibility = if(isFirst) View.VISIBLE else View.GONE
            }
        }
    }
}
