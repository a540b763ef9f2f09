/*
 * Binds the wallet_fast_v2_withdraw_step_view layout, giving typed access to its ConstraintLayout
 * root and eleven children that make a four-step indicator: an icon and a text view per step, plus
 * a line view for each of steps one to three. The two inflate overloads both finish in bind, which
 * finds each child by id and only then builds the binding, throwing if any is absent. Fields are
 * final and set once, so a binding always refers to the views it was built from.
 */
package p6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class WalletFastV2WithdrawStepViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Steps here use ImageView icons where the other step bindings in this package use dot views,
   * and it is step four, not step one, that has no line view.
   */
  @NonNull
  public final ImageView step1IconView;

  @NonNull
  public final TextView step1TextView;

  @NonNull
  public final View step1LineView;

  @NonNull
  public final ImageView step2IconView;

  @NonNull
  public final TextView step2TextView;

  @NonNull
  public final View step2LineView;

  @NonNull
  public final ImageView step3IconView;

  @NonNull
  public final TextView step3TextView;

  @NonNull
  public final View step3LineView;

  @NonNull
  public final ImageView step4IconView;

  @NonNull
  public final TextView step4TextView;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private WalletFastV2WithdrawStepViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView step1IconView, @NonNull TextView step1TextView, @NonNull View step1LineView, @NonNull ImageView step2IconView, @NonNull TextView step2TextView, @NonNull View step2LineView, @NonNull ImageView step3IconView, @NonNull TextView step3TextView, @NonNull View step3LineView, @NonNull ImageView step4IconView, @NonNull TextView step4TextView) {
    this.rootView = rootView;
    this.step1IconView = step1IconView;
    this.step1TextView = step1TextView;
    this.step1LineView = step1LineView;
    this.step2IconView = step2IconView;
    this.step2TextView = step2TextView;
    this.step2LineView = step2LineView;
    this.step3IconView = step3IconView;
    this.step3TextView = step3TextView;
    this.step3LineView = step3LineView;
    this.step4IconView = step4IconView;
    this.step4TextView = step4TextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletFastV2WithdrawStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletFastV2WithdrawStepViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not given to the inflater, so the result is the layout root, which bind
    // needs; a true flag requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.wallet_fast_v2_withdraw_step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletFastV2WithdrawStepViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the first absent child
    // in field order; for example, if step one's views exist but step2IconView does not, that name
    // goes into the message.
    missingId: {
      id = R.id.step1IconView;
      // Assigning a found view of another class to this ImageView variable throws
      // ClassCastException instead of reaching the null check.
      ImageView step1IconView = ViewBindings.findChildViewById(rootView, id);
      if (step1IconView == null) {
        break missingId;
      }

      id = R.id.step1TextView;
      TextView step1TextView = ViewBindings.findChildViewById(rootView, id);
      if (step1TextView == null) {
        break missingId;
      }

      id = R.id.step1LineView;
      View step1LineView = ViewBindings.findChildViewById(rootView, id);
      if (step1LineView == null) {
        break missingId;
      }

      id = R.id.step2IconView;
      ImageView step2IconView = ViewBindings.findChildViewById(rootView, id);
      if (step2IconView == null) {
        break missingId;
      }

      id = R.id.step2TextView;
      TextView step2TextView = ViewBindings.findChildViewById(rootView, id);
      if (step2TextView == null) {
        break missingId;
      }

      id = R.id.step2LineView;
      View step2LineView = ViewBindings.findChildViewById(rootView, id);
      if (step2LineView == null) {
        break missingId;
      }

      id = R.id.step3IconView;
      ImageView step3IconView = ViewBindings.findChildViewById(rootView, id);
      if (step3IconView == null) {
        break missingId;
      }

      id = R.id.step3TextView;
      TextView step3TextView = ViewBindings.findChildViewById(rootView, id);
      if (step3TextView == null) {
        break missingId;
      }

      id = R.id.step3LineView;
      View step3LineView = ViewBindings.findChildViewById(rootView, id);
      if (step3LineView == null) {
        break missingId;
      }

      id = R.id.step4IconView;
      ImageView step4IconView = ViewBindings.findChildViewById(rootView, id);
      if (step4IconView == null) {
        break missingId;
      }

      id = R.id.step4TextView;
      TextView step4TextView = ViewBindings.findChildViewById(rootView, id);
      if (step4TextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new WalletFastV2WithdrawStepViewBinding((ConstraintLayout) rootView, step1IconView, step1TextView, step1LineView, step2IconView, step2TextView, step2LineView, step3IconView, step3TextView, step3LineView, step4IconView, step4TextView);
    }
    // The message carries the resource name of the missing id, not its raw int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
