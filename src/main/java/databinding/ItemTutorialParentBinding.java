/*
 * Binds the parent row of the item_tutorial_parent layout: an icon, a title, and
 * tutorialChildList, a RecyclerView inside the row. bind finds the three views in that order
 * beneath the LinearLayout root and throws a NullPointerException naming the first one absent. The
 * nested list is handed over as is; this holder sets no adapter or layout manager on it, so
 * callers must set those before it can show items.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class ItemTutorialParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tutorialParentIcon;

  @NonNull
  public final TextView tutorialParentTitle;

  @NonNull
  public final RecyclerView tutorialChildList;

  /**
   * Private, so the four references come only from a bind in which all three lookups succeeded.
   */
  private ItemTutorialParentBinding(@NonNull LinearLayout rootView, @NonNull ImageView tutorialParentIcon, @NonNull TextView tutorialParentTitle, @NonNull RecyclerView tutorialChildList) {
    this.rootView = rootView;
    this.tutorialParentIcon = tutorialParentIcon;
    this.tutorialParentTitle = tutorialParentTitle;
    this.tutorialChildList = tutorialChildList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done separately below so bind gets the row itself; attachToParent true requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_tutorial_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialParentBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the view just looked up, and the message after the block uses
    // it.
    missingId: {
      id = R.id.tutorialParentIcon;
      ImageView tutorialParentIcon = ViewBindings.findChildViewById(rootView, id);
      if (tutorialParentIcon == null) {
        break missingId;
      }

      id = R.id.tutorialParentTitle;
      TextView tutorialParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialParentTitle == null) {
        break missingId;
      }

      id = R.id.tutorialChildList;
      // The result is cast to RecyclerView at this assignment, so a view of another type with this
      // id throws ClassCastException here instead of reaching the missing-id path.
      RecyclerView tutorialChildList = ViewBindings.findChildViewById(rootView, id);
      if (tutorialChildList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemTutorialParentBinding((LinearLayout) rootView, tutorialParentIcon, tutorialParentTitle, tutorialChildList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
