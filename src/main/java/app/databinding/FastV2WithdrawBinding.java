/*
 * Exposes the toolbar, step view and two text views of the account_fast_v2_withdraw layout, all
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind resolves the four
 * IDs in order, returning a binding only when each one is found and throwing otherwise. The fields
 * are final, so one binding always refers to the same four views.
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
import com.yh.dbj.view.CustomToolBar;
import com.yh.dbj.view.WalletFastV2WithdrawStepView;

/**
 * Typed references to the views of layout/account_fast_v2_withdraw.xml (the fast-withdraw (v2) page).
 */
public final class FastV2WithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final WalletFastV2WithdrawStepView stepView;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView detailText;

  private FastV2WithdrawBinding(@NonNull LinearLayout rootView, @NonNull CustomToolBar toolbar, @NonNull WalletFastV2WithdrawStepView stepView, @NonNull TextView summaryText, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.stepView = stepView;
    this.summaryText = summaryText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastV2WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only controls the addView call below; the inflater itself never attaches, so
   * bind always gets the layout's root.
   */
  @NonNull
  public static FastV2WithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_fast_v2_withdraw, parent, false);
    // Requires a non-null parent; with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastV2WithdrawBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after any break it identifies exactly which of the four views
    // was absent.
    int id;
    missingId: {
      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.stepView;
      // The lookup is typed to WalletFastV2WithdrawStepView, so a view with this ID of another
      // type fails with ClassCastException.
      WalletFastV2WithdrawStepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type fails with
      // ClassCastException.
      return new FastV2WithdrawBinding((LinearLayout) rootView, toolbar, stepView, summaryText, detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if summaryText is absent, the first two lookups succeed, the third breaks with id
    // set to R.id.summaryText, and the message ends with that resource's package:id/summaryText
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
