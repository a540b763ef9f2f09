/*
 * Holds the styleable arrays of three custom views and their attribute indexes, each copied from
 * R.styleable, so the views can read their XML attributes under these names.
 */
package res;

import com.yh.dbj.R;

/** The styleables and attribute indexes that the custom views read, taken from R. */
public final class StyleableRes {
    /**
     * The array given to obtainStyledAttributes for a balance view; the ints after it are indexes
     * into the TypedArray that call returns, one per attribute.
     */
    public static int[] balanceViewStyleable = R.styleable.BalanceView;
    public static int balanceViewTextColor = R.styleable.BalanceView_balanceTextColor;
    public static int balanceViewTextSize = R.styleable.BalanceView_balanceTextSize;
    public static int balanceViewTypeface = R.styleable.BalanceView_balanceTypeface;
    public static int balanceViewIconSrc = R.styleable.BalanceView_balanceIconSrc;
    public static int balanceViewIconColor = R.styleable.BalanceView_balanceIconColor;
    public static int balanceViewIconWidth = R.styleable.BalanceView_balanceIconWidth;
    public static int balanceViewLabelChained = R.styleable.BalanceView_balanceLabelChained;
    public static int balanceViewAnimation = R.styleable.BalanceView_balanceAnimation;
    public static int balanceViewShowLabel = R.styleable.BalanceView_balanceShowLabel;

    /**
     * Same pairing for the amount field: text hint and colour, sizes when empty and when filled,
     * gravity and typeface.
     */
    public static int[] amountEditTextStyleable = R.styleable.AmountEditText;
    public static int amountEditTextHint = R.styleable.AmountEditText_amountHint;
    public static int amountEditTextTextColor = R.styleable.AmountEditText_amountTextColor;
    public static int amountEditTextEmptySize = R.styleable.AmountEditText_amountEmptySize;
    public static int amountEditTextFilledSize = R.styleable.AmountEditText_amountFilledSize;
    public static int amountEditTextGravity = R.styleable.AmountEditText_amountGravity;
    public static int amountEditTextTypeface = R.styleable.AmountEditText_amountTypeface;

    /**
     * Same pairing for the bank-transfer info: its text and typeface.
     */
    public static int[] bankTransferInfoStyleable = R.styleable.BankTransferInfo;
    public static int bankTransferInfoText = R.styleable.BankTransferInfo_bankTransferText;
    public static int bankTransferInfoTypeface = R.styleable.BankTransferInfo_bankTransferTypeface;
}
