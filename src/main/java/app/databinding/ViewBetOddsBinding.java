/*
 * Binds the view_bet_odds layout: a ConstraintLayout root with a child container, a toggle text, a
 * progress bar, an expand arrow image and a title. inflate builds the tree and hands its root to
 * bind. bind looks up the five children by id and returns a binding only when all are found;
 * otherwise it throws with the name of the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class ViewBetOddsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout childContainer;

  @NonNull
  public final TextView toggleButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final TextView titleText;

  private ViewBetOddsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout childContainer, @NonNull TextView toggleButton, @NonNull ProgressBar progressBar, @NonNull ImageView expandArrow, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.childContainer = childContainer;
    this.toggleButton = toggleButton;
    this.progressBar = progressBar;
    this.expandArrow = expandArrow;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBetOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBetOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only shapes layout parameters. Attaching is left to the next step, so
    // the root itself is returned.
    View root = inflater.inflate(R.layout.view_bet_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBetOddsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that view. For
    // example, id is R.id.toggleButton when childContainer exists but toggleButton does not.
    missingId: {
      id = R.id.childContainer;
      LinearLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      TextView toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      // Lookups are scoped to rootView, so this progressBar id resolves within this tree even
      // where other layouts use the same id.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.expandArrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ViewBetOddsBinding((ConstraintLayout) rootView, childContainer, toggleButton, progressBar, expandArrow, titleText);
    }
    // A missing view surfaces as a NullPointerException with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
