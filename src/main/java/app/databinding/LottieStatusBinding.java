/*
 * Binds the lottie_status layout: bind looks up an image, a Lottie animation and two text views,
 * in that order, under a ConstraintLayout root. It stops at the first missing id and puts that
 * id's resource name into the thrown exception. The root is exposed twice, as rootView and
 * rootLayout, both referring to the same object. inflate creates the tree detached and routes it
 * through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.R;

public final class LottieStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  /**
   * Parameter order differs from field order: rootLayout comes last here, after tvSubTitle, so
   * callers must pass it in that position.
   */
  public LottieStatusBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView image, @NonNull final LottieAnimationView lottieView,
      @NonNull final AppCompatTextView tvTitle, @NonNull final AppCompatTextView tvSubTitle,
      @NonNull final ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.image = image;
    this.lottieView = lottieView;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieStatusBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With false and a non-null parent the root still gets layout params from parent, and inflate
    // returns the root that bind needs. attachToParent true requires a non-null parent for
    // addView.
    final View root = inflater.inflate(R.layout.lottie_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieStatusBinding bind(@NonNull final View rootView) {
    int id;
    // Assigned only after every lookup succeeds, so the cast to ConstraintLayout runs last; a root
    // of another type throws ClassCastException only once all four children were found.
    ConstraintLayout rootLayout;
    missingId: {
      // The image field is filled from the status_image id, not from an id matching its field
      // name.
      id = R.id.status_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      rootLayout = (ConstraintLayout) rootView;

      return new LottieStatusBinding(rootLayout, image, lottieView, tvTitle, tvSubTitle, rootLayout);
    }
    // Reached only when a required child view is missing
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
