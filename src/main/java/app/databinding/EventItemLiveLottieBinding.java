package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.yh.dbj.R;

public final class EventItemLiveLottieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView setAnimation;

  private EventItemLiveLottieBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView setAnimation) {
    this.rootView = rootView;
    this.setAnimation = setAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemLiveLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemLiveLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_item_live_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemLiveLottieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setAnimation;
      LottieAnimationView setAnimation = ViewBindings.findChildViewById(rootView, id);
      if (setAnimation == null) {
        break missingId;
      }

      return new EventItemLiveLottieBinding((ConstraintLayout) rootView, setAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
