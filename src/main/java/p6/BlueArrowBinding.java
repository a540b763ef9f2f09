/*
 * View binding for blue_arrow, whose whole layout is a single ImageView. It holds no child fields,
 * only the root.
 */
package p6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class BlueArrowBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private BlueArrowBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlueArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlueArrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies only layout parameters; it is attached on the next line only when the
    // caller asks.
    View root = inflater.inflate(R.layout.blue_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlueArrowBinding bind(@NonNull View rootView) {
    // There are no child views to look up, so this cannot throw the missing-view error; it throws
    // only if the root is not an ImageView.
    return new BlueArrowBinding((ImageView) rootView);
  }
}
