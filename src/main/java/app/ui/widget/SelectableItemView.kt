/*
 * A label row that marks selection by growing its text and switching to a selected typeface and
 * colour. When deselected, it shrinks back and returns to the normal typeface and colour.
 */
package app.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.core.FontHolder
import app.res.ColorRes
import databinding.SelectableItemBinding

class SelectableItemView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Selected text is drawn at 1.125 times the normal size.
     */
    private var selectedScale = 1.125f
    private var normalScale = 1.0f
    private var selectedColor = ContextCompat.getColor(context, ColorRes.selectedText)
    private var unselectedColor = Color.parseColor("#a4acfb")
    private var binding: SelectableItemBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = SelectableItemBinding.inflate(inflater, this, true)
    }

    /**
     * It always animates from the opposite scale, so repeating the same state replays the whole
     * animation: setSelect(true) twice grows from 1.0 to 1.125 twice. fillAfter keeps the end
     * scale after the 200 ms run, while the colour changes at once.
     */
    fun setSelect(isSelected: Boolean) {
        val scaleFrom: Float
        val scaleTo: Float
        val color: Int
        if (isSelected) {
            scaleFrom = normalScale
            scaleTo = selectedScale
            color = selectedColor
            binding.label.setTypeface(FontHolder.selectedTypeface())
        } else {
            scaleFrom = selectedScale
            scaleTo = normalScale
            color = unselectedColor
            binding.label.setTypeface(FontHolder.normalTypeface())
        }
        // Scale around the bottom center of the label
        val scale = ScaleAnimation(
            scaleFrom, scaleTo, scaleFrom, scaleTo,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 1.0f
        )
        scale.duration = 200
        scale.interpolator = DecelerateInterpolator()
        scale.fillAfter = true
        binding.label.startAnimation(scale)
        binding.label.setTextColor(color)
    }

    fun setText(text: String) {
        binding.label.text = text
    }
}
