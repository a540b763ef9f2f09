/*
 * Holds typed references to the views of the betting-records layout. A static inflate or bind call
 * produces the object, and callers then read the public final fields directly and use getRoot as
 * the fragment's content view. Both inflate overloads inflate without attaching, add the root to
 * the parent themselves when asked, and then hand the root to bind, so every instance passes
 * through bind's checks. bind looks up ten required descendants in a fixed order and fails on the
 * first one that is absent, so a returned binding never holds a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.dbj.R;
import com.yh.dbj.view.CustomToolBar;
import com.yh.dbj.view.StatedRecyclerViewLayout;

/**
 * Typed references to the views of layout/fragment_betting_records.xml that the code uses.
 */
public final class FragmentBettingRecordsBinding implements ViewBinding {
  /**
   * The layout's top view. It is private, exposed through getRoot, and typed as ConstraintLayout
   * because bind casts the given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatedRecyclerViewLayout statedRecyclerView;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The four period tabs are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View todayTab;

  @NonNull
  public final View yesterdayTab;

  @NonNull
  public final View sevenDaysTab;

  @NonNull
  public final View thirtyDaysTab;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvNetAmount;

  @NonNull
  public final TextView tvRealBetAmount;

  /**
   * Private, so bind is the only way to get an instance, and bind supplies a non-null view for
   * every parameter.
   */
  private FragmentBettingRecordsBinding(@NonNull ConstraintLayout rootView, @NonNull StatedRecyclerViewLayout statedRecyclerView, @NonNull CustomToolBar toolbar, @NonNull SmartRefreshLayout refreshLayout, @NonNull View todayTab, @NonNull View yesterdayTab, @NonNull View sevenDaysTab, @NonNull View thirtyDaysTab, @NonNull TextView tvTotalCount, @NonNull TextView tvNetAmount, @NonNull TextView tvRealBetAmount) {
    this.rootView = rootView;
    this.statedRecyclerView = statedRecyclerView;
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.todayTab = todayTab;
    this.yesterdayTab = yesterdayTab;
    this.sevenDaysTab = sevenDaysTab;
    this.thirtyDaysTab = thirtyDaysTab;
    this.tvTotalCount = tvTotalCount;
    this.tvNetAmount = tvNetAmount;
    this.tvRealBetAmount = tvRealBetAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBettingRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach: the root gets no layout params from a container and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBettingRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // inflater from attaching it. The add happens below, so bind receives the same root object
    // either way.
    View root = inflater.inflate(R.layout.fragment_betting_records, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBettingRecordsBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so that after a break it still names the missing
    // one. For example, if tvNetAmount is absent, id is R.id.tvNetAmount when control leaves the
    // block.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, and success returns
    // from inside. Code after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.statedRecyclerView;
      // findChildViewById searches the descendants of rootView, not rootView itself. Lookups run
      // in field order and stop at the first miss, so one call reports at most one missing id.
      StatedRecyclerViewLayout statedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statedRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The view is fetched as View and cast explicitly, so a view of another class under this id
      // throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.<View>findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.todayTab;
      View todayTab = ViewBindings.findChildViewById(rootView, id);
      if (todayTab == null) {
        break missingId;
      }

      id = R.id.yesterdayTab;
      View yesterdayTab = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayTab == null) {
        break missingId;
      }

      id = R.id.sevenDaysTab;
      View sevenDaysTab = ViewBindings.findChildViewById(rootView, id);
      if (sevenDaysTab == null) {
        break missingId;
      }

      id = R.id.thirtyDaysTab;
      View thirtyDaysTab = ViewBindings.findChildViewById(rootView, id);
      if (thirtyDaysTab == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tvNetAmount;
      TextView tvNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAmount == null) {
        break missingId;
      }

      id = R.id.tvRealBetAmount;
      TextView tvRealBetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRealBetAmount == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a ConstraintLayout, and getRoot
      // relies on that type.
      return new FragmentBettingRecordsBinding((ConstraintLayout) rootView, statedRecyclerView, toolbar, refreshLayout, todayTab, yesterdayTab, sevenDaysTab, thirtyDaysTab, tvTotalCount, tvNetAmount, tvRealBetAmount);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The exception is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
