/*
 * Collects the home screen's chat button, profile bar, announcement flipper, banner, message
 * button, two list recyclers and pull-to-refresh layout into final fields under a ConstraintLayout
 * root. That makes nine fields but eight distinct views, because refreshLayout and swipeLayout are
 * both filled from R.id.swipeLayout. bind resolves the ids one at a time and stops at the first
 * one that is absent, throwing a NullPointerException that names it. inflate only inflates the
 * layout and then calls bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.dbj.R;
import com.yh.dbj.view.ChatButton;
import com.yh.dbj.view.HomeProfileBar;

/**
 * Typed references to the views of layout/home_fragment.xml that the code uses.
 */
public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatButton chatButton;

  @NonNull
  public final HomeProfileBar profileBar;

  /**
   * Holds the same SmartRefreshLayout instance as swipeLayout, since bind looks both up by
   * R.id.swipeLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewFlipper announcementFlipper;

  @NonNull
  public final ImageView bannerView;

  @NonNull
  public final ImageView btnMessage;

  /**
   * Same object as refreshLayout, so a change made through either field affects the one view.
   */
  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final RecyclerView recyclerHomeList;

  @NonNull
  public final RecyclerView categoryRecycler;

  private HomeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ChatButton chatButton, @NonNull HomeProfileBar profileBar, @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewFlipper announcementFlipper, @NonNull ImageView bannerView, @NonNull ImageView btnMessage, @NonNull SmartRefreshLayout swipeLayout, @NonNull RecyclerView recyclerHomeList, @NonNull RecyclerView categoryRecycler) {
    this.rootView = rootView;
    this.chatButton = chatButton;
    this.profileBar = profileBar;
    this.refreshLayout = refreshLayout;
    this.announcementFlipper = announcementFlipper;
    this.bannerView = bannerView;
    this.btnMessage = btnMessage;
    this.swipeLayout = swipeLayout;
    this.recyclerHomeList = recyclerHomeList;
    this.categoryRecycler = categoryRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only. The root is added below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so when a lookup returns null the break carries that id
    // to the message. For example, a layout lacking bannerView fails with its name after
    // chatButton, profileBar, the refresh layout and announcementFlipper were all found.
    missingId: {
      id = R.id.chatButton;
      ChatButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.profileBar;
      HomeProfileBar profileBar = ViewBindings.findChildViewById(rootView, id);
      if (profileBar == null) {
        break missingId;
      }

      // One pull-to-refresh: HomeFragment listens on it as swipeLayout, BaseHomeFragment finishes it as refreshLayout.
      id = R.id.swipeLayout;
      // A view with this id that is not a SmartRefreshLayout fails the cast with
      // ClassCastException rather than reaching the missing-view path.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.<View>findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.announcementFlipper;
      ViewFlipper announcementFlipper = ViewBindings.findChildViewById(rootView, id);
      if (announcementFlipper == null) {
        break missingId;
      }

      id = R.id.bannerView;
      ImageView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      ImageView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      // Repeats the lookup of R.id.swipeLayout. If the earlier lookup succeeded, this one finds
      // the same view, so it cannot be the step that breaks.
      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = (SmartRefreshLayout) ViewBindings.<View>findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.recyclerHomeList;
      RecyclerView recyclerHomeList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHomeList == null) {
        break missingId;
      }

      id = R.id.categoryRecycler;
      RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycler == null) {
        break missingId;
      }

      // refreshLayout and swipeLayout go in as separate arguments though they reference one view.
      // The root must be a ConstraintLayout, or the cast throws.
      return new HomeFragmentBinding((ConstraintLayout) rootView, chatButton, profileBar, refreshLayout, announcementFlipper, bannerView, btnMessage, swipeLayout, recyclerHomeList, categoryRecycler);
    }
    // Builds the message from the resource name of the id that failed, so the exception points at
    // the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
