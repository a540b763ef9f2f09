/*
 * Binds one bet-option row layout: ten TextViews under a ConstraintLayout root. inflate builds the
 * tree and hands it to bind; bind alone serves callers whose view already exists. bind finds each
 * view by id and passes them to a private constructor. The lookup order decides which id the error
 * names when several are absent, and an id bound to a view that is not a TextView fails with
 * ClassCastException at its lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class BetOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvBetType;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvReserveOdds;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvOddsLabel;

  @NonNull
  public final TextView tvResultScore;

  @NonNull
  public final TextView tvOptionDesc;

  /**
   * Only bind calls this, after confirming that every argument is non-null, so each public field
   * can be read without a null check.
   */
  private BetOptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLeagueName, @NonNull TextView timeLabel, @NonNull TextView tvEventTime, @NonNull TextView tvBetType, @NonNull TextView tvMatchName, @NonNull TextView tvReserveOdds, @NonNull TextView tvOdds, @NonNull TextView tvOddsLabel, @NonNull TextView tvResultScore, @NonNull TextView tvOptionDesc) {
    this.rootView = rootView;
    this.tvLeagueName = tvLeagueName;
    this.timeLabel = timeLabel;
    this.tvEventTime = tvEventTime;
    this.tvBetType = tvBetType;
    this.tvMatchName = tvMatchName;
    this.tvReserveOdds = tvReserveOdds;
    this.tvOdds = tvOdds;
    this.tvOddsLabel = tvOddsLabel;
    this.tvResultScore = tvResultScore;
    this.tvOptionDesc = tvOptionDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the row's root layout_ attributes are dropped, so a list container should
   * use the three-argument form with itself as parent.
   */
  @NonNull
  public static BetOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The returned View is always the row itself, because attachToRoot is false; when
    // attachToParent is true it is added afterwards, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bet_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the ten lookups in sequence and stops at the first that returns null. rootView must be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static BetOptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvLeagueName;
      // The generic result is cast to TextView on assignment, so this field's id must belong to a
      // TextView or ClassCastException is thrown here.
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.tvEventTime;
      TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tvBetType;
      TextView tvBetType = ViewBindings.findChildViewById(rootView, id);
      if (tvBetType == null) {
        break missingId;
      }

      id = R.id.tvMatchName;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tvReserveOdds;
      TextView tvReserveOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveOdds == null) {
        break missingId;
      }

      id = R.id.tvOdds;
      TextView tvOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvOdds == null) {
        break missingId;
      }

      id = R.id.tvOddsLabel;
      TextView tvOddsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOddsLabel == null) {
        break missingId;
      }

      id = R.id.tvResultScore;
      TextView tvResultScore = ViewBindings.findChildViewById(rootView, id);
      if (tvResultScore == null) {
        break missingId;
      }

      id = R.id.tvOptionDesc;
      TextView tvOptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDesc == null) {
        break missingId;
      }

      // Reached only after all ten views were found; the rootView cast is the last step that can
      // fail.
      return new BetOptionItemBinding((ConstraintLayout) rootView, tvLeagueName, timeLabel, tvEventTime, tvBetType, tvMatchName, tvReserveOdds, tvOdds, tvOddsLabel, tvResultScore, tvOptionDesc);
    }
    // id names the first missing view in lookup order. If both timeLabel and tvOdds are absent,
    // only timeLabel is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
