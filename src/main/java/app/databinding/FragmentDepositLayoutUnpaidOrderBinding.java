/*
 * Binds the unpaid-order sub-layout: TextViews for pay type, time, order number and amount, and
 * two text actions for record and cancel. The deposit binding passes this sub-layout's root to
 * bind, which resolves the six children in order and throws on the first absent one, so every
 * field is set once construction succeeds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

/**
 * Shares the btnRecord, btnCancel and tvAmount names with the unpaid-bank binding. Lookups are
 * limited to this root, so both sub-layouts can reuse the ids inside one screen.
 */
public final class FragmentDepositLayoutUnpaidOrderBinding implements ViewBinding {
  /**
   * Top view; its ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvAmount;

  /**
   * Private; bind is the only caller.
   */
  private FragmentDepositLayoutUnpaidOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPayType, @NonNull TextView tvPayTime, @NonNull TextView tvOrderNo, @NonNull TextView btnRecord, @NonNull TextView btnCancel, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.tvPayType = tvPayType;
    this.tvPayTime = tvPayTime;
    this.tvOrderNo = tvOrderNo;
    this.btnRecord = btnRecord;
    this.btnCancel = btnCancel;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositLayoutUnpaidOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositLayoutUnpaidOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here. The addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_deposit_layout_unpaid_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositLayoutUnpaidOrderBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so a break leaves it on the missing child, for example
    // R.id.tvOrderNo if that text is absent.
    int id;
    missingId: {
      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      TextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // All six views are present, so the root is cast and the fields are stored.
      return new FragmentDepositLayoutUnpaidOrderBinding((ConstraintLayout) rootView, tvPayType, tvPayTime, tvOrderNo, btnRecord, btnCancel, tvAmount);
    }
    // Only one id is reported even if several are missing, because the first miss ends the
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
