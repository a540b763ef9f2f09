/*
 * Holds typed references to one chat-room system row: a name text, a gift-count text and an icon,
 * all found under a ConstraintLayout root. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated view straight to bind.
 * bind checks each required child and either builds the holder or throws, naming the first absent
 * ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class ChatroomSystemItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** The row itself (the root view). */
  @NonNull
  public final ConstraintLayout mtvContainer;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView mtvGiftCount;

  @NonNull
  public final ImageView mivIcon;

  private ChatroomSystemItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView userName, @NonNull TextView mtvGiftCount, @NonNull ImageView mivIcon) {
    this.rootView = rootView;
    // mtvContainer and rootView point at the same object, so getRoot() and mtvContainer can be
    // used interchangeably.
    this.mtvContainer = rootView;
    this.userName = userName;
    this.mtvGiftCount = mtvGiftCount;
    this.mivIcon = mivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatroomSystemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomSystemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater size the root from the parent's layout params. Attachment
    // is left to the next step, so bind always receives the row root rather than the parent. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.chatroom_system_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomSystemItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.mtvGiftCount;
      TextView mtvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (mtvGiftCount == null) {
        break missingId;
      }

      id = R.id.mivIcon;
      ImageView mivIcon = ViewBindings.findChildViewById(rootView, id);
      if (mivIcon == null) {
        break missingId;
      }

      return new ChatroomSystemItemBinding((ConstraintLayout) rootView, userName, mtvGiftCount, mivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
