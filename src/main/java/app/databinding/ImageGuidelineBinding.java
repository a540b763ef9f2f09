/*
 * Binds a ConstraintLayout root to three required children: an image, a guideline and an inner
 * constraint layout. inflate builds the tree and attaches it to the parent only on request, then
 * bind looks the children up in order and throws naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ImageGuidelineBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView imageView;

  public final Guideline guideline;

  public final ConstraintLayout contentLayout;

  public ImageGuidelineBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageView, @NonNull Guideline guideline,
      @NonNull ConstraintLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.guideline = guideline;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImageGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.imageGuideline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGuidelineBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = ResourceIds.imageGuidelineImageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.imageGuidelineGuideline;
      // A Guideline carries an id like any other view, so it is found the same way as visible
      // children; if it is absent, the error names the guideline's id.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ResourceIds.imageGuidelineContentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast after all three lookups. A root that is not a ConstraintLayout but has
      // every child present fails with ClassCastException instead.
      return new ImageGuidelineBinding((ConstraintLayout) rootView, imageView, guideline,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
