/*
 * Gives typed, non-null access to ten child views of the football_data_analyze_match_info_layout
 * layout: two ImageViews, seven TextViews and a ConstraintLayout named closeButton, all under a
 * ConstraintLayout root. The inflate methods build the view tree and pass it to bind, and bind can
 * also be called on a tree that already exists. bind looks up each view by id in a fixed order,
 * then either returns a binding holding all ten or throws. Every field is final, so a binding
 * stays tied to the tree it was built from.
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

public final class FootballDataAnalyzeMatchInfoLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to ConstraintLayout, so a layout whose
   * root is any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView awayLogoImageView;

  @NonNull
  public final TextView awayScoreTextView;

  @NonNull
  public final TextView homeNameTextView;

  @NonNull
  public final TextView moreAnalyzePageTextView;

  @NonNull
  public final TextView awayNameTextView;

  @NonNull
  public final TextView tvCenterInfoTime;

  @NonNull
  public final ImageView homeLogoImageView;

  @NonNull
  public final TextView tvCenterInfo;

  /**
   * Typed as ConstraintLayout. The element with this id must be a ConstraintLayout or a subclass,
   * or the assignment in bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout closeButton;

  @NonNull
  public final TextView homeScoreTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FootballDataAnalyzeMatchInfoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView awayLogoImageView, @NonNull TextView awayScoreTextView, @NonNull TextView homeNameTextView, @NonNull TextView moreAnalyzePageTextView, @NonNull TextView awayNameTextView, @NonNull TextView tvCenterInfoTime, @NonNull ImageView homeLogoImageView, @NonNull TextView tvCenterInfo, @NonNull ConstraintLayout closeButton, @NonNull TextView homeScoreTextView) {
    this.rootView = rootView;
    this.awayLogoImageView = awayLogoImageView;
    this.awayScoreTextView = awayScoreTextView;
    this.homeNameTextView = homeNameTextView;
    this.moreAnalyzePageTextView = moreAnalyzePageTextView;
    this.awayNameTextView = awayNameTextView;
    this.tvCenterInfoTime = tvCenterInfoTime;
    this.homeLogoImageView = homeLogoImageView;
    this.tvCenterInfo = tvCenterInfo;
    this.closeButton = closeButton;
    this.homeScoreTextView = homeScoreTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballDataAnalyzeMatchInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater ignores the layout_ attributes on the XML root, and the
    // caller must attach the view to a parent itself.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's layout params from the XML.
   * attachToParent set to true needs a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static FootballDataAnalyzeMatchInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than parent.
    // Attaching is done by hand below, so bind gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.football_data_analyze_match_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballDataAnalyzeMatchInfoLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being checked. At each break it still names the view that was not found.
    int id;
    // The labeled block sends every failed lookup to one shared error path after the block. Only a
    // fully successful pass reaches the return inside it.
    missingId: {
      id = R.id.awayLogoImageView;
      ImageView awayLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (awayLogoImageView == null) {
        break missingId;
      }

      id = R.id.awayScoreTextView;
      TextView awayScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (awayScoreTextView == null) {
        break missingId;
      }

      id = R.id.homeNameTextView;
      TextView homeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeNameTextView == null) {
        break missingId;
      }

      id = R.id.moreAnalyzePageTextView;
      TextView moreAnalyzePageTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreAnalyzePageTextView == null) {
        break missingId;
      }

      id = R.id.awayNameTextView;
      TextView awayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (awayNameTextView == null) {
        break missingId;
      }

      id = R.id.tvCenterInfoTime;
      TextView tvCenterInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterInfoTime == null) {
        break missingId;
      }

      id = R.id.homeLogoImageView;
      ImageView homeLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeLogoImageView == null) {
        break missingId;
      }

      id = R.id.tvCenterInfo;
      TextView tvCenterInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterInfo == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ConstraintLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.homeScoreTextView;
      TextView homeScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeScoreTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so no constructor argument is null.
      return new FootballDataAnalyzeMatchInfoLayoutBinding((ConstraintLayout) rootView, awayLogoImageView, awayScoreTextView, homeNameTextView, moreAnalyzePageTextView, awayNameTextView, tvCenterInfoTime, homeLogoImageView, tvCenterInfo, closeButton, homeScoreTextView);
    }
    // For example, if awayLogoImageView and awayScoreTextView are found but homeNameTextView is
    // not, id equals R.id.homeNameTextView here. The message then ends with its full resource
    // name, of the form package:id/homeNameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
