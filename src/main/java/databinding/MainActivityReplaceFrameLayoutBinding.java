package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class MainActivityReplaceFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewTreeObserver;

  private MainActivityReplaceFrameLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View viewTreeObserver) {
    this.rootView = rootView;
    this.viewTreeObserver = viewTreeObserver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityReplaceFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityReplaceFrameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_replace_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityReplaceFrameLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewTreeObserver;
      View viewTreeObserver = ViewBindings.findChildViewById(rootView, id);
      if (viewTreeObserver == null) {
        break missingId;
      }

      return new MainActivityReplaceFrameLayoutBinding((ConstraintLayout) rootView, viewTreeObserver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
