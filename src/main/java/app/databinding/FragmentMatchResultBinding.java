/*
 * Binds the match-results layout, whose top view is a DrawerLayout. The factories either inflate
 * the layout or take an existing root, and pass it to bind. bind resolves twenty-one required
 * descendants in order and throws on the first missing id. The root itself needs no lookup and is
 * stored twice, as rootView and as drawerLayout. The list and its loading, no-data and
 * not-logged-in views are separate fields, and the binding sets no visibility on any of them, so
 * the caller decides which one shows.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;
import com.yh.dbj.view.CustomToolBar;
import com.yh.dbj.view.DateSelector;
import com.yh.dbj.view.SportPlatformSelector;

/** ViewBinding of layout/fragment_match_result.xml: match results: toolbar, platform selector, date / sport type / league filter bar, results list with its states, league-filter drawer */
public final class FragmentMatchResultBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, typed DrawerLayout because bind casts the given root to it.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView. bind passes the root for both because findChildViewById searches
   * only below the root and could not find the drawer by its own id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout mainColumn;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final ImageView ivCustomService;

  @NonNull
  public final SportPlatformSelector platformSelector;

  @NonNull
  public final LinearLayout filterBar;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView ivDateArrow;

  @NonNull
  public final LinearLayout layoutSportType;

  @NonNull
  public final TextView tvSportType;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final ImageView ivExpandAll;

  /**
   * A separate required view from the date row; this class does not connect the two.
   */
  @NonNull
  public final DateSelector dateSelector;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final RecyclerView rvMatchResult;

  /**
   * layoutLoading, layoutNoData and layoutNotLogin are a ProgressBar and two TextViews. bind
   * throws ClassCastException if the layout declares other classes under these ids.
   */
  @NonNull
  public final ProgressBar layoutLoading;

  @NonNull
  public final TextView layoutNoData;

  @NonNull
  public final TextView layoutNotLogin;

  /**
   * Required FrameLayout; bind only finds it and puts nothing into it.
   */
  @NonNull
  public final FrameLayout drawerContainer;

  /**
   * Private. bind supplies every argument, giving rootView for both of the first two.
   */
  private FragmentMatchResultBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout mainColumn, @NonNull CustomToolBar toolbar, @NonNull ImageView ivCustomService, @NonNull SportPlatformSelector platformSelector, @NonNull LinearLayout filterBar, @NonNull LinearLayout layoutDate, @NonNull TextView tvDate, @NonNull ImageView ivDateArrow, @NonNull LinearLayout layoutSportType, @NonNull TextView tvSportType, @NonNull LinearLayout layoutFilter, @NonNull ImageView ivFilter, @NonNull TextView tvFilter, @NonNull ImageView ivExpandAll, @NonNull DateSelector dateSelector, @NonNull FrameLayout layoutContent, @NonNull RecyclerView rvMatchResult, @NonNull ProgressBar layoutLoading, @NonNull TextView layoutNoData, @NonNull TextView layoutNotLogin, @NonNull FrameLayout drawerContainer) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainColumn = mainColumn;
    this.toolbar = toolbar;
    this.ivCustomService = ivCustomService;
    this.platformSelector = platformSelector;
    this.filterBar = filterBar;
    this.layoutDate = layoutDate;
    this.tvDate = tvDate;
    this.ivDateArrow = ivDateArrow;
    this.layoutSportType = layoutSportType;
    this.tvSportType = tvSportType;
    this.layoutFilter = layoutFilter;
    this.ivFilter = ivFilter;
    this.tvFilter = tvFilter;
    this.ivExpandAll = ivExpandAll;
    this.dateSelector = dateSelector;
    this.layoutContent = layoutContent;
    this.rvMatchResult = rvMatchResult;
    this.layoutLoading = layoutLoading;
    this.layoutNoData = layoutNoData;
    this.layoutNotLogin = layoutNotLogin;
    this.drawerContainer = drawerContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true. The manual addView keeps one path into
    // bind for the same root object.
    View root = inflater.inflate(R.layout.fragment_match_result, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchResultBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves it on the missing view, for example
    // R.id.dateSelector.
    int id;
    // Labeled block: every null result breaks to the throw below, and success returns from within.
    missingId: {
      id = R.id.mainColumn;
      // Lookups start at mainColumn rather than the drawer, since the root is already in hand.
      LinearLayout mainColumn = ViewBindings.findChildViewById(rootView, id);
      if (mainColumn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ivCustomService;
      ImageView ivCustomService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomService == null) {
        break missingId;
      }

      id = R.id.platformSelector;
      SportPlatformSelector platformSelector = ViewBindings.findChildViewById(rootView, id);
      if (platformSelector == null) {
        break missingId;
      }

      id = R.id.filterBar;
      LinearLayout filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.ivDateArrow;
      ImageView ivDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDateArrow == null) {
        break missingId;
      }

      id = R.id.layoutSportType;
      LinearLayout layoutSportType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportType == null) {
        break missingId;
      }

      id = R.id.tvSportType;
      TextView tvSportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSportType == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.ivExpandAll;
      ImageView ivExpandAll = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandAll == null) {
        break missingId;
      }

      id = R.id.dateSelector;
      DateSelector dateSelector = ViewBindings.findChildViewById(rootView, id);
      if (dateSelector == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rvMatchResult;
      RecyclerView rvMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchResult == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      ProgressBar layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      TextView layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.layoutNotLogin;
      TextView layoutNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotLogin == null) {
        break missingId;
      }

      id = R.id.drawerContainer;
      FrameLayout drawerContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerContainer == null) {
        break missingId;
      }

      // Both casts apply to the same root. If the layout's top view is not a DrawerLayout,
      // ClassCastException is thrown here even though all twenty-one lookups succeeded.
      return new FragmentMatchResultBinding((DrawerLayout) rootView, (DrawerLayout) rootView, mainColumn, toolbar, ivCustomService, platformSelector, filterBar, layoutDate, tvDate, ivDateArrow, layoutSportType, tvSportType, layoutFilter, ivFilter, tvFilter, ivExpandAll, dateSelector, layoutContent, rvMatchResult, layoutLoading, layoutNoData, layoutNotLogin, drawerContainer);
    }
    // Only the first missing id is named. For example, with tvFilter and drawerContainer both
    // absent, the message names tvFilter because the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
