/*
 * Binds the analyze_stat_block layout to typed fields: a title, the players row, a logo, shirt
 * text and name for each side, and a BarChartView between them. bind resolves the nine required
 * children in a fixed order, home side, then chart, then away side, and throws at the first id it
 * cannot find. Both inflate overloads end in bind, so every way of obtaining a binding passes the
 * same checks. Every public field on a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;
import com.yh.dbj.fragment.eventinfo.moredata.widget.BarChartView;

/** ViewBinding of layout/analyze_stat_block.xml: one statistic's best player of each side, with a bar comparing them */
public final class AnalyzeStatBlockBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statTitle;

  @NonNull
  public final LinearLayout players;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView homeShirt;

  @NonNull
  public final TextView homePlayerName;

  /**
   * Typed as the app's BarChartView, so the view under R.id.chart must be that class or a
   * subclass. The assignment in bind casts it and throws ClassCastException otherwise.
   */
  @NonNull
  public final BarChartView chart;

  @NonNull
  public final TextView awayPlayerName;

  @NonNull
  public final TextView awayShirt;

  @NonNull
  public final ImageView awayTeamLogo;

  private AnalyzeStatBlockBinding(@NonNull LinearLayout rootView, @NonNull TextView statTitle, @NonNull LinearLayout players, @NonNull ImageView homeTeamLogo, @NonNull TextView homeShirt, @NonNull TextView homePlayerName, @NonNull BarChartView chart, @NonNull TextView awayPlayerName, @NonNull TextView awayShirt, @NonNull ImageView awayTeamLogo) {
    this.rootView = rootView;
    this.statTitle = statTitle;
    this.players = players;
    this.homeTeamLogo = homeTeamLogo;
    this.homeShirt = homeShirt;
    this.homePlayerName = homePlayerName;
    this.chart = chart;
    this.awayPlayerName = awayPlayerName;
    this.awayShirt = awayShirt;
    this.awayTeamLogo = awayTeamLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyzeStatBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyzeStatBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done below only on request. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.analyze_stat_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyzeStatBlockBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below can name the view that broke out of the
    // block.
    int id;
    missingId: {
      id = R.id.statTitle;
      TextView statTitle = ViewBindings.findChildViewById(rootView, id);
      if (statTitle == null) {
        break missingId;
      }

      id = R.id.players;
      LinearLayout players = ViewBindings.findChildViewById(rootView, id);
      if (players == null) {
        break missingId;
      }

      id = R.id.homeTeamLogo;
      ImageView homeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = R.id.homeShirt;
      TextView homeShirt = ViewBindings.findChildViewById(rootView, id);
      if (homeShirt == null) {
        break missingId;
      }

      id = R.id.homePlayerName;
      TextView homePlayerName = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerName == null) {
        break missingId;
      }

      // R.id.chart also names the PieChartView in AnalyzeStatsBinding. Each bind searches only
      // under the root it is given, so the two do not mix as long as the roots differ.
      id = R.id.chart;
      BarChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.awayPlayerName;
      TextView awayPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerName == null) {
        break missingId;
      }

      id = R.id.awayShirt;
      TextView awayShirt = ViewBindings.findChildViewById(rootView, id);
      if (awayShirt == null) {
        break missingId;
      }

      id = R.id.awayTeamLogo;
      ImageView awayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root must be a LinearLayout for the cast.
      return new AnalyzeStatBlockBinding((LinearLayout) rootView, statTitle, players, homeTeamLogo, homeShirt, homePlayerName, chart, awayPlayerName, awayShirt, awayTeamLogo);
    }
    // If, say, homeShirt were missing, id would still be R.id.homeShirt, and the message would end
    // with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
