/*
 * Maps names that callers use to dimension resource ids from R, one public static int per
 * dimension. A field holds only the id. The size or ratio lives in the resource and is read at run
 * time through a Context's Resources, as a float with getDimension or as whole pixels with
 * getDimensionPixelSize.
 */
package app.res;

import com.yh.dbj.R;

/** Resource ids that the code reads under these names, taken from R. */
public final class DimenRes {

    // Fields that callers use, their values taken from R.
    public static int DIALOG_WIDTH_RATIO = com.yh.dbj.R.dimen.DIALOG_WIDTH_RATIO;
    public static int accountDialogWidthRatio = com.yh.dbj.R.dimen.accountDialogWidthRatio;
    public static int amountEditTextEmptySize = com.yh.dbj.R.dimen.amountEditTextEmptySize;
    public static int amountEditTextFilledSize = com.yh.dbj.R.dimen.amountEditTextFilledSize;
    public static int balanceViewIconWidth = com.yh.dbj.R.dimen.balanceViewIconWidth;
    public static int balanceViewTextSize = com.yh.dbj.R.dimen.balanceViewTextSize;
    public static int bind_account_dialog_width_ratio = com.yh.dbj.R.dimen.bind_account_dialog_width_ratio;
    public static int childSpacing = com.yh.dbj.R.dimen.childSpacing;
    public static int comboItemSpacing = com.yh.dbj.R.dimen.comboItemSpacing;
    public static int confirmDialogWidthRatio = com.yh.dbj.R.dimen.confirmDialogWidthRatio;
    public static int deposit_type_spacing = com.yh.dbj.R.dimen.deposit_type_spacing;
    public static int dialogWidthRatio = com.yh.dbj.R.dimen.dialogWidthRatio;
    /**
     * DIALOG_WIDTH_RATIO, dialogWidthRatio and dialog_width_ratio are three fields over three R
     * entries. Editing one of those resources leaves the values behind the other two names
     * unchanged.
     */
    public static int dialog_width_ratio = com.yh.dbj.R.dimen.dialog_width_ratio;
    public static int digit_channel_spacing = com.yh.dbj.R.dimen.digit_channel_spacing;
    public static int goalPushHeight = com.yh.dbj.R.dimen.goalPushHeight;
    public static int goalPushTopOffset = com.yh.dbj.R.dimen.goalPushTopOffset;
    public static int gridSpacing = com.yh.dbj.R.dimen.gridSpacing;
    public static int historyItemEndPadding = com.yh.dbj.R.dimen.historyItemEndPadding;
    public static int infoDialogWidthRatio = com.yh.dbj.R.dimen.infoDialogWidthRatio;
    public static int league_name_max_width = com.yh.dbj.R.dimen.league_name_max_width;
    public static int lottieSize = com.yh.dbj.R.dimen.lottieSize;
    public static int lottieSizeLandscape = com.yh.dbj.R.dimen.lottieSizeLandscape;
    public static int potential_win_text_size = com.yh.dbj.R.dimen.potential_win_text_size;
    public static int rechargeDialogWidthRatio = com.yh.dbj.R.dimen.rechargeDialogWidthRatio;
    public static int relatedEventSpacing = com.yh.dbj.R.dimen.relatedEventSpacing;
    public static int rowSpacing = com.yh.dbj.R.dimen.rowSpacing;
    public static int sport_type_width = com.yh.dbj.R.dimen.sport_type_width;
    /**
     * A text size read with getDimension is already in pixels. Pass it to setTextSize with the
     * pixel unit, because the one-argument form treats its value as sp and would scale it again.
     */
    public static int textSizeAmount = com.yh.dbj.R.dimen.textSizeAmount;
    public static int textSizeSecondary = com.yh.dbj.R.dimen.textSizeSecondary;
    public static int tip_dialog_width_ratio = com.yh.dbj.R.dimen.tip_dialog_width_ratio;
}
