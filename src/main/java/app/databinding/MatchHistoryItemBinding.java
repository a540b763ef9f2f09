/*
 * Binds a match list item layout with a ConstraintLayout root and nine required children: team
 * names, logos and scores for two sides, a league name, a match time and a MatchDataRoundResult
 * view. bind finds them in a fixed order and builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first one missing.
 */
package app.databinding;

import com.yh.dbj.view.MatchDataRoundResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

/**
 * Fields are final and set once by the private constructor, which bind calls only after every
 * lookup returned a view.
 */
public final class MatchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvAwayTeam;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvMatchTime;

  /**
   * The one custom view here; the lookup result is checked against MatchDataRoundResult on
   * assignment, so a different view class under this id throws ClassCastException inside bind.
   */
  @NonNull
  public final MatchDataRoundResult datacontent;

  private MatchHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHomeTeam, @NonNull ImageView homeTeamLogo, @NonNull TextView tvHomeScore, @NonNull TextView tvAwayTeam, @NonNull ImageView awayTeamLogo, @NonNull TextView tvAwayScore, @NonNull TextView tvLeagueName, @NonNull TextView tvMatchTime, @NonNull MatchDataRoundResult datacontent) {
    this.rootView = rootView;
    this.tvHomeTeam = tvHomeTeam;
    this.homeTeamLogo = homeTeamLogo;
    this.tvHomeScore = tvHomeScore;
    this.tvAwayTeam = tvAwayTeam;
    this.awayTeamLogo = awayTeamLogo;
    this.tvAwayScore = tvAwayScore;
    this.tvLeagueName = tvLeagueName;
    this.tvMatchTime = tvMatchTime;
    this.datacontent = datacontent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params, so an item view built this way has params matching its
    // container even when attachToParent is false.
    View root = inflater.inflate(R.layout.match_history_item, parent, false);
    // A null parent with attachToParent true fails here on addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchHistoryItemBinding bind(@NonNull View rootView) {
    // Set before each search, so at any break it names the view that was not found: with
    // tvAwayTeam absent, id is R.id.tvAwayTeam and the four later views are never searched.
    int id;
    missingId: {
      id = R.id.tvHomeTeam;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.homeTeamLogo;
      ImageView homeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      TextView tvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.awayTeamLogo;
      ImageView awayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      id = R.id.tvAwayScore;
      TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvMatchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      // Searched last, so its absence is reported only after all eight earlier views were found.
      id = R.id.datacontent;
      MatchDataRoundResult datacontent = ViewBindings.findChildViewById(rootView, id);
      if (datacontent == null) {
        break missingId;
      }

      // The ConstraintLayout cast of rootView runs only after all nine lookups, so a root of
      // another type fails here with a ClassCastException.
      return new MatchHistoryItemBinding((ConstraintLayout) rootView, tvHomeTeam, homeTeamLogo, tvHomeScore, tvAwayTeam, awayTeamLogo, tvAwayScore, tvLeagueName, tvMatchTime, datacontent);
    }
    // Converts the id left by the failed lookup to its full resource name, package:id/entry, which
    // the message then carries to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
