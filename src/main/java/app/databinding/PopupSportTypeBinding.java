/*
 * Binds the popup_sport_type layout: two type labels, a view registered as layoutTypes and an
 * arrow image. inflate creates the layout and calls bind, and bind resolves the four ids in order
 * and builds the binding only if each one is found. Otherwise it throws a NullPointerException
 * naming the first id that is missing.
 */
package app.databinding;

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
import com.yh.dbj.R;

public final class PopupSportTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFirstType;

  @NonNull
  public final TextView tvSecondType;

  /**
   * Typed as a plain View, so any widget class with this id is accepted. Callers have to cast it
   * themselves if they need a subclass.
   */
  @NonNull
  public final View layoutTypes;

  @NonNull
  public final ImageView ivArrow;

  private PopupSportTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFirstType, @NonNull TextView tvSecondType, @NonNull View layoutTypes, @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.tvFirstType = tvFirstType;
    this.tvSecondType = tvSecondType;
    this.layoutTypes = layoutTypes;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated without attaching and is added to parent by hand only when
   * attachToParent is true, so that flag needs a non-null parent.
   */
  @NonNull
  public static PopupSportTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_sport_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSportTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to the view being searched for. For
    // example, if only ivArrow is absent, the three earlier lookups succeed and the message names
    // ivArrow.
    missingId: {
      id = R.id.tvFirstType;
      TextView tvFirstType = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstType == null) {
        break missingId;
      }

      id = R.id.tvSecondType;
      TextView tvSecondType = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondType == null) {
        break missingId;
      }

      id = R.id.layoutTypes;
      View layoutTypes = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypes == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. A different root class fails
      // with a ClassCastException even when all four children are present.
      return new PopupSportTypeBinding((ConstraintLayout) rootView, tvFirstType, tvSecondType, layoutTypes, ivArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
