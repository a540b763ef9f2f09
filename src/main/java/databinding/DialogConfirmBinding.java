/*
 * Binds the dialog_confirm layout, exposing its exchange-rate text, currency-unit text and confirm
 * control. Both inflate overloads end in bind. bind looks up these three children and throws,
 * naming the first missing id, instead of returning a partial binding.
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

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exchangeRateText;

  @NonNull
  public final TextView currencyUnitText;

  @NonNull
  public final TextView confirmButton;

  /**
   * Private; only bind calls it, and only after all three lookups have returned non-null views.
   */
  private DialogConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exchangeRateText, @NonNull TextView currencyUnitText, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.exchangeRateText = exchangeRateText;
    this.currencyUnitText = currencyUnitText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent makes the addView call throw
   * NullPointerException.
   */
  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses attach=false so the returned view is the dialog's own root, which bind needs to cast.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If both currencyUnitText and confirmButton are missing, only
    // currencyUnitText is reported, because the break happens at the first failure.
    missingId: {
      id = R.id.exchangeRateText;
      TextView exchangeRateText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateText == null) {
        break missingId;
      }

      id = R.id.currencyUnitText;
      TextView currencyUnitText = ViewBindings.findChildViewById(rootView, id);
      if (currencyUnitText == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new DialogConfirmBinding((ConstraintLayout) rootView, exchangeRateText, currencyUnitText, confirmButton);
    }
    // Turns the id left by the failed lookup into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
