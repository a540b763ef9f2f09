/*
 * Binds the seven text views of the item_betting_record_game_detail layout to final fields, so a
 * detail row can be filled by direct field access. Either inflate overload leads into bind, which
 * checks each id in the same order as the fields are declared. The first absent view stops the
 * search and raises a NullPointerException that names it. When all seven are present, the holder
 * wraps the ConstraintLayout root.
 */
package databinding;

import android.widget.TextView;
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
  /**
   * Kept private; callers reach the row's top view through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView billNoTextView;

  @NonNull
  public final TextView playTypeTextView;

  @NonNull
  public final TextView betAmountTextView;

  @NonNull
  public final TextView realBetAmountTextView;

  @NonNull
  public final TextView winOrLoseTextView;

  private ItemBettingRecordGameDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTextView, @NonNull TextView timeTextView, @NonNull TextView billNoTextView, @NonNull TextView playTypeTextView, @NonNull TextView betAmountTextView, @NonNull TextView realBetAmountTextView, @NonNull TextView winOrLoseTextView) {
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
    // Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBettingRecordGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater still sees parent so it can create matching layout params, but attaching
    // happens separately below; attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_betting_record_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBettingRecordGameDetailBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump straight to the throw with id naming the view that
    // failed. Lookups stop at the first gap, so a layout missing both timeTextView and
    // billNoTextView reports only timeTextView.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.billNoTextView;
      TextView billNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (billNoTextView == null) {
        break missingId;
      }

      id = R.id.playTypeTextView;
      TextView playTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (playTypeTextView == null) {
        break missingId;
      }

      id = R.id.betAmountTextView;
      TextView betAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (betAmountTextView == null) {
        break missingId;
      }

      id = R.id.realBetAmountTextView;
      TextView realBetAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (realBetAmountTextView == null) {
        break missingId;
      }

      id = R.id.winOrLoseTextView;
      TextView winOrLoseTextView = ViewBindings.findChildViewById(rootView, id);
      if (winOrLoseTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemBettingRecordGameDetailBinding((ConstraintLayout) rootView, dateTextView, timeTextView, billNoTextView, playTypeTextView, betAmountTextView, realBetAmountTextView, winOrLoseTextView);
    }
    // The resource name has the form package:id/entry, taken from the id left by the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
