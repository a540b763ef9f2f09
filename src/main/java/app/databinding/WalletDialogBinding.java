/*
 * Wraps the wallet_dialog layout so code can reach its four child views and ConstraintLayout root
 * through typed non-null fields. Each inflate overload builds the tree and hands the root to bind.
 * bind resolves closeButton, recyclerView, addButton and confirmButton in order, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class WalletDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Only the view is bound here; attaching an adapter and layout manager is left to the code that
   * uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView confirmButton;

  private WalletDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull RecyclerView recyclerView, @NonNull TextView addButton, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.addButton = addButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, goes to bind. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.wallet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing view's id for the message. If
    // closeButton exists but recyclerView does not, the exception names recyclerView.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.addButton;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // All four children were found. The cast throws ClassCastException if the root given to bind
      // is not a ConstraintLayout.
      return new WalletDialogBinding((ConstraintLayout) rootView, closeButton, recyclerView, addButton, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
