/*
 * Binds the item_account_row layout: an icon, two text lines and a TextView named as an action
 * button inside a ConstraintLayout root. Whether the tree comes from inflate or is passed in, bind
 * checks the four ids in order and throws on the first absent one. Callers therefore never receive
 * a partly filled binding.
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

public final class ItemAccountRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountIconImageView;

  @NonNull
  public final TextView accountNameTextView;

  @NonNull
  public final TextView accountNumberTextView;

  /**
   * A TextView despite the button name; bind finds it as TextView, so the layout must declare it
   * as TextView or a subclass.
   */
  @NonNull
  public final TextView accountActionButton;

  private ItemAccountRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView accountIconImageView, @NonNull TextView accountNameTextView, @NonNull TextView accountNumberTextView, @NonNull TextView accountActionButton) {
    this.rootView = rootView;
    this.accountIconImageView = accountIconImageView;
    this.accountNameTextView = accountNameTextView;
    this.accountNumberTextView = accountNumberTextView;
    this.accountActionButton = accountActionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the result is this row's own root; attaching, if asked, is the
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, if the icon and name views resolve but accountNumberTextView does not, id
      // holds R.id.accountNumberTextView at the break and accountActionButton is never searched.
      id = R.id.accountIconImageView;
      ImageView accountIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (accountIconImageView == null) {
        break missingId;
      }

      id = R.id.accountNameTextView;
      TextView accountNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTextView == null) {
        break missingId;
      }

      id = R.id.accountNumberTextView;
      TextView accountNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTextView == null) {
        break missingId;
      }

      id = R.id.accountActionButton;
      TextView accountActionButton = ViewBindings.findChildViewById(rootView, id);
      if (accountActionButton == null) {
        break missingId;
      }

      return new ItemAccountRowBinding((ConstraintLayout) rootView, accountIconImageView, accountNameTextView, accountNumberTextView, accountActionButton);
    }
    // Reached only when a lookup broke out of the block; the resource name of the failed id goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
