/*
 * Binds the analyze_stats layout, giving typed access to its PieChartView, three percentage texts,
 * a ConstraintLayout container, a summary text and a RecyclerView. It can be inflated on its own
 * or bound as a nested part of AnalyzeRecentBinding. AnalyzeRecentBinding calls bind once for each
 * of its two panels. In that nested case the root passed in is the panel view, and every lookup
 * stays inside it. bind checks the nine required children in a fixed order and throws at the first
 * one missing, so a partly filled binding is never returned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;
import com.yh.dbj.fragment.eventinfo.moredata.widget.PieChartView;

/** ViewBinding of layout/analyze_stats.xml: one team's recent results: ring chart, shares and result strip */
public final class AnalyzeStatsBinding implements ViewBinding {
  /**
   * Returned by getRoot. When the binding is nested, this is the panel view of the enclosing
   * layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout statsRow;

  @NonNull
  public final PieChartView chart;

  @NonNull
  public final LinearLayout shares;

  @NonNull
  public final TextView percentFirst;

  /**
   * Declared as ConstraintLayout, unlike statsRow and shares, which must be LinearLayouts. A view
   * of the wrong class under this id makes the assignment in bind throw.
   */
  @NonNull
  public final ConstraintLayout drawLayout;

  @NonNull
  public final TextView percentSecond;

  @NonNull
  public final TextView percentThird;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final RecyclerView statsList;

  private AnalyzeStatsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout statsRow, @NonNull PieChartView chart, @NonNull LinearLayout shares, @NonNull TextView percentFirst, @NonNull ConstraintLayout drawLayout, @NonNull TextView percentSecond, @NonNull TextView percentThird, @NonNull TextView summaryText, @NonNull RecyclerView statsList) {
    this.rootView = rootView;
    this.statsRow = statsRow;
    this.chart = chart;
    this.shares = shares;
    this.percentFirst = percentFirst;
    this.drawLayout = drawLayout;
    this.percentSecond = percentSecond;
    this.percentThird = percentThird;
    this.summaryText = summaryText;
    this.statsList = statsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyzeStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyzeStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, the view is added to parent by
    // hand, which then must not be null.
    View root = inflater.inflate(R.layout.analyze_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyzeStatsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that leaving the block early leaves the missing view's id
    // here.
    int id;
    missingId: {
      id = R.id.statsRow;
      LinearLayout statsRow = ViewBindings.findChildViewById(rootView, id);
      if (statsRow == null) {
        break missingId;
      }

      id = R.id.chart;
      // Search starts from the children of rootView. In the nested case, chart ids in other panels
      // are out of reach.
      PieChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.shares;
      LinearLayout shares = ViewBindings.findChildViewById(rootView, id);
      if (shares == null) {
        break missingId;
      }

      id = R.id.percentFirst;
      TextView percentFirst = ViewBindings.findChildViewById(rootView, id);
      if (percentFirst == null) {
        break missingId;
      }

      id = R.id.drawLayout;
      ConstraintLayout drawLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawLayout == null) {
        break missingId;
      }

      id = R.id.percentSecond;
      TextView percentSecond = ViewBindings.findChildViewById(rootView, id);
      if (percentSecond == null) {
        break missingId;
      }

      id = R.id.percentThird;
      TextView percentThird = ViewBindings.findChildViewById(rootView, id);
      if (percentThird == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.statsList;
      RecyclerView statsList = ViewBindings.findChildViewById(rootView, id);
      if (statsList == null) {
        break missingId;
      }

      // The root must be a LinearLayout. In the nested case, that means the panel view found by
      // AnalyzeRecentBinding.
      return new AnalyzeStatsBinding((LinearLayout) rootView, statsRow, chart, shares, percentFirst, drawLayout, percentSecond, percentThird, summaryText, statsList);
    }
    // Only the first missing view is reported. Its resource name comes from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
