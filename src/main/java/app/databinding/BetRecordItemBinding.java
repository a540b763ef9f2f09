/*
 * Binds one bet-record entry: a RecyclerView, two LinearLayouts and eleven TextViews under a
 * ConstraintLayout root. bind resolves all fourteen ids in a fixed sequence and builds the binding
 * only if every one is found. Otherwise the first missing id ends the sequence and is named in a
 * NullPointerException. rvBetOptions is handed over exactly as found; this class sets no adapter
 * or layout manager, so the caller must configure it before it can show items.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class BetRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBetOptions;

  @NonNull
  public final TextView tvReserveEdit;

  @NonNull
  public final TextView tvReserveCancel;

  @NonNull
  public final TextView tvBetTime;

  @NonNull
  public final LinearLayout llCashOut;

  @NonNull
  public final TextView tvCashOutAmount;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvWinTitle;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvBetAmount;

  @NonNull
  public final TextView tvBetId;

  @NonNull
  public final LinearLayout llReserve;

  /**
   * Called only from bind with fourteen checked views, so no field of a constructed binding is
   * ever null.
   */
  private BetRecordItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvBetOptions, @NonNull TextView tvReserveEdit, @NonNull TextView tvReserveCancel, @NonNull TextView tvBetTime, @NonNull LinearLayout llCashOut, @NonNull TextView tvCashOutAmount, @NonNull TextView titleTextView, @NonNull TextView tvWinTitle, @NonNull TextView tvAmountTitle, @NonNull TextView tvAmount, @NonNull TextView tvStatus, @NonNull TextView tvBetAmount, @NonNull TextView tvBetId, @NonNull LinearLayout llReserve) {
    this.rootView = rootView;
    this.rvBetOptions = rvBetOptions;
    this.tvReserveEdit = tvReserveEdit;
    this.tvReserveCancel = tvReserveCancel;
    this.tvBetTime = tvBetTime;
    this.llCashOut = llCashOut;
    this.tvCashOutAmount = tvCashOutAmount;
    this.titleTextView = titleTextView;
    this.tvWinTitle = tvWinTitle;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmount = tvAmount;
    this.tvStatus = tvStatus;
    this.tvBetAmount = tvBetAmount;
    this.tvBetId = tvBetId;
    this.llReserve = llReserve;
  }

  /**
   * Returns the view bind received, typed ConstraintLayout because bind cast it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation; attaching happens afterwards via addView
   * and requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static BetRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so root is the record layout itself and not parent, which bind then
    // searches.
    View root = inflater.inflate(R.layout.bet_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id below is checked for null before the next one is looked up; rootView must be a
   * ConstraintLayout or the final cast throws.
   */
  @NonNull
  public static BetRecordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvBetOptions;
      // Cast on assignment to RecyclerView, so the id must belong to a RecyclerView or a subclass
      // of it.
      RecyclerView rvBetOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvBetOptions == null) {
        break missingId;
      }

      id = R.id.tvReserveEdit;
      TextView tvReserveEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveEdit == null) {
        break missingId;
      }

      id = R.id.tvReserveCancel;
      TextView tvReserveCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveCancel == null) {
        break missingId;
      }

      id = R.id.tvBetTime;
      TextView tvBetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTime == null) {
        break missingId;
      }

      id = R.id.llCashOut;
      // Declared as LinearLayout, so only a LinearLayout or subclass under this id passes the
      // cast; the same holds for llReserve.
      LinearLayout llCashOut = ViewBindings.findChildViewById(rootView, id);
      if (llCashOut == null) {
        break missingId;
      }

      id = R.id.tvCashOutAmount;
      TextView tvCashOutAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOutAmount == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvWinTitle;
      TextView tvWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWinTitle == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvBetAmount;
      TextView tvBetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBetAmount == null) {
        break missingId;
      }

      id = R.id.tvBetId;
      TextView tvBetId = ViewBindings.findChildViewById(rootView, id);
      if (tvBetId == null) {
        break missingId;
      }

      id = R.id.llReserve;
      LinearLayout llReserve = ViewBindings.findChildViewById(rootView, id);
      if (llReserve == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast of rootView is the only remaining failure point.
      return new BetRecordItemBinding((ConstraintLayout) rootView, rvBetOptions, tvReserveEdit, tvReserveCancel, tvBetTime, llCashOut, tvCashOutAmount, titleTextView, tvWinTitle, tvAmountTitle, tvAmount, tvStatus, tvBetAmount, tvBetId, llReserve);
    }
    // id is the first of the fourteen ids in lookup order that had no view, for example
    // llReserve's when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
