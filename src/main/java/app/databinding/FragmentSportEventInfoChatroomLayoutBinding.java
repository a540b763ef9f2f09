package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class FragmentSportEventInfoChatroomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSendMessage;

  @NonNull
  public final View groupReply;

  private FragmentSportEventInfoChatroomLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSendMessage, @NonNull View groupReply) {
    this.rootView = rootView;
    this.etSendMessage = etSendMessage;
    this.groupReply = groupReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportEventInfoChatroomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportEventInfoChatroomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sport_event_info_chatroom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportEventInfoChatroomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etSendMessage;
      EditText etSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (etSendMessage == null) {
        break missingId;
      }

      id = R.id.groupReply;
      View groupReply = ViewBindings.findChildViewById(rootView, id);
      if (groupReply == null) {
        break missingId;
      }

      return new FragmentSportEventInfoChatroomLayoutBinding((ConstraintLayout) rootView, etSendMessage, groupReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
