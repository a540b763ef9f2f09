package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class BasketballAnalyzeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BasketballAnalyzeToolbarBinding toolbar;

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

  @NonNull
  public final TextView freeThrowsHomeTextView;

  @NonNull
  public final TextView freeThrowsAwayTextView;

  @NonNull
  public final TextView foulsHomeTextView;

  @NonNull
  public final TextView foulsAwayTextView;

  @NonNull
  public final TextView threePointsHomeTextView;

  @NonNull
  public final TextView threePointsAwayTextView;

  @NonNull
  public final ProgressBar freeThrowsProgressBar;

  @NonNull
  public final ProgressBar foulsProgressBar;

  @NonNull
  public final ProgressBar threePointsProgressBar;

  private BasketballAnalyzeBinding(@NonNull ConstraintLayout rootView, @NonNull BasketballAnalyzeToolbarBinding toolbar, @NonNull TextView period1HomeScoreTextView, @NonNull TextView period1AwayScoreTextView, @NonNull TextView period2HomeScoreTextView, @NonNull TextView period2AwayScoreTextView, @NonNull TextView period3HomeScoreTextView, @NonNull TextView period3AwayScoreTextView, @NonNull TextView period4HomeScoreTextView, @NonNull TextView period4AwayScoreTextView, @NonNull TextView periodHalfHomeScoreTextView, @NonNull TextView periodHalfAwayScoreTextView, @NonNull TextView periodOtHomeScoreTextView, @NonNull TextView periodOtAwayScoreTextView, @NonNull TextView periodTotalHomeScoreTextView, @NonNull TextView periodTotalAwayScoreTextView, @NonNull TextView freeThrowsHomeTextView, @NonNull TextView freeThrowsAwayTextView, @NonNull TextView foulsHomeTextView, @NonNull TextView foulsAwayTextView, @NonNull TextView threePointsHomeTextView, @NonNull TextView threePointsAwayTextView, @NonNull ProgressBar freeThrowsProgressBar, @NonNull ProgressBar foulsProgressBar, @NonNull ProgressBar threePointsProgressBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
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
    this.freeThrowsHomeTextView = freeThrowsHomeTextView;
    this.freeThrowsAwayTextView = freeThrowsAwayTextView;
    this.foulsHomeTextView = foulsHomeTextView;
    this.foulsAwayTextView = foulsAwayTextView;
    this.threePointsHomeTextView = threePointsHomeTextView;
    this.threePointsAwayTextView = threePointsAwayTextView;
    this.freeThrowsProgressBar = freeThrowsProgressBar;
    this.foulsProgressBar = foulsProgressBar;
    this.threePointsProgressBar = threePointsProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketballAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketballAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.basketball_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketballAnalyzeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      BasketballAnalyzeToolbarBinding toolbar = BasketballAnalyzeToolbarBinding.bind(toolbarView);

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

      id = R.id.freeThrowsHomeTextView;
      TextView freeThrowsHomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeThrowsHomeTextView == null) {
        break missingId;
      }

      id = R.id.freeThrowsAwayTextView;
      TextView freeThrowsAwayTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeThrowsAwayTextView == null) {
        break missingId;
      }

      id = R.id.foulsHomeTextView;
      TextView foulsHomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (foulsHomeTextView == null) {
        break missingId;
      }

      id = R.id.foulsAwayTextView;
      TextView foulsAwayTextView = ViewBindings.findChildViewById(rootView, id);
      if (foulsAwayTextView == null) {
        break missingId;
      }

      id = R.id.threePointsHomeTextView;
      TextView threePointsHomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (threePointsHomeTextView == null) {
        break missingId;
      }

      id = R.id.threePointsAwayTextView;
      TextView threePointsAwayTextView = ViewBindings.findChildViewById(rootView, id);
      if (threePointsAwayTextView == null) {
        break missingId;
      }

      id = R.id.freeThrowsProgressBar;
      ProgressBar freeThrowsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (freeThrowsProgressBar == null) {
        break missingId;
      }

      id = R.id.foulsProgressBar;
      ProgressBar foulsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (foulsProgressBar == null) {
        break missingId;
      }

      id = R.id.threePointsProgressBar;
      ProgressBar threePointsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (threePointsProgressBar == null) {
        break missingId;
      }

      return new BasketballAnalyzeBinding((ConstraintLayout) rootView, toolbar, period1HomeScoreTextView, period1AwayScoreTextView, period2HomeScoreTextView, period2AwayScoreTextView, period3HomeScoreTextView, period3AwayScoreTextView, period4HomeScoreTextView, period4AwayScoreTextView, periodHalfHomeScoreTextView, periodHalfAwayScoreTextView, periodOtHomeScoreTextView, periodOtAwayScoreTextView, periodTotalHomeScoreTextView, periodTotalAwayScoreTextView, freeThrowsHomeTextView, freeThrowsAwayTextView, foulsHomeTextView, foulsAwayTextView, threePointsHomeTextView, threePointsAwayTextView, freeThrowsProgressBar, foulsProgressBar, threePointsProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
