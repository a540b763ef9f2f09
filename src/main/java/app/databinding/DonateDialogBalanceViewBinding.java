package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class DonateDialogBalanceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clearRequest;

  private DonateDialogBalanceViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clearRequest) {
    this.rootView = rootView;
    this.clearRequest = clearRequest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonateDialogBalanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonateDialogBalanceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.donate_dialog_balance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonateDialogBalanceViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clearRequest;
      ConstraintLayout clearRequest = ViewBindings.findChildViewById(rootView, id);
      if (clearRequest == null) {
        break missingId;
      }

      return new DonateDialogBalanceViewBinding((ConstraintLayout) rootView, clearRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
