/*
 * Maps names that callers use to colour resource ids from the app's R class, one public static int
 * per colour. Each field holds only an id, not a colour. A caller turns it into a colour value
 * through a Context's resources. The class has no methods and no other state.
 */
package app.res;

import com.yh.dbj.R;

/** Resource ids that the code reads under these names, taken from R. */
public final class ColorRes {

    // Fields that callers use, their values taken from R.
    public static int amountNegative = com.yh.dbj.R.color.amountNegative;
    /**
     * These fields are not final, so each is set when the class is initialised rather than inlined
     * where it is used. Java therefore rejects them as case labels of a switch; compare them with
     * == instead.
     */
    public static int amountNeutral = com.yh.dbj.R.color.amountNeutral;
    public static int amountPositive = com.yh.dbj.R.color.amountPositive;
    public static int balanceIcon = com.yh.dbj.R.color.balanceIcon;
    public static int balanceText = com.yh.dbj.R.color.balanceText;
    public static int betFailed = com.yh.dbj.R.color.betFailed;
    public static int betPending = com.yh.dbj.R.color.betPending;
    public static int betSuccess = com.yh.dbj.R.color.betSuccess;
    public static int color_live_time = com.yh.dbj.R.color.color_live_time;
    public static int color_normal_time = com.yh.dbj.R.color.color_normal_time;
    public static int countdown_text = com.yh.dbj.R.color.countdown_text;
    public static int date_normal_background = com.yh.dbj.R.color.date_normal_background;
    public static int date_selected_background = com.yh.dbj.R.color.date_selected_background;
    /**
     * Every field is public and assignable, so a write from anywhere changes the id that every
     * later reader gets.
     */
    public static int defaultColor = com.yh.dbj.R.color.defaultColor;
    public static int digitHighlight = com.yh.dbj.R.color.digitHighlight;
    public static int emptyTitleColor = com.yh.dbj.R.color.emptyTitleColor;
    public static int evenRowBackground = com.yh.dbj.R.color.evenRowBackground;
    public static int goalScoreColor = com.yh.dbj.R.color.goalScoreColor;
    public static int highlight_text = com.yh.dbj.R.color.highlight_text;
    public static int keywordHighlight = com.yh.dbj.R.color.keywordHighlight;
    public static int loss = com.yh.dbj.R.color.loss;
    /**
     * negativeAmount and amountNegative are separate fields read from separate R entries, so
     * changing one of those colour resources does not reach callers of the other.
     */
    public static int negativeAmount = com.yh.dbj.R.color.negativeAmount;
    public static int neutral = com.yh.dbj.R.color.neutral;
    public static int normalScoreColor = com.yh.dbj.R.color.normalScoreColor;
    public static int normalText = com.yh.dbj.R.color.normalText;
    public static int notifyTitleText = com.yh.dbj.R.color.notifyTitleText;
    public static int oddRowBackground = com.yh.dbj.R.color.oddRowBackground;
    public static int oddsText = com.yh.dbj.R.color.oddsText;
    public static int otherColor = com.yh.dbj.R.color.otherColor;
    public static int pendingColor = com.yh.dbj.R.color.pendingColor;
    public static int popup_background = com.yh.dbj.R.color.popup_background;
    public static int positiveAmount = com.yh.dbj.R.color.positiveAmount;
    public static int profit = com.yh.dbj.R.color.profit;
    public static int remainTimesHighlight = com.yh.dbj.R.color.remainTimesHighlight;
    public static int scoreHighlight = com.yh.dbj.R.color.scoreHighlight;
    public static int scoreNormal = com.yh.dbj.R.color.scoreNormal;
    public static int selectedText = com.yh.dbj.R.color.selectedText;
    public static int statusBar = com.yh.dbj.R.color.statusBar;
    public static int statusCanceled = com.yh.dbj.R.color.statusCanceled;
    public static int statusConfirmed = com.yh.dbj.R.color.statusConfirmed;
    public static int statusRejected = com.yh.dbj.R.color.statusRejected;
    /**
     * status_bar and statusBar likewise each read their own R entry; pick the one whose resource
     * the screen is meant to follow.
     */
    public static int status_bar = com.yh.dbj.R.color.status_bar;
    public static int successColor = com.yh.dbj.R.color.successColor;
    public static int text_default = com.yh.dbj.R.color.text_default;
    public static int titleColor = com.yh.dbj.R.color.titleColor;
}
