/*
 * Wraps the views of one inflated controller layout so callers reach each control through a typed
 * field instead of repeated lookups. Both inflate overloads end in bind, and a caller may also
 * hand an already inflated root to bind directly. bind resolves 27 required children by id in a
 * fixed order, and the private constructor runs only after all of them were found, so every public
 * field is non-null for the life of the object. A missing child stops binding with a
 * NullPointerException that names the first absent id.
 */
package app.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

/** ViewBinding of layout/live_stream_live_controller.xml: the controls over the live video: close, route, full screen, chat switch, order toggle, cast, and the score board */
public final class LiveStreamLiveControllerBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * These fields hold no state of their own: each refers to a view found inside the tree under
   * rootView, so a change made through a field shows on that view directly.
   */
  @NonNull
  public final ConstraintLayout controllerOverlay;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView liveRouteTextView;

  @NonNull
  public final ImageView mediaRouteButton;

  @NonNull
  public final LinearLayout chatroomSwitchButton;

  @NonNull
  public final ImageView chatroomSwitchImageView;

  @NonNull
  public final ImageView showOrderImageView;

  @NonNull
  public final ImageView fullScreenButton;

  /**
   * scoreBoard and every view after it through cornerTextView are looked up exactly like the top
   * controls, with no optional handling, so a layout lacking any of them cannot be bound.
   */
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

  @NonNull
  public final LinearLayout periodGameTimeLinearLayout;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final TextView gameTimeTextView;

  @NonNull
  public final LinearLayout scoreRow;

  @NonNull
  public final TextView homeScoreTextView;

  @NonNull
  public final TextView awayScoreTextView;

  @NonNull
  public final LinearLayout halfCornerMatchLayout;

  @NonNull
  public final LinearLayout halfGroup;

  @NonNull
  public final TextView halfScoreTextView;

  @NonNull
  public final LinearLayout cornerGroup;

  @NonNull
  public final TextView cornerTextView;

  /**
   * liveRouteLayout and liveRouteRecyclerView are searched last, so a missing one is reported only
   * after every earlier view was found.
   */
  @NonNull
  public final FrameLayout liveRouteLayout;

  @NonNull
  public final RecyclerView liveRouteRecyclerView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only copies references and checks nothing.
   */
  private LiveStreamLiveControllerBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout controllerOverlay, @NonNull LinearLayout topBar, @NonNull ImageView closeButton, @NonNull TextView liveRouteTextView, @NonNull ImageView mediaRouteButton, @NonNull LinearLayout chatroomSwitchButton, @NonNull ImageView chatroomSwitchImageView, @NonNull ImageView showOrderImageView, @NonNull ImageView fullScreenButton, @NonNull ConstraintLayout scoreBoard, @NonNull ImageView homeLogoImageView, @NonNull TextView homeTeamNameTextView, @NonNull ImageView awayLogoImageView, @NonNull TextView awayTeamNameTextView, @NonNull LinearLayout periodGameTimeLinearLayout, @NonNull TextView periodTextView, @NonNull TextView gameTimeTextView, @NonNull LinearLayout scoreRow, @NonNull TextView homeScoreTextView, @NonNull TextView awayScoreTextView, @NonNull LinearLayout halfCornerMatchLayout, @NonNull LinearLayout halfGroup, @NonNull TextView halfScoreTextView, @NonNull LinearLayout cornerGroup, @NonNull TextView cornerTextView, @NonNull FrameLayout liveRouteLayout, @NonNull RecyclerView liveRouteRecyclerView) {
    this.rootView = rootView;
    this.controllerOverlay = controllerOverlay;
    this.topBar = topBar;
    this.closeButton = closeButton;
    this.liveRouteTextView = liveRouteTextView;
    this.mediaRouteButton = mediaRouteButton;
    this.chatroomSwitchButton = chatroomSwitchButton;
    this.chatroomSwitchImageView = chatroomSwitchImageView;
    this.showOrderImageView = showOrderImageView;
    this.fullScreenButton = fullScreenButton;
    this.scoreBoard = scoreBoard;
    this.homeLogoImageView = homeLogoImageView;
    this.homeTeamNameTextView = homeTeamNameTextView;
    this.awayLogoImageView = awayLogoImageView;
    this.awayTeamNameTextView = awayTeamNameTextView;
    this.periodGameTimeLinearLayout = periodGameTimeLinearLayout;
    this.periodTextView = periodTextView;
    this.gameTimeTextView = gameTimeTextView;
    this.scoreRow = scoreRow;
    this.homeScoreTextView = homeScoreTextView;
    this.awayScoreTextView = awayScoreTextView;
    this.halfCornerMatchLayout = halfCornerMatchLayout;
    this.halfGroup = halfGroup;
    this.halfScoreTextView = halfScoreTextView;
    this.cornerGroup = cornerGroup;
    this.cornerTextView = cornerTextView;
    this.liveRouteLayout = liveRouteLayout;
    this.liveRouteRecyclerView = liveRouteRecyclerView;
  }

  /**
   * Returns the stored root unchanged, the same object on every call and the top of the tree that
   * every field points into.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static LiveStreamLiveControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView without a null check.
   */
  @NonNull
  public static LiveStreamLiveControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while the
    // fixed false keeps it from attaching the root, so attaching happens at most once, in the step
    // below.
    View root = inflater.inflate(R.layout.live_stream_live_controller, parent, false);
    // The root is attached before bind runs, so it is already inside parent if bind then throws
    // for a missing id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id and then searches; on a null result the break leaves the
   * labeled block with id still naming that view. Example: if controllerOverlay is found but
   * topBar is not, id holds R.id.topBar at the break, the message names topBar, and closeButton
   * and the rest are never searched.
   */
  @NonNull
  public static LiveStreamLiveControllerBinding bind(@NonNull View rootView) {
    // Assigned before every search, so at any break it holds the id of the view that was not
    // found; the label and the local declared after the block share a name but live in separate
    // Java namespaces.
    int id;
    // Every break jumps past the return to the error path, so reaching the return means all
    // lookups succeeded.
    missingId: {
      id = R.id.controllerOverlay;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // none has the id; the generic result is checked against the declared type on assignment, so
      // a view of another class under this id throws ClassCastException here instead of the
      // missing-id error.
      ConstraintLayout controllerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (controllerOverlay == null) {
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

      id = R.id.liveRouteTextView;
      TextView liveRouteTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveRouteTextView == null) {
        break missingId;
      }

      id = R.id.mediaRouteButton;
      ImageView mediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.chatroomSwitchButton;
      LinearLayout chatroomSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (chatroomSwitchButton == null) {
        break missingId;
      }

      id = R.id.chatroomSwitchImageView;
      ImageView chatroomSwitchImageView = ViewBindings.findChildViewById(rootView, id);
      if (chatroomSwitchImageView == null) {
        break missingId;
      }

      id = R.id.showOrderImageView;
      ImageView showOrderImageView = ViewBindings.findChildViewById(rootView, id);
      if (showOrderImageView == null) {
        break missingId;
      }

      id = R.id.fullScreenButton;
      ImageView fullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      id = R.id.scoreBoard;
      ConstraintLayout scoreBoard = ViewBindings.findChildViewById(rootView, id);
      if (scoreBoard == null) {
        break missingId;
      }

      id = R.id.homeLogoImageView;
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

      id = R.id.periodGameTimeLinearLayout;
      LinearLayout periodGameTimeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (periodGameTimeLinearLayout == null) {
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

      id = R.id.scoreRow;
      LinearLayout scoreRow = ViewBindings.findChildViewById(rootView, id);
      if (scoreRow == null) {
        break missingId;
      }

      id = R.id.homeScoreTextView;
      TextView homeScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeScoreTextView == null) {
        break missingId;
      }

      id = R.id.awayScoreTextView;
      TextView awayScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (awayScoreTextView == null) {
        break missingId;
      }

      id = R.id.halfCornerMatchLayout;
      LinearLayout halfCornerMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (halfCornerMatchLayout == null) {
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

      id = R.id.cornerTextView;
      TextView cornerTextView = ViewBindings.findChildViewById(rootView, id);
      if (cornerTextView == null) {
        break missingId;
      }

      id = R.id.liveRouteLayout;
      FrameLayout liveRouteLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveRouteLayout == null) {
        break missingId;
      }

      id = R.id.liveRouteRecyclerView;
      RecyclerView liveRouteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (liveRouteRecyclerView == null) {
        break missingId;
      }

      // The cast of rootView comes last, so a root that is not a FrameLayout passes all lookups
      // and then fails here with a ClassCastException.
      return new LiveStreamLiveControllerBinding((FrameLayout) rootView, controllerOverlay, topBar, closeButton, liveRouteTextView, mediaRouteButton, chatroomSwitchButton, chatroomSwitchImageView, showOrderImageView, fullScreenButton, scoreBoard, homeLogoImageView, homeTeamNameTextView, awayLogoImageView, awayTeamNameTextView, periodGameTimeLinearLayout, periodTextView, gameTimeTextView, scoreRow, homeScoreTextView, awayScoreTextView, halfCornerMatchLayout, halfGroup, halfScoreTextView, cornerGroup, cornerTextView, liveRouteLayout, liveRouteRecyclerView);
    }
    // Converts the numeric id left by the failed lookup into its full resource name, of the form
    // package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches it, so the exception reaches the caller of bind or of either inflate
    // overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
