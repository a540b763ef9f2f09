package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class FootballAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FootballAnalysisHistoryLayoutBinding historyLayout;

  @NonNull
  public final ConstraintLayout goalDistributionLayout;

  @NonNull
  public final ConstraintLayout recentMatchesLayout;

  @NonNull
  public final ConstraintLayout ranksLayout;

  private FootballAnalysisBinding(@NonNull ConstraintLayout rootView, @NonNull FootballAnalysisHistoryLayoutBinding historyLayout, @NonNull ConstraintLayout goalDistributionLayout, @NonNull ConstraintLayout recentMatchesLayout, @NonNull ConstraintLayout ranksLayout) {
    this.rootView = rootView;
    this.historyLayout = historyLayout;
    this.goalDistributionLayout = goalDistributionLayout;
    this.recentMatchesLayout = recentMatchesLayout;
    this.ranksLayout = ranksLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.football_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballAnalysisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.historyLayout;
      View historyLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (historyLayoutView == null) {
        break missingId;
      }
      FootballAnalysisHistoryLayoutBinding historyLayout = FootballAnalysisHistoryLayoutBinding.bind(historyLayoutView);

      id = R.id.goalDistributionLayout;
      ConstraintLayout goalDistributionLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalDistributionLayout == null) {
        break missingId;
      }

      id = R.id.recentMatchesLayout;
      ConstraintLayout recentMatchesLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentMatchesLayout == null) {
        break missingId;
      }

      id = R.id.ranksLayout;
      ConstraintLayout ranksLayout = ViewBindings.findChildViewById(rootView, id);
      if (ranksLayout == null) {
        break missingId;
      }

      return new FootballAnalysisBinding((ConstraintLayout) rootView, historyLayout, goalDistributionLayout, recentMatchesLayout, ranksLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
