/*
 * Binds the item_bank_card layout: a bank icon, name and card-type labels, and a TextView named as
 * an action button, under a ConstraintLayout root. A binding is built by bind, either on a given
 * view or on the tree inflate just created. bind checks the four ids in field order and throws
 * NullPointerException naming the first one missing.
 */
package databinding;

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

public final class ItemBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bankIconImageView;

  @NonNull
  public final TextView bankNameTextView;

  @NonNull
  public final TextView cardTypeTextView;

  /**
   * TextView despite the button name; the layout must declare it as TextView or a subclass for
   * bind's assignment to succeed.
   */
  @NonNull
  public final TextView actionButton;

  private ItemBankCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bankIconImageView, @NonNull TextView bankNameTextView, @NonNull TextView cardTypeTextView, @NonNull TextView actionButton) {
    this.rootView = rootView;
    this.bankIconImageView = bankIconImageView;
    this.bankNameTextView = bankNameTextView;
    this.cardTypeTextView = cardTypeTextView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the card's own root, which bind needs; a true attachToParent then
    // adds it to parent below.
    View root = inflater.inflate(R.layout.item_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If bankIconImageView and bankNameTextView resolve but cardTypeTextView does not, id is
      // R.id.cardTypeTextView at the break and actionButton is never searched.
      id = R.id.bankIconImageView;
      ImageView bankIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (bankIconImageView == null) {
        break missingId;
      }

      id = R.id.bankNameTextView;
      TextView bankNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTextView == null) {
        break missingId;
      }

      id = R.id.cardTypeTextView;
      TextView cardTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeTextView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Root cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ItemBankCardBinding((ConstraintLayout) rootView, bankIconImageView, bankNameTextView, cardTypeTextView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
