/*
 * Pairs each attribute array with the indexes into it. A view passes the array to
 * obtainStyledAttributes and reads each value from the returned TypedArray by the matching index,
 * then recycles the TypedArray.
 */
package app.res;

import com.yh.dbj.R;

/** The styleables and attribute indexes of the wallet and bet views, taken from R. */
public final class ResourceIds3 {
    /**
     * An index is valid only with its own array. TitleWithStatus_title is a position inside
     * TitleWithStatus, and using it with TitleWithText would read whatever attribute sits at that
     * position there.
     */
    public static int[] TitleWithStatus = R.styleable.TitleWithStatus;
    public static int TitleWithStatus_title = R.styleable.TitleWithStatus_title;
    public static int TitleWithStatus_progressVisible = R.styleable.TitleWithStatus_progressVisible;
    public static int[] TitleWithText = R.styleable.TitleWithText;
    public static int TitleWithText_title = R.styleable.TitleWithText_title;
    public static int TitleWithText_content = R.styleable.TitleWithText_content;
    public static int TitleWithText_progressVisible = R.styleable.TitleWithText_progressVisible;
    public static int[] fastWithdrawInfoAttrs = R.styleable.ViewWalletFastWithdrawInfo;
    public static int fastWithdrawInfoTitle = R.styleable.ViewWalletFastWithdrawInfo_title;
    public static int fastWithdrawInfoContent = R.styleable.ViewWalletFastWithdrawInfo_content;
    public static int fastWithdrawInfoShowCopy = R.styleable.ViewWalletFastWithdrawInfo_showCopy;
    public static int[] placeBetInputViewAttrs = R.styleable.PlaceBetInputView;
    public static int placeBetInputViewExtraFlag = R.styleable.PlaceBetInputView_extraFlag;
    public static int placeBetInputViewClearFocusOnTap = R.styleable.PlaceBetInputView_clearFocusOnTap;
}
