package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.dbj.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeFragmentChatButtonBinding chatButton;

  @NonNull
  public final View profileBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private HomeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull HomeFragmentChatButtonBinding chatButton, @NonNull View profileBar, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.chatButton = chatButton;
    this.profileBar = profileBar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chatButton;
      View chatButtonView = ViewBindings.findChildViewById(rootView, id);
      if (chatButtonView == null) {
        break missingId;
      }
      HomeFragmentChatButtonBinding chatButton = HomeFragmentChatButtonBinding.bind(chatButtonView);

      id = R.id.profileBar;
      View profileBar = ViewBindings.findChildViewById(rootView, id);
      if (profileBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new HomeFragmentBinding((ConstraintLayout) rootView, chatButton, profileBar, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
