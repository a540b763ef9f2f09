/*
 * Binds the view_wallet_deposit_manual layout, a ConstraintLayout root with one required text
 * view, btnOperation. inflate builds the tree and passes its root to bind. bind returns a binding
 * if btnOperation is found and otherwise throws with its resource name.
 */
package app.databinding;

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

public final class ViewWalletDepositManualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOperation;

  private ViewWalletDepositManualBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOperation) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletDepositManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWalletDepositManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the root itself; a true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.view_wallet_deposit_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWalletDepositManualBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the only id that can be reported missing is R.id.btnOperation.
    missingId: {
      id = R.id.btnOperation;
      TextView btnOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnOperation == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ViewWalletDepositManualBinding((ConstraintLayout) rootView, btnOperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
