/*
 * Binds the sport event info screen: a header row of image and text views, a MotionLayout with a
 * media FrameLayout, a SmartRefreshLayout around two RecyclerViews, a chatroom container, a
 * floating bet view, and two included layouts exposed as their own binding objects. inflate passes
 * the root to bind, which finds each ID in order. For the two included layouts, bind finds the
 * included root as a View and hands it to that layout's binding class. Any missing required ID
 * stops bind with a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.dbj.R;
import com.yh.dbj.view.sport.SportBetFabView;
import databinding.ChatroomLayoutBinding;

public final class FragmentSportEventInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMoreAnalyze;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivChatroom;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvBetTypeGroups;

  @NonNull
  public final RecyclerView rvBetTypes;

  @NonNull
  public final FrameLayout chatroomContainer;

  /**
   * This is a nested binding, not a view: bind builds it by passing the view found under the
   * chatroomLayout ID to ChatroomLayoutBinding.bind.
   */
  @NonNull
  public final ChatroomLayoutBinding chatroomLayout;

  /**
   * Built the same way as chatroomLayout, from the view under the sendLayout ID, using
   * FragmentSportEventInfoSendLayoutBinding.bind.
   */
  @NonNull
  public final FragmentSportEventInfoSendLayoutBinding sendLayout;

  @NonNull
  public final SportBetFabView sportBetFab;

  /**
   * Private; bind supplies all 15 values, two of which are nested bindings rather than views.
   */
  private FragmentSportEventInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvMoreAnalyze, @NonNull ImageView ivFavorite, @NonNull ImageView ivChatroom, @NonNull MotionLayout motionLayout, @NonNull FrameLayout mediaContainer, @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvBetTypeGroups, @NonNull RecyclerView rvBetTypes, @NonNull FrameLayout chatroomContainer, @NonNull ChatroomLayoutBinding chatroomLayout, @NonNull FragmentSportEventInfoSendLayoutBinding sendLayout, @NonNull SportBetFabView sportBetFab) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvMoreAnalyze = tvMoreAnalyze;
    this.ivFavorite = ivFavorite;
    this.ivChatroom = ivChatroom;
    this.motionLayout = motionLayout;
    this.mediaContainer = mediaContainer;
    this.refreshView = refreshView;
    this.rvBetTypeGroups = rvBetTypeGroups;
    this.rvBetTypes = rvBetTypes;
    this.chatroomContainer = chatroomContainer;
    this.chatroomLayout = chatroomLayout;
    this.sendLayout = sendLayout;
    this.sportBetFab = sportBetFab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportEventInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportEventInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so root is the layout's own ConstraintLayout; attaching afterwards
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sport_event_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportEventInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null leaves id at that view's ID and jumps to the
    // error below, skipping the remaining lookups and any nested bind not yet done.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvMoreAnalyze;
      TextView tvMoreAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAnalyze == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivChatroom;
      ImageView ivChatroom = ViewBindings.findChildViewById(rootView, id);
      if (ivChatroom == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rvBetTypeGroups;
      RecyclerView rvBetTypeGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvBetTypeGroups == null) {
        break missingId;
      }

      id = R.id.rvBetTypes;
      RecyclerView rvBetTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvBetTypes == null) {
        break missingId;
      }

      id = R.id.chatroomContainer;
      FrameLayout chatroomContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatroomContainer == null) {
        break missingId;
      }

      id = R.id.chatroomLayout;
      // Found as a plain View; its type is left to ChatroomLayoutBinding.bind, which receives it
      // next.
      View chatroomLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (chatroomLayoutView == null) {
        break missingId;
      }
      // Runs before sendLayout is looked up, so if this nested bind throws, the send layout is
      // never checked and that exception, not this method's missing-ID error, reaches the caller.
      ChatroomLayoutBinding chatroomLayout = ChatroomLayoutBinding.bind(chatroomLayoutView);

      id = R.id.sendLayout;
      View sendLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (sendLayoutView == null) {
        break missingId;
      }
      // Follows the same two steps as the chatroom layout: find the included root by its ID, then
      // wrap it in its own binding.
      FragmentSportEventInfoSendLayoutBinding sendLayout = FragmentSportEventInfoSendLayoutBinding.bind(sendLayoutView);

      id = R.id.sportBetFab;
      // The result is cast to SportBetFabView on assignment, so a view with this ID but another
      // class fails with ClassCastException rather than the missing-ID error.
      SportBetFabView sportBetFab = ViewBindings.findChildViewById(rootView, id);
      if (sportBetFab == null) {
        break missingId;
      }

      // All fourteen children and nested bindings exist at this point; the cast requires the root
      // to be a ConstraintLayout.
      return new FragmentSportEventInfoBinding((ConstraintLayout) rootView, ivBack, tvTitle, tvMoreAnalyze, ivFavorite, ivChatroom, motionLayout, mediaContainer, refreshView, rvBetTypeGroups, rvBetTypes, chatroomContainer, chatroomLayout, sendLayout, sportBetFab);
    }
    // Only reached by a break; this message always names an ID looked up in this method, never one
    // from inside a nested layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
