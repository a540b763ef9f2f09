/*
 * Binds the live_iframe_controls_layout layout: a top bar with close, order-toggle and chatroom
 * controls, an infoView, and a score board with team logos and names, period and game time, home
 * and away scores, and half and corner groups. Either inflate overload, or LiveIFrameBinding.bind
 * on the included view, passes the root to bind. bind resolves twenty-four ids in declaration
 * order and stops at the first absent one with a NullPointerException naming it. The holder keeps
 * both the container views and the views inside them, so callers can reach a whole group as well
 * as its text.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

/** ViewBinding of layout/live_iframe_controls_layout.xml: the controls over the live iframe: close, order toggle, chat button, and the score board */
public final class LiveIFrameControlsLayoutBinding implements ViewBinding {
  /**
   * The FrameLayout itself; rootContainer below is a separate ConstraintLayout found among its
   * descendants, not the same view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView orderToggleButton;

  /**
   * A LinearLayout rather than a Button; it can still take click listeners like any View.
   */
  @NonNull
  public final LinearLayout chatroomButton;

  @NonNull
  public final ImageView chatroomArrowImageView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View infoView;

  @NonNull
  public final ConstraintLayout scoreBoard;

  @NonNull
  public final ImageView homeLogoImageView;

  @NonNull
  public final TextView homeTeamNameTextView;

  @NonNull
  public final ImageView awayLogoImageView;

  @NonNull
  public final TextView awayTeamNameTextView;

  /**
   * The group layout and its text view are held separately, so a caller can act on the group and
   * on its text independently; the score layouts below follow the same pairing.
   */
  @NonNull
  public final LinearLayout periodLayout;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final TextView gameTimeTextView;

  @NonNull
  public final LinearLayout homeScoreLayout;

  @NonNull
  public final TextView homeScoreTextView;

  @NonNull
  public final LinearLayout awayScoreLayout;

  @NonNull
  public final TextView awayScoreTextView;

  /**
   * halfCornerLayout, halfGroup and cornerGroup are three separate LinearLayouts, each resolved
   * and required on its own.
   */
  @NonNull
  public final LinearLayout halfCornerLayout;

  @NonNull
  public final LinearLayout halfGroup;

  @NonNull
  public final TextView halfScoreTextView;

  @NonNull
  public final LinearLayout cornerGroup;

  @NonNull
  public final TextView cornerScoreTextView;

  /**
   * Private, with twenty-five parameters in field order; only bind calls it, after all twenty-four
   * lookups have succeeded.
   */
  private LiveIFrameControlsLayoutBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout rootContainer, @NonNull LinearLayout topBar, @NonNull ImageView closeButton, @NonNull ImageView orderToggleButton, @NonNull LinearLayout chatroomButton, @NonNull ImageView chatroomArrowImageView, @NonNull View infoView, @NonNull ConstraintLayout scoreBoard, @NonNull ImageView homeLogoImageView, @NonNull TextView homeTeamNameTextView, @NonNull ImageView awayLogoImageView, @NonNull TextView awayTeamNameTextView, @NonNull LinearLayout periodLayout, @NonNull TextView periodTextView, @NonNull TextView gameTimeTextView, @NonNull LinearLayout homeScoreLayout, @NonNull TextView homeScoreTextView, @NonNull LinearLayout awayScoreLayout, @NonNull TextView awayScoreTextView, @NonNull LinearLayout halfCornerLayout, @NonNull LinearLayout halfGroup, @NonNull TextView halfScoreTextView, @NonNull LinearLayout cornerGroup, @NonNull TextView cornerScoreTextView) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.topBar = topBar;
    this.closeButton = closeButton;
    this.orderToggleButton = orderToggleButton;
    this.chatroomButton = chatroomButton;
    this.chatroomArrowImageView = chatroomArrowImageView;
    this.infoView = infoView;
    this.scoreBoard = scoreBoard;
    this.homeLogoImageView = homeLogoImageView;
    this.homeTeamNameTextView = homeTeamNameTextView;
    this.awayLogoImageView = awayLogoImageView;
    this.awayTeamNameTextView = awayTeamNameTextView;
    this.periodLayout = periodLayout;
    this.periodTextView = periodTextView;
    this.gameTimeTextView = gameTimeTextView;
    this.homeScoreLayout = homeScoreLayout;
    this.homeScoreTextView = homeScoreTextView;
    this.awayScoreLayout = awayScoreLayout;
    this.awayScoreTextView = awayScoreTextView;
    this.halfCornerLayout = halfCornerLayout;
    this.halfGroup = halfGroup;
    this.halfScoreTextView = halfScoreTextView;
    this.cornerGroup = cornerGroup;
    this.cornerScoreTextView = cornerScoreTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIFrameControlsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIFrameControlsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so bind receives this layout's root rather than the
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.live_iframe_controls_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIFrameControlsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below leaves the block on null; because they run top to bottom, a layout
    // lacking both periodTextView and cornerGroup reports periodTextView only.
    missingId: {
      id = R.id.rootContainer;
      // findChildViewById searches rootView's descendants, not rootView itself, so this id must
      // sit on a child of the FrameLayout.
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.orderToggleButton;
      ImageView orderToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (orderToggleButton == null) {
        break missingId;
      }

      id = R.id.chatroomButton;
      LinearLayout chatroomButton = ViewBindings.findChildViewById(rootView, id);
      if (chatroomButton == null) {
        break missingId;
      }

      id = R.id.chatroomArrowImageView;
      ImageView chatroomArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (chatroomArrowImageView == null) {
        break missingId;
      }

      id = R.id.infoView;
      // Looked up as View, so a view of any type with this id passes the check.
      View infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.scoreBoard;
      ConstraintLayout scoreBoard = ViewBindings.findChildViewById(rootView, id);
      if (scoreBoard == null) {
        break missingId;
      }

      id = R.id.homeLogoImageView;
      // The score board's children are searched from the FrameLayout root, not from scoreBoard, so
      // if an id appeared twice, the first match in tree order would be taken.
      ImageView homeLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeLogoImageView == null) {
        break missingId;
      }

      id = R.id.homeTeamNameTextView;
      TextView homeTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamNameTextView == null) {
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

      id = R.id.periodLayout;
      LinearLayout periodLayout = ViewBindings.findChildViewById(rootView, id);
      if (periodLayout == null) {
        break missingId;
      }

      id = R.id.periodTextView;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.gameTimeTextView;
      TextView gameTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameTimeTextView == null) {
        break missingId;
      }

      id = R.id.homeScoreLayout;
      LinearLayout homeScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeScoreLayout == null) {
        break missingId;
      }

      id = R.id.homeScoreTextView;
      TextView homeScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeScoreTextView == null) {
        break missingId;
      }

      id = R.id.awayScoreLayout;
      LinearLayout awayScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayScoreLayout == null) {
        break missingId;
      }

      id = R.id.awayScoreTextView;
      TextView awayScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (awayScoreTextView == null) {
        break missingId;
      }

      id = R.id.halfCornerLayout;
      LinearLayout halfCornerLayout = ViewBindings.findChildViewById(rootView, id);
      if (halfCornerLayout == null) {
        break missingId;
      }

      id = R.id.halfGroup;
      LinearLayout halfGroup = ViewBindings.findChildViewById(rootView, id);
      if (halfGroup == null) {
        break missingId;
      }

      id = R.id.halfScoreTextView;
      TextView halfScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (halfScoreTextView == null) {
        break missingId;
      }

      id = R.id.cornerGroup;
      LinearLayout cornerGroup = ViewBindings.findChildViewById(rootView, id);
      if (cornerGroup == null) {
        break missingId;
      }

      id = R.id.cornerScoreTextView;
      TextView cornerScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (cornerScoreTextView == null) {
        break missingId;
      }

      // Reached only when none of the twenty-four lookups returned null; the cast requires the
      // layout's root to be a FrameLayout, matching the return type of getRoot.
      return new LiveIFrameControlsLayoutBinding((FrameLayout) rootView, rootContainer, topBar, closeButton, orderToggleButton, chatroomButton, chatroomArrowImageView, infoView, scoreBoard, homeLogoImageView, homeTeamNameTextView, awayLogoImageView, awayTeamNameTextView, periodLayout, periodTextView, gameTimeTextView, homeScoreLayout, homeScoreTextView, awayScoreLayout, awayScoreTextView, halfCornerLayout, halfGroup, halfScoreTextView, cornerGroup, cornerScoreTextView);
    }
    // id holds the failed lookup's id, so the message names that view, such as
    // package:id/halfGroup when halfGroup alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
