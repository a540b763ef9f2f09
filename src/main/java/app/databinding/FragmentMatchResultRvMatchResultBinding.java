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

public final class FragmentMatchResultRvMatchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout suppressLayout;

  private FragmentMatchResultRvMatchResultBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout suppressLayout) {
    this.rootView = rootView;
    this.suppressLayout = suppressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchResultRvMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchResultRvMatchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_match_result_rv_match_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchResultRvMatchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.suppressLayout;
      ConstraintLayout suppressLayout = ViewBindings.findChildViewById(rootView, id);
      if (suppressLayout == null) {
        break missingId;
      }

      return new FragmentMatchResultRvMatchResultBinding((ConstraintLayout) rootView, suppressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
