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

public final class FragmentDepositBalanceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View requestRefresh;

  @NonNull
  public final ConstraintLayout clearRequest;

  private FragmentDepositBalanceViewBinding(@NonNull ConstraintLayout rootView, @NonNull View requestRefresh, @NonNull ConstraintLayout clearRequest) {
    this.rootView = rootView;
    this.requestRefresh = requestRefresh;
    this.clearRequest = clearRequest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositBalanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositBalanceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deposit_balance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositBalanceViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.requestRefresh;
      View requestRefresh = ViewBindings.findChildViewById(rootView, id);
      if (requestRefresh == null) {
        break missingId;
      }

      id = R.id.clearRequest;
      ConstraintLayout clearRequest = ViewBindings.findChildViewById(rootView, id);
      if (clearRequest == null) {
        break missingId;
      }

      return new FragmentDepositBalanceViewBinding((ConstraintLayout) rootView, requestRefresh, clearRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
