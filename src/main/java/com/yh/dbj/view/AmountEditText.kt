package com.yh.dbj.view

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.response.UserInfo
import databinding.ViewAmountEditBinding
import app.res.DimenRes
import res.StyleableRes
import app.core.SharedPreferencesManager
import widget.BaseEditText
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

class AmountEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseEditText(context, attrs, defStyleAttr) {

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Read once at construction, so the sign stays fixed for this view's lifetime; it is empty
     * when there is no user info or coin type.
     */
    private val sign = sharedPreferencesManager.getUserInfo()?.coinType?.sign ?: ""

    // VND amounts are entered in thousands and shown with a "K" suffix
    private val unitPair =
        when (AppLifecycleManager.userInfo?.coinType) {
            UserInfo.Companion.CoinType.TYPE_VND -> Pair(1_000, "K")
            else -> Pair(1, "")
        }

    private var emptyTextSize = 0
    private var filledTextSize = 0
    private var typefaceResId: Int = 0

    private val amountFormat: DecimalFormat by lazy {
        // Locale.CHINA gives a '.' decimal separator, "0.##" drops trailing zeros and uses no
        // grouping, and DOWN truncates, so 12.349 shows as "12.34".
        DecimalFormat("0.##", DecimalFormatSymbols(Locale.CHINA))
            .apply { roundingMode = RoundingMode.DOWN }
    }

    private val binding = ViewAmountEditBinding.inflate(LayoutInflater.from(context), this, true)

    val editText: EditText get() = binding.editText

    /**
     * Null clears the field. The amount is shown in display units, so with the VND pair 12500
     * shows as "12.5".
     */
    fun setAmount(amount: BigDecimal?) {
        binding.editText.setText(
            when (amount) {
                null -> ""
                else -> amountFormat.format(amount.divide(BigDecimal(unitPair.first)))
            }
        )
    }

    /**
     * Reverses setAmount. The sign and suffix are stripped and the value is scaled back, so
     * "12.5K" gives 12.5 × 1000 = 12500. Empty or unparsable text gives zero.
     */
    fun getAmount(): BigDecimal {
        val amount = try {
            val amountString = binding.editText.text.toString().replace(sign, "")
                .replace(unitPair.second, "")
            if (amountString.isEmpty()) {
                BigDecimal(0.0)
            } else {
                BigDecimal(amountString).multiply(BigDecimal(unitPair.first))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BigDecimal(0.0)
        }
        return amount
    }

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, StyleableRes.amountEditTextStyleable, 0, 0
        )

        val amountEditTextHint =
            typedArray.getResourceId(StyleableRes.amountEditTextHint, android.R.string.unknownName)
        val amountEditTextTextColor =
            typedArray.getColor(
                StyleableRes.amountEditTextTextColor,
                ContextCompat.getColor(context, android.R.color.black)
            )
        emptyTextSize =
            typedArray.getDimensionPixelOffset(
                StyleableRes.amountEditTextEmptySize,
                resources.getDimensionPixelOffset(DimenRes.amountEditTextEmptySize)
            )
        filledTextSize =
            typedArray.getDimensionPixelOffset(
                StyleableRes.amountEditTextFilledSize,
                resources.getDimensionPixelOffset(DimenRes.amountEditTextFilledSize)
            )
        val amountEditTextGravity =
            typedArray.getInt(StyleableRes.amountEditTextGravity, Gravity.START)
        typefaceResId = typedArray.getResourceId(StyleableRes.amountEditTextTypeface, 0)

        binding.editText.setHint(amountEditTextHint)
        binding.editText.setTextColor(amountEditTextTextColor)
        // The field starts empty, so it uses the empty size until the watcher sees text.
        binding.editText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            emptyTextSize.toFloat()
        )
        binding.editText.gravity = amountEditTextGravity

        typedArray.recycle()
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var amountString = s.toString()

                // Rebuilds the text when it lacks the sign prefix. Stray sign characters and the
                // suffix are removed first, so typing "5" with the VND pair becomes sign + "5" +
                // "K".
                if (!amountString.startsWith(sign) || sign.isEmpty()) {
                    sign.forEach {
                        amountString = amountString.replace(it.toString(), "")
                    }
                    amountString = amountString.replace(unitPair.second, "")

                    // Detached while setting the text so that setText does not re-enter this
                    // callback recursively.
                    binding.editText.removeTextChangedListener(this)
                    if (amountString.isNotEmpty()) {
                        binding.editText.setText(sign + amountString + unitPair.second)
                        // The cursor goes just before the suffix so that further digits land ahead
                        // of "K".
                        Selection.setSelection(
                            binding.editText.text,
                            binding.editText.text.length - unitPair.second.length
                        )
                    } else {
                        binding.editText.setText("")
                    }
                    binding.editText.addTextChangedListener(this)
                }

                // Text size and font switch between the empty (hint) look and the filled look.
                if (binding.editText.text.isNotEmpty()) {
                    // Zero means no typeface attribute was given, so the current font is kept.
                    if (typefaceResId > 0) {
                        binding.editText.typeface = ResourcesCompat.getFont(context, typefaceResId)
                    }
                    binding.editText.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        filledTextSize.toFloat()
                    )
                } else {
                    binding.editText.setTypeface(null, Typeface.NORMAL)
                    binding.editText.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        emptyTextSize.toFloat()
                    )
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
}
