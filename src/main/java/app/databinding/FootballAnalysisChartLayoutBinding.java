/*
 * Holds direct references to the views of one team's result chart, so callers never repeat the
 * lookups. A caller gets an instance from inflate, which builds the layout and then binds it, or
 * from bind on a view tree that already exists, as the recent-matches binding does for each of its
 * two included charts. bind must find every listed id, in a fixed order, or it throws before any
 * instance exists, so a binding that is handed out has no null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;
import com.yh.dbj.fragment.eventinfo.moredata.widget.PieChartView;

/** ViewBinding of layout/football_analysis_chart_layout.xml: one team's recent results as a ring chart with win/draw/loss rates */
public final class FootballAnalysisChartLayoutBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts the given root to LinearLayout,
   * so the layout must keep that type at the top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChartView chart;

  @NonNull
  public final LinearLayout rates;

  @NonNull
  public final TextView winRate;

  @NonNull
  public final TextView drawRate;

  @NonNull
  public final TextView lossRate;

  @NonNull
  public final TextView chartSummary;

  @NonNull
  public final RecyclerView resultsRecyclerView;

  private FootballAnalysisChartLayoutBinding(@NonNull LinearLayout rootView, @NonNull PieChartView chart, @NonNull LinearLayout rates, @NonNull TextView winRate, @NonNull TextView drawRate, @NonNull TextView lossRate, @NonNull TextView chartSummary, @NonNull RecyclerView resultsRecyclerView) {
    this.rootView = rootView;
    this.chart = chart;
    this.rates = rates;
    this.winRate = winRate;
    this.drawRate = drawRate;
    this.lossRate = lossRate;
    this.chartSummary = chartSummary;
    this.resultsRecyclerView = resultsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballAnalysisChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not resolved against any container;
    // use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballAnalysisChartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is what bind needs; attaching is then done by hand, and with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.football_analysis_chart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballAnalysisChartLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the first view not found, and the error path below can report it.
    missingId: {
      id = R.id.chart;
      PieChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.rates;
      LinearLayout rates = ViewBindings.findChildViewById(rootView, id);
      if (rates == null) {
        break missingId;
      }

      id = R.id.winRate;
      TextView winRate = ViewBindings.findChildViewById(rootView, id);
      if (winRate == null) {
        break missingId;
      }

      id = R.id.drawRate;
      TextView drawRate = ViewBindings.findChildViewById(rootView, id);
      if (drawRate == null) {
        break missingId;
      }

      id = R.id.lossRate;
      TextView lossRate = ViewBindings.findChildViewById(rootView, id);
      if (lossRate == null) {
        break missingId;
      }

      id = R.id.chartSummary;
      TextView chartSummary = ViewBindings.findChildViewById(rootView, id);
      if (chartSummary == null) {
        break missingId;
      }

      id = R.id.resultsRecyclerView;
      RecyclerView resultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultsRecyclerView == null) {
        break missingId;
      }

      return new FootballAnalysisChartLayoutBinding((LinearLayout) rootView, chart, rates, winRate, drawRate, lossRate, chartSummary, resultsRecyclerView);
    }
    // getResourceName turns the numeric id into a readable name such as com.yh.dbj:id/winRate for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
