/*
 * Resolves ten children of the analyze_future layout under a LinearLayout root into typed fields.
 * In order, these are a LinearLayout, then for the home and then the away side a LinearLayout, an
 * ImageView, a TextView and a RecyclerView, then a final TextView. Instances come from bind,
 * either via inflate or from AnalyzeBinding.bind handing over the view it found under R.id.future.
 * Nothing here sets adapters or data.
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

/** ViewBinding of layout/analyze_future.xml: the coming matches of each team */
public final class AnalyzeFutureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout futureContent;

  @NonNull
  public final LinearLayout homeTeam;

  @NonNull
  public final ImageView futureHomeTeamLogo;

  @NonNull
  public final TextView futureHomeName;

  /**
   * Exposed as a bare RecyclerView; this class never sets an adapter, so the list shows nothing
   * until a caller does.
   */
  @NonNull
  public final RecyclerView homeFutureList;

  @NonNull
  public final LinearLayout awayTeam;

  @NonNull
  public final ImageView futureAwayTeamLogo;

  @NonNull
  public final TextView futureAwayName;

  /**
   * Mirrors homeFutureList for the other side; the two lists are separate views and share no state
   * in this class.
   */
  @NonNull
  public final RecyclerView awayFutureList;

  @NonNull
  public final TextView futureEmpty;

  private AnalyzeFutureBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout futureContent, @NonNull LinearLayout homeTeam, @NonNull ImageView futureHomeTeamLogo, @NonNull TextView futureHomeName, @NonNull RecyclerView homeFutureList, @NonNull LinearLayout awayTeam, @NonNull ImageView futureAwayTeamLogo, @NonNull TextView futureAwayName, @NonNull RecyclerView awayFutureList, @NonNull TextView futureEmpty) {
    this.rootView = rootView;
    this.futureContent = futureContent;
    this.homeTeam = homeTeam;
    this.futureHomeTeamLogo = futureHomeTeamLogo;
    this.futureHomeName = futureHomeName;
    this.homeFutureList = homeFutureList;
    this.awayTeam = awayTeam;
    this.futureAwayTeamLogo = futureAwayTeamLogo;
    this.futureAwayName = futureAwayName;
    this.awayFutureList = awayFutureList;
    this.futureEmpty = futureEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyzeFutureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyzeFutureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.analyze_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups run in field order, home side before away side, and the first missing one ends the
   * search; later views are never looked up.
   */
  @NonNull
  public static AnalyzeFutureBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return, so reaching the code after this block always means one lookup
    // returned null.
    missingId: {
      id = R.id.futureContent;
      // Found anywhere under rootView, not only among its direct children, so the nesting of these
      // views can change in the layout without touching this code.
      LinearLayout futureContent = ViewBindings.findChildViewById(rootView, id);
      if (futureContent == null) {
        break missingId;
      }

      id = R.id.homeTeam;
      LinearLayout homeTeam = ViewBindings.findChildViewById(rootView, id);
      if (homeTeam == null) {
        break missingId;
      }

      id = R.id.futureHomeTeamLogo;
      ImageView futureHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (futureHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.futureHomeName;
      TextView futureHomeName = ViewBindings.findChildViewById(rootView, id);
      if (futureHomeName == null) {
        break missingId;
      }

      id = R.id.homeFutureList;
      RecyclerView homeFutureList = ViewBindings.findChildViewById(rootView, id);
      if (homeFutureList == null) {
        break missingId;
      }

      id = R.id.awayTeam;
      LinearLayout awayTeam = ViewBindings.findChildViewById(rootView, id);
      if (awayTeam == null) {
        break missingId;
      }

      id = R.id.futureAwayTeamLogo;
      ImageView futureAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (futureAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.futureAwayName;
      TextView futureAwayName = ViewBindings.findChildViewById(rootView, id);
      if (futureAwayName == null) {
        break missingId;
      }

      id = R.id.awayFutureList;
      RecyclerView awayFutureList = ViewBindings.findChildViewById(rootView, id);
      if (awayFutureList == null) {
        break missingId;
      }

      id = R.id.futureEmpty;
      TextView futureEmpty = ViewBindings.findChildViewById(rootView, id);
      if (futureEmpty == null) {
        break missingId;
      }

      // The cast comes last, so a non-LinearLayout root is reported as ClassCastException only
      // after all ten children were found.
      return new AnalyzeFutureBinding((LinearLayout) rootView, futureContent, homeTeam, futureHomeTeamLogo, futureHomeName, homeFutureList, awayTeam, futureAwayTeamLogo, futureAwayName, awayFutureList, futureEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with only awayFutureList missing, the nine earlier lookups succeed, id holds
    // R.id.awayFutureList, and its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
