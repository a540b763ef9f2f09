/*
 * Wraps the analyze_best_players layout: two LinearLayout containers, an ImageView and a TextView
 * for each of home and away, three nested holders of one type, and a final TextView. bind resolves
 * the plain children by ID. For each of the three nested IDs, it finds the sub-view and hands it
 * to AnalyzeStatBlockBinding.bind, giving one AnalyzeStatBlockBinding per block. AnalyzeBinding
 * calls this class's bind on a view it found, so a failure here surfaces from that outer bind.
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

/** ViewBinding of layout/analyze_best_players.xml: best players of both teams in points, rebounds and assists */
public final class AnalyzeBestPlayersBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the passed root to LinearLayout; a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bestContent;

  @NonNull
  public final LinearLayout teams;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final TextView awayTeamName;

  /**
   * Holds a nested binding object rather than a View; the three blocks share one class and differ
   * only by the ID they were found under.
   */
  @NonNull
  public final AnalyzeStatBlockBinding pointsBlock;

  @NonNull
  public final AnalyzeStatBlockBinding reboundsBlock;

  @NonNull
  public final AnalyzeStatBlockBinding assistsBlock;

  @NonNull
  public final TextView bestEmpty;

  private AnalyzeBestPlayersBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bestContent, @NonNull LinearLayout teams, @NonNull ImageView homeTeamLogo, @NonNull TextView homeTeamName, @NonNull ImageView awayTeamLogo, @NonNull TextView awayTeamName, @NonNull AnalyzeStatBlockBinding pointsBlock, @NonNull AnalyzeStatBlockBinding reboundsBlock, @NonNull AnalyzeStatBlockBinding assistsBlock, @NonNull TextView bestEmpty) {
    this.rootView = rootView;
    this.bestContent = bestContent;
    this.teams = teams;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.pointsBlock = pointsBlock;
    this.reboundsBlock = reboundsBlock;
    this.assistsBlock = assistsBlock;
    this.bestEmpty = bestEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyzeBestPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyzeBestPlayersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.analyze_best_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the whole tree under rootView for every ID, including the three nested ones, so these
   * IDs must stay unique within this layout; with a duplicate, the lookup returns one match and
   * the other is not bound.
   */
  @NonNull
  public static AnalyzeBestPlayersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bestContent;
      LinearLayout bestContent = ViewBindings.findChildViewById(rootView, id);
      if (bestContent == null) {
        break missingId;
      }

      id = R.id.teams;
      LinearLayout teams = ViewBindings.findChildViewById(rootView, id);
      if (teams == null) {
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

      id = R.id.pointsBlock;
      // The nested block is first looked up as a plain View, so that a missing block can break to
      // the shared error path before any nested bind is attempted.
      View pointsBlockView = ViewBindings.findChildViewById(rootView, id);
      if (pointsBlockView == null) {
        break missingId;
      }
      // Anything the nested bind throws is not caught here and aborts this bind too.
      AnalyzeStatBlockBinding pointsBlock = AnalyzeStatBlockBinding.bind(pointsBlockView);

      id = R.id.reboundsBlock;
      View reboundsBlockView = ViewBindings.findChildViewById(rootView, id);
      if (reboundsBlockView == null) {
        break missingId;
      }
      AnalyzeStatBlockBinding reboundsBlock = AnalyzeStatBlockBinding.bind(reboundsBlockView);

      id = R.id.assistsBlock;
      View assistsBlockView = ViewBindings.findChildViewById(rootView, id);
      if (assistsBlockView == null) {
        break missingId;
      }
      AnalyzeStatBlockBinding assistsBlock = AnalyzeStatBlockBinding.bind(assistsBlockView);

      id = R.id.bestEmpty;
      TextView bestEmpty = ViewBindings.findChildViewById(rootView, id);
      if (bestEmpty == null) {
        break missingId;
      }

      // Constructed only after all ten lookups and the three nested binds succeed.
      return new AnalyzeBestPlayersBinding((LinearLayout) rootView, bestContent, teams, homeTeamLogo, homeTeamName, awayTeamLogo, awayTeamName, pointsBlock, reboundsBlock, assistsBlock, bestEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break; id then holds the first missing ID, e.g. R.id.teams when
    // bestContent was found but teams was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
