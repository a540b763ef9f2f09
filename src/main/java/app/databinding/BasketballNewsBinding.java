package app.databinding;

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

public final class BasketballNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHomeTeamHeader;

  @NonNull
  public final View viewHomeTeamLine;

  @NonNull
  public final ConstraintLayout clHomeTeamContent;

  @NonNull
  public final ImageView ivHomeArrow;

  @NonNull
  public final ConstraintLayout clAwayTeamHeader;

  @NonNull
  public final View viewAwayTeamLine;

  @NonNull
  public final ConstraintLayout clAwayTeamContent;

  @NonNull
  public final ImageView ivAwayArrow;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final ImageView ivAwayTeamLogo;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final ConstraintLayout emptyConstraintLayout;

  @NonNull
  public final TextView slContent;

  @NonNull
  public final BasketballNewsEmptyStateBinding emptyState;

  private BasketballNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHomeTeamHeader, @NonNull View viewHomeTeamLine, @NonNull ConstraintLayout clHomeTeamContent, @NonNull ImageView ivHomeArrow, @NonNull ConstraintLayout clAwayTeamHeader, @NonNull View viewAwayTeamLine, @NonNull ConstraintLayout clAwayTeamContent, @NonNull ImageView ivAwayArrow, @NonNull ImageView ivHomeTeamLogo, @NonNull ImageView ivAwayTeamLogo, @NonNull TextView tvHomeTeamName, @NonNull TextView tvAwayTeamName, @NonNull ConstraintLayout emptyConstraintLayout, @NonNull TextView slContent, @NonNull BasketballNewsEmptyStateBinding emptyState) {
    this.rootView = rootView;
    this.clHomeTeamHeader = clHomeTeamHeader;
    this.viewHomeTeamLine = viewHomeTeamLine;
    this.clHomeTeamContent = clHomeTeamContent;
    this.ivHomeArrow = ivHomeArrow;
    this.clAwayTeamHeader = clAwayTeamHeader;
    this.viewAwayTeamLine = viewAwayTeamLine;
    this.clAwayTeamContent = clAwayTeamContent;
    this.ivAwayArrow = ivAwayArrow;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvAwayTeamName = tvAwayTeamName;
    this.emptyConstraintLayout = emptyConstraintLayout;
    this.slContent = slContent;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketballNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketballNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.basketball_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketballNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clHomeTeamHeader;
      ConstraintLayout clHomeTeamHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHomeTeamHeader == null) {
        break missingId;
      }

      id = R.id.viewHomeTeamLine;
      View viewHomeTeamLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeTeamLine == null) {
        break missingId;
      }

      id = R.id.clHomeTeamContent;
      ConstraintLayout clHomeTeamContent = ViewBindings.findChildViewById(rootView, id);
      if (clHomeTeamContent == null) {
        break missingId;
      }

      id = R.id.ivHomeArrow;
      ImageView ivHomeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeArrow == null) {
        break missingId;
      }

      id = R.id.clAwayTeamHeader;
      ConstraintLayout clAwayTeamHeader = ViewBindings.findChildViewById(rootView, id);
      if (clAwayTeamHeader == null) {
        break missingId;
      }

      id = R.id.viewAwayTeamLine;
      View viewAwayTeamLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAwayTeamLine == null) {
        break missingId;
      }

      id = R.id.clAwayTeamContent;
      ConstraintLayout clAwayTeamContent = ViewBindings.findChildViewById(rootView, id);
      if (clAwayTeamContent == null) {
        break missingId;
      }

      id = R.id.ivAwayArrow;
      ImageView ivAwayArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayArrow == null) {
        break missingId;
      }

      id = R.id.ivHomeTeamLogo;
      ImageView ivHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivAwayTeamLogo;
      ImageView ivAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamName;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamName;
      TextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName == null) {
        break missingId;
      }

      id = R.id.emptyConstraintLayout;
      ConstraintLayout emptyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.slContent;
      TextView slContent = ViewBindings.findChildViewById(rootView, id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.emptyState;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      BasketballNewsEmptyStateBinding emptyState = BasketballNewsEmptyStateBinding.bind(emptyStateView);

      return new BasketballNewsBinding((ConstraintLayout) rootView, clHomeTeamHeader, viewHomeTeamLine, clHomeTeamContent, ivHomeArrow, clAwayTeamHeader, viewAwayTeamLine, clAwayTeamContent, ivAwayArrow, ivHomeTeamLogo, ivAwayTeamLogo, tvHomeTeamName, tvAwayTeamName, emptyConstraintLayout, slContent, emptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
