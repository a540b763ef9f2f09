/*
 * Binds one chatroom_left item under a ConstraintLayout root: nickname, message and vip texts, a
 * streamer ConstraintLayout, a rank FrameLayout and a plain view named documentary. Inflation and
 * binding are separate steps, chained by the inflate methods. bind validates the six children in
 * field order before building the immutable holder, so a binding exists only for a view tree that
 * contains every one of these ids.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class ChatroomLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nicknameTextView;

  @NonNull
  public final ConstraintLayout streamerLayout;

  @NonNull
  public final TextView messageTextView;

  /**
   * Declared as View, so whatever widget the layout places with this id satisfies the lookup.
   */
  @NonNull
  public final View documentary;

  @NonNull
  public final FrameLayout rankLayout;

  @NonNull
  public final TextView vipTextView;

  private ChatroomLeftBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nicknameTextView, @NonNull ConstraintLayout streamerLayout, @NonNull TextView messageTextView, @NonNull View documentary, @NonNull FrameLayout rankLayout, @NonNull TextView vipTextView) {
    this.rootView = rootView;
    this.nicknameTextView = nicknameTextView;
    this.streamerLayout = streamerLayout;
    this.messageTextView = messageTextView;
    this.documentary = documentary;
    this.rankLayout = rankLayout;
    this.vipTextView = vipTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatroomLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches, so getRoot() must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.chatroom_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomLeftBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below with id already set to the failed lookup's id.
    missingId: {
      id = R.id.nicknameTextView;
      TextView nicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextView == null) {
        break missingId;
      }

      id = R.id.streamerLayout;
      ConstraintLayout streamerLayout = ViewBindings.findChildViewById(rootView, id);
      if (streamerLayout == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // documentary is looked up fourth; if it is missing, rankLayout and vipTextView are never
      // searched and the message names documentary.
      id = R.id.documentary;
      View documentary = ViewBindings.findChildViewById(rootView, id);
      if (documentary == null) {
        break missingId;
      }

      id = R.id.rankLayout;
      FrameLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.vipTextView;
      TextView vipTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with a ClassCastException when the root element is of
      // another type.
      return new ChatroomLeftBinding((ConstraintLayout) rootView, nicknameTextView, streamerLayout, messageTextView, documentary, rankLayout, vipTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
