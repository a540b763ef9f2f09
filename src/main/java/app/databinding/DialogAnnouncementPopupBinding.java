/*
 * Binds an announcement popup with a title, a close image, a content container and a confirm text
 * button under a LinearLayout root. The two inflate methods lead to bind, which must find all four
 * children before returning a holder. Otherwise it throws with the name of the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

/**
 * Typed references to the views of layout/dialog_announcement_popup.xml that the code uses.
 */
public final class DialogAnnouncementPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeButton;

  /**
   * A LinearLayout rather than a TextView; bind only checks that this container exists, not what
   * children it holds.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView confirmButton;

  private DialogAnnouncementPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull ImageView closeButton, @NonNull LinearLayout contentLayout, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnnouncementPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnnouncementPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here the parent only resolves the root's layout params. Attachment, if requested, follows
    // through addView, so the returned binding always wraps the popup root.
    View root = inflater.inflate(R.layout.dialog_announcement_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnnouncementPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // contentLayout is looked up third, after titleText and closeButton, so its absence is
      // reported only when both of those were found.
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new DialogAnnouncementPopupBinding((LinearLayout) rootView, titleText, closeButton, contentLayout, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
