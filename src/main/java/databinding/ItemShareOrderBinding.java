/*
 * Gives direct access to the four text views of the item_share_order layout under its
 * ConstraintLayout root. bind resolves them in field order and stops at the first absent id,
 * throwing a NullPointerException with that id's resource name. Both inflate overloads end in
 * bind, differing only in whether a parent supplies layout params and receives the row.
 */
package databinding;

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

public final class ItemShareOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shareOrderInfo;

  @NonNull
  public final TextView shareOrderBetMoney;

  @NonNull
  public final TextView shareOrderTime;

  @NonNull
  public final TextView shareOrderButton;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private ItemShareOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView shareOrderInfo, @NonNull TextView shareOrderBetMoney, @NonNull TextView shareOrderTime, @NonNull TextView shareOrderButton) {
    this.rootView = rootView;
    this.shareOrderInfo = shareOrderInfo;
    this.shareOrderBetMoney = shareOrderBetMoney;
    this.shareOrderTime = shareOrderTime;
    this.shareOrderButton = shareOrderButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind receives the row's
    // root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_share_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareOrderBinding bind(@NonNull View rootView) {
    int id;
    // For example, if shareOrderTime is missing, the first two lookups pass, id becomes
    // R.id.shareOrderTime, and the break skips the shareOrderButton lookup entirely.
    missingId: {
      id = R.id.shareOrderInfo;
      TextView shareOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (shareOrderInfo == null) {
        break missingId;
      }

      id = R.id.shareOrderBetMoney;
      TextView shareOrderBetMoney = ViewBindings.findChildViewById(rootView, id);
      if (shareOrderBetMoney == null) {
        break missingId;
      }

      id = R.id.shareOrderTime;
      TextView shareOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (shareOrderTime == null) {
        break missingId;
      }

      id = R.id.shareOrderButton;
      TextView shareOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (shareOrderButton == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast requires a ConstraintLayout
      // root.
      return new ItemShareOrderBinding((ConstraintLayout) rootView, shareOrderInfo, shareOrderBetMoney, shareOrderTime, shareOrderButton);
    }
    // id still holds the failed lookup's id, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
