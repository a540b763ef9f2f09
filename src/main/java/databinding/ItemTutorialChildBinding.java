/*
 * Binds the icon and title of the item_tutorial_child layout, whose root is a LinearLayout, so a
 * row can set both without searching the tree. bind checks tutorialChildIcon, then
 * tutorialChildTitle, and throws a NullPointerException naming the first one that is absent. The
 * two inflate overloads differ only in whether a parent supplies layout params and receives the
 * row.
 */
package databinding;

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

public final class ItemTutorialChildBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, so callers can use LinearLayout methods without a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tutorialChildIcon;

  @NonNull
  public final TextView tutorialChildTitle;

  private ItemTutorialChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView tutorialChildIcon, @NonNull TextView tutorialChildTitle) {
    this.rootView = rootView;
    this.tutorialChildIcon = tutorialChildIcon;
    this.tutorialChildTitle = tutorialChildTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is left false here and done by addView below, so bind always receives the inflated
    // root rather than the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tutorial_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialChildBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks out with id set to that view's id; if the icon is missing,
    // the title is never looked up.
    missingId: {
      id = R.id.tutorialChildIcon;
      ImageView tutorialChildIcon = ViewBindings.findChildViewById(rootView, id);
      if (tutorialChildIcon == null) {
        break missingId;
      }

      id = R.id.tutorialChildTitle;
      TextView tutorialChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialChildTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemTutorialChildBinding((LinearLayout) rootView, tutorialChildIcon, tutorialChildTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
