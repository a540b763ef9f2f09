/*
 * Collects the views of the goal_push_item layout: text labels for time, player, both point totals
 * and a team name, a logo image, and a nested ConstraintLayout used as a close control, all under
 * a ConstraintLayout root. inflate creates the tree from the layout resource and passes it to
 * bind, and bind can also wrap a tree that already exists. Lookups run in field order and the
 * first absent view aborts binding with a NullPointerException carrying its resource name. Every
 * public field of a returned binding is therefore non-null.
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

public final class GoalPushItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView playerNameText;

  @NonNull
  public final TextView homePointsText;

  @NonNull
  public final TextView awayPointsText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView teamNameText;

  /**
   * Declared as ConstraintLayout, so the view with this id must be of that class; the assignment
   * in bind casts it.
   */
  @NonNull
  public final ConstraintLayout closeButton;

  private GoalPushItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView timeText, @NonNull TextView playerNameText, @NonNull TextView homePointsText, @NonNull TextView awayPointsText, @NonNull ImageView logoImage, @NonNull TextView teamNameText, @NonNull ConstraintLayout closeButton) {
    this.rootView = rootView;
    this.timeText = timeText;
    this.playerNameText = playerNameText;
    this.homePointsText = homePointsText;
    this.awayPointsText = awayPointsText;
    this.logoImage = logoImage;
    this.teamNameText = teamNameText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalPushItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching; the root receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalPushItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.goal_push_item, parent, false);
    // Added after inflation because inflate was told not to attach; passing true with a null
    // parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalPushItemBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups, each followed by a break on null; whichever fails first decides the message,
    // and ids after it are not searched.
    missingId: {
      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.playerNameText;
      TextView playerNameText = ViewBindings.findChildViewById(rootView, id);
      if (playerNameText == null) {
        break missingId;
      }

      id = R.id.homePointsText;
      TextView homePointsText = ViewBindings.findChildViewById(rootView, id);
      if (homePointsText == null) {
        break missingId;
      }

      id = R.id.awayPointsText;
      TextView awayPointsText = ViewBindings.findChildViewById(rootView, id);
      if (awayPointsText == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.teamNameText;
      TextView teamNameText = ViewBindings.findChildViewById(rootView, id);
      if (teamNameText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ConstraintLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root cast succeeds only if the passed view is a ConstraintLayout; otherwise
      // ClassCastException is thrown rather than the missing-view error.
      return new GoalPushItemBinding((ConstraintLayout) rootView, timeText, playerNameText, homePointsText, awayPointsText, logoImage, teamNameText, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
