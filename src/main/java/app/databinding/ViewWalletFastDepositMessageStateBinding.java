/*
 * Binds the view_wallet_fast_deposit_message_state layout. It has a ConstraintLayout root with a
 * state image, an action text, an expiry-time text, two LinearLayout sections (layoutMatching and
 * layoutMatched) and three text buttons. inflate builds the tree and passes its root to bind,
 * which looks up the eight children by id in a fixed order and returns a binding only when all
 * exist. Otherwise bind throws naming the first missing child, so a returned binding has no null
 * fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class ViewWalletFastDepositMessageStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvExpiredTime;

  /**
   * layoutMatching and layoutMatched are separate sections and both are required, so the layout
   * must contain both at once.
   */
  @NonNull
  public final LinearLayout layoutMatching;

  @NonNull
  public final LinearLayout layoutMatched;

  @NonNull
  public final TextView btnConfirmPaid;

  @NonNull
  public final TextView btnPrimary;

  @NonNull
  public final TextView btnSecondary;

  private ViewWalletFastDepositMessageStateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivState, @NonNull TextView tvAction, @NonNull TextView tvExpiredTime, @NonNull LinearLayout layoutMatching, @NonNull LinearLayout layoutMatched, @NonNull TextView btnConfirmPaid, @NonNull TextView btnPrimary, @NonNull TextView btnSecondary) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvAction = tvAction;
    this.tvExpiredTime = tvExpiredTime;
    this.layoutMatching = layoutMatching;
    this.layoutMatched = layoutMatched;
    this.btnConfirmPaid = btnConfirmPaid;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletFastDepositMessageStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWalletFastDepositMessageStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate with attachToRoot false returns the new root, so bind receives it directly; the
    // parent, if given, only sets layout parameters.
    View root = inflater.inflate(R.layout.view_wallet_fast_deposit_message_state, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWalletFastDepositMessageStateBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the block is left with id set to that view's id. If ivState and
    // tvAction are present but tvExpiredTime is absent, id is R.id.tvExpiredTime and the five
    // later lookups never run.
    missingId: {
      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvExpiredTime;
      TextView tvExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTime == null) {
        break missingId;
      }

      id = R.id.layoutMatching;
      LinearLayout layoutMatching = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatching == null) {
        break missingId;
      }

      id = R.id.layoutMatched;
      LinearLayout layoutMatched = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatched == null) {
        break missingId;
      }

      id = R.id.btnConfirmPaid;
      TextView btnConfirmPaid = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPaid == null) {
        break missingId;
      }

      id = R.id.btnPrimary;
      TextView btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      TextView btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; other root types throw ClassCastException.
      return new ViewWalletFastDepositMessageStateBinding((ConstraintLayout) rootView, ivState, tvAction, tvExpiredTime, layoutMatching, layoutMatched, btnConfirmPaid, btnPrimary, btnSecondary);
    }
    // The thrown NullPointerException carries the package-qualified name, for example one ending
    // in id/tvExpiredTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
