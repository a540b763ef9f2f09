/*
 * Tab header view that inflates its layout into itself and exposes setters for the title, a count
 * badge and the selected state. The selected state swaps text color, background and typeface
 * together. The color and background fields are public vars that are read only inside setSelect,
 * so a change to them shows on the next setSelect call.
 */
package ui.badge

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.core.FontHolder
import app.res.DrawableIds
import app.databinding.TabBadgeBinding

class TabBadgeView constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: TabBadgeBinding
    var selectedTextColor = Color.parseColor("#005ce0")
    var unselectedTextColor = Color.parseColor("#2a2a2a")

    var selectedBackground = DrawableIds.bg_tab_selected
    var unselectedBackground = DrawableIds.bg_tab_unselected
    init {
        // attachToRoot true adds the inflated views as children of this LinearLayout, and binding
        // must be set before any setter runs.
        binding = TabBadgeBinding.inflate(LayoutInflater.from(context),this,true)
    }
    fun setNumber(number: Int) {
        // setNumber(3) shows "3", while zero or a negative count hides the badge with GONE so it
        // takes no space.
        if (number > 0) {
            binding.numberText.text = number.toString()
            binding.numberText.visibility = View.VISIBLE
        } else {
            binding.numberText.visibility = View.GONE
        }
    }

    fun setSelect(selected: Boolean) {
        if (selected) {
            binding.titleText.setTextColor(selectedTextColor)
            binding.titleText.setBackgroundResource(selectedBackground)
            binding.titleText.typeface = FontHolder.boldTypeface()
        } else {
            binding.titleText.setTextColor(unselectedTextColor)
            binding.titleText.setBackgroundResource(unselectedBackground)
            binding.titleText.typeface = FontHolder.regularTypeface()
        }
    }

    fun setText(text:String){
        binding.titleText.text = text
    }

}
