package app.account.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yh.dbj.constant.SupportedRegionCode;

/**
 * The input row of the account forms (account name, passwords, phone, verify code, fund password):
 * an EditText, and for phone numbers the region's calling code in front of it ("+86"). Setting a
 * region also caps the number at that region's longest phone number.
 */
public class AccountInputView extends LinearLayout {
    private final TextView regionText;
    private final EditText editText;
    private SupportedRegionCode regionCode = SupportedRegionCode.CN;

    public AccountInputView(Context context) {
        this(context, null);
    }

    public AccountInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        regionText = new TextView(context);
        regionText.setVisibility(GONE);
        addView(regionText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context, attrs);
        editText.setId(NO_ID);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public EditText getEditText() {
        return editText;
    }

    /** The text typed, as the forms read it. */
    public String getText() {
        return editText.getText().toString();
    }

    public Editable getEditableText() {
        return editText.getEditableText();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    /** The number typed, without the calling code. */
    public String getMobile() {
        return editText.getText().toString().trim();
    }

    public void addTextWatcher(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public SupportedRegionCode getRegionCode() {
        return regionCode;
    }

    /** Shows "+code" before the number and caps the number at the region's length. */
    public void setRegionCode(SupportedRegionCode regionCode) {
        this.regionCode = regionCode;
        regionText.setText("+" + regionCode.getCode());
        regionText.setVisibility(VISIBLE);
        setMaxLength(regionCode.getPhoneNumberMaxLength());
    }

    public void setMaxLength(int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }
}
