/*
 * Binds the announcement layout: three SportCategoryTab tabs, a LinearLayout tabContainer and a
 * RecyclerView. inflate builds the tree and calls bind, which resolves all five views by id in
 * order and returns a binding only if each one exists; otherwise it throws with the name of the
 * first id not found.
 */
package app.databinding;

import com.yh.dbj.fragment.bulletin.widget.SportCategoryTab;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

/**
 * Its views sit in final fields set once in the private constructor, so a binding always refers to
 * the tree it was bound from; a fresh tree needs a new inflate or bind.
 */
public final class AnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SportCategoryTab eSportMessageTab;

  @NonNull
  public final SportCategoryTab goSportMessageTab;

  @NonNull
  public final SportCategoryTab obSportMessageTab;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private AnnouncementBinding(@NonNull LinearLayout rootView, @NonNull SportCategoryTab eSportMessageTab, @NonNull SportCategoryTab goSportMessageTab, @NonNull SportCategoryTab obSportMessageTab, @NonNull LinearLayout tabContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.eSportMessageTab = eSportMessageTab;
    this.goSportMessageTab = goSportMessageTab;
    this.obSportMessageTab = obSportMessageTab;
    this.tabContainer = tabContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only for layout params; attaching happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tabs are looked up first, then the container and the list; the first null ends the
      // search and id keeps its value for the error message.
      id = R.id.eSportMessageTab;
      SportCategoryTab eSportMessageTab = ViewBindings.findChildViewById(rootView, id);
      if (eSportMessageTab == null) {
        break missingId;
      }

      id = R.id.goSportMessageTab;
      SportCategoryTab goSportMessageTab = ViewBindings.findChildViewById(rootView, id);
      if (goSportMessageTab == null) {
        break missingId;
      }

      id = R.id.obSportMessageTab;
      SportCategoryTab obSportMessageTab = ViewBindings.findChildViewById(rootView, id);
      if (obSportMessageTab == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All five views are known to exist here; rootView must be a LinearLayout or this cast
      // throws a ClassCastException.
      return new AnnouncementBinding((LinearLayout) rootView, eSportMessageTab, goSportMessageTab, obSportMessageTab, tabContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
