/*
 * A label whose only selection effect is the view's own selected state, which lets any
 * state-dependent drawables or colours on the label show it.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import databinding.SelectableLabelBinding

class SelectableLabelView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: SelectableLabelBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = SelectableLabelBinding.inflate(inflater, this, true)

    }

    fun setSelect(isSelected: Boolean) {
        binding.label.isSelected = isSelected
    }

    fun setText(text: String) {
        binding.label.text = text
    }
}
