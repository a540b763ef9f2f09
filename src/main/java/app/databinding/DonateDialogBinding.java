/*
 * Wraps the donate_dialog layout: a BalanceView, a ViewPager2 with a DotPageIndicator, total price
 * and quantity labels, decrease and increase controls, donate and cancel buttons, and a close
 * control. Creation always ends in bind, which searches the ten ids in a fixed order and builds
 * the binding only if all are found. If one is missing, a NullPointerException names the first
 * absent id and no partial binding is returned.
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
import androidx.viewpager2.widget.ViewPager2;
import com.yh.dbj.R;
import com.yh.dbj.view.BalanceView;
import com.yh.dbj.view.DotPageIndicator;

/**
 * Typed references to the views of layout/donate_dialog.xml that the code uses.
 */
public final class DonateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BalanceView, DotPageIndicator and the other app view classes are only located and typed here;
   * their behaviour lives in their own classes.
   */
  @NonNull
  public final BalanceView balanceView;

  /**
   * The pager and the indicator are separate fields; nothing in this binding links them, so any
   * connection between them is made by the code that uses the binding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final DotPageIndicator indicator;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView decreaseButton;

  @NonNull
  public final TextView increaseButton;

  @NonNull
  public final TextView donateButton;

  @NonNull
  public final TextView cancelButton;

  /**
   * The close control is a ConstraintLayout, not a TextView or ImageView, so it is a container
   * with its own children rather than a single text or icon.
   */
  @NonNull
  public final ConstraintLayout closeButton;

  private DonateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull BalanceView balanceView, @NonNull ViewPager2 viewPager, @NonNull DotPageIndicator indicator, @NonNull TextView totalPriceText, @NonNull TextView quantityText, @NonNull TextView decreaseButton, @NonNull TextView increaseButton, @NonNull TextView donateButton, @NonNull TextView cancelButton, @NonNull ConstraintLayout closeButton) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.viewPager = viewPager;
    this.indicator = indicator;
    this.totalPriceText = totalPriceText;
    this.quantityText = quantityText;
    this.decreaseButton = decreaseButton;
    this.increaseButton = increaseButton;
    this.donateButton = donateButton;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; the addView below adds the root to the parent only on request
    // and fails if parent is null in that case.
    View root = inflater.inflate(R.layout.donate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order from balanceView to closeButton; with balanceView present but
    // viewPager absent, the block is left at the second check and id names viewPager.
    missingId: {
      id = R.id.balanceView;
      BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.totalPriceText;
      TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.quantityText;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.decreaseButton;
      TextView decreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (decreaseButton == null) {
        break missingId;
      }

      id = R.id.increaseButton;
      TextView increaseButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseButton == null) {
        break missingId;
      }

      id = R.id.donateButton;
      TextView donateButton = ViewBindings.findChildViewById(rootView, id);
      if (donateButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The last check before construction; every earlier id has been found by the time this one
      // runs.
      id = R.id.closeButton;
      ConstraintLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Parameter order must match the constructor; decreaseButton, increaseButton, donateButton
      // and cancelButton are all TextView, so a swap would compile and misassign buttons.
      return new DonateDialogBinding((ConstraintLayout) rootView, balanceView, viewPager, indicator, totalPriceText, quantityText, decreaseButton, increaseButton, donateButton, cancelButton, closeButton);
    }
    // Reached only by a break from the block; the message carries the full resource name of the
    // first id that findChildViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
