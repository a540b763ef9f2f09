package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class FragmentDepositFastDepositStateOtherOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView saveQrImage;

  private FragmentDepositFastDepositStateOtherOldBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView saveQrImage) {
    this.rootView = rootView;
    this.saveQrImage = saveQrImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositFastDepositStateOtherOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositFastDepositStateOtherOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deposit_fast_deposit_state_other_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositFastDepositStateOtherOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.saveQrImage;
      ImageView saveQrImage = ViewBindings.findChildViewById(rootView, id);
      if (saveQrImage == null) {
        break missingId;
      }

      return new FragmentDepositFastDepositStateOtherOldBinding((ConstraintLayout) rootView, saveQrImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
