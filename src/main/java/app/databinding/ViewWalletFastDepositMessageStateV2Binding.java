/*
 * Holds typed, non-null references to the ten child views of the
 * view_wallet_fast_deposit_message_state_v2 layout and to its ConstraintLayout root. Both inflate
 * overloads build the view tree and then pass its root to bind, which can also wrap a tree
 * inflated elsewhere. bind looks up each required id in a fixed order and constructs the binding
 * only after all ten are found, so an instance never exposes a missing view. The first absent id
 * ends the lookup with a NullPointerException that names its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class ViewWalletFastDepositMessageStateV2Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as the narrowed ConstraintLayout type. It is the view
   * bind received, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final LinearLayout layoutExpired;

  @NonNull
  public final TextView tvExpiredTime;

  @NonNull
  public final LinearLayout layoutReviewing;

  @NonNull
  public final LinearLayout layoutReviewed;

  @NonNull
  public final TextView btnOperation;

  /**
   * Only bind calls this, passing views in the same order it looks them up. There are six TextView
   * and four LinearLayout parameters, so swapping two of the same type would still compile and
   * bind the wrong widgets.
   */
  private ViewWalletFastDepositMessageStateV2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAmount, @NonNull TextView tvNumber, @NonNull TextView tvPayType, @NonNull TextView tvPayTime, @NonNull LinearLayout layoutCountdown, @NonNull LinearLayout layoutExpired, @NonNull TextView tvExpiredTime, @NonNull LinearLayout layoutReviewing, @NonNull LinearLayout layoutReviewed, @NonNull TextView btnOperation) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvNumber = tvNumber;
    this.tvPayType = tvPayType;
    this.tvPayTime = tvPayTime;
    this.layoutCountdown = layoutCountdown;
    this.layoutExpired = layoutExpired;
    this.tvExpiredTime = tvExpiredTime;
    this.layoutReviewing = layoutReviewing;
    this.layoutReviewed = layoutReviewed;
    this.btnOperation = btnOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletFastDepositMessageStateV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from the root's layout
    // attributes. Whoever adds the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWalletFastDepositMessageStateV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the parent, if given, only supplies LayoutParams.
    // Attaching happens separately below, which keeps the returned root the inflated view rather
    // than the parent.
    View root = inflater.inflate(R.layout.view_wallet_fast_deposit_message_state_v2, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent fails here with a NullPointerException
      // before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWalletFastDepositMessageStateV2Binding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so a break leaves it naming the missing view. For
    // example, if tvAmount is found but tvNumber is not, control leaves the block with id equal to
    // R.id.tvNumber.
    missingId: {
      id = R.id.tvAmount;
      // findChildViewById is generic, so the result is cast to the local's type. An id that
      // resolves to a non-TextView would fail here with ClassCastException rather than at the null
      // check.
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.layoutCountdown;
      LinearLayout layoutCountdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountdown == null) {
        break missingId;
      }

      id = R.id.layoutExpired;
      LinearLayout layoutExpired = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpired == null) {
        break missingId;
      }

      id = R.id.tvExpiredTime;
      TextView tvExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTime == null) {
        break missingId;
      }

      id = R.id.layoutReviewing;
      LinearLayout layoutReviewing = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewing == null) {
        break missingId;
      }

      id = R.id.layoutReviewed;
      LinearLayout layoutReviewed = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewed == null) {
        break missingId;
      }

      id = R.id.btnOperation;
      TextView btnOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnOperation == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if bind was
      // given a root that is not a ConstraintLayout.
      return new ViewWalletFastDepositMessageStateV2Binding((ConstraintLayout) rootView, tvAmount, tvNumber, tvPayType, tvPayTime, layoutCountdown, layoutExpired, tvExpiredTime, layoutReviewing, layoutReviewed, btnOperation);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
