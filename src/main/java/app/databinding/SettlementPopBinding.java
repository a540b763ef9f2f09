package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class SettlementPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReserve;

  @NonNull
  public final ConstraintLayout settlementLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvUnsettlement;

  private SettlementPopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvReserve, @NonNull ConstraintLayout settlementLayout, @NonNull ImageView ivArrow, @NonNull TextView tvSettlement, @NonNull TextView tvUnsettlement) {
    this.rootView = rootView;
    this.tvReserve = tvReserve;
    this.settlementLayout = settlementLayout;
    this.ivArrow = ivArrow;
    this.tvSettlement = tvSettlement;
    this.tvUnsettlement = tvUnsettlement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettlementPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettlementPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.settlement_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettlementPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvReserve;
      TextView tvReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvReserve == null) {
        break missingId;
      }

      id = R.id.settlementLayout;
      ConstraintLayout settlementLayout = ViewBindings.findChildViewById(rootView, id);
      if (settlementLayout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvSettlement;
      TextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.tvUnsettlement;
      TextView tvUnsettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsettlement == null) {
        break missingId;
      }

      return new SettlementPopBinding((ConstraintLayout) rootView, tvReserve, settlementLayout, ivArrow, tvSettlement, tvUnsettlement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
