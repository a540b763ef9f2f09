/*
 * Gives typed access to the views of the analyze_history layout: the history section, its team
 * header, the summary text, the list and the empty-state text. inflate builds the view tree from
 * the layout and passes its root to bind. bind resolves each required child by id in a fixed order
 * and stops at the first one it cannot find. A binding can only come from bind, so every public
 * field is set once and is non-null.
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

/** ViewBinding of layout/analyze_history.xml: past meetings of the two teams */
public final class AnalyzeHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout historyContent;

  @NonNull
  public final LinearLayout team;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView historySummary;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView historyEmpty;

  private AnalyzeHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout historyContent, @NonNull LinearLayout team, @NonNull ImageView homeTeamLogo, @NonNull TextView homeTeamName, @NonNull TextView historySummary, @NonNull RecyclerView historyList, @NonNull TextView historyEmpty) {
    this.rootView = rootView;
    this.historyContent = historyContent;
    this.team = team;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.historySummary = historySummary;
    this.historyList = historyList;
    this.historyEmpty = historyEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyzeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyzeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added by hand below. A given parent
    // still shapes the layout parameters. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.analyze_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyzeHistoryBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the labelled block is left early, id still names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.historyContent;
      LinearLayout historyContent = ViewBindings.findChildViewById(rootView, id);
      if (historyContent == null) {
        break missingId;
      }

      id = R.id.team;
      LinearLayout team = ViewBindings.findChildViewById(rootView, id);
      if (team == null) {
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

      id = R.id.historySummary;
      TextView historySummary = ViewBindings.findChildViewById(rootView, id);
      if (historySummary == null) {
        break missingId;
      }

      id = R.id.historyList;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.historyEmpty;
      TextView historyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (historyEmpty == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new AnalyzeHistoryBinding((LinearLayout) rootView, historyContent, team, homeTeamLogo, homeTeamName, historySummary, historyList, historyEmpty);
    }
    // Turns the numeric id into its resource name for the message. Only the first missing view in
    // lookup order is reported; later ones are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
