/*
 * Binds the basketball header layout: a back button and a more-analysis text, for each side a logo
 * ImageView, a team name and a score, and two centre time texts. It can be inflated on its own,
 * but BasketballAnalyzeBinding.bind also calls bind here on the header view it finds, so these
 * checks run inside that one. bind resolves the ten views in a fixed order and throws with the
 * first missing id's name.
 */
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

/** ViewBinding of layout/basketball_analyze_toolbar.xml: the basketball panel's header: back, the two teams with logos and scores, the period clock, more analysis */
public final class BasketballAnalyzeToolbarBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, unlike the LinearLayout root of the panel that holds it, and
   * bind casts to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * backButton is a TextView, not a Button or ImageView, so any click listener is set on this
   * TextView by the caller.
   */
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView moreAnalyzePageTextView;

  @NonNull
  public final ImageView homeLogoImageView;

  @NonNull
  public final TextView homeTeamNameTextView;

  @NonNull
  public final TextView homeScoreTextView;

  @NonNull
  public final TextView centerTimeTextView;

  /**
   * centerTimeTextView and tvCenterInfoTime are two separate TextViews bound from different ids;
   * writing to one leaves the other unchanged.
   */
  @NonNull
  public final TextView tvCenterInfoTime;

  @NonNull
  public final TextView awayScoreTextView;

  @NonNull
  public final ImageView awayLogoImageView;

  @NonNull
  public final TextView awayTeamNameTextView;

  private BasketballAnalyzeToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backButton, @NonNull TextView moreAnalyzePageTextView, @NonNull ImageView homeLogoImageView, @NonNull TextView homeTeamNameTextView, @NonNull TextView homeScoreTextView, @NonNull TextView centerTimeTextView, @NonNull TextView tvCenterInfoTime, @NonNull TextView awayScoreTextView, @NonNull ImageView awayLogoImageView, @NonNull TextView awayTeamNameTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.moreAnalyzePageTextView = moreAnalyzePageTextView;
    this.homeLogoImageView = homeLogoImageView;
    this.homeTeamNameTextView = homeTeamNameTextView;
    this.homeScoreTextView = homeScoreTextView;
    this.centerTimeTextView = centerTimeTextView;
    this.tvCenterInfoTime = tvCenterInfoTime;
    this.awayScoreTextView = awayScoreTextView;
    this.awayLogoImageView = awayLogoImageView;
    this.awayTeamNameTextView = awayTeamNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketballAnalyzeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketballAnalyzeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.basketball_analyze_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketballAnalyzeToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block it names the view that was
    // missing; when called from the panel binding, that name is what the NullPointerException
    // reports.
    missingId: {
      id = R.id.backButton;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.moreAnalyzePageTextView;
      TextView moreAnalyzePageTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreAnalyzePageTextView == null) {
        break missingId;
      }

      id = R.id.homeLogoImageView;
      ImageView homeLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeLogoImageView == null) {
        break missingId;
      }

      // The homeTeamNameTextView and awayTeamNameTextView ids are also looked up by the panel
      // binding; here the search runs only inside the header, so it finds the header's own views.
      id = R.id.homeTeamNameTextView;
      TextView homeTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamNameTextView == null) {
        break missingId;
      }

      id = R.id.homeScoreTextView;
      TextView homeScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeScoreTextView == null) {
        break missingId;
      }

      id = R.id.centerTimeTextView;
      TextView centerTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (centerTimeTextView == null) {
        break missingId;
      }

      id = R.id.tvCenterInfoTime;
      TextView tvCenterInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterInfoTime == null) {
        break missingId;
      }

      id = R.id.awayScoreTextView;
      TextView awayScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (awayScoreTextView == null) {
        break missingId;
      }

      id = R.id.awayLogoImageView;
      ImageView awayLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (awayLogoImageView == null) {
        break missingId;
      }

      id = R.id.awayTeamNameTextView;
      TextView awayTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamNameTextView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws a ClassCastException if the view passed in has another
      // type, for example a wrapper around the header instead of the header itself.
      return new BasketballAnalyzeToolbarBinding((ConstraintLayout) rootView, backButton, moreAnalyzePageTextView, homeLogoImageView, homeTeamNameTextView, homeScoreTextView, centerTimeTextView, tvCenterInfoTime, awayScoreTextView, awayLogoImageView, awayTeamNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
