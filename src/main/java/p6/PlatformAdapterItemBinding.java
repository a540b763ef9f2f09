/*
 * Wraps the platform_adapter_item layout, which carries two container and text pairs: clTitleType
 * with tvTitleType, and clTextType with tvTextType. inflate produces the view tree and passes it
 * to bind. bind resolves all four ids and returns the holder, or throws NullPointerException
 * carrying the resource name of the first id it did not find.
 */
package p6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class PlatformAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each container and its text view are looked up as two separate views. Nothing here checks that
   * a text view actually sits inside its container, only that each id exists under the root.
   */
  @NonNull
  public final ConstraintLayout clTitleType;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final ConstraintLayout clTextType;

  @NonNull
  public final TextView tvTextType;

  private PlatformAdapterItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTitleType, @NonNull TextView tvTitleType, @NonNull ConstraintLayout clTextType, @NonNull TextView tvTextType) {
    this.rootView = rootView;
    this.clTitleType = clTitleType;
    this.tvTitleType = tvTitleType;
    this.clTextType = clTextType;
    this.tvTextType = tvTextType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated against the parent without attaching it. Attachment is done by
    // addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.platform_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is clTitleType, tvTitleType, clTextType, tvTextType. id is updated before
    // each lookup, so after a break it names exactly the view being searched.
    missingId: {
      id = R.id.clTitleType;
      ConstraintLayout clTitleType = ViewBindings.findChildViewById(rootView, id);
      if (clTitleType == null) {
        break missingId;
      }

      id = R.id.tvTitleType;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      id = R.id.clTextType;
      ConstraintLayout clTextType = ViewBindings.findChildViewById(rootView, id);
      if (clTextType == null) {
        break missingId;
      }

      id = R.id.tvTextType;
      TextView tvTextType = ViewBindings.findChildViewById(rootView, id);
      if (tvTextType == null) {
        break missingId;
      }

      // Throws ClassCastException unless the inflated root is a ConstraintLayout.
      return new PlatformAdapterItemBinding((ConstraintLayout) rootView, clTitleType, tvTitleType, clTextType, tvTextType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
