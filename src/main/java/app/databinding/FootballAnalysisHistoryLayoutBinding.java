/*
 * Holds the views of a head-to-head panel: a team header with logo and name, a summary text, a
 * RecyclerView for the list of meetings, and a separate empty text, all inside a content
 * container. Instances come only from bind, called directly or after inflate creates the layout.
 * bind checks seven ids in order and throws on the first absent one, so a binding it returns has
 * no null field.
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

/** ViewBinding of layout/football_analysis_history_layout.xml: past meetings of the two teams */
public final class FootballAnalysisHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout historyContent;

  @NonNull
  public final LinearLayout historyTeam;

  /**
   * The header in this layout has only home-side fields; there is no away logo or name to set.
   */
  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView historySummary;

  /**
   * The binding only finds the list view; the caller must attach a layout manager and an adapter
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final TextView historyEmptyView;

  private FootballAnalysisHistoryLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout historyContent, @NonNull LinearLayout historyTeam, @NonNull ImageView homeTeamLogo, @NonNull TextView homeTeamName, @NonNull TextView historySummary, @NonNull RecyclerView historyRecyclerView, @NonNull TextView historyEmptyView) {
    this.rootView = rootView;
    this.historyContent = historyContent;
    this.historyTeam = historyTeam;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.historySummary = historySummary;
    this.historyRecyclerView = historyRecyclerView;
    this.historyEmptyView = historyEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballAnalysisHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballAnalysisHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false in the inflater call so the returned view is this layout's root;
    // attachToParent true then adds it by hand, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.football_analysis_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballAnalysisHistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so that, on break, the exception below names exactly
    // the view that was not found.
    missingId: {
      id = R.id.historyContent;
      LinearLayout historyContent = ViewBindings.findChildViewById(rootView, id);
      if (historyContent == null) {
        break missingId;
      }

      id = R.id.historyTeam;
      LinearLayout historyTeam = ViewBindings.findChildViewById(rootView, id);
      if (historyTeam == null) {
        break missingId;
      }

      // The homeTeamLogo and homeTeamName ids recur in the other analysis layouts; the search is
      // confined to views under rootView, so only this layout's copies are matched.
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

      id = R.id.historySummary;
      TextView historySummary = ViewBindings.findChildViewById(rootView, id);
      if (historySummary == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.historyEmptyView;
      TextView historyEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (historyEmptyView == null) {
        break missingId;
      }

      return new FootballAnalysisHistoryLayoutBinding((LinearLayout) rootView, historyContent, historyTeam, homeTeamLogo, homeTeamName, historySummary, historyRecyclerView, historyEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
