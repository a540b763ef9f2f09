/*
 * View binding for belvi_nor_tab_layout: a HorizontalScrollView root holding a LinearLayout with
 * id tabContainer. inflate() builds the view tree and passes it to bind(), which finds the child
 * by id and fails when it is absent.
 */
package p6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class BelviNorTabLayoutBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout tabContainer;

  private BelviNorTabLayoutBinding(@NonNull HorizontalScrollView rootView, @NonNull LinearLayout tabContainer) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BelviNorTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelviNorTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes the parent only for layout parameters; when attachToParent is true, the view is added
    // to the parent on the next line instead.
    View root = inflater.inflate(R.layout.belvi_nor_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelviNorTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block means the child lookup failed; control then falls through to the
    // exception below.
    missingId: {
      id = R.id.tabContainer;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // The layout's root must be a HorizontalScrollView, otherwise this cast throws.
      return new BelviNorTabLayoutBinding((HorizontalScrollView) rootView, tabContainer);
    }
    // Turns the numeric id into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
