package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class ChatroomSystemItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mtvContainer;

  private ChatroomSystemItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mtvContainer) {
    this.rootView = rootView;
    this.mtvContainer = mtvContainer;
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
      id = R.id.mtvContainer;
      ConstraintLayout mtvContainer = ViewBindings.findChildViewById(rootView, id);
      if (mtvContainer == null) {
        break missingId;
      }

      return new ChatroomSystemItemBinding((ConstraintLayout) rootView, mtvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
