package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.dbj.R;

public final class FragmentSportEventInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar motionLayout;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final FragmentSportEventInfoSendLayoutBinding sendLayout;

  @NonNull
  public final FragmentSportEventInfoChatroomLayoutBinding chatroomLayout;

  private FragmentSportEventInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar motionLayout, @NonNull SmartRefreshLayout refreshView, @NonNull FragmentSportEventInfoSendLayoutBinding sendLayout, @NonNull FragmentSportEventInfoChatroomLayoutBinding chatroomLayout) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
    this.refreshView = refreshView;
    this.sendLayout = sendLayout;
    this.chatroomLayout = chatroomLayout;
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
    View root = inflater.inflate(R.layout.fragment_sport_event_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportEventInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.motionLayout;
      ProgressBar motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      View sendLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (sendLayoutView == null) {
        break missingId;
      }
      FragmentSportEventInfoSendLayoutBinding sendLayout = FragmentSportEventInfoSendLayoutBinding.bind(sendLayoutView);

      id = R.id.chatroomLayout;
      View chatroomLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (chatroomLayoutView == null) {
        break missingId;
      }
      FragmentSportEventInfoChatroomLayoutBinding chatroomLayout = FragmentSportEventInfoChatroomLayoutBinding.bind(chatroomLayoutView);

      return new FragmentSportEventInfoBinding((ConstraintLayout) rootView, motionLayout, refreshView, sendLayout, chatroomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
