/*
 * Binds the place_bet_dialog layout: two RecyclerViews, the total-bet and win-amount texts, cancel
 * and confirm text views, a plain loading View, a NestedScrollView and a pending-order group with
 * its icon and text, all under a ConstraintLayout root. inflate creates the tree and calls bind.
 * bind resolves the thirteen ids in field order and throws a NullPointerException naming the first
 * missing one, so an instance always has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class PlaceBetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSelections;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final TextView totalBetTitleTextView;

  @NonNull
  public final TextView totalBetTextView;

  @NonNull
  public final TextView winAmountTitleTextView;

  @NonNull
  public final TextView totalWinAmountTextView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Declared as a plain View, so the layout may use any view type under this id.
   */
  @NonNull
  public final View vLoadingBar;

  /**
   * Typed as a NestedScrollView regardless of its name; the view with this id must be one, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView llInformation;

  /**
   * A nested ConstraintLayout, found by id below the root, separate from the root held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clPendingOrder;

  @NonNull
  public final ImageView ivPendingOrder;

  @NonNull
  public final TextView tvPendingOrder;

  /**
   * Parameters are positional with several of the same type, so bind must pass them in exactly
   * this order; crossing two TextView arguments would compile and bind the wrong views.
   */
  private PlaceBetDialogBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvSelections, @NonNull RecyclerView rvSettings, @NonNull TextView totalBetTitleTextView, @NonNull TextView totalBetTextView, @NonNull TextView winAmountTitleTextView, @NonNull TextView totalWinAmountTextView, @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull View vLoadingBar, @NonNull NestedScrollView llInformation, @NonNull ConstraintLayout clPendingOrder, @NonNull ImageView ivPendingOrder, @NonNull TextView tvPendingOrder) {
    this.rootView = rootView;
    this.rvSelections = rvSelections;
    this.rvSettings = rvSettings;
    this.totalBetTitleTextView = totalBetTitleTextView;
    this.totalBetTextView = totalBetTextView;
    this.winAmountTitleTextView = winAmountTitleTextView;
    this.totalWinAmountTextView = totalWinAmountTextView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.vLoadingBar = vLoadingBar;
    this.llInformation = llInformation;
    this.clPendingOrder = clPendingOrder;
    this.ivPendingOrder = ivPendingOrder;
    this.tvPendingOrder = tvPendingOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceBetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceBetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs; the
    // parent only supplies layout parameters and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.place_bet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceBetDialogBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each search, so a break leaves it on the missing view; e.g. if
    // btnConfirm is absent, the seven views from rvSelections to btnCancel were found and id
    // equals R.id.btnConfirm.
    missingId: {
      id = R.id.rvSelections;
      RecyclerView rvSelections = ViewBindings.findChildViewById(rootView, id);
      if (rvSelections == null) {
        break missingId;
      }

      id = R.id.rvSettings;
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.totalBetTitleTextView;
      TextView totalBetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalBetTitleTextView == null) {
        break missingId;
      }

      id = R.id.totalBetTextView;
      TextView totalBetTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalBetTextView == null) {
        break missingId;
      }

      id = R.id.winAmountTitleTextView;
      TextView winAmountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (winAmountTitleTextView == null) {
        break missingId;
      }

      id = R.id.totalWinAmountTextView;
      TextView totalWinAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalWinAmountTextView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.vLoadingBar;
      // Only a null result stops binding here, since any view type fits a View variable.
      View vLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingBar == null) {
        break missingId;
      }

      id = R.id.llInformation;
      // The inferred NestedScrollView type is checked at this assignment; a different view with
      // this id throws ClassCastException rather than coming back null.
      NestedScrollView llInformation = ViewBindings.findChildViewById(rootView, id);
      if (llInformation == null) {
        break missingId;
      }

      id = R.id.clPendingOrder;
      ConstraintLayout clPendingOrder = ViewBindings.findChildViewById(rootView, id);
      if (clPendingOrder == null) {
        break missingId;
      }

      id = R.id.ivPendingOrder;
      ImageView ivPendingOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivPendingOrder == null) {
        break missingId;
      }

      id = R.id.tvPendingOrder;
      TextView tvPendingOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingOrder == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it must itself be a ConstraintLayout.
      return new PlaceBetDialogBinding((ConstraintLayout) rootView, rvSelections, rvSettings, totalBetTitleTextView, totalBetTextView, winAmountTitleTextView, totalWinAmountTextView, btnCancel, btnConfirm, vLoadingBar, llInformation, clPendingOrder, ivPendingOrder, tvPendingOrder);
    }
    // Reached only through a break; getResourceName turns the stored id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
