/*
 * Binds a floating shortcut whose FrameLayout root holds a LinearLayout group of three text
 * buttons, for unpaid items, orders and deposits. A holder is produced only by bind, either called
 * directly or through the inflate overloads. bind requires the group and all three buttons before
 * constructing it. Fields are final and set once, so the holder keeps the same view objects it
 * found at bind time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

/**
 * Typed references to the views of layout/deposit_shortcut.xml (the floating deposit shortcut).
 */
public final class DepositShortcutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under the root like the buttons, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout shortcutLayout;

  @NonNull
  public final TextView unpaidButton;

  @NonNull
  public final TextView orderButton;

  @NonNull
  public final TextView depositButton;

  private DepositShortcutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout shortcutLayout,
      @NonNull TextView unpaidButton, @NonNull TextView orderButton, @NonNull TextView depositButton) {
    this.rootView = rootView;
    this.shortcutLayout = shortcutLayout;
    this.unpaidButton = unpaidButton;
    this.orderButton = orderButton;
    this.depositButton = depositButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachment off and added by hand, so the inflater returns the
    // FrameLayout itself. Had it attached, inflate would return the parent and the cast in bind
    // would fail.
    View root = inflater.inflate(R.layout.deposit_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositShortcutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shortcutLayout;
      LinearLayout shortcutLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortcutLayout == null) {
        break missingId;
      }

      id = R.id.unpaidButton;
      TextView unpaidButton = ViewBindings.findChildViewById(rootView, id);
      if (unpaidButton == null) {
        break missingId;
      }

      id = R.id.orderButton;
      TextView orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.depositButton;
      TextView depositButton = ViewBindings.findChildViewById(rootView, id);
      if (depositButton == null) {
        break missingId;
      }

      // The FrameLayout cast relies on the layout's root type, and is reached only when all four
      // lookups succeeded.
      return new DepositShortcutBinding((FrameLayout) rootView, shortcutLayout, unpaidButton, orderButton, depositButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
