/*
 * Binds the place_bet_combo layout: twenty-two views under a ConstraintLayout root, from the
 * bottom sheet and close button down to the expand label and icon, including two RecyclerViews, a
 * BalanceView and a CustomToolBar. inflate builds the tree and calls bind. bind resolves each id
 * in field order and constructs the holder only when every lookup succeeds. The first null ends
 * the labeled block, and the id recorded just before it becomes the text of a
 * NullPointerException, so a layout edit that drops or renames any of these ids fails at binding
 * time rather than later, when a field is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;
import com.yh.dbj.view.BalanceView;
import com.yh.dbj.view.CustomToolBar;

/**
 * Typed references to the views of layout/place_bet_combo.xml that the code uses.
 */
public final class PlaceBetComboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  /**
   * Typed as a ConstraintLayout, not a button widget; the view with this id in the layout must be
   * one, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout closeButton;

  @NonNull
  public final TextView placeBetButton;

  @NonNull
  public final TextView betValueText;

  /**
   * Declared as a plain View, so any view type with this id binds, but callers get no subclass
   * methods through this field.
   */
  @NonNull
  public final View placeholderView;

  /**
   * Also a plain View, so binding places no type requirement on it.
   */
  @NonNull
  public final View placeBetProgressView;

  @NonNull
  public final TextView expandButton;

  @NonNull
  public final TextView collapseButton;

  /**
   * Found by its own id, separate from betComboRecyclerView; the two lists are told apart only by
   * id, so swapping the ids in the layout would bind each list to the other's field without any
   * error.
   */
  @NonNull
  public final RecyclerView betSettingRecyclerView;

  @NonNull
  public final BalanceView balanceView;

  @NonNull
  public final TextView betWinAmountTitleTextView;

  @NonNull
  public final View betWinAmountTitleTextViewVi;

  @NonNull
  public final TextView totalBetValueTitleTextView;

  @NonNull
  public final View totalBetValueTitleTextViewVi;

  /**
   * divider and dividerVi are distinct plain Views, each with its own required id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerVi;

  @NonNull
  public final RecyclerView betComboRecyclerView;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView totalValueText;

  @NonNull
  public final TextView expandLabel;

  @NonNull
  public final ImageView expandIcon;

  /**
   * All parameters are positional and many share a type, so the argument order in bind must match
   * this list exactly; swapping two TextView arguments would still compile and silently cross the
   * fields.
   */
  private PlaceBetComboBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bottomSheet, @NonNull ConstraintLayout closeButton, @NonNull TextView placeBetButton, @NonNull TextView betValueText, @NonNull View placeholderView, @NonNull View placeBetProgressView, @NonNull TextView expandButton, @NonNull TextView collapseButton, @NonNull RecyclerView betSettingRecyclerView, @NonNull BalanceView balanceView, @NonNull TextView betWinAmountTitleTextView, @NonNull View betWinAmountTitleTextViewVi, @NonNull TextView totalBetValueTitleTextView, @NonNull View totalBetValueTitleTextViewVi, @NonNull View divider, @NonNull View dividerVi, @NonNull RecyclerView betComboRecyclerView, @NonNull CustomToolBar toolbar, @NonNull TextView hintText, @NonNull TextView totalValueText, @NonNull TextView expandLabel, @NonNull ImageView expandIcon) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.closeButton = closeButton;
    this.placeBetButton = placeBetButton;
    this.betValueText = betValueText;
    this.placeholderView = placeholderView;
    this.placeBetProgressView = placeBetProgressView;
    this.expandButton = expandButton;
    this.collapseButton = collapseButton;
    this.betSettingRecyclerView = betSettingRecyclerView;
    this.balanceView = balanceView;
    this.betWinAmountTitleTextView = betWinAmountTitleTextView;
    this.betWinAmountTitleTextViewVi = betWinAmountTitleTextViewVi;
    this.totalBetValueTitleTextView = totalBetValueTitleTextView;
    this.totalBetValueTitleTextViewVi = totalBetValueTitleTextViewVi;
    this.divider = divider;
    this.dividerVi = dividerVi;
    this.betComboRecyclerView = betComboRecyclerView;
    this.toolbar = toolbar;
    this.hintText = hintText;
    this.totalValueText = totalValueText;
    this.expandLabel = expandLabel;
    this.expandIcon = expandIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceBetComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceBetComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for the root's layout parameters; when attachToParent is true it
    // must be non-null, since the view is then added to it.
    View root = inflater.inflate(R.layout.place_bet_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceBetComboBinding bind(@NonNull View rootView) {
    int id;
    // Twenty-two lookups run in field order; e.g. if expandButton is missing, the six views before
    // it were found, the block breaks with id equal to R.id.expandButton, and the exception names
    // that id.
    missingId: {
      id = R.id.bottomSheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.closeButton;
      // The generic lookup's result is cast to the variable's type here, so a differently typed
      // view with this id raises ClassCastException instead of a null.
      ConstraintLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.placeBetButton;
      TextView placeBetButton = ViewBindings.findChildViewById(rootView, id);
      if (placeBetButton == null) {
        break missingId;
      }

      id = R.id.betValueText;
      TextView betValueText = ViewBindings.findChildViewById(rootView, id);
      if (betValueText == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      // No cast beyond View happens here, so this lookup can fail only by returning null.
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.placeBetProgressView;
      View placeBetProgressView = ViewBindings.findChildViewById(rootView, id);
      if (placeBetProgressView == null) {
        break missingId;
      }

      id = R.id.expandButton;
      TextView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.collapseButton;
      TextView collapseButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      id = R.id.betSettingRecyclerView;
      RecyclerView betSettingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (betSettingRecyclerView == null) {
        break missingId;
      }

      id = R.id.balanceView;
      BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.betWinAmountTitleTextView;
      TextView betWinAmountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (betWinAmountTitleTextView == null) {
        break missingId;
      }

      id = R.id.betWinAmountTitleTextViewVi;
      View betWinAmountTitleTextViewVi = ViewBindings.findChildViewById(rootView, id);
      if (betWinAmountTitleTextViewVi == null) {
        break missingId;
      }

      id = R.id.totalBetValueTitleTextView;
      TextView totalBetValueTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalBetValueTitleTextView == null) {
        break missingId;
      }

      id = R.id.totalBetValueTitleTextViewVi;
      View totalBetValueTitleTextViewVi = ViewBindings.findChildViewById(rootView, id);
      if (totalBetValueTitleTextViewVi == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerVi;
      View dividerVi = ViewBindings.findChildViewById(rootView, id);
      if (dividerVi == null) {
        break missingId;
      }

      id = R.id.betComboRecyclerView;
      RecyclerView betComboRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (betComboRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar must be a CustomToolBar, a check that happens at this assignment.
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.totalValueText;
      TextView totalValueText = ViewBindings.findChildViewById(rootView, id);
      if (totalValueText == null) {
        break missingId;
      }

      id = R.id.expandLabel;
      TextView expandLabel = ViewBindings.findChildViewById(rootView, id);
      if (expandLabel == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      // Passes the root, cast to ConstraintLayout, then the twenty-two views in the constructor's
      // parameter order.
      return new PlaceBetComboBinding((ConstraintLayout) rootView, bottomSheet, closeButton, placeBetButton, betValueText, placeholderView, placeBetProgressView, expandButton, collapseButton, betSettingRecyclerView, balanceView, betWinAmountTitleTextView, betWinAmountTitleTextViewVi, totalBetValueTitleTextView, totalBetValueTitleTextViewVi, divider, dividerVi, betComboRecyclerView, toolbar, hintText, totalValueText, expandLabel, expandIcon);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
