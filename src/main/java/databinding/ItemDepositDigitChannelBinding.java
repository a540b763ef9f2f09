/*
 * Wraps the item_deposit_digit_channel layout, whose only required child is protocolTextView, so a
 * row can set that text without a lookup. Either inflate overload inflates the layout and hands
 * the root to bind. bind returns the holder or throws a NullPointerException naming the missing
 * id.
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

public final class ItemDepositDigitChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView protocolTextView;

  private ItemDepositDigitChannelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView protocolTextView) {
    this.rootView = rootView;
    this.protocolTextView = protocolTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositDigitChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped, so prefer the three-argument
    // overload inside lists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositDigitChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below so that bind receives the inflated row rather than the
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_deposit_digit_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositDigitChannelBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup there is a single way out of this block; when it breaks, id is always
    // R.id.protocolTextView.
    missingId: {
      id = R.id.protocolTextView;
      TextView protocolTextView = ViewBindings.findChildViewById(rootView, id);
      if (protocolTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemDepositDigitChannelBinding((ConstraintLayout) rootView, protocolTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
