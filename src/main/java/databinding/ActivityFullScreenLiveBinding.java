/*
 * Holds typed references to the views of the full-screen live layout, found once by id so callers
 * need no repeated lookups. inflate creates the root without attaching it, adds it to the parent
 * only on request and hands it to bind. bind looks up each view in order and builds the control,
 * bullet and donate sub-layouts through their own bind. It builds the object only when every view
 * is found. The first missing id ends the search and is reported by its resource name in a
 * NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.ui.PlayerView;
import com.yh.dbj.R;

public final class ActivityFullScreenLiveBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the root it is given to
   * ConstraintLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included control layout, built by its own bind from the child view found under
   * the controlLayout id.
   */
  @NonNull
  public final ActivityFullScreenLiveControlLayoutBinding controlLayout;

  @NonNull
  public final ActivityFullScreenLiveBulletLayoutBinding bulletLayout;

  @NonNull
  public final EditText etSendMessage;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView streamerPromotionImageView;

  @NonNull
  public final ImageView streamerLogoImageView;

  @NonNull
  public final TextView streamerNameTextView;

  @NonNull
  public final ActivityFullScreenLiveDonateLayoutBinding donateLayout;

  @NonNull
  public final TextView fullscreenSendMessage;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private ActivityFullScreenLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ActivityFullScreenLiveControlLayoutBinding controlLayout, @NonNull ActivityFullScreenLiveBulletLayoutBinding bulletLayout, @NonNull EditText etSendMessage, @NonNull TextView tvSendMessage, @NonNull PlayerView playerView, @NonNull ImageView streamerPromotionImageView, @NonNull ImageView streamerLogoImageView, @NonNull TextView streamerNameTextView, @NonNull ActivityFullScreenLiveDonateLayoutBinding donateLayout, @NonNull TextView fullscreenSendMessage) {
    this.rootView = rootView;
    this.controlLayout = controlLayout;
    this.bulletLayout = bulletLayout;
    this.etSendMessage = etSendMessage;
    this.tvSendMessage = tvSendMessage;
    this.playerView = playerView;
    this.streamerPromotionImageView = streamerPromotionImageView;
    this.streamerLogoImageView = streamerLogoImageView;
    this.streamerNameTextView = streamerNameTextView;
    this.donateLayout = donateLayout;
    this.fullscreenSendMessage = fullscreenSendMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so that the parent's layout params apply, while the
    // adding is left to the step below.
    View root = inflater.inflate(R.layout.activity_full_screen_live, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the one-argument inflate passes false, so it
      // never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenLiveBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path after the block can name it.
    int id;
    // Each break leaves this block with id still set to the view that was not found; the return at
    // its end is reached only when all ten lookups succeed.
    missingId: {
      id = R.id.controlLayout;
      View controlLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (controlLayoutView == null) {
        break missingId;
      }
      // The sub-binding's bind runs at once, so a view missing inside the included layout throws
      // from there with that layout's own id.
      ActivityFullScreenLiveControlLayoutBinding controlLayout = ActivityFullScreenLiveControlLayoutBinding.bind(controlLayoutView);

      id = R.id.bulletLayout;
      View bulletLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (bulletLayoutView == null) {
        break missingId;
      }
      ActivityFullScreenLiveBulletLayoutBinding bulletLayout = ActivityFullScreenLiveBulletLayoutBinding.bind(bulletLayoutView);

      id = R.id.etSendMessage;
      EditText etSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (etSendMessage == null) {
        break missingId;
      }

      id = R.id.tvSendMessage;
      TextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.streamerPromotionImageView;
      ImageView streamerPromotionImageView = ViewBindings.findChildViewById(rootView, id);
      if (streamerPromotionImageView == null) {
        break missingId;
      }

      id = R.id.streamerLogoImageView;
      ImageView streamerLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (streamerLogoImageView == null) {
        break missingId;
      }

      id = R.id.streamerNameTextView;
      TextView streamerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (streamerNameTextView == null) {
        break missingId;
      }

      id = R.id.donateLayout;
      View donateLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (donateLayoutView == null) {
        break missingId;
      }
      ActivityFullScreenLiveDonateLayoutBinding donateLayout = ActivityFullScreenLiveDonateLayoutBinding.bind(donateLayoutView);

      id = R.id.fullscreenSendMessage;
      TextView fullscreenSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenSendMessage == null) {
        break missingId;
      }

      return new ActivityFullScreenLiveBinding((ConstraintLayout) rootView, controlLayout, bulletLayout, etSendMessage, tvSendMessage, playerView, streamerPromotionImageView, streamerLogoImageView, streamerNameTextView, donateLayout, fullscreenSendMessage);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // com.yh.dbj:id/playerView when the player view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
