/*
 * Exposes eight child views of the related_event_item layout under a ConstraintLayout root: five
 * TextViews, two ImageViews and one plain View. bind fills them by id lookups in the order the
 * fields are declared and builds the binding only when all eight are present. The inflate
 * overloads just produce a root and hand it to bind, so callers never see a partly filled
 * instance.
 */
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

public final class RelatedEventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView centerScore;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final TextView awayScore;

  /**
   * Typed as plain View, so any view carrying this id satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View selectionBackground;

  @NonNull
  public final ImageView homeTeamImageView;

  @NonNull
  public final ImageView awayTeamImageView;

  private RelatedEventItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView homeTeamName, @NonNull TextView awayTeamName, @NonNull TextView centerScore, @NonNull TextView homeScore, @NonNull TextView awayScore, @NonNull View selectionBackground, @NonNull ImageView homeTeamImageView, @NonNull ImageView awayTeamImageView) {
    this.rootView = rootView;
    this.homeTeamName = homeTeamName;
    this.awayTeamName = awayTeamName;
    this.centerScore = centerScore;
    this.homeScore = homeScore;
    this.awayScore = awayScore;
    this.selectionBackground = selectionBackground;
    this.homeTeamImageView = homeTeamImageView;
    this.awayTeamImageView = awayTeamImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params are produced for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and then calling addView means bind always receives the inflated root, never
    // parent. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.related_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedEventItemBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break skips the rest, and id still holds that id. If homeScore
    // is absent, the first three lookups succeed, awayScore onward is never searched, and the
    // exception names homeScore.
    missingId: {
      id = R.id.homeTeamName;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.centerScore;
      TextView centerScore = ViewBindings.findChildViewById(rootView, id);
      if (centerScore == null) {
        break missingId;
      }

      id = R.id.homeScore;
      TextView homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      id = R.id.awayScore;
      TextView awayScore = ViewBindings.findChildViewById(rootView, id);
      if (awayScore == null) {
        break missingId;
      }

      id = R.id.selectionBackground;
      View selectionBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectionBackground == null) {
        break missingId;
      }

      id = R.id.homeTeamImageView;
      ImageView homeTeamImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamImageView == null) {
        break missingId;
      }

      id = R.id.awayTeamImageView;
      ImageView awayTeamImageView = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamImageView == null) {
        break missingId;
      }

      // rootView is cast only here, after every child is found, so a root of another type throws
      // ClassCastException.
      return new RelatedEventItemBinding((ConstraintLayout) rootView, homeTeamName, awayTeamName, centerScore, homeScore, awayScore, selectionBackground, homeTeamImageView, awayTeamImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
