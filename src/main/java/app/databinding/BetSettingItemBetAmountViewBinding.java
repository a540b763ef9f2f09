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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.dbj.R;

public final class BetSettingItemBetAmountViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView setInputDesc;

  @NonNull
  public final SmartRefreshLayout refreshView;

  private BetSettingItemBetAmountViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView setInputDesc, @NonNull SmartRefreshLayout refreshView) {
    this.rootView = rootView;
    this.setInputDesc = setInputDesc;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetSettingItemBetAmountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetSettingItemBetAmountViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bet_setting_item_bet_amount_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetSettingItemBetAmountViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setInputDesc;
      TextView setInputDesc = ViewBindings.findChildViewById(rootView, id);
      if (setInputDesc == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      return new BetSettingItemBetAmountViewBinding((ConstraintLayout) rootView, setInputDesc, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
