/*
 * Binds the control layer of the full-screen live page: the score and team views, period and game
 * time, the half and corner rows, the route list and the chat switches. It is built by bind from a
 * view that is already inflated, either through its own inflate or through
 * ActivityFullScreenLiveBinding.bind, which passes the child found under controlLayout. bind
 * checks twenty-three child ids in order. The first one absent stops the lookup and is reported by
 * resource name in a NullPointerException, so no partly filled binding is returned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot; all twenty-three
 * view fields are public, final and non-null.
 */
public final class ActivityFullScreenLiveControlLayoutBinding implements ViewBinding {
  /**
   * The included layout's own root; when this binding comes from the parent page, it is the view
   * found under that page's controlLayout id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout routeLayout;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final TextView homeScoreTextView;

  @NonNull
  public final TextView gameTimeTextView;

  @NonNull
  public final TextView homeNameTextView;

  @NonNull
  public final ImageView exitFullScreenImageView;

  /**
   * Typed as plain View, so any view class with this id is accepted and no widget methods are
   * offered on it.
   */
  @NonNull
  public final View halfMatchDivider;

  @NonNull
  public final TextView cornerTextView;

  @NonNull
  public final TextView halfScoreTextView;

  /**
   * A descendant ConstraintLayout distinct from rootView: findChildViewById searches only the
   * root's children, so it cannot return the root itself.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView awayLogoImageView;

  @NonNull
  public final ImageView chatSwitchImageView;

  @NonNull
  public final ConstraintLayout chatBallLayout;

  @NonNull
  public final TextView awayNameTextView;

  @NonNull
  public final View cornerDivider;

  @NonNull
  public final TextView routeTextView;

  @NonNull
  public final TextView awayScoreTextView;

  /**
   * Returned unconfigured, since bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView routeRecyclerView;

  @NonNull
  public final ImageView homeLogoImageView;

  @NonNull
  public final ConstraintLayout chatSwitchLayout;

  @NonNull
  public final LinearLayout halfContainerFullScreen;

  @NonNull
  public final LinearLayout cornerContainerFullScreen;

  /**
   * The parameter order must match the argument order of the call in bind; many neighbours share a
   * type, so swapping two TextView arguments would still compile but bind the wrong views.
   */
  private ActivityFullScreenLiveControlLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout routeLayout, @NonNull ImageView closeImageView, @NonNull TextView periodTextView, @NonNull TextView homeScoreTextView, @NonNull TextView gameTimeTextView, @NonNull TextView homeNameTextView, @NonNull ImageView exitFullScreenImageView, @NonNull View halfMatchDivider, @NonNull TextView cornerTextView, @NonNull TextView halfScoreTextView, @NonNull ConstraintLayout rootContainer, @NonNull ImageView awayLogoImageView, @NonNull ImageView chatSwitchImageView, @NonNull ConstraintLayout chatBallLayout, @NonNull TextView awayNameTextView, @NonNull View cornerDivider, @NonNull TextView routeTextView, @NonNull TextView awayScoreTextView, @NonNull RecyclerView routeRecyclerView, @NonNull ImageView homeLogoImageView, @NonNull ConstraintLayout chatSwitchLayout, @NonNull LinearLayout halfContainerFullScreen, @NonNull LinearLayout cornerContainerFullScreen) {
    this.rootView = rootView;
    // The order of assignments differs from the parameter order and has no effect, because each
    // field is set once from its own parameter.
    this.cornerContainerFullScreen = cornerContainerFullScreen;
    this.halfContainerFullScreen = halfContainerFullScreen;
    this.routeLayout = routeLayout;
    this.closeImageView = closeImageView;
    this.periodTextView = periodTextView;
    this.homeScoreTextView = homeScoreTextView;
    this.gameTimeTextView = gameTimeTextView;
    this.homeNameTextView = homeNameTextView;
    this.exitFullScreenImageView = exitFullScreenImageView;
    this.halfMatchDivider = halfMatchDivider;
    this.cornerTextView = cornerTextView;
    this.halfScoreTextView = halfScoreTextView;
    this.rootContainer = rootContainer;
    this.awayLogoImageView = awayLogoImageView;
    this.chatSwitchImageView = chatSwitchImageView;
    this.chatBallLayout = chatBallLayout;
    this.awayNameTextView = awayNameTextView;
    this.cornerDivider = cornerDivider;
    this.routeTextView = routeTextView;
    this.awayScoreTextView = awayScoreTextView;
    this.routeRecyclerView = routeRecyclerView;
    this.homeLogoImageView = homeLogoImageView;
    this.chatSwitchLayout = chatSwitchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, not a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenLiveControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so this path never touches the parent.
    return inflate(inflater, null, false);
  }

  /**
   * The returned binding's root is the newly inflated view, not the parent it may be added to.
   */
  @NonNull
  public static ActivityFullScreenLiveControlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so that the parent's layout params apply, and addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.activity_full_screen_live_control_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, despite the @Nullable on it; a null one fails
      // here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenLiveControlLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was missing.
    int id;
    // Labeled block: a break jumps past the return to the error path below.
    missingId: {
      id = R.id.routeLayout;
      // findChildViewById returns null for an absent id instead of throwing; the generic result
      // takes the declared local type, and a view of another class with that id throws
      // ClassCastException.
      ConstraintLayout routeLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeLayout == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.periodTextView;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.homeScoreTextView;
      TextView homeScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeScoreTextView == null) {
        break missingId;
      }

      id = R.id.gameTimeTextView;
      TextView gameTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameTimeTextView == null) {
        break missingId;
      }

      id = R.id.homeNameTextView;
      TextView homeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeNameTextView == null) {
        break missingId;
      }

      id = R.id.exitFullScreenImageView;
      ImageView exitFullScreenImageView = ViewBindings.findChildViewById(rootView, id);
      if (exitFullScreenImageView == null) {
        break missingId;
      }

      id = R.id.halfMatchDivider;
      View halfMatchDivider = ViewBindings.findChildViewById(rootView, id);
      if (halfMatchDivider == null) {
        break missingId;
      }

      id = R.id.cornerTextView;
      TextView cornerTextView = ViewBindings.findChildViewById(rootView, id);
      if (cornerTextView == null) {
        break missingId;
      }

      id = R.id.halfScoreTextView;
      TextView halfScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (halfScoreTextView == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.awayLogoImageView;
      ImageView awayLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (awayLogoImageView == null) {
        break missingId;
      }

      id = R.id.chatSwitchImageView;
      ImageView chatSwitchImageView = ViewBindings.findChildViewById(rootView, id);
      if (chatSwitchImageView == null) {
        break missingId;
      }

      id = R.id.chatBallLayout;
      ConstraintLayout chatBallLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBallLayout == null) {
        break missingId;
      }

      id = R.id.awayNameTextView;
      TextView awayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (awayNameTextView == null) {
        break missingId;
      }

      id = R.id.cornerDivider;
      View cornerDivider = ViewBindings.findChildViewById(rootView, id);
      if (cornerDivider == null) {
        break missingId;
      }

      id = R.id.routeTextView;
      TextView routeTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeTextView == null) {
        break missingId;
      }

      id = R.id.awayScoreTextView;
      TextView awayScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (awayScoreTextView == null) {
        break missingId;
      }

      id = R.id.routeRecyclerView;
      RecyclerView routeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (routeRecyclerView == null) {
        break missingId;
      }

      id = R.id.homeLogoImageView;
      ImageView homeLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeLogoImageView == null) {
        break missingId;
      }

      id = R.id.chatSwitchLayout;
      ConstraintLayout chatSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatSwitchLayout == null) {
        break missingId;
      }

      id = R.id.halfContainerFullScreen;
      LinearLayout halfContainerFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (halfContainerFullScreen == null) {
        break missingId;
      }

      id = R.id.cornerContainerFullScreen;
      // The last lookup; if only this id is absent, the message names cornerContainerFullScreen
      // after twenty-two views were found.
      LinearLayout cornerContainerFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (cornerContainerFullScreen == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; rootView is cast to ConstraintLayout,
      // so a root of another type throws ClassCastException here.
      return new ActivityFullScreenLiveControlLayoutBinding((ConstraintLayout) rootView, routeLayout, closeImageView, periodTextView, homeScoreTextView, gameTimeTextView, homeNameTextView, exitFullScreenImageView, halfMatchDivider, cornerTextView, halfScoreTextView, rootContainer, awayLogoImageView, chatSwitchImageView, chatBallLayout, awayNameTextView, cornerDivider, routeTextView, awayScoreTextView, routeRecyclerView, homeLogoImageView, chatSwitchLayout, halfContainerFullScreen, cornerContainerFullScreen);
    }
    // getResourceName gives the full package:type/entry name of the first missing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
