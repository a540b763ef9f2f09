/*
 * Binds the sport_bulletin_item layout, a LinearLayout with three TextViews. bind resolves
 * bulletinTitle, bulletinContent and bulletinTime in that order and constructs the binding only
 * when all three exist. A missing one stops the search and raises NullPointerException with its
 * resource name.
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
import com.yh.dbj.R;

public final class SportBulletinItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bulletinTitle;

  @NonNull
  public final TextView bulletinContent;

  @NonNull
  public final TextView bulletinTime;

  /**
   * Private, so bind is the only way to get an instance and the three text fields are always
   * non-null.
   */
  private SportBulletinItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bulletinTitle, @NonNull TextView bulletinContent, @NonNull TextView bulletinTime) {
    this.rootView = rootView;
    this.bulletinTitle = bulletinTitle;
    this.bulletinContent = bulletinContent;
    this.bulletinTime = bulletinTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportBulletinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportBulletinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation uses parent only for LayoutParams. The add step is separate so that bind receives
    // the item root.
    View root = inflater.inflate(R.layout.sport_bulletin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportBulletinItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bulletinTitle;
      TextView bulletinTitle = ViewBindings.findChildViewById(rootView, id);
      if (bulletinTitle == null) {
        break missingId;
      }

      id = R.id.bulletinContent;
      TextView bulletinContent = ViewBindings.findChildViewById(rootView, id);
      if (bulletinContent == null) {
        break missingId;
      }

      id = R.id.bulletinTime;
      TextView bulletinTime = ViewBindings.findChildViewById(rootView, id);
      if (bulletinTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs after all three lookups succeed.
      return new SportBulletinItemBinding((LinearLayout) rootView, bulletinTitle, bulletinContent, bulletinTime);
    }
    // Example: if bulletinTime is absent, id is R.id.bulletinTime and the message ends with
    // ":id/bulletinTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
