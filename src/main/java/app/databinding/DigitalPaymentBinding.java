/*
 * Binds the twenty-two child views of the digital_payment layout, covering currency and amount
 * labels, wallet and number rows, copy and QR controls, rate, pay type, creation time, timer,
 * several buttons and a CustomToolBar. bind checks each id in declaration order, keeps the found
 * views in locals, and passes them all to the private constructor in one call. The labelled block
 * means any single missing id stops the whole bind and raises a NullPointerException naming that
 * id. The inflate overloads only create the root and optionally attach it before delegating to
 * bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;
import com.yh.dbj.view.CustomToolBar;

public final class DigitalPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to satisfy the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currencySign;

  /**
   * Typed as a plain View, so callers get only View methods on it; the same holds for numberRow.
   */
  @NonNull
  public final View walletRow;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final View numberRow;

  @NonNull
  public final TextView protocolSpanText;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView serviceButton;

  @NonNull
  public final TextView exchangeButton;

  @NonNull
  public final TextView copyAddressButton;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView copyNumberButton;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView saveQrButton;

  /**
   * The only image view in this binding; the rest of the visible content is TextView-based apart
   * from the two rows and the toolbar.
   */
  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView digitalAmountText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView payTypeNameText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView timerText;

  /**
   * A custom view class from the app's view package; bind only checks that a view with this id
   * exists and treats it as this type.
   */
  @NonNull
  public final CustomToolBar toolbar;

  /**
   * Twenty-three parameters in layout-id order; since nineteen of them are TextView, a misordered
   * call would compile and silently swap fields.
   */
  private DigitalPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView currencySign, @NonNull View walletRow, @NonNull TextView protocolText, @NonNull View numberRow, @NonNull TextView protocolSpanText, @NonNull TextView currencyName, @NonNull TextView payButton, @NonNull TextView serviceButton, @NonNull TextView exchangeButton, @NonNull TextView copyAddressButton, @NonNull TextView addressText, @NonNull TextView copyNumberButton, @NonNull TextView numberText, @NonNull TextView saveQrButton, @NonNull ImageView qrImage, @NonNull TextView amountText, @NonNull TextView digitalAmountText, @NonNull TextView rateText, @NonNull TextView payTypeNameText, @NonNull TextView createTimeText, @NonNull TextView timerText, @NonNull CustomToolBar toolbar) {
    this.rootView = rootView;
    this.currencySign = currencySign;
    this.walletRow = walletRow;
    this.protocolText = protocolText;
    this.numberRow = numberRow;
    this.protocolSpanText = protocolSpanText;
    this.currencyName = currencyName;
    this.payButton = payButton;
    this.serviceButton = serviceButton;
    this.exchangeButton = exchangeButton;
    this.copyAddressButton = copyAddressButton;
    this.addressText = addressText;
    this.copyNumberButton = copyNumberButton;
    this.numberText = numberText;
    this.saveQrButton = saveQrButton;
    this.qrImage = qrImage;
    this.amountText = amountText;
    this.digitalAmountText = digitalAmountText;
    this.rateText = rateText;
    this.payTypeNameText = payTypeNameText;
    this.createTimeText = createTimeText;
    this.timerText = timerText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent layout parameters and
    // is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only guides layout parameters during inflation; attachment is a separate addView
    // step guarded by attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.digital_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields, from currencySign to toolbar; if for instance
    // rateText and timerText were both missing, only rateText would be reported because its check
    // comes first.
    missingId: {
      id = R.id.currencySign;
      TextView currencySign = ViewBindings.findChildViewById(rootView, id);
      if (currencySign == null) {
        break missingId;
      }

      // The wallet row needs no narrower type, so the lookup returns View and any view class with
      // this id passes.
      id = R.id.walletRow;
      View walletRow = ViewBindings.findChildViewById(rootView, id);
      if (walletRow == null) {
        break missingId;
      }

      id = R.id.protocolText;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.numberRow;
      View numberRow = ViewBindings.findChildViewById(rootView, id);
      if (numberRow == null) {
        break missingId;
      }

      id = R.id.protocolSpanText;
      TextView protocolSpanText = ViewBindings.findChildViewById(rootView, id);
      if (protocolSpanText == null) {
        break missingId;
      }

      id = R.id.currencyName;
      TextView currencyName = ViewBindings.findChildViewById(rootView, id);
      if (currencyName == null) {
        break missingId;
      }

      id = R.id.payButton;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.serviceButton;
      TextView serviceButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceButton == null) {
        break missingId;
      }

      id = R.id.exchangeButton;
      TextView exchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeButton == null) {
        break missingId;
      }

      id = R.id.copyAddressButton;
      TextView copyAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (copyAddressButton == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.copyNumberButton;
      TextView copyNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (copyNumberButton == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.saveQrButton;
      TextView saveQrButton = ViewBindings.findChildViewById(rootView, id);
      if (saveQrButton == null) {
        break missingId;
      }

      // A view with this id that is not an ImageView would not be caught by the null check; the
      // mismatch would surface when the result is used as an ImageView.
      id = R.id.qrImage;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.digitalAmountText;
      TextView digitalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (digitalAmountText == null) {
        break missingId;
      }

      id = R.id.rateText;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.payTypeNameText;
      TextView payTypeNameText = ViewBindings.findChildViewById(rootView, id);
      if (payTypeNameText == null) {
        break missingId;
      }

      id = R.id.createTimeText;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor call below means all twenty-two children were
      // found under rootView.
      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found, so a wrong
      // root type fails here with ClassCastException rather than with the missing-id message.
      return new DigitalPaymentBinding((ConstraintLayout) rootView, currencySign, walletRow, protocolText, numberRow, protocolSpanText, currencyName, payButton, serviceButton, exchangeButton, copyAddressButton, addressText, copyNumberButton, numberText, saveQrButton, qrImage, amountText, digitalAmountText, rateText, payTypeNameText, createTimeText, timerText, toolbar);
    }
    // id still holds the value set just before the failed lookup, and getResourceName converts it
    // to a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
