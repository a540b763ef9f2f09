/*
 * Binds the live stream panel's views under a FrameLayout root, including two nested binding
 * objects built from the views found under bulletScreenLayout and liveController. bind searches
 * each id in order. For the two nested ones it finds the view as a plain View and then calls the
 * nested class's own bind on it, so that view's children are validated by the nested class. A
 * missing id at this level produces a NullPointerException naming that id. inflate simply inflates
 * the layout and delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.yh.dbj.R;

/** ViewBinding of layout/live_stream.xml: the live video panel: player, bullet comments, streamer promotion, controls */
public final class LiveStreamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final View bulletScreenCover;

  /**
   * Built by LiveStreamBulletScreenLayoutBinding.bind from the view with id bulletScreenLayout, so
   * its bulletScreenRecyclerView is present whenever this binding exists.
   */
  @NonNull
  public final LiveStreamBulletScreenLayoutBinding bulletScreenLayout;

  @NonNull
  public final FrameLayout streamerView;

  @NonNull
  public final ImageView streamerPromotionImageView;

  @NonNull
  public final View hiddenPanel;

  @NonNull
  public final View hiddenOverlay;

  /**
   * Built by LiveStreamLiveControllerBinding.bind from the view found under R.id.liveController.
   */
  @NonNull
  public final LiveStreamLiveControllerBinding liveController;

  private LiveStreamBinding(@NonNull FrameLayout rootView, @NonNull StyledPlayerView playerView, @NonNull View bulletScreenCover, @NonNull LiveStreamBulletScreenLayoutBinding bulletScreenLayout, @NonNull FrameLayout streamerView, @NonNull ImageView streamerPromotionImageView, @NonNull View hiddenPanel, @NonNull View hiddenOverlay, @NonNull LiveStreamLiveControllerBinding liveController) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.bulletScreenCover = bulletScreenCover;
    this.bulletScreenLayout = bulletScreenLayout;
    this.streamerView = streamerView;
    this.streamerPromotionImageView = streamerPromotionImageView;
    this.hiddenPanel = hiddenPanel;
    this.hiddenOverlay = hiddenOverlay;
    this.liveController = liveController;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params but the root is not attached yet. When attachToParent is true
    // the root is added next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a null result breaks out with the failing id. For example,
    // if streamerView is absent, the bullet screen binding has already been built and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.bulletScreenCover;
      View bulletScreenCover = ViewBindings.findChildViewById(rootView, id);
      if (bulletScreenCover == null) {
        break missingId;
      }

      id = R.id.bulletScreenLayout;
      // Looked up as a plain View because the nested binding, not this class, decides the expected
      // root type.
      View bulletScreenLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (bulletScreenLayoutView == null) {
        break missingId;
      }
      // If the nested view lacks bulletScreenRecyclerView or its root is not a ConstraintLayout,
      // that bind throws directly. The error then names the nested id and never passes through
      // this method's missingId path.
      LiveStreamBulletScreenLayoutBinding bulletScreenLayout = LiveStreamBulletScreenLayoutBinding.bind(bulletScreenLayoutView);

      id = R.id.streamerView;
      FrameLayout streamerView = ViewBindings.findChildViewById(rootView, id);
      if (streamerView == null) {
        break missingId;
      }

      id = R.id.streamerPromotionImageView;
      ImageView streamerPromotionImageView = ViewBindings.findChildViewById(rootView, id);
      if (streamerPromotionImageView == null) {
        break missingId;
      }

      id = R.id.hiddenPanel;
      View hiddenPanel = ViewBindings.findChildViewById(rootView, id);
      if (hiddenPanel == null) {
        break missingId;
      }

      id = R.id.hiddenOverlay;
      View hiddenOverlay = ViewBindings.findChildViewById(rootView, id);
      if (hiddenOverlay == null) {
        break missingId;
      }

      id = R.id.liveController;
      // Only presence is checked here; checks on its contents belong to
      // LiveStreamLiveControllerBinding.bind.
      View liveControllerView = ViewBindings.findChildViewById(rootView, id);
      if (liveControllerView == null) {
        break missingId;
      }
      LiveStreamLiveControllerBinding liveController = LiveStreamLiveControllerBinding.bind(liveControllerView);

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new LiveStreamBinding((FrameLayout) rootView, playerView, bulletScreenCover, bulletScreenLayout, streamerView, streamerPromotionImageView, hiddenPanel, hiddenOverlay, liveController);
    }
    // Reached only through a break, using the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
