/*
 * Binds the maintenance notice, a FrameLayout root holding a container with title, description,
 * time and button text views, so the sport home binding and any direct caller get them as typed
 * fields. Either inflate overload inflates the layout and calls bind, which checks the views in
 * declared order and throws with the name of the first missing one. The sport home's bind also
 * calls this bind on its included maintenance view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

/** ViewBinding of layout/fragment_belvi_nor_maintenance_layout.xml: the platform maintenance notice of the sport home */
public final class FragmentBelviNorMaintenanceLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as FrameLayout, and the cast in bind requires the layout's
   * root to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout maintenanceContainer;

  @NonNull
  public final TextView maintenanceTitle;

  @NonNull
  public final TextView maintenanceDescription;

  @NonNull
  public final TextView maintenanceTime;

  @NonNull
  public final TextView maintenanceButton;

  private FragmentBelviNorMaintenanceLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout maintenanceContainer, @NonNull TextView maintenanceTitle, @NonNull TextView maintenanceDescription, @NonNull TextView maintenanceTime, @NonNull TextView maintenanceButton) {
    this.rootView = rootView;
    this.maintenanceContainer = maintenanceContainer;
    this.maintenanceTitle = maintenanceTitle;
    this.maintenanceDescription = maintenanceDescription;
    this.maintenanceTime = maintenanceTime;
    this.maintenanceButton = maintenanceButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBelviNorMaintenanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBelviNorMaintenanceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's FrameLayout, which bind needs to
    // cast, and not the parent.
    View root = inflater.inflate(R.layout.fragment_belvi_nor_maintenance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBelviNorMaintenanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from the container down to the button; only the first missing one is reported,
      // since the block exits on it.
      id = R.id.maintenanceContainer;
      LinearLayout maintenanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceContainer == null) {
        break missingId;
      }

      id = R.id.maintenanceTitle;
      TextView maintenanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceTitle == null) {
        break missingId;
      }

      id = R.id.maintenanceDescription;
      TextView maintenanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceDescription == null) {
        break missingId;
      }

      id = R.id.maintenanceTime;
      TextView maintenanceTime = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceTime == null) {
        break missingId;
      }

      id = R.id.maintenanceButton;
      TextView maintenanceButton = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentBelviNorMaintenanceLayoutBinding((FrameLayout) rootView, maintenanceContainer, maintenanceTitle, maintenanceDescription, maintenanceTime, maintenanceButton);
    }
    // id still holds the failed lookup; for example, a missing maintenanceTime yields a message
    // ending in its resource name, because title and description were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
