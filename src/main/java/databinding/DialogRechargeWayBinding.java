/*
 * Binds the dialog_recharge_way layout: coin-type, amount and countdown texts, a cancel container,
 * and cancel and submit controls. Both inflate overloads finish in bind. bind resolves the six
 * children in field order and either returns a complete instance or throws with the first missing
 * id's resource name.
 */
package databinding;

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

public final class DialogRechargeWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textCoinType;

  @NonNull
  public final TextView textRechargeAmount;

  @NonNull
  public final TextView textCountdown;

  /**
   * The only container among the fields, looked up as LinearLayout, so a view with this id of
   * another class throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout layoutCancel;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Private; bind is the only caller, and it passes only views it has checked for null.
   */
  private DialogRechargeWayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textCoinType, @NonNull TextView textRechargeAmount, @NonNull TextView textCountdown, @NonNull LinearLayout layoutCancel, @NonNull TextView btnCancel, @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.textCoinType = textCoinType;
    this.textRechargeAmount = textRechargeAmount;
    this.textCountdown = textCountdown;
    this.layoutCancel = layoutCancel;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static DialogRechargeWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach=false keeps the returned view as the layout root; attaching is done afterwards with
    // addView.
    View root = inflater.inflate(R.layout.dialog_recharge_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeWayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out to the error path. For example, if textCountdown is absent,
    // layoutCancel, btnCancel and btnSubmit are never searched, and id holds R.id.textCountdown.
    missingId: {
      id = R.id.textCoinType;
      TextView textCoinType = ViewBindings.findChildViewById(rootView, id);
      if (textCoinType == null) {
        break missingId;
      }

      id = R.id.textRechargeAmount;
      TextView textRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (textRechargeAmount == null) {
        break missingId;
      }

      id = R.id.textCountdown;
      TextView textCountdown = ViewBindings.findChildViewById(rootView, id);
      if (textCountdown == null) {
        break missingId;
      }

      id = R.id.layoutCancel;
      LinearLayout layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a ConstraintLayout.
      // The argument order must match the constructor's parameter order.
      return new DialogRechargeWayBinding((ConstraintLayout) rootView, textCoinType, textRechargeAmount, textCountdown, layoutCancel, btnCancel, btnSubmit);
    }
    // Builds the message from the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
