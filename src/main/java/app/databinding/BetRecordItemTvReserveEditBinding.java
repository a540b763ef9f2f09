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

public final class BetRecordItemTvReserveEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View setStringTag;

  private BetRecordItemTvReserveEditBinding(@NonNull ConstraintLayout rootView, @NonNull View setStringTag) {
    this.rootView = rootView;
    this.setStringTag = setStringTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetRecordItemTvReserveEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetRecordItemTvReserveEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bet_record_item_tv_reserve_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetRecordItemTvReserveEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setStringTag;
      View setStringTag = ViewBindings.findChildViewById(rootView, id);
      if (setStringTag == null) {
        break missingId;
      }

      return new BetRecordItemTvReserveEditBinding((ConstraintLayout) rootView, setStringTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
