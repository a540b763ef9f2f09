/*
 * Holds references to five views of the sport_odds layout under a ConstraintLayout root: a nested
 * ConstraintLayout, two TextViews, a LottieAnimationView and an ImageView. bind finds them in
 * declaration order and throws a NullPointerException naming the first absent id. The inflate
 * overloads only inflate and delegate to bind.
 */
package databinding;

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
import com.airbnb.lottie.LottieAnimationView;
import com.yh.dbj.R;

public final class SportOddsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up below the root, so it is a separate layout from rootView, not the root itself.
   */
  @NonNull
  public final ConstraintLayout oddLayout;

  @NonNull
  public final TextView oddTitleText;

  @NonNull
  public final TextView oddValueText;

  @NonNull
  public final LottieAnimationView valueFluctuationView;

  @NonNull
  public final ImageView lock;

  private SportOddsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout oddLayout, @NonNull TextView oddTitleText, @NonNull TextView oddValueText, @NonNull LottieAnimationView valueFluctuationView, @NonNull ImageView lock) {
    this.rootView = rootView;
    this.oddLayout = oddLayout;
    this.oddTitleText = oddTitleText;
    this.oddValueText = oddValueText;
    this.valueFluctuationView = valueFluctuationView;
    this.lock = lock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent never reaches the inflater; the root is added by hand afterwards, so parent
    // must exist when the flag is true.
    View root = inflater.inflate(R.layout.sport_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportOddsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matters only for the error. If oddLayout and oddTitleText exist but
      // oddValueText does not, id is left at oddValueText, and valueFluctuationView and lock are
      // never searched.
      id = R.id.oddLayout;
      ConstraintLayout oddLayout = ViewBindings.findChildViewById(rootView, id);
      if (oddLayout == null) {
        break missingId;
      }

      id = R.id.oddTitleText;
      TextView oddTitleText = ViewBindings.findChildViewById(rootView, id);
      if (oddTitleText == null) {
        break missingId;
      }

      id = R.id.oddValueText;
      TextView oddValueText = ViewBindings.findChildViewById(rootView, id);
      if (oddValueText == null) {
        break missingId;
      }

      id = R.id.valueFluctuationView;
      // The result is cast to LottieAnimationView on assignment, so a view of another type with
      // this id throws ClassCastException before the null check.
      LottieAnimationView valueFluctuationView = ViewBindings.findChildViewById(rootView, id);
      if (valueFluctuationView == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      return new SportOddsBinding((ConstraintLayout) rootView, oddLayout, oddTitleText, oddValueText, valueFluctuationView, lock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
