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

public final class ItemRedEnvelopeUserRightCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView playAnimation;

  private ItemRedEnvelopeUserRightCountdownBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView playAnimation) {
    this.rootView = rootView;
    this.playAnimation = playAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedEnvelopeUserRightCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedEnvelopeUserRightCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_red_envelope_user_right_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedEnvelopeUserRightCountdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.playAnimation;
      LottieAnimationView playAnimation = ViewBindings.findChildViewById(rootView, id);
      if (playAnimation == null) {
        break missingId;
      }

      return new ItemRedEnvelopeUserRightCountdownBinding((ConstraintLayout) rootView, playAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
