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

public final class TimeSearchPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvThirtyDays;

  @NonNull
  public final ConstraintLayout clReserve;

  @NonNull
  public final ConstraintLayout timeSearchLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvYesterday;

  @NonNull
  public final TextView tvSevenDays;

  @NonNull
  public final TextView tvReserveProcessing;

  @NonNull
  public final TextView tvReserveExpired;

  @NonNull
  public final View vCancel;

  private TimeSearchPopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvThirtyDays, @NonNull ConstraintLayout clReserve, @NonNull ConstraintLayout timeSearchLayout, @NonNull ImageView ivArrow, @NonNull TextView tvToday, @NonNull TextView tvYesterday, @NonNull TextView tvSevenDays, @NonNull TextView tvReserveProcessing, @NonNull TextView tvReserveExpired, @NonNull View vCancel) {
    this.rootView = rootView;
    this.tvThirtyDays = tvThirtyDays;
    this.clReserve = clReserve;
    this.timeSearchLayout = timeSearchLayout;
    this.ivArrow = ivArrow;
    this.tvToday = tvToday;
    this.tvYesterday = tvYesterday;
    this.tvSevenDays = tvSevenDays;
    this.tvReserveProcessing = tvReserveProcessing;
    this.tvReserveExpired = tvReserveExpired;
    this.vCancel = vCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSearchPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSearchPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_search_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSearchPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvThirtyDays;
      TextView tvThirtyDays = ViewBindings.findChildViewById(rootView, id);
      if (tvThirtyDays == null) {
        break missingId;
      }

      id = R.id.clReserve;
      ConstraintLayout clReserve = ViewBindings.findChildViewById(rootView, id);
      if (clReserve == null) {
        break missingId;
      }

      id = R.id.timeSearchLayout;
      ConstraintLayout timeSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSearchLayout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvYesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      id = R.id.tvSevenDays;
      TextView tvSevenDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenDays == null) {
        break missingId;
      }

      id = R.id.tvReserveProcessing;
      TextView tvReserveProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveProcessing == null) {
        break missingId;
      }

      id = R.id.tvReserveExpired;
      TextView tvReserveExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveExpired == null) {
        break missingId;
      }

      id = R.id.vCancel;
      View vCancel = ViewBindings.findChildViewById(rootView, id);
      if (vCancel == null) {
        break missingId;
      }

      return new TimeSearchPopBinding((ConstraintLayout) rootView, tvThirtyDays, clReserve, timeSearchLayout, ivArrow, tvToday, tvYesterday, tvSevenDays, tvReserveProcessing, tvReserveExpired, vCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
