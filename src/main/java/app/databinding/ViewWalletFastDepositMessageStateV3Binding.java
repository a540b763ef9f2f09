/*
 * Gives typed, non-null access to the thirteen child views of the
 * view_wallet_fast_deposit_message_state_v3 layout, whose root is a LinearLayout. Either inflate
 * overload builds the view tree and forwards its root to bind, and bind can also wrap a tree
 * inflated elsewhere. bind resolves the ids one after another and constructs the binding only when
 * all of them are present. The first missing one stops the lookup and is reported by resource name
 * in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class ViewWalletFastDepositMessageStateV3Binding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind casts the view it was given, so a root of another
   * class fails there rather than here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three progress views are bound as plain View, so code that needs a subclass API on them
   * has to cast.
   */
  @NonNull
  public final View step1ProgressView;

  @NonNull
  public final View step2ProgressView;

  @NonNull
  public final View step3ProgressView;

  @NonNull
  public final TextView step1StatusView;

  @NonNull
  public final TextView step2StatusView;

  @NonNull
  public final TextView step3StatusView;

  @NonNull
  public final TextView step4StatusView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView orderNoTextView;

  @NonNull
  public final TextView payTypeTextView;

  @NonNull
  public final TextView operationButton;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView checkButton;

  /**
   * Called only from bind. Argument order must match bind's lookups: three View parameters and
   * then ten TextView parameters run in a row, so a reordering within either run still compiles
   * but binds the wrong views.
   */
  private ViewWalletFastDepositMessageStateV3Binding(@NonNull LinearLayout rootView, @NonNull View step1ProgressView, @NonNull View step2ProgressView, @NonNull View step3ProgressView, @NonNull TextView step1StatusView, @NonNull TextView step2StatusView, @NonNull TextView step3StatusView, @NonNull TextView step4StatusView, @NonNull TextView amountTextView, @NonNull TextView orderNoTextView, @NonNull TextView payTypeTextView, @NonNull TextView operationButton, @NonNull TextView copyButton, @NonNull TextView checkButton) {
    this.rootView = rootView;
    this.step1ProgressView = step1ProgressView;
    this.step2ProgressView = step2ProgressView;
    this.step3ProgressView = step3ProgressView;
    this.step1StatusView = step1StatusView;
    this.step2StatusView = step2StatusView;
    this.step3StatusView = step3StatusView;
    this.step4StatusView = step4StatusView;
    this.amountTextView = amountTextView;
    this.orderNoTextView = orderNoTextView;
    this.payTypeTextView = payTypeTextView;
    this.operationButton = operationButton;
    this.copyButton = copyButton;
    this.checkButton = checkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletFastDepositMessageStateV3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's own layout attributes produce no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWalletFastDepositMessageStateV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached even when attachment is requested, so the value handed to bind is the new
    // root, not the parent. The parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.view_wallet_fast_deposit_message_state_v3, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this addView throws before
      // bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWalletFastDepositMessageStateV3Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out leaves id on the view that was not
    // found. With all three progress views present but step1StatusView absent, the message names
    // step1StatusView's id.
    missingId: {
      id = R.id.step1ProgressView;
      // No cast happens for the three View-typed lookups, so any view class with the matching id
      // is accepted here.
      View step1ProgressView = ViewBindings.findChildViewById(rootView, id);
      if (step1ProgressView == null) {
        break missingId;
      }

      id = R.id.step2ProgressView;
      View step2ProgressView = ViewBindings.findChildViewById(rootView, id);
      if (step2ProgressView == null) {
        break missingId;
      }

      id = R.id.step3ProgressView;
      View step3ProgressView = ViewBindings.findChildViewById(rootView, id);
      if (step3ProgressView == null) {
        break missingId;
      }

      id = R.id.step1StatusView;
      // From this lookup on, findChildViewById's generic result is cast to TextView. An id that
      // resolves to another class fails with ClassCastException, not with the missing-view
      // NullPointerException.
      TextView step1StatusView = ViewBindings.findChildViewById(rootView, id);
      if (step1StatusView == null) {
        break missingId;
      }

      id = R.id.step2StatusView;
      TextView step2StatusView = ViewBindings.findChildViewById(rootView, id);
      if (step2StatusView == null) {
        break missingId;
      }

      id = R.id.step3StatusView;
      TextView step3StatusView = ViewBindings.findChildViewById(rootView, id);
      if (step3StatusView == null) {
        break missingId;
      }

      id = R.id.step4StatusView;
      TextView step4StatusView = ViewBindings.findChildViewById(rootView, id);
      if (step4StatusView == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.orderNoTextView;
      TextView orderNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTextView == null) {
        break missingId;
      }

      id = R.id.payTypeTextView;
      TextView payTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTextView == null) {
        break missingId;
      }

      id = R.id.operationButton;
      TextView operationButton = ViewBindings.findChildViewById(rootView, id);
      if (operationButton == null) {
        break missingId;
      }

      id = R.id.copyButton;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.checkButton;
      TextView checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups succeed, so every field of the new binding is
      // non-null.
      return new ViewWalletFastDepositMessageStateV3Binding((LinearLayout) rootView, step1ProgressView, step2ProgressView, step3ProgressView, step1StatusView, step2StatusView, step3StatusView, step4StatusView, amountTextView, orderNoTextView, payTypeTextView, operationButton, copyButton, checkButton);
    }
    // The failing id is turned into its full resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
