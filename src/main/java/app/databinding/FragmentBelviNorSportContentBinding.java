/*
 * Gives typed access to the sport home's list section: the sort and league-filter controls, the
 * expand-all and action icons, the date selector, and the refreshable stated list. The sport home
 * binding reaches it by locating the included root view and calling bind, while the inflate
 * overloads serve direct callers and also end in bind. bind checks each view in order and stops at
 * the first absent one with an exception that names it; otherwise it returns a binding whose
 * fields are all non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.dbj.R;
import com.yh.dbj.view.SportDateSelector;
import com.yh.dbj.view.StatedRecyclerViewLayout;

/** ViewBinding of layout/fragment_belvi_nor_sport_content.xml: the sport home's list part: sort/filter bar, date selector, the paged event list */
public final class FragmentBelviNorSportContentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; when the sport home's bind builds this binding, it is the
   * included view itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topSelectorLayout;

  @NonNull
  public final LinearLayout sortBar;

  @NonNull
  public final LinearLayout sortButton;

  @NonNull
  public final ImageView sortTypeIcon;

  /**
   * The sort icon and both sort labels are bound together; nothing here decides which label is
   * shown.
   */
  @NonNull
  public final TextView sortTypeTime;

  @NonNull
  public final TextView sortTypeLeague;

  /**
   * The clickable container and its icon and text are separate fields, so a listener set on the
   * container is independent of the icon and label references.
   */
  @NonNull
  public final LinearLayout leagueFilterButton;

  @NonNull
  public final ImageView leagueFilterIcon;

  @NonNull
  public final TextView leagueFilterText;

  @NonNull
  public final LinearLayout expandAllButton;

  @NonNull
  public final ImageView expandAllIcon;

  @NonNull
  public final TextView filterMatchByDate;

  @NonNull
  public final ImageView matchResultButton;

  @NonNull
  public final ImageView tutorialButton;

  @NonNull
  public final ImageView betTutorialButton;

  @NonNull
  public final SportDateSelector sportDateSelector;

  /**
   * The refresh wrapper and the stated list are separate fields looked up from the same root; the
   * binding itself sets up no refresh behavior.
   */
  @NonNull
  public final SmartRefreshLayout recyclerRefreshLayout;

  @NonNull
  public final StatedRecyclerViewLayout statedRecyclerViewLayout;

  private FragmentBelviNorSportContentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout topSelectorLayout, @NonNull LinearLayout sortBar, @NonNull LinearLayout sortButton, @NonNull ImageView sortTypeIcon, @NonNull TextView sortTypeTime, @NonNull TextView sortTypeLeague, @NonNull LinearLayout leagueFilterButton, @NonNull ImageView leagueFilterIcon, @NonNull TextView leagueFilterText, @NonNull LinearLayout expandAllButton, @NonNull ImageView expandAllIcon, @NonNull TextView filterMatchByDate, @NonNull ImageView matchResultButton, @NonNull ImageView tutorialButton, @NonNull ImageView betTutorialButton, @NonNull SportDateSelector sportDateSelector, @NonNull SmartRefreshLayout recyclerRefreshLayout, @NonNull StatedRecyclerViewLayout statedRecyclerViewLayout) {
    this.rootView = rootView;
    this.topSelectorLayout = topSelectorLayout;
    this.sortBar = sortBar;
    this.sortButton = sortButton;
    this.sortTypeIcon = sortTypeIcon;
    this.sortTypeTime = sortTypeTime;
    this.sortTypeLeague = sortTypeLeague;
    this.leagueFilterButton = leagueFilterButton;
    this.leagueFilterIcon = leagueFilterIcon;
    this.leagueFilterText = leagueFilterText;
    this.expandAllButton = expandAllButton;
    this.expandAllIcon = expandAllIcon;
    this.filterMatchByDate = filterMatchByDate;
    this.matchResultButton = matchResultButton;
    this.tutorialButton = tutorialButton;
    this.betTutorialButton = betTutorialButton;
    this.sportDateSelector = sportDateSelector;
    this.recyclerRefreshLayout = recyclerRefreshLayout;
    this.statedRecyclerViewLayout = statedRecyclerViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBelviNorSportContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBelviNorSportContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's ConstraintLayout, which bind
    // casts; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_belvi_nor_sport_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBelviNorSportContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so when a lookup returns null the break leaves id on
    // that view, and views after it are never searched.
    missingId: {
      id = R.id.topSelectorLayout;
      // findChildViewById searches only below the root, so these ids must belong to descendants;
      // an id set on the root itself would not be found.
      ConstraintLayout topSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSelectorLayout == null) {
        break missingId;
      }

      id = R.id.sortBar;
      LinearLayout sortBar = ViewBindings.findChildViewById(rootView, id);
      if (sortBar == null) {
        break missingId;
      }

      id = R.id.sortButton;
      LinearLayout sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.sortTypeIcon;
      ImageView sortTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeIcon == null) {
        break missingId;
      }

      id = R.id.sortTypeTime;
      TextView sortTypeTime = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeTime == null) {
        break missingId;
      }

      id = R.id.sortTypeLeague;
      TextView sortTypeLeague = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeLeague == null) {
        break missingId;
      }

      id = R.id.leagueFilterButton;
      LinearLayout leagueFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (leagueFilterButton == null) {
        break missingId;
      }

      id = R.id.leagueFilterIcon;
      ImageView leagueFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (leagueFilterIcon == null) {
        break missingId;
      }

      id = R.id.leagueFilterText;
      TextView leagueFilterText = ViewBindings.findChildViewById(rootView, id);
      if (leagueFilterText == null) {
        break missingId;
      }

      id = R.id.expandAllButton;
      LinearLayout expandAllButton = ViewBindings.findChildViewById(rootView, id);
      if (expandAllButton == null) {
        break missingId;
      }

      id = R.id.expandAllIcon;
      ImageView expandAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandAllIcon == null) {
        break missingId;
      }

      id = R.id.filterMatchByDate;
      TextView filterMatchByDate = ViewBindings.findChildViewById(rootView, id);
      if (filterMatchByDate == null) {
        break missingId;
      }

      id = R.id.matchResultButton;
      ImageView matchResultButton = ViewBindings.findChildViewById(rootView, id);
      if (matchResultButton == null) {
        break missingId;
      }

      id = R.id.tutorialButton;
      ImageView tutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialButton == null) {
        break missingId;
      }

      id = R.id.betTutorialButton;
      ImageView betTutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (betTutorialButton == null) {
        break missingId;
      }

      id = R.id.sportDateSelector;
      SportDateSelector sportDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (sportDateSelector == null) {
        break missingId;
      }

      // For example, a layout missing recyclerRefreshLayout passes the first sixteen checks,
      // breaks here, and the error names recyclerRefreshLayout; statedRecyclerViewLayout is then
      // not checked.
      id = R.id.recyclerRefreshLayout;
      SmartRefreshLayout recyclerRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRefreshLayout == null) {
        break missingId;
      }

      id = R.id.statedRecyclerViewLayout;
      StatedRecyclerViewLayout statedRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (statedRecyclerViewLayout == null) {
        break missingId;
      }

      // Built only after every lookup succeeded; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentBelviNorSportContentBinding((ConstraintLayout) rootView, topSelectorLayout, sortBar, sortButton, sortTypeIcon, sortTypeTime, sortTypeLeague, leagueFilterButton, leagueFilterIcon, leagueFilterText, expandAllButton, expandAllIcon, filterMatchByDate, matchResultButton, tutorialButton, betTutorialButton, sportDateSelector, recyclerRefreshLayout, statedRecyclerViewLayout);
    }
    // getResourceName returns the id's full package, type and entry name for the message; this
    // lookup happens only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
