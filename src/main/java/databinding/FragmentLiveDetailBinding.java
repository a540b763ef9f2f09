package databinding;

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

public final class FragmentLiveDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View homeTeamToggle;

  @NonNull
  public final View viewHomeTeamLine;

  @NonNull
  public final ConstraintLayout clHomeTeamContent;

  @NonNull
  public final ImageView ivHomeArrow;

  @NonNull
  public final View awayTeamToggle;

  @NonNull
  public final View viewAwayTeamLine;

  @NonNull
  public final ConstraintLayout clAwayTeamContent;

  @NonNull
  public final ImageView ivAwayArrow;

  @NonNull
  public final ConstraintLayout emptyConstraintLayout;

  @NonNull
  public final TextView slContent;

  @NonNull
  public final FragmentLiveDetailEmptyStateBinding emptyState;

  private FragmentLiveDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View homeTeamToggle, @NonNull View viewHomeTeamLine, @NonNull ConstraintLayout clHomeTeamContent, @NonNull ImageView ivHomeArrow, @NonNull View awayTeamToggle, @NonNull View viewAwayTeamLine, @NonNull ConstraintLayout clAwayTeamContent, @NonNull ImageView ivAwayArrow, @NonNull ConstraintLayout emptyConstraintLayout, @NonNull TextView slContent, @NonNull FragmentLiveDetailEmptyStateBinding emptyState) {
    this.rootView = rootView;
    this.homeTeamToggle = homeTeamToggle;
    this.viewHomeTeamLine = viewHomeTeamLine;
    this.clHomeTeamContent = clHomeTeamContent;
    this.ivHomeArrow = ivHomeArrow;
    this.awayTeamToggle = awayTeamToggle;
    this.viewAwayTeamLine = viewAwayTeamLine;
    this.clAwayTeamContent = clAwayTeamContent;
    this.ivAwayArrow = ivAwayArrow;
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
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.homeTeamToggle;
      View homeTeamToggle = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamToggle == null) {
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

      id = R.id.awayTeamToggle;
      View awayTeamToggle = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamToggle == null) {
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
      FragmentLiveDetailEmptyStateBinding emptyState = FragmentLiveDetailEmptyStateBinding.bind(emptyStateView);

      return new FragmentLiveDetailBinding((ConstraintLayout) rootView, homeTeamToggle, viewHomeTeamLine, clHomeTeamContent, ivHomeArrow, awayTeamToggle, viewAwayTeamLine, clAwayTeamContent, ivAwayArrow, emptyConstraintLayout, slContent, emptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
