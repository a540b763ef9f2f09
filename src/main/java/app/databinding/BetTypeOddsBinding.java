package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class BetTypeOddsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final View expandToggle;

  @NonNull
  public final ConstraintLayout homeTeamLayout;

  @NonNull
  public final ConstraintLayout awayTeamLayout;

  @NonNull
  public final ConstraintLayout otherTeamLayout;

  @NonNull
  public final ImageView homeImageView;

  @NonNull
  public final TextView homeTextView;

  @NonNull
  public final ImageView awayImageView;

  @NonNull
  public final TextView awayTextView;

  @NonNull
  public final TextView otherTextView;

  @NonNull
  public final ImageView otherImageView;

  @NonNull
  public final RecyclerView recyclerView;

  private BetTypeOddsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView childRecyclerView, @NonNull View expandToggle, @NonNull ConstraintLayout homeTeamLayout, @NonNull ConstraintLayout awayTeamLayout, @NonNull ConstraintLayout otherTeamLayout, @NonNull ImageView homeImageView, @NonNull TextView homeTextView, @NonNull ImageView awayImageView, @NonNull TextView awayTextView, @NonNull TextView otherTextView, @NonNull ImageView otherImageView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.childRecyclerView = childRecyclerView;
    this.expandToggle = expandToggle;
    this.homeTeamLayout = homeTeamLayout;
    this.awayTeamLayout = awayTeamLayout;
    this.otherTeamLayout = otherTeamLayout;
    this.homeImageView = homeImageView;
    this.homeTextView = homeTextView;
    this.awayImageView = awayImageView;
    this.awayTextView = awayTextView;
    this.otherTextView = otherTextView;
    this.otherImageView = otherImageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetTypeOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetTypeOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bet_type_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetTypeOddsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.childRecyclerView;
      RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.expandToggle;
      View expandToggle = ViewBindings.findChildViewById(rootView, id);
      if (expandToggle == null) {
        break missingId;
      }

      id = R.id.homeTeamLayout;
      ConstraintLayout homeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLayout == null) {
        break missingId;
      }

      id = R.id.awayTeamLayout;
      ConstraintLayout awayTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLayout == null) {
        break missingId;
      }

      id = R.id.otherTeamLayout;
      ConstraintLayout otherTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherTeamLayout == null) {
        break missingId;
      }

      id = R.id.homeImageView;
      ImageView homeImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeImageView == null) {
        break missingId;
      }

      id = R.id.homeTextView;
      TextView homeTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeTextView == null) {
        break missingId;
      }

      id = R.id.awayImageView;
      ImageView awayImageView = ViewBindings.findChildViewById(rootView, id);
      if (awayImageView == null) {
        break missingId;
      }

      id = R.id.awayTextView;
      TextView awayTextView = ViewBindings.findChildViewById(rootView, id);
      if (awayTextView == null) {
        break missingId;
      }

      id = R.id.otherTextView;
      TextView otherTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherTextView == null) {
        break missingId;
      }

      id = R.id.otherImageView;
      ImageView otherImageView = ViewBindings.findChildViewById(rootView, id);
      if (otherImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new BetTypeOddsBinding((ConstraintLayout) rootView, childRecyclerView, expandToggle, homeTeamLayout, awayTeamLayout, otherTeamLayout, homeImageView, homeTextView, awayImageView, awayTextView, otherTextView, otherImageView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
