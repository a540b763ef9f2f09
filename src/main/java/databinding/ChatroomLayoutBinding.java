/*
 * Binds the chatroom_layout layout to typed fields for a RecyclerView, a ProgressBar, a
 * LinearLayout and an EditText. inflate builds the view tree and hands its root to bind. bind
 * looks up the four children in order and returns a binding only when all are present. Otherwise
 * it throws with the missing view's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

/**
 * Fields are set once in the private constructor, which only bind calls, so none can be null or
 * change afterwards.
 */
public final class ChatroomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChatroom;

  @NonNull
  public final ProgressBar sendingIndicator;

  @NonNull
  public final LinearLayout groupReply;

  @NonNull
  public final EditText etSendMessage;

  private ChatroomLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvChatroom, @NonNull ProgressBar sendingIndicator, @NonNull LinearLayout groupReply, @NonNull EditText etSendMessage) {
    this.rootView = rootView;
    this.rvChatroom = rvChatroom;
    this.sendingIndicator = sendingIndicator;
    this.groupReply = groupReply;
    this.etSendMessage = etSendMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatroomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater. Passing true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.chatroom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup so that a break out of the block leaves the missing view's id here.
    int id;
    missingId: {
      id = R.id.rvChatroom;
      RecyclerView rvChatroom = ViewBindings.findChildViewById(rootView, id);
      if (rvChatroom == null) {
        break missingId;
      }

      id = R.id.sendingIndicator;
      ProgressBar sendingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sendingIndicator == null) {
        break missingId;
      }

      id = R.id.groupReply;
      LinearLayout groupReply = ViewBindings.findChildViewById(rootView, id);
      if (groupReply == null) {
        break missingId;
      }

      // Last lookup. If the EditText is absent, id is R.id.etSendMessage when the block breaks, so
      // the message names that view.
      id = R.id.etSendMessage;
      EditText etSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (etSendMessage == null) {
        break missingId;
      }

      // All four children were found; the root must be a ConstraintLayout for the cast.
      return new ChatroomLayoutBinding((ConstraintLayout) rootView, rvChatroom, sendingIndicator, groupReply, etSendMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
