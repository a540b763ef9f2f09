/*
 * Binds the basketball analysis layout: a nested header binding, the two team names, a score table
 * with home and away cells for four periods, half, overtime and total, and three stat rows for
 * free throws, fouls and three-pointers, each with a LinearLayout row, a home text, a ProgressBar
 * and an away text. inflate inflates the layout and passes its root to bind. bind finds the header
 * by id and binds it through BasketballAnalyzeToolbarBinding.bind, then resolves the remaining
 * views in declaration order, returning the binding only when all are present and otherwise
 * throwing with the name of the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

/** ViewBinding of layout/basketball_analyze.xml: the in-match basketball panel: header, points by period, free throws / fouls / three-pointers */
public final class BasketballAnalyzeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding of its own rather than a View: its fields give the header's back button, logos,
   * scores and centre time texts, and getRoot on it gives the header view itself.
   */
  @NonNull
  public final BasketballAnalyzeToolbarBinding toolbar;

  /**
   * These team names are separate fields from the ones of the same name inside toolbar; see the
   * lookup in bind for how the shared ids resolve.
   */
  @NonNull
  public final TextView homeTeamNameTextView;

  @NonNull
  public final TextView awayTeamNameTextView;

  /**
   * The table and its two rows are bound as views in their own right, besides the individual score
   * cells below.
   */
  @NonNull
  public final TableLayout scoreTable;

  @NonNull
  public final TableRow homeRow;

  @NonNull
  public final TableRow awayRow;

  /**
   * Score cells come in home/away pairs for periods 1 to 4, half, overtime and total: fourteen
   * TextViews, each bound and checked separately.
   */
  @NonNull
  public final TextView period1HomeScoreTextView;

  @NonNull
  public final TextView period1AwayScoreTextView;

  @NonNull
  public final TextView period2HomeScoreTextView;

  @NonNull
  public final TextView period2AwayScoreTextView;

  @NonNull
  public final TextView period3HomeScoreTextView;

  @NonNull
  public final TextView period3AwayScoreTextView;

  @NonNull
  public final TextView period4HomeScoreTextView;

  @NonNull
  public final TextView period4AwayScoreTextView;

  @NonNull
  public final TextView periodHalfHomeScoreTextView;

  @NonNull
  public final TextView periodHalfAwayScoreTextView;

  @NonNull
  public final TextView periodOtHomeScoreTextView;

  @NonNull
  public final TextView periodOtAwayScoreTextView;

  @NonNull
  public final TextView periodTotalHomeScoreTextView;

  @NonNull
  public final TextView periodTotalAwayScoreTextView;

  /**
   * Each stat row groups two team TextViews with a ProgressBar between them in field order; the
   * binding holds only references, and setting the bar's progress and max is left to the caller.
   */
  @NonNull
  public final LinearLayout freeThrowsRow;

  @NonNull
  public final TextView freeThrowsHomeTextView;

  @NonNull
  public final ProgressBar freeThrowsProgressBar;

  @NonNull
  public final TextView freeThrowsAwayTextView;

  @NonNull
  public final LinearLayout foulsRow;

  @NonNull
  public final TextView foulsHomeTextView;

  @NonNull
  public final ProgressBar foulsProgressBar;

  @NonNull
  public final TextView foulsAwayTextView;

  @NonNull
  public final LinearLayout threePointsRow;

  @NonNull
  public final TextView threePointsHomeTextView;

  @NonNull
  public final ProgressBar threePointsProgressBar;

  @NonNull
  public final TextView threePointsAwayTextView;

  /**
   * The constructor is private and only called from bind after every lookup succeeded, so each
   * field is non-null as annotated.
   */
  private BasketballAnalyzeBinding(@NonNull LinearLayout rootView, @NonNull BasketballAnalyzeToolbarBinding toolbar, @NonNull TextView homeTeamNameTextView, @NonNull TextView awayTeamNameTextView, @NonNull TableLayout scoreTable, @NonNull TableRow homeRow, @NonNull TableRow awayRow, @NonNull TextView period1HomeScoreTextView, @NonNull TextView period1AwayScoreTextView, @NonNull TextView period2HomeScoreTextView, @NonNull TextView period2AwayScoreTextView, @NonNull TextView period3HomeScoreTextView, @NonNull TextView period3AwayScoreTextView, @NonNull TextView period4HomeScoreTextView, @NonNull TextView period4AwayScoreTextView, @NonNull TextView periodHalfHomeScoreTextView, @NonNull TextView periodHalfAwayScoreTextView, @NonNull TextView periodOtHomeScoreTextView, @NonNull TextView periodOtAwayScoreTextView, @NonNull TextView periodTotalHomeScoreTextView, @NonNull TextView periodTotalAwayScoreTextView, @NonNull LinearLayout freeThrowsRow, @NonNull TextView freeThrowsHomeTextView, @NonNull ProgressBar freeThrowsProgressBar, @NonNull TextView freeThrowsAwayTextView, @NonNull LinearLayout foulsRow, @NonNull TextView foulsHomeTextView, @NonNull ProgressBar foulsProgressBar, @NonNull TextView foulsAwayTextView, @NonNull LinearLayout threePointsRow, @NonNull TextView threePointsHomeTextView, @NonNull ProgressBar threePointsProgressBar, @NonNull TextView threePointsAwayTextView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.homeTeamNameTextView = homeTeamNameTextView;
    this.awayTeamNameTextView = awayTeamNameTextView;
    this.scoreTable = scoreTable;
    this.homeRow = homeRow;
    this.awayRow = awayRow;
    this.period1HomeScoreTextView = period1HomeScoreTextView;
    this.period1AwayScoreTextView = period1AwayScoreTextView;
    this.period2HomeScoreTextView = period2HomeScoreTextView;
    this.period2AwayScoreTextView = period2AwayScoreTextView;
    this.period3HomeScoreTextView = period3HomeScoreTextView;
    this.period3AwayScoreTextView = period3AwayScoreTextView;
    this.period4HomeScoreTextView = period4HomeScoreTextView;
    this.period4AwayScoreTextView = period4AwayScoreTextView;
    this.periodHalfHomeScoreTextView = periodHalfHomeScoreTextView;
    this.periodHalfAwayScoreTextView = periodHalfAwayScoreTextView;
    this.periodOtHomeScoreTextView = periodOtHomeScoreTextView;
    this.periodOtAwayScoreTextView = periodOtAwayScoreTextView;
    this.periodTotalHomeScoreTextView = periodTotalHomeScoreTextView;
    this.periodTotalAwayScoreTextView = periodTotalAwayScoreTextView;
    this.freeThrowsRow = freeThrowsRow;
    this.freeThrowsHomeTextView = freeThrowsHomeTextView;
    this.freeThrowsProgressBar = freeThrowsProgressBar;
    this.freeThrowsAwayTextView = freeThrowsAwayTextView;
    this.foulsRow = foulsRow;
    this.foulsHomeTextView = foulsHomeTextView;
    this.foulsProgressBar = foulsProgressBar;
    this.foulsAwayTextView = foulsAwayTextView;
    this.threePointsRow = threePointsRow;
    this.threePointsHomeTextView = threePointsHomeTextView;
    this.threePointsProgressBar = threePointsProgressBar;
    this.threePointsAwayTextView = threePointsAwayTextView;
  }

  /**
   * Returns the outer LinearLayout passed to bind, not the header's root; the header's own root
   * comes from toolbar.getRoot().
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params until the caller adds it to
   * a container.
   */
  @NonNull
  public static BasketballAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketballAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below when attachToParent is true, so
    // a null parent with true throws a NullPointerException.
    View root = inflater.inflate(R.layout.basketball_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketballAnalyzeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in id, so a break from anywhere in this block leaves id on
    // the view that was missing, and the code after the block reports exactly that one.
    missingId: {
      id = R.id.toolbar;
      // The header is fetched as a plain View because it is the root of the header layout, whose
      // children are resolved by the nested bind below.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // This nested bind does its own checks: if a header child is absent it throws its own
      // NullPointerException naming that child, and the id variable here is never consulted.
      BasketballAnalyzeToolbarBinding toolbar = BasketballAnalyzeToolbarBinding.bind(toolbarView);

      // The header layout also has views with ids homeTeamNameTextView and awayTeamNameTextView;
      // findChildViewById tries the root's direct children in order and returns the first match
      // found inside any of them, so which view lands here depends on where the header sits among
      // the root's children.
      id = R.id.homeTeamNameTextView;
      TextView homeTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamNameTextView == null) {
        break missingId;
      }

      id = R.id.awayTeamNameTextView;
      TextView awayTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamNameTextView == null) {
        break missingId;
      }

      // The table and row lookups come before their cells; if the table itself is missing the
      // error names scoreTable, even when cells are missing too, since only the first absent id is
      // reported.
      id = R.id.scoreTable;
      TableLayout scoreTable = ViewBindings.findChildViewById(rootView, id);
      if (scoreTable == null) {
        break missingId;
      }

      id = R.id.homeRow;
      TableRow homeRow = ViewBindings.findChildViewById(rootView, id);
      if (homeRow == null) {
        break missingId;
      }

      id = R.id.awayRow;
      TableRow awayRow = ViewBindings.findChildViewById(rootView, id);
      if (awayRow == null) {
        break missingId;
      }

      // Pairs run from period 1 to 4 and then half, overtime and total, home before away; with a
      // layout lacking period3AwayScoreTextView the search stops right after
      // period3HomeScoreTextView and the message names period3AwayScoreTextView.
      id = R.id.period1HomeScoreTextView;
      TextView period1HomeScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (period1HomeScoreTextView == null) {
        break missingId;
      }

      id = R.id.period1AwayScoreTextView;
      TextView period1AwayScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (period1AwayScoreTextView == null) {
        break missingId;
      }

      id = R.id.period2HomeScoreTextView;
      TextView period2HomeScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (period2HomeScoreTextView == null) {
        break missingId;
      }

      id = R.id.period2AwayScoreTextView;
      TextView period2AwayScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (period2AwayScoreTextView == null) {
        break missingId;
      }

      id = R.id.period3HomeScoreTextView;
      TextView period3HomeScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (period3HomeScoreTextView == null) {
        break missingId;
      }

      id = R.id.period3AwayScoreTextView;
      TextView period3AwayScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (period3AwayScoreTextView == null) {
        break missingId;
      }

      id = R.id.period4HomeScoreTextView;
      TextView period4HomeScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (period4HomeScoreTextView == null) {
        break missingId;
      }

      id = R.id.period4AwayScoreTextView;
      TextView period4AwayScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (period4AwayScoreTextView == null) {
        break missingId;
      }

      id = R.id.periodHalfHomeScoreTextView;
      TextView periodHalfHomeScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodHalfHomeScoreTextView == null) {
        break missingId;
      }

      id = R.id.periodHalfAwayScoreTextView;
      TextView periodHalfAwayScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodHalfAwayScoreTextView == null) {
        break missingId;
      }

      id = R.id.periodOtHomeScoreTextView;
      TextView periodOtHomeScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodOtHomeScoreTextView == null) {
        break missingId;
      }

      id = R.id.periodOtAwayScoreTextView;
      TextView periodOtAwayScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodOtAwayScoreTextView == null) {
        break missingId;
      }

      // Totals are bound like any other cell; nothing here sums the period values, so the total
      // cells show whatever the caller writes into them.
      id = R.id.periodTotalHomeScoreTextView;
      TextView periodTotalHomeScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTotalHomeScoreTextView == null) {
        break missingId;
      }

      id = R.id.periodTotalAwayScoreTextView;
      TextView periodTotalAwayScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTotalAwayScoreTextView == null) {
        break missingId;
      }

      // From here each stat row is resolved as row, home text, bar, away text, matching the field
      // and constructor order.
      id = R.id.freeThrowsRow;
      LinearLayout freeThrowsRow = ViewBindings.findChildViewById(rootView, id);
      if (freeThrowsRow == null) {
        break missingId;
      }

      id = R.id.freeThrowsHomeTextView;
      TextView freeThrowsHomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeThrowsHomeTextView == null) {
        break missingId;
      }

      // A view with this id that is not a ProgressBar fails with a ClassCastException on
      // assignment rather than the missing-view message, since the generic result is cast to the
      // declared type.
      id = R.id.freeThrowsProgressBar;
      ProgressBar freeThrowsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (freeThrowsProgressBar == null) {
        break missingId;
      }

      id = R.id.freeThrowsAwayTextView;
      TextView freeThrowsAwayTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeThrowsAwayTextView == null) {
        break missingId;
      }

      id = R.id.foulsRow;
      LinearLayout foulsRow = ViewBindings.findChildViewById(rootView, id);
      if (foulsRow == null) {
        break missingId;
      }

      id = R.id.foulsHomeTextView;
      TextView foulsHomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (foulsHomeTextView == null) {
        break missingId;
      }

      id = R.id.foulsProgressBar;
      ProgressBar foulsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (foulsProgressBar == null) {
        break missingId;
      }

      id = R.id.foulsAwayTextView;
      TextView foulsAwayTextView = ViewBindings.findChildViewById(rootView, id);
      if (foulsAwayTextView == null) {
        break missingId;
      }

      id = R.id.threePointsRow;
      LinearLayout threePointsRow = ViewBindings.findChildViewById(rootView, id);
      if (threePointsRow == null) {
        break missingId;
      }

      id = R.id.threePointsHomeTextView;
      TextView threePointsHomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (threePointsHomeTextView == null) {
        break missingId;
      }

      id = R.id.threePointsProgressBar;
      ProgressBar threePointsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (threePointsProgressBar == null) {
        break missingId;
      }

      id = R.id.threePointsAwayTextView;
      TextView threePointsAwayTextView = ViewBindings.findChildViewById(rootView, id);
      if (threePointsAwayTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; rootView must be a
      // LinearLayout or the cast throws a ClassCastException.
      return new BasketballAnalyzeBinding((LinearLayout) rootView, toolbar, homeTeamNameTextView, awayTeamNameTextView, scoreTable, homeRow, awayRow, period1HomeScoreTextView, period1AwayScoreTextView, period2HomeScoreTextView, period2AwayScoreTextView, period3HomeScoreTextView, period3AwayScoreTextView, period4HomeScoreTextView, period4AwayScoreTextView, periodHalfHomeScoreTextView, periodHalfAwayScoreTextView, periodOtHomeScoreTextView, periodOtAwayScoreTextView, periodTotalHomeScoreTextView, periodTotalAwayScoreTextView, freeThrowsRow, freeThrowsHomeTextView, freeThrowsProgressBar, freeThrowsAwayTextView, foulsRow, foulsHomeTextView, foulsProgressBar, foulsAwayTextView, threePointsRow, threePointsHomeTextView, threePointsProgressBar, threePointsAwayTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the full resource name from getResourceName, in the
    // package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
