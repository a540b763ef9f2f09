package databinding;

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

public final class ItemRedEnvelopeUserNum1SmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView startAnimation;

  private ItemRedEnvelopeUserNum1SmallBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView startAnimation) {
    this.rootView = rootView;
    this.startAnimation = startAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedEnvelopeUserNum1SmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedEnvelopeUserNum1SmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_red_envelope_user_num1_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedEnvelopeUserNum1SmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.startAnimation;
      LottieAnimationView startAnimation = ViewBindings.findChildViewById(rootView, id);
      if (startAnimation == null) {
        break missingId;
      }

      return new ItemRedEnvelopeUserNum1SmallBinding((ConstraintLayout) rootView, startAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
