/*
 * Collects into one object the views of a two-team goal panel: team headers, six separate
 * GoalDistributionView instances, one for each minute range, a content container, and a text for
 * when there is nothing to draw. Callers reach it through inflate, which creates the layout and
 * passes its root to bind, or through bind alone on an existing tree. bind looks up all fifteen
 * child views in the order the fields are declared and stops at the first one absent, so a
 * returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;
import com.yh.dbj.fragment.eventinfo.moredata.widget.GoalDistributionView;

/** ViewBinding of layout/football_analysis_goal_distribution_layout.xml: goals of both teams by 15-minute range */
public final class FootballAnalysisGoalDistributionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * distributionContent and distributionEmptyView are both bound unconditionally; this class sets
   * no visibility, so the caller decides which of the two shows.
   */
  @NonNull
  public final LinearLayout distributionContent;

  @NonNull
  public final LinearLayout distributionTeams;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView homeTeamName;

  /**
   * Typed only as View, so callers get no widget-specific methods on it or on hiddenSecondView.
   */
  @NonNull
  public final View hiddenFirstView;

  @NonNull
  public final View hiddenSecondView;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final TextView awayTeamName;

  /**
   * The six range views are separate fields rather than a list; code that fills them must address
   * each by name, from goals1To15 up to goals76To90.
   */
  @NonNull
  public final GoalDistributionView goals1To15;

  @NonNull
  public final GoalDistributionView goals16To30;

  @NonNull
  public final GoalDistributionView goals31To45;

  @NonNull
  public final GoalDistributionView goals46To60;

  @NonNull
  public final GoalDistributionView goals61To75;

  @NonNull
  public final GoalDistributionView goals76To90;

  @NonNull
  public final TextView distributionEmptyView;

  private FootballAnalysisGoalDistributionLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout distributionContent, @NonNull LinearLayout distributionTeams, @NonNull ImageView homeTeamLogo, @NonNull TextView homeTeamName, @NonNull View hiddenFirstView, @NonNull View hiddenSecondView, @NonNull ImageView awayTeamLogo, @NonNull TextView awayTeamName, @NonNull GoalDistributionView goals1To15, @NonNull GoalDistributionView goals16To30, @NonNull GoalDistributionView goals31To45, @NonNull GoalDistributionView goals46To60, @NonNull GoalDistributionView goals61To75, @NonNull GoalDistributionView goals76To90, @NonNull TextView distributionEmptyView) {
    this.rootView = rootView;
    this.distributionContent = distributionContent;
    this.distributionTeams = distributionTeams;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.hiddenFirstView = hiddenFirstView;
    this.hiddenSecondView = hiddenSecondView;
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.goals1To15 = goals1To15;
    this.goals16To30 = goals16To30;
    this.goals31To45 = goals31To45;
    this.goals46To60 = goals46To60;
    this.goals61To75 = goals61To75;
    this.goals76To90 = goals76To90;
    this.distributionEmptyView = distributionEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballAnalysisGoalDistributionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's own layout_ attributes are not applied to any
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballAnalysisGoalDistributionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself; the manual addView
    // afterwards attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.football_analysis_goal_distribution_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballAnalysisGoalDistributionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor to the error path while id still
    // names the missing view; for example, if goals46To60 is absent, the first eleven lookups
    // succeed and the message names goals46To60.
    missingId: {
      id = R.id.distributionContent;
      LinearLayout distributionContent = ViewBindings.findChildViewById(rootView, id);
      if (distributionContent == null) {
        break missingId;
      }

      id = R.id.distributionTeams;
      LinearLayout distributionTeams = ViewBindings.findChildViewById(rootView, id);
      if (distributionTeams == null) {
        break missingId;
      }

      id = R.id.homeTeamLogo;
      ImageView homeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = R.id.homeTeamName;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.hiddenFirstView;
      View hiddenFirstView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenFirstView == null) {
        break missingId;
      }

      id = R.id.hiddenSecondView;
      View hiddenSecondView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenSecondView == null) {
        break missingId;
      }

      id = R.id.awayTeamLogo;
      ImageView awayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      id = R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.goals1To15;
      GoalDistributionView goals1To15 = ViewBindings.findChildViewById(rootView, id);
      if (goals1To15 == null) {
        break missingId;
      }

      id = R.id.goals16To30;
      GoalDistributionView goals16To30 = ViewBindings.findChildViewById(rootView, id);
      if (goals16To30 == null) {
        break missingId;
      }

      id = R.id.goals31To45;
      GoalDistributionView goals31To45 = ViewBindings.findChildViewById(rootView, id);
      if (goals31To45 == null) {
        break missingId;
      }

      id = R.id.goals46To60;
      GoalDistributionView goals46To60 = ViewBindings.findChildViewById(rootView, id);
      if (goals46To60 == null) {
        break missingId;
      }

      id = R.id.goals61To75;
      GoalDistributionView goals61To75 = ViewBindings.findChildViewById(rootView, id);
      if (goals61To75 == null) {
        break missingId;
      }

      id = R.id.goals76To90;
      GoalDistributionView goals76To90 = ViewBindings.findChildViewById(rootView, id);
      if (goals76To90 == null) {
        break missingId;
      }

      id = R.id.distributionEmptyView;
      TextView distributionEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (distributionEmptyView == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; the root is cast here, so a layout whose
      // top view is not a LinearLayout throws at this line.
      return new FootballAnalysisGoalDistributionLayoutBinding((LinearLayout) rootView, distributionContent, distributionTeams, homeTeamLogo, homeTeamName, hiddenFirstView, hiddenSecondView, awayTeamLogo, awayTeamName, goals1To15, goals16To30, goals31To45, goals46To60, goals61To75, goals76To90, distributionEmptyView);
    }
    // Fails with NullPointerException carrying the readable resource name, so a layout change that
    // drops or renames an id shows up at bind time, not later when a field is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
