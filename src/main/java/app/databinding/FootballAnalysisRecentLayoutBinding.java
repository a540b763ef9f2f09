/*
 * Holds the views of a recent-form panel: a match list with a summary for each side, and a chart
 * block for each side. Two of its fields are bindings themselves: bind finds the views with ids
 * homeChart and awayChart and hands each to FootballAnalysisChartLayoutBinding.bind, so chart
 * views are reached as homeChart.winRate and the like. inflate creates the layout unattached and
 * passes its root to bind, the only way an instance is built. Every lookup must succeed, or
 * construction stops with an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

/** ViewBinding of layout/football_analysis_recent_layout.xml: recent matches of each team, with result charts */
public final class FootballAnalysisRecentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recentContent;

  @NonNull
  public final LinearLayout homeRecentTeam;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView homeSummary;

  /**
   * The binding only finds this list; the caller must attach a layout manager and an adapter
   * before it shows rows, and the same goes for awayMatchesRecyclerView.
   */
  @NonNull
  public final RecyclerView homeMatchesRecyclerView;

  @NonNull
  public final LinearLayout awayRecentTeam;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView awaySummary;

  @NonNull
  public final RecyclerView awayMatchesRecyclerView;

  @NonNull
  public final LinearLayout homeChartTeam;

  /**
   * Logo and name are bound twice for each side, once in the list header and once in the chart
   * header, so updating a team means setting both, for example homeTeamName and homeTeamNameChart.
   */
  @NonNull
  public final ImageView homeTeamNameChartLogo;

  @NonNull
  public final TextView homeTeamNameChart;

  /**
   * A nested binding rather than a view; its getRoot is the included chart layout, and its own
   * fields give the ring chart, rate texts and result list for the home side.
   */
  @NonNull
  public final FootballAnalysisChartLayoutBinding homeChart;

  @NonNull
  public final LinearLayout awayChartTeam;

  @NonNull
  public final ImageView awayTeamNameChartLogo;

  @NonNull
  public final TextView awayTeamNameChart;

  @NonNull
  public final FootballAnalysisChartLayoutBinding awayChart;

  /**
   * Bound next to recentContent; bind sets no visibility, so which of the two shows is left to the
   * caller.
   */
  @NonNull
  public final TextView recentEmptyView;

  private FootballAnalysisRecentLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout recentContent, @NonNull LinearLayout homeRecentTeam, @NonNull ImageView homeTeamLogo, @NonNull TextView homeTeamName, @NonNull TextView homeSummary, @NonNull RecyclerView homeMatchesRecyclerView, @NonNull LinearLayout awayRecentTeam, @NonNull ImageView awayTeamLogo, @NonNull TextView awayTeamName, @NonNull TextView awaySummary, @NonNull RecyclerView awayMatchesRecyclerView, @NonNull LinearLayout homeChartTeam, @NonNull ImageView homeTeamNameChartLogo, @NonNull TextView homeTeamNameChart, @NonNull FootballAnalysisChartLayoutBinding homeChart, @NonNull LinearLayout awayChartTeam, @NonNull ImageView awayTeamNameChartLogo, @NonNull TextView awayTeamNameChart, @NonNull FootballAnalysisChartLayoutBinding awayChart, @NonNull TextView recentEmptyView) {
    this.rootView = rootView;
    this.recentContent = recentContent;
    this.homeRecentTeam = homeRecentTeam;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.homeSummary = homeSummary;
    this.homeMatchesRecyclerView = homeMatchesRecyclerView;
    this.awayRecentTeam = awayRecentTeam;
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.awaySummary = awaySummary;
    this.awayMatchesRecyclerView = awayMatchesRecyclerView;
    this.homeChartTeam = homeChartTeam;
    this.homeTeamNameChartLogo = homeTeamNameChartLogo;
    this.homeTeamNameChart = homeTeamNameChart;
    this.homeChart = homeChart;
    this.awayChartTeam = awayChartTeam;
    this.awayTeamNameChartLogo = awayTeamNameChartLogo;
    this.awayTeamNameChart = awayTeamNameChart;
    this.awayChart = awayChart;
    this.recentEmptyView = recentEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballAnalysisRecentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballAnalysisRecentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns this layout's own root; attachToParent true
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.football_analysis_recent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballAnalysisRecentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below leaves id at the last id tried, which the error path turns into
    // a name; the two nested bind calls do not break here but throw on their own.
    missingId: {
      id = R.id.recentContent;
      LinearLayout recentContent = ViewBindings.findChildViewById(rootView, id);
      if (recentContent == null) {
        break missingId;
      }

      id = R.id.homeRecentTeam;
      LinearLayout homeRecentTeam = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentTeam == null) {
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

      id = R.id.homeSummary;
      TextView homeSummary = ViewBindings.findChildViewById(rootView, id);
      if (homeSummary == null) {
        break missingId;
      }

      id = R.id.homeMatchesRecyclerView;
      RecyclerView homeMatchesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeMatchesRecyclerView == null) {
        break missingId;
      }

      id = R.id.awayRecentTeam;
      LinearLayout awayRecentTeam = ViewBindings.findChildViewById(rootView, id);
      if (awayRecentTeam == null) {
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

      id = R.id.awaySummary;
      TextView awaySummary = ViewBindings.findChildViewById(rootView, id);
      if (awaySummary == null) {
        break missingId;
      }

      id = R.id.awayMatchesRecyclerView;
      RecyclerView awayMatchesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (awayMatchesRecyclerView == null) {
        break missingId;
      }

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

      id = R.id.homeTeamNameChart;
      TextView homeTeamNameChart = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamNameChart == null) {
        break missingId;
      }

      // The found view is the root of the included chart layout; it is fetched as a plain View
      // because its type is checked later, when the nested bind casts it to LinearLayout.
      id = R.id.homeChart;
      View homeChartView = ViewBindings.findChildViewById(rootView, id);
      if (homeChartView == null) {
        break missingId;
      }
      // Runs the chart binding's own lookups inside this subtree only, so the home and away charts
      // can carry the same child ids without clashing; if one is missing, the exception names that
      // inner id, for example chartSummary, and this outer block's error path is not used.
      FootballAnalysisChartLayoutBinding homeChart = FootballAnalysisChartLayoutBinding.bind(homeChartView);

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

      id = R.id.awayTeamNameChart;
      TextView awayTeamNameChart = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamNameChart == null) {
        break missingId;
      }

      id = R.id.awayChart;
      View awayChartView = ViewBindings.findChildViewById(rootView, id);
      if (awayChartView == null) {
        break missingId;
      }
      // Works the same way as for homeChart; a missing child in the away chart throws from the
      // nested bind before recentEmptyView is ever looked up.
      FootballAnalysisChartLayoutBinding awayChart = FootballAnalysisChartLayoutBinding.bind(awayChartView);

      id = R.id.recentEmptyView;
      TextView recentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (recentEmptyView == null) {
        break missingId;
      }

      // Reached only after all twenty direct lookups and both nested binds have succeeded; the
      // root cast requires a LinearLayout at the top of the layout.
      return new FootballAnalysisRecentLayoutBinding((LinearLayout) rootView, recentContent, homeRecentTeam, homeTeamLogo, homeTeamName, homeSummary, homeMatchesRecyclerView, awayRecentTeam, awayTeamLogo, awayTeamName, awaySummary, awayMatchesRecyclerView, homeChartTeam, homeTeamNameChartLogo, homeTeamNameChart, homeChart, awayChartTeam, awayTeamNameChartLogo, awayTeamNameChart, awayChart, recentEmptyView);
    }
    // For example, if awaySummary is absent, nine lookups have passed and the message names
    // awaySummary; for a missing view inside a chart, the message comes from the nested bind
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
