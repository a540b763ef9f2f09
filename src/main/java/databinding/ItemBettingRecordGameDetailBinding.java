package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class ItemBettingRecordGameDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemBettingRecordGameDetailDateTextViewBinding dateTextView;

  @NonNull
  public final ItemBettingRecordGameDetailTimeTextViewBinding timeTextView;

  @NonNull
  public final ItemBettingRecordGameDetailBillNoTextViewBinding billNoTextView;

  @NonNull
  public final ItemBettingRecordGameDetailPlayTypeTextViewBinding playTypeTextView;

  @NonNull
  public final ItemBettingRecordGameDetailBetAmountTextViewBinding betAmountTextView;

  @NonNull
  public final ItemBettingRecordGameDetailRealBetAmountTextViewBinding realBetAmountTextView;

  @NonNull
  public final ItemBettingRecordGameDetailWinOrLoseTextViewBinding winOrLoseTextView;

  private ItemBettingRecordGameDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ItemBettingRecordGameDetailDateTextViewBinding dateTextView, @NonNull ItemBettingRecordGameDetailTimeTextViewBinding timeTextView, @NonNull ItemBettingRecordGameDetailBillNoTextViewBinding billNoTextView, @NonNull ItemBettingRecordGameDetailPlayTypeTextViewBinding playTypeTextView, @NonNull ItemBettingRecordGameDetailBetAmountTextViewBinding betAmountTextView, @NonNull ItemBettingRecordGameDetailRealBetAmountTextViewBinding realBetAmountTextView, @NonNull ItemBettingRecordGameDetailWinOrLoseTextViewBinding winOrLoseTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.timeTextView = timeTextView;
    this.billNoTextView = billNoTextView;
    this.playTypeTextView = playTypeTextView;
    this.betAmountTextView = betAmountTextView;
    this.realBetAmountTextView = realBetAmountTextView;
    this.winOrLoseTextView = winOrLoseTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBettingRecordGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBettingRecordGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_betting_record_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBettingRecordGameDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateTextView;
      View dateTextViewView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextViewView == null) {
        break missingId;
      }
      ItemBettingRecordGameDetailDateTextViewBinding dateTextView = ItemBettingRecordGameDetailDateTextViewBinding.bind(dateTextViewView);

      id = R.id.timeTextView;
      View timeTextViewView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextViewView == null) {
        break missingId;
      }
      ItemBettingRecordGameDetailTimeTextViewBinding timeTextView = ItemBettingRecordGameDetailTimeTextViewBinding.bind(timeTextViewView);

      id = R.id.billNoTextView;
      View billNoTextViewView = ViewBindings.findChildViewById(rootView, id);
      if (billNoTextViewView == null) {
        break missingId;
      }
      ItemBettingRecordGameDetailBillNoTextViewBinding billNoTextView = ItemBettingRecordGameDetailBillNoTextViewBinding.bind(billNoTextViewView);

      id = R.id.playTypeTextView;
      View playTypeTextViewView = ViewBindings.findChildViewById(rootView, id);
      if (playTypeTextViewView == null) {
        break missingId;
      }
      ItemBettingRecordGameDetailPlayTypeTextViewBinding playTypeTextView = ItemBettingRecordGameDetailPlayTypeTextViewBinding.bind(playTypeTextViewView);

      id = R.id.betAmountTextView;
      View betAmountTextViewView = ViewBindings.findChildViewById(rootView, id);
      if (betAmountTextViewView == null) {
        break missingId;
      }
      ItemBettingRecordGameDetailBetAmountTextViewBinding betAmountTextView = ItemBettingRecordGameDetailBetAmountTextViewBinding.bind(betAmountTextViewView);

      id = R.id.realBetAmountTextView;
      View realBetAmountTextViewView = ViewBindings.findChildViewById(rootView, id);
      if (realBetAmountTextViewView == null) {
        break missingId;
      }
      ItemBettingRecordGameDetailRealBetAmountTextViewBinding realBetAmountTextView = ItemBettingRecordGameDetailRealBetAmountTextViewBinding.bind(realBetAmountTextViewView);

      id = R.id.winOrLoseTextView;
      View winOrLoseTextViewView = ViewBindings.findChildViewById(rootView, id);
      if (winOrLoseTextViewView == null) {
        break missingId;
      }
      ItemBettingRecordGameDetailWinOrLoseTextViewBinding winOrLoseTextView = ItemBettingRecordGameDetailWinOrLoseTextViewBinding.bind(winOrLoseTextViewView);

      return new ItemBettingRecordGameDetailBinding((ConstraintLayout) rootView, dateTextView, timeTextView, billNoTextView, playTypeTextView, betAmountTextView, realBetAmountTextView, winOrLoseTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
