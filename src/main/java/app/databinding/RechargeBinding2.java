/*
 * Binds the recharge_fast_deposit layout, whose LinearLayout root holds a CustomToolBar and a
 * ViewWalletFastDepositMessageState. inflate builds the layout and calls bind, and bind requires
 * both ids and throws a NullPointerException naming the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;
import com.yh.dbj.view.CustomToolBar;
import com.yh.dbj.view.ViewWalletFastDepositMessageState;

/**
 * Typed references to the views of layout/recharge_fast_deposit.xml that the code uses.
 */
public final class RechargeBinding2 implements ViewBinding {
  /**
   * A LinearLayout here, unlike the ConstraintLayout roots of the other recharge layout, so
   * getRoot and the cast in bind both use LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final ViewWalletFastDepositMessageState messageState;

  private RechargeBinding2(@NonNull LinearLayout rootView, @NonNull CustomToolBar toolbar, @NonNull ViewWalletFastDepositMessageState messageState) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.messageState = messageState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent by hand, so parent must then be non-null.
   */
  @NonNull
  public static RechargeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.recharge_fast_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is checked first, so when both views are missing the error names toolbar.
      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.messageState;
      // Assigned to its own class type, so a different class under this id fails with a
      // ClassCastException before the null check.
      ViewWalletFastDepositMessageState messageState = ViewBindings.findChildViewById(rootView, id);
      if (messageState == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException even when both
      // children were found.
      return new RechargeBinding2((LinearLayout) rootView, toolbar, messageState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
