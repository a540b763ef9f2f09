package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.yh.dbj.R;

public final class LiveStreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LiveStreamLiveControllerBinding liveController;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final LiveStreamBulletScreenLayoutBinding bulletScreenLayout;

  private LiveStreamBinding(@NonNull ConstraintLayout rootView, @NonNull LiveStreamLiveControllerBinding liveController, @NonNull StyledPlayerView playerView, @NonNull LiveStreamBulletScreenLayoutBinding bulletScreenLayout) {
    this.rootView = rootView;
    this.liveController = liveController;
    this.playerView = playerView;
    this.bulletScreenLayout = bulletScreenLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.liveController;
      View liveControllerView = ViewBindings.findChildViewById(rootView, id);
      if (liveControllerView == null) {
        break missingId;
      }
      LiveStreamLiveControllerBinding liveController = LiveStreamLiveControllerBinding.bind(liveControllerView);

      id = R.id.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.bulletScreenLayout;
      View bulletScreenLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (bulletScreenLayoutView == null) {
        break missingId;
      }
      LiveStreamBulletScreenLayoutBinding bulletScreenLayout = LiveStreamBulletScreenLayoutBinding.bind(bulletScreenLayoutView);

      return new LiveStreamBinding((ConstraintLayout) rootView, liveController, playerView, bulletScreenLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
