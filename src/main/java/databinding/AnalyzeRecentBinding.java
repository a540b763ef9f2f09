/*
 * Binds the analyze_recent layout, which puts the recent matches of both teams next to a results
 * panel for each. bind walks the home list part, the away list part, the two chart headers and the
 * empty-state text in that order, and stops at the first required view it cannot find. The two
 * results panels are not bound view by view here. Each is found as a plain View and handed to
 * AnalyzeStatsBinding.bind, so homeStats and awayStats are nested bindings whose children are
 * looked up only inside their own panel. Both inflate overloads end in bind, so every field is
 * non-null once a binding exists.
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

/** ViewBinding of layout/analyze_recent.xml: recent matches of each team, with result charts */
public final class AnalyzeRecentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recentContent;

  @NonNull
  public final LinearLayout homeTeam;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView homeRecentName;

  @NonNull
  public final TextView homeRecentSummary;

  @NonNull
  public final RecyclerView homeRecentList;

  @NonNull
  public final LinearLayout awayTeam;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final TextView awayRecentName;

  @NonNull
  public final TextView awayRecentSummary;

  @NonNull
  public final RecyclerView awayRecentList;

  @NonNull
  public final LinearLayout homeChartTeam;

  @NonNull
  public final ImageView homeTeamNameChartLogo;

  @NonNull
  public final TextView homeChartName;

  /**
   * A nested binding, not a view. Its root is the panel found under R.id.homeStats, and its
   * fields, such as chart and statsList, belong to the home side only.
   */
  @NonNull
  public final AnalyzeStatsBinding homeStats;

  @NonNull
  public final LinearLayout awayChartTeam;

  @NonNull
  public final ImageView awayTeamNameChartLogo;

  @NonNull
  public final TextView awayChartName;

  /**
   * Same layout as homeStats, bound over a different panel. Fields with equal names on the two
   * bindings therefore refer to different views.
   */
  @NonNull
  public final AnalyzeStatsBinding awayStats;

  @NonNull
  public final TextView recentEmpty;

  private AnalyzeRecentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout recentContent, @NonNull LinearLayout homeTeam, @NonNull ImageView homeTeamLogo, @NonNull TextView homeRecentName, @NonNull TextView homeRecentSummary, @NonNull RecyclerView homeRecentList, @NonNull LinearLayout awayTeam, @NonNull ImageView awayTeamLogo, @NonNull TextView awayRecentName, @NonNull TextView awayRecentSummary, @NonNull RecyclerView awayRecentList, @NonNull LinearLayout homeChartTeam, @NonNull ImageView homeTeamNameChartLogo, @NonNull TextView homeChartName, @NonNull AnalyzeStatsBinding homeStats, @NonNull LinearLayout awayChartTeam, @NonNull ImageView awayTeamNameChartLogo, @NonNull TextView awayChartName, @NonNull AnalyzeStatsBinding awayStats, @NonNull TextView recentEmpty) {
    this.rootView = rootView;
    this.recentContent = recentContent;
    this.homeTeam = homeTeam;
    this.homeTeamLogo = homeTeamLogo;
    this.homeRecentName = homeRecentName;
    this.homeRecentSummary = homeRecentSummary;
    this.homeRecentList = homeRecentList;
    this.awayTeam = awayTeam;
    this.awayTeamLogo = awayTeamLogo;
    this.awayRecentName = awayRecentName;
    this.awayRecentSummary = awayRecentSummary;
    this.awayRecentList = awayRecentList;
    this.homeChartTeam = homeChartTeam;
    this.homeTeamNameChartLogo = homeTeamNameChartLogo;
    this.homeChartName = homeChartName;
    this.homeStats = homeStats;
    this.awayChartTeam = awayChartTeam;
    this.awayTeamNameChartLogo = awayTeamNameChartLogo;
    this.awayChartName = awayChartName;
    this.awayStats = awayStats;
    this.recentEmpty = recentEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyzeRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyzeRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens below only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.analyze_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyzeRecentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. This is what the error path reports when the block
    // is left early.
    int id;
    missingId: {
      id = R.id.recentContent;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns the first view carrying the id.
      LinearLayout recentContent = ViewBindings.findChildViewById(rootView, id);
      if (recentContent == null) {
        break missingId;
      }

      id = R.id.homeTeam;
      LinearLayout homeTeam = ViewBindings.findChildViewById(rootView, id);
      if (homeTeam == null) {
        break missingId;
      }

      id = R.id.homeTeamLogo;
      ImageView homeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = R.id.homeRecentName;
      TextView homeRecentName = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentName == null) {
        break missingId;
      }

      id = R.id.homeRecentSummary;
      TextView homeRecentSummary = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentSummary == null) {
        break missingId;
      }

      id = R.id.homeRecentList;
      RecyclerView homeRecentList = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentList == null) {
        break missingId;
      }

      id = R.id.awayTeam;
      LinearLayout awayTeam = ViewBindings.findChildViewById(rootView, id);
      if (awayTeam == null) {
        break missingId;
      }

      id = R.id.awayTeamLogo;
      ImageView awayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      id = R.id.awayRecentName;
      TextView awayRecentName = ViewBindings.findChildViewById(rootView, id);
      if (awayRecentName == null) {
        break missingId;
      }

      id = R.id.awayRecentSummary;
      TextView awayRecentSummary = ViewBindings.findChildViewById(rootView, id);
      if (awayRecentSummary == null) {
        break missingId;
      }

      id = R.id.awayRecentList;
      RecyclerView awayRecentList = ViewBindings.findChildViewById(rootView, id);
      if (awayRecentList == null) {
        break missingId;
      }

      // The chart headers use their own ids, apart from homeTeam and homeTeamLogo above. This lets
      // the first-match lookup return distinct views for the list header and the chart header.
      id = R.id.homeChartTeam;
      LinearLayout homeChartTeam = ViewBindings.findChildViewById(rootView, id);
      if (homeChartTeam == null) {
        break missingId;
      }

      id = R.id.homeTeamNameChartLogo;
      ImageView homeTeamNameChartLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamNameChartLogo == null) {
        break missingId;
      }

      id = R.id.homeChartName;
      TextView homeChartName = ViewBindings.findChildViewById(rootView, id);
      if (homeChartName == null) {
        break missingId;
      }

      id = R.id.homeStats;
      // Looked up as a plain View because only its presence is checked here; the typed children
      // come from the nested bind call below.
      View homeStatsView = ViewBindings.findChildViewById(rootView, id);
      if (homeStatsView == null) {
        break missingId;
      }
      // Can throw its own NullPointerException for a view missing inside the home panel. In that
      // case the message names an id from analyze_stats rather than from this layout. The panel
      // must also be a LinearLayout, or the nested cast fails.
      AnalyzeStatsBinding homeStats = AnalyzeStatsBinding.bind(homeStatsView);

      id = R.id.awayChartTeam;
      LinearLayout awayChartTeam = ViewBindings.findChildViewById(rootView, id);
      if (awayChartTeam == null) {
        break missingId;
      }

      id = R.id.awayTeamNameChartLogo;
      ImageView awayTeamNameChartLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamNameChartLogo == null) {
        break missingId;
      }

      id = R.id.awayChartName;
      TextView awayChartName = ViewBindings.findChildViewById(rootView, id);
      if (awayChartName == null) {
        break missingId;
      }

      id = R.id.awayStats;
      View awayStatsView = ViewBindings.findChildViewById(rootView, id);
      if (awayStatsView == null) {
        break missingId;
      }
      // AnalyzeStatsBinding.bind searches only below the view it is given. So the home and away
      // panels can reuse the same inner ids without one binding picking up the other's views.
      AnalyzeStatsBinding awayStats = AnalyzeStatsBinding.bind(awayStatsView);

      id = R.id.recentEmpty;
      TextView recentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (recentEmpty == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The root must be a LinearLayout for the
      // cast.
      return new AnalyzeRecentBinding((LinearLayout) rootView, recentContent, homeTeam, homeTeamLogo, homeRecentName, homeRecentSummary, homeRecentList, awayTeam, awayTeamLogo, awayRecentName, awayRecentSummary, awayRecentList, homeChartTeam, homeTeamNameChartLogo, homeChartName, homeStats, awayChartTeam, awayTeamNameChartLogo, awayChartName, awayStats, recentEmpty);
    }
    // For example, if awayRecentList were absent, id would hold R.id.awayRecentList here and the
    // message would carry its resource name. recentEmpty and the chart views after it would not be
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
