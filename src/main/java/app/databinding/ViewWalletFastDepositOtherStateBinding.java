/*
 * Binds the ten child views of the view_wallet_fast_deposit_other_state layout, under a
 * LinearLayout root, to typed final fields. Callers get an instance from an inflate overload,
 * which inflates and then calls bind, or from bind on an existing tree. bind checks each id in
 * declaration order and returns a binding only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing id, so callers never see a partially filled
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class ViewWalletFastDepositOtherStateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the exact view bind was called with, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView otherStateAmount;

  @NonNull
  public final TextView otherStatePayType;

  @NonNull
  public final TextView otherStateOrderNo;

  @NonNull
  public final TextView otherStateAddress;

  /**
   * The only ImageView in this binding; every other child field is a TextView.
   */
  @NonNull
  public final ImageView otherStateQrImage;

  @NonNull
  public final TextView otherStateRemark;

  @NonNull
  public final TextView otherStateCopyButton;

  @NonNull
  public final TextView otherStateSaveButton;

  @NonNull
  public final TextView otherStateServiceButton;

  @NonNull
  public final TextView otherStateSubmitButton;

  /**
   * Private; bind is the sole caller. Nine of the ten child parameters are TextViews, so the
   * argument order in bind's constructor call is the only thing keeping each field matched to its
   * id.
   */
  private ViewWalletFastDepositOtherStateBinding(@NonNull LinearLayout rootView, @NonNull TextView otherStateAmount, @NonNull TextView otherStatePayType, @NonNull TextView otherStateOrderNo, @NonNull TextView otherStateAddress, @NonNull ImageView otherStateQrImage, @NonNull TextView otherStateRemark, @NonNull TextView otherStateCopyButton, @NonNull TextView otherStateSaveButton, @NonNull TextView otherStateServiceButton, @NonNull TextView otherStateSubmitButton) {
    this.rootView = rootView;
    this.otherStateAmount = otherStateAmount;
    this.otherStatePayType = otherStatePayType;
    this.otherStateOrderNo = otherStateOrderNo;
    this.otherStateAddress = otherStateAddress;
    this.otherStateQrImage = otherStateQrImage;
    this.otherStateRemark = otherStateRemark;
    this.otherStateCopyButton = otherStateCopyButton;
    this.otherStateSaveButton = otherStateSaveButton;
    this.otherStateServiceButton = otherStateServiceButton;
    this.otherStateSubmitButton = otherStateSubmitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletFastDepositOtherStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller adds the returned root to a
    // container and provides its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWalletFastDepositOtherStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can create LayoutParams. attachToRoot stays false,
    // so the inflater returns the new root itself, which bind needs.
    View root = inflater.inflate(R.layout.view_wallet_fast_deposit_other_state, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand. A true flag with a null parent makes this call throw
      // before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWalletFastDepositOtherStateBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id, then breaks out of this block on null, leaving id on the
    // failed view. If otherStateAddress is the first one absent, the message names
    // otherStateAddress's id even when later views are missing too.
    missingId: {
      id = R.id.otherStateAmount;
      TextView otherStateAmount = ViewBindings.findChildViewById(rootView, id);
      if (otherStateAmount == null) {
        break missingId;
      }

      id = R.id.otherStatePayType;
      TextView otherStatePayType = ViewBindings.findChildViewById(rootView, id);
      if (otherStatePayType == null) {
        break missingId;
      }

      id = R.id.otherStateOrderNo;
      TextView otherStateOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (otherStateOrderNo == null) {
        break missingId;
      }

      id = R.id.otherStateAddress;
      TextView otherStateAddress = ViewBindings.findChildViewById(rootView, id);
      if (otherStateAddress == null) {
        break missingId;
      }

      id = R.id.otherStateQrImage;
      // The generic result is cast to ImageView. A different view class under this id raises
      // ClassCastException instead of the missing-view error.
      ImageView otherStateQrImage = ViewBindings.findChildViewById(rootView, id);
      if (otherStateQrImage == null) {
        break missingId;
      }

      id = R.id.otherStateRemark;
      TextView otherStateRemark = ViewBindings.findChildViewById(rootView, id);
      if (otherStateRemark == null) {
        break missingId;
      }

      id = R.id.otherStateCopyButton;
      TextView otherStateCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (otherStateCopyButton == null) {
        break missingId;
      }

      id = R.id.otherStateSaveButton;
      TextView otherStateSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (otherStateSaveButton == null) {
        break missingId;
      }

      id = R.id.otherStateServiceButton;
      TextView otherStateServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (otherStateServiceButton == null) {
        break missingId;
      }

      id = R.id.otherStateSubmitButton;
      TextView otherStateSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (otherStateSubmitButton == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root cast throws ClassCastException if the view passed to
      // bind is not a LinearLayout.
      return new ViewWalletFastDepositOtherStateBinding((LinearLayout) rootView, otherStateAmount, otherStatePayType, otherStateOrderNo, otherStateAddress, otherStateQrImage, otherStateRemark, otherStateCopyButton, otherStateSaveButton, otherStateServiceButton, otherStateSubmitButton);
    }
    // Resolves the stored id to its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
