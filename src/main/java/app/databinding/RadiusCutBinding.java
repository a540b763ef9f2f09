/*
 * Binds a RadiusCutConstraintLayout root to its required text view and linear layout. inflate
 * builds the tree from the layout resource, attaches it only on request, and hands it to bind,
 * which checks the two children in order and throws naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.utils.RadiusCutConstraintLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class RadiusCutBinding implements ViewBinding {
  public final RadiusCutConstraintLayout rootLayout;

  public final TextView textView;

  public final LinearLayout linearLayout;

  public RadiusCutBinding(@NonNull RadiusCutConstraintLayout rootLayout,
      @NonNull TextView textView, @NonNull LinearLayout linearLayout) {
    this.rootLayout = rootLayout;
    this.textView = textView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RadiusCutConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RadiusCutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root and nothing is attached, so
    // the caller adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadiusCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.radiusCut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadiusCutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = ResourceIds.radiusCutTextView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ResourceIds.radiusCutLinearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root of another class yields
      // ClassCastException only when both children exist.
      return new RadiusCutBinding((RadiusCutConstraintLayout) rootView, textView, linearLayout);
    }
    // Reached only through a break. id then holds whichever lookup failed, for example
    // radiusCutLinearLayout when the text view was found but the layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
