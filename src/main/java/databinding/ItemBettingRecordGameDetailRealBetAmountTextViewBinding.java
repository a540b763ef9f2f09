package databinding;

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

public final class ItemBettingRecordGameDetailRealBetAmountTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView setText;

  private ItemBettingRecordGameDetailRealBetAmountTextViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView setText) {
    this.rootView = rootView;
    this.setText = setText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBettingRecordGameDetailRealBetAmountTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBettingRecordGameDetailRealBetAmountTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_betting_record_game_detail_real_bet_amount_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBettingRecordGameDetailRealBetAmountTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setText;
      TextView setText = ViewBindings.findChildViewById(rootView, id);
      if (setText == null) {
        break missingId;
      }

      return new ItemBettingRecordGameDetailRealBetAmountTextViewBinding((ConstraintLayout) rootView, setText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
