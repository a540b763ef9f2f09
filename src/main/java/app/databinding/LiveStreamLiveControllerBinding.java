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

public final class LiveStreamLiveControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView liveRouteTextView;

  @NonNull
  public final ImageView showOrderImageView;

  @NonNull
  public final RecyclerView liveRouteRecyclerView;

  @NonNull
  public final ConstraintLayout controllerOverlay;

  private LiveStreamLiveControllerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView liveRouteTextView, @NonNull ImageView showOrderImageView, @NonNull RecyclerView liveRouteRecyclerView, @NonNull ConstraintLayout controllerOverlay) {
    this.rootView = rootView;
    this.liveRouteTextView = liveRouteTextView;
    this.showOrderImageView = showOrderImageView;
    this.liveRouteRecyclerView = liveRouteRecyclerView;
    this.controllerOverlay = controllerOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamLiveControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamLiveControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_stream_live_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamLiveControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.liveRouteTextView;
      TextView liveRouteTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveRouteTextView == null) {
        break missingId;
      }

      id = R.id.showOrderImageView;
      ImageView showOrderImageView = ViewBindings.findChildViewById(rootView, id);
      if (showOrderImageView == null) {
        break missingId;
      }

      id = R.id.liveRouteRecyclerView;
      RecyclerView liveRouteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (liveRouteRecyclerView == null) {
        break missingId;
      }

      id = R.id.controllerOverlay;
      ConstraintLayout controllerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (controllerOverlay == null) {
        break missingId;
      }

      return new LiveStreamLiveControllerBinding((ConstraintLayout) rootView, liveRouteTextView, showOrderImageView, liveRouteRecyclerView, controllerOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
