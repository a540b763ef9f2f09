package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class HomeFragmentChatButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView setUnreadNumber;

  private HomeFragmentChatButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView setUnreadNumber) {
    this.rootView = rootView;
    this.setUnreadNumber = setUnreadNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentChatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentChatButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_chat_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentChatButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setUnreadNumber;
      TextView setUnreadNumber = ViewBindings.findChildViewById(rootView, id);
      if (setUnreadNumber == null) {
        break missingId;
      }

      return new HomeFragmentChatButtonBinding((ConstraintLayout) rootView, setUnreadNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
