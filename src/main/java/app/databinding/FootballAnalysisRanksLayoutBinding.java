/*
 * Exposes as fields the views of a two-row standings panel, one row for the home side and one for
 * the away side. Each row has a logo, a name, and texts for position, games played, record, goals
 * and goal difference, and the panel also has a content container and an empty text. inflate
 * creates the layout detached, attaches it if asked, and passes the root to bind, which is the
 * only path to the constructor. bind looks up eighteen views in order and throws at the first one
 * missing, so a returned instance has none null.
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

/** ViewBinding of layout/football_analysis_ranks_layout.xml: league table rows of both teams */
public final class FootballAnalysisRanksLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ranksContent;

  /**
   * homeRankRow and awayRankRow are the row containers, and their children are also bound one by
   * one; hiding a row container hides its children with it, with no need to touch each text.
   */
  @NonNull
  public final LinearLayout homeRankRow;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView homeTeamName;

  /**
   * All figures are plain TextViews; the binding stores no numbers and does no formatting, so
   * callers set text themselves, for example setText(String.valueOf(12)) for position 12 rather
   * than setText(12), which TextView would read as a string resource id.
   */
  @NonNull
  public final TextView homePosition;

  @NonNull
  public final TextView homePlayed;

  @NonNull
  public final TextView homeRecord;

  @NonNull
  public final TextView homeGoals;

  @NonNull
  public final TextView homeGoalDifference;

  @NonNull
  public final LinearLayout awayRankRow;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView awayPosition;

  @NonNull
  public final TextView awayPlayed;

  @NonNull
  public final TextView awayRecord;

  @NonNull
  public final TextView awayGoals;

  @NonNull
  public final TextView awayGoalDifference;

  /**
   * Bound alongside ranksContent; nothing here sets visibility, so keeping only one of the two
   * visible is left to the caller.
   */
  @NonNull
  public final TextView ranksEmptyView;

  private FootballAnalysisRanksLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ranksContent, @NonNull LinearLayout homeRankRow, @NonNull ImageView homeTeamLogo, @NonNull TextView homeTeamName, @NonNull TextView homePosition, @NonNull TextView homePlayed, @NonNull TextView homeRecord, @NonNull TextView homeGoals, @NonNull TextView homeGoalDifference, @NonNull LinearLayout awayRankRow, @NonNull ImageView awayTeamLogo, @NonNull TextView awayTeamName, @NonNull TextView awayPosition, @NonNull TextView awayPlayed, @NonNull TextView awayRecord, @NonNull TextView awayGoals, @NonNull TextView awayGoalDifference, @NonNull TextView ranksEmptyView) {
    this.rootView = rootView;
    this.ranksContent = ranksContent;
    this.homeRankRow = homeRankRow;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.homePosition = homePosition;
    this.homePlayed = homePlayed;
    this.homeRecord = homeRecord;
    this.homeGoals = homeGoals;
    this.homeGoalDifference = homeGoalDifference;
    this.awayRankRow = awayRankRow;
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.awayPosition = awayPosition;
    this.awayPlayed = awayPlayed;
    this.awayRecord = awayRecord;
    this.awayGoals = awayGoals;
    this.awayGoalDifference = awayGoalDifference;
    this.ranksEmptyView = ranksEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballAnalysisRanksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballAnalysisRanksLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns this layout's root; attachToParent true then
    // adds that root to parent, which must not be null.
    View root = inflater.inflate(R.layout.football_analysis_ranks_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballAnalysisRanksLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a break exits this block it names the view
    // that failed; for example, with awayPosition missing, twelve lookups succeed and the message
    // names awayPosition.
    missingId: {
      id = R.id.ranksContent;
      LinearLayout ranksContent = ViewBindings.findChildViewById(rootView, id);
      if (ranksContent == null) {
        break missingId;
      }

      id = R.id.homeRankRow;
      LinearLayout homeRankRow = ViewBindings.findChildViewById(rootView, id);
      if (homeRankRow == null) {
        break missingId;
      }

      // The same ids, such as homeTeamLogo, appear in the sibling layouts; because lookups start
      // from rootView, only views inside this layout are matched.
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

      id = R.id.homePosition;
      TextView homePosition = ViewBindings.findChildViewById(rootView, id);
      if (homePosition == null) {
        break missingId;
      }

      id = R.id.homePlayed;
      TextView homePlayed = ViewBindings.findChildViewById(rootView, id);
      if (homePlayed == null) {
        break missingId;
      }

      id = R.id.homeRecord;
      TextView homeRecord = ViewBindings.findChildViewById(rootView, id);
      if (homeRecord == null) {
        break missingId;
      }

      id = R.id.homeGoals;
      TextView homeGoals = ViewBindings.findChildViewById(rootView, id);
      if (homeGoals == null) {
        break missingId;
      }

      id = R.id.homeGoalDifference;
      TextView homeGoalDifference = ViewBindings.findChildViewById(rootView, id);
      if (homeGoalDifference == null) {
        break missingId;
      }

      id = R.id.awayRankRow;
      LinearLayout awayRankRow = ViewBindings.findChildViewById(rootView, id);
      if (awayRankRow == null) {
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

      id = R.id.awayPosition;
      TextView awayPosition = ViewBindings.findChildViewById(rootView, id);
      if (awayPosition == null) {
        break missingId;
      }

      id = R.id.awayPlayed;
      TextView awayPlayed = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayed == null) {
        break missingId;
      }

      id = R.id.awayRecord;
      TextView awayRecord = ViewBindings.findChildViewById(rootView, id);
      if (awayRecord == null) {
        break missingId;
      }

      id = R.id.awayGoals;
      TextView awayGoals = ViewBindings.findChildViewById(rootView, id);
      if (awayGoals == null) {
        break missingId;
      }

      id = R.id.awayGoalDifference;
      TextView awayGoalDifference = ViewBindings.findChildViewById(rootView, id);
      if (awayGoalDifference == null) {
        break missingId;
      }

      id = R.id.ranksEmptyView;
      TextView ranksEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (ranksEmptyView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so the layout's top-level view must keep that type
      // or this line throws.
      return new FootballAnalysisRanksLayoutBinding((LinearLayout) rootView, ranksContent, homeRankRow, homeTeamLogo, homeTeamName, homePosition, homePlayed, homeRecord, homeGoals, homeGoalDifference, awayRankRow, awayTeamLogo, awayTeamName, awayPosition, awayPlayed, awayRecord, awayGoals, awayGoalDifference, ranksEmptyView);
    }
    // Builds the message from the resource name, such as com.yh.dbj:id/awayPosition, and throws
    // NullPointerException, so a broken layout fails on bind rather than when a field is first
    // used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
