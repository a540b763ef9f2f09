/*
 * Binds the football_analysis layout: a FrameLayout root with a ConstraintLayout, a
 * NestedScrollView and a LinearLayout, plus five included layouts, each wrapped in its own nested
 * binding class. bind resolves nine IDs in declaration order. For each included layout it first
 * finds the include root as a plain View and then calls that layout's bind. The returned object
 * therefore reaches both this layout's views and the views inside each included section. Nothing
 * here decides whether the empty area or the content is shown; callers handle visibility.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

/** ViewBinding of layout/football_analysis.xml: football analysis page: ranks, goal distribution, past meetings, recent form */
public final class FootballAnalysisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout emptyConstraintLayout;

  /**
   * This nested binding is built from the view found under the emptyLayout ID, which is a separate
   * ID from emptyConstraintLayout; bind requires both.
   */
  @NonNull
  public final FootballAnalysisEmptyLayoutBinding emptyLayout;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final LinearLayout sections;

  /**
   * The four section bindings from here on each come from a different included view, so they share
   * no references.
   */
  @NonNull
  public final FootballAnalysisRanksLayoutBinding ranksLayout;

  @NonNull
  public final FootballAnalysisGoalDistributionLayoutBinding goalDistributionLayout;

  @NonNull
  public final FootballAnalysisHistoryLayoutBinding historyLayout;

  @NonNull
  public final FootballAnalysisRecentLayoutBinding recentMatchesLayout;

  /**
   * The only caller is bind, after every lookup and nested bind has succeeded.
   */
  private FootballAnalysisBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout emptyConstraintLayout, @NonNull FootballAnalysisEmptyLayoutBinding emptyLayout, @NonNull NestedScrollView contentLayout, @NonNull LinearLayout sections, @NonNull FootballAnalysisRanksLayoutBinding ranksLayout, @NonNull FootballAnalysisGoalDistributionLayoutBinding goalDistributionLayout, @NonNull FootballAnalysisHistoryLayoutBinding historyLayout, @NonNull FootballAnalysisRecentLayoutBinding recentMatchesLayout) {
    this.rootView = rootView;
    this.emptyConstraintLayout = emptyConstraintLayout;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.sections = sections;
    this.ranksLayout = ranksLayout;
    this.goalDistributionLayout = goalDistributionLayout;
    this.historyLayout = historyLayout;
    this.recentMatchesLayout = recentMatchesLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the value passed to bind is the FrameLayout root itself
    // and not the parent.
    View root = inflater.inflate(R.layout.football_analysis, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballAnalysisBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved, so the throw after the block can name whichever lookup failed.
    int id;
    missingId: {
      id = R.id.emptyConstraintLayout;
      ConstraintLayout emptyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // Fetched as a plain View so that a missing include takes the same break path as ordinary
      // views before it is wrapped.
      View emptyLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutView == null) {
        break missingId;
      }
      // An exception from the nested bind propagates straight out, so contentLayout and the later
      // IDs are then never checked.
      FootballAnalysisEmptyLayoutBinding emptyLayout = FootballAnalysisEmptyLayoutBinding.bind(emptyLayoutView);

      id = R.id.contentLayout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.sections;
      // findChildViewById searches descendants only, so this LinearLayout may sit anywhere below
      // the root, including inside contentLayout.
      LinearLayout sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      id = R.id.ranksLayout;
      View ranksLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (ranksLayoutView == null) {
        break missingId;
      }
      FootballAnalysisRanksLayoutBinding ranksLayout = FootballAnalysisRanksLayoutBinding.bind(ranksLayoutView);

      id = R.id.goalDistributionLayout;
      View goalDistributionLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (goalDistributionLayoutView == null) {
        break missingId;
      }
      // Same pattern as ranksLayout: find the include root, break if absent, then wrap it.
      FootballAnalysisGoalDistributionLayoutBinding goalDistributionLayout = FootballAnalysisGoalDistributionLayoutBinding.bind(goalDistributionLayoutView);

      id = R.id.historyLayout;
      View historyLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (historyLayoutView == null) {
        break missingId;
      }
      FootballAnalysisHistoryLayoutBinding historyLayout = FootballAnalysisHistoryLayoutBinding.bind(historyLayoutView);

      id = R.id.recentMatchesLayout;
      View recentMatchesLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (recentMatchesLayoutView == null) {
        break missingId;
      }
      // This is the last lookup; reaching the next statement means all nine IDs resolved.
      FootballAnalysisRecentLayoutBinding recentMatchesLayout = FootballAnalysisRecentLayoutBinding.bind(recentMatchesLayoutView);

      // The cast requires the layout root to be a FrameLayout; any other type fails with
      // ClassCastException.
      return new FootballAnalysisBinding((FrameLayout) rootView, emptyConstraintLayout, emptyLayout, contentLayout, sections, ranksLayout, goalDistributionLayout, historyLayout, recentMatchesLayout);
    }
    // Turns the failed numeric ID into its resource name, so a missing historyLayout appears by
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
