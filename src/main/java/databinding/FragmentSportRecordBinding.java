/*
 * Holds typed references to the views of the fragment_sport_record layout: a tab strip with three
 * tab labels, a pull-to-refresh container around the record list, and an empty-state label. Both
 * inflate overloads build the view tree and hand it to bind, and callers can also pass an existing
 * tree straight to bind. bind resolves each required id in a fixed order and stops at the first
 * one it cannot find, throwing with that id's resource name. A binding object therefore exists
 * only when all seven child views were found, and getRoot returns the outer LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.dbj.R;

/**
 * Typed references to the views of layout/fragment_sport_record.xml that the code uses.
 */
public final class FragmentSportRecordBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the layout; bind casts the view it receives to this type, so a root of
   * any other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout typeTabs;

  @NonNull
  public final TextView unsettledTab;

  @NonNull
  public final TextView settledTab;

  @NonNull
  public final TextView reserveTab;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView emptyView;

  private FragmentSportRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout typeTabs, @NonNull TextView unsettledTab, @NonNull TextView settledTab, @NonNull TextView reserveTab, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recordList, @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.typeTabs = typeTabs;
    this.unsettledTab = unsettledTab;
    this.settledTab = settledTab;
    this.reserveTab = reserveTab;
    this.refreshLayout = refreshLayout;
    this.recordList = recordList;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is what bind expects; parent only supplies layout parameters, and attaching is
    // done by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sport_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the error path with id still holding the
    // id that was not found; for example, if typeTabs and unsettledTab resolve but settledTab does
    // not, id equals R.id.settledTab at the break and the remaining ids are never searched.
    missingId: {
      id = R.id.typeTabs;
      LinearLayout typeTabs = ViewBindings.findChildViewById(rootView, id);
      if (typeTabs == null) {
        break missingId;
      }

      id = R.id.unsettledTab;
      TextView unsettledTab = ViewBindings.findChildViewById(rootView, id);
      if (unsettledTab == null) {
        break missingId;
      }

      id = R.id.settledTab;
      TextView settledTab = ViewBindings.findChildViewById(rootView, id);
      if (settledTab == null) {
        break missingId;
      }

      id = R.id.reserveTab;
      TextView reserveTab = ViewBindings.findChildViewById(rootView, id);
      if (reserveTab == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // This lookup is typed as View and cast explicitly; a null result passes through the cast
      // and reaches the missing check below, while a found view of another class throws
      // ClassCastException instead.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.<View>findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recordList;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new FragmentSportRecordBinding((LinearLayout) rootView, typeTabs, unsettledTab, settledTab, reserveTab, refreshLayout, recordList, emptyView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, so a missing settledTab yields a message ending in id/settledTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
