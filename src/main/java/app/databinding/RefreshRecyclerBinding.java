/*
 * Binds the refresh_recycler layout, whose root is itself a SmartRefreshLayout wrapping a
 * RecyclerView. bind casts the root first, then looks up the list by its refresh_list id and
 * throws with that id's name when the list is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.R;

public final class RefreshRecyclerBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * The same object as rootView: bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView list;

  public RefreshRecyclerBinding(@NonNull final SmartRefreshLayout rootView,
      @NonNull final SmartRefreshLayout refreshLayout, @NonNull final RecyclerView list) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.list = list;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshRecyclerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates unattached so that inflate returns the root rather than parent; attachToParent true
    // needs a non-null parent for addView.
    final View root = inflater.inflate(R.layout.refresh_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshRecyclerBinding bind(@NonNull final View rootView) {
    SmartRefreshLayout refreshLayout;
    int id;
    // The cast happens before any lookup, so a root of another type throws ClassCastException even
    // when the list exists.
    refreshLayout = (SmartRefreshLayout) rootView;

    missingId: {
      id = R.id.refresh_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new RefreshRecyclerBinding((SmartRefreshLayout) rootView, refreshLayout, list);
    }
    // Reached only when a required child view is missing
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
