/*
 * Binds a bet confirmation dialog under a LinearLayout root. It holds a close image; text views
 * for the event, selection, odds, limit, payout and balance; two EditText inputs for the stake and
 * reserve odds; and three text buttons for adding to a combo, reserving and placing the bet. bind
 * looks up all twelve children in a fixed order and builds the holder only when every one is
 * found, so callers can use each field without null checks. The inflate overloads inflate the
 * layout and delegate to bind. The binding holds only view references, no values.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

/**
 * Typed references to the views of layout/dialog_bet_confirm.xml that the code uses.
 */
public final class DialogBetConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView eventText;

  @NonNull
  public final TextView selectionText;

  @NonNull
  public final TextView oddsText;

  /**
   * An EditText, so reading the stake means parsing its text. bind attaches no input filters or
   * listeners.
   */
  @NonNull
  public final EditText stakeInput;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView payoutText;

  @NonNull
  public final TextView balanceText;

  /**
   * Like stakeInput this is an EditText, and bind leaves its content and input type as the layout
   * declares them.
   */
  @NonNull
  public final EditText reserveOddsInput;

  @NonNull
  public final TextView addComboButton;

  @NonNull
  public final TextView reserveButton;

  @NonNull
  public final TextView placeBetButton;

  private DialogBetConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView eventText, @NonNull TextView selectionText, @NonNull TextView oddsText, @NonNull EditText stakeInput, @NonNull TextView limitText, @NonNull TextView payoutText, @NonNull TextView balanceText, @NonNull EditText reserveOddsInput, @NonNull TextView addComboButton, @NonNull TextView reserveButton, @NonNull TextView placeBetButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.eventText = eventText;
    this.selectionText = selectionText;
    this.oddsText = oddsText;
    this.stakeInput = stakeInput;
    this.limitText = limitText;
    this.payoutText = payoutText;
    this.balanceText = balanceText;
    this.reserveOddsInput = reserveOddsInput;
    this.addComboButton = addComboButton;
    this.reserveButton = reserveButton;
    this.placeBetButton = placeBetButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBetConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with a null parent and no attachment, so the root comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBetConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is handled below, not by the inflater, so the result stays the LinearLayout root.
    // Inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_bet_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBetConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.eventText;
      TextView eventText = ViewBindings.findChildViewById(rootView, id);
      if (eventText == null) {
        break missingId;
      }

      id = R.id.selectionText;
      TextView selectionText = ViewBindings.findChildViewById(rootView, id);
      if (selectionText == null) {
        break missingId;
      }

      id = R.id.oddsText;
      TextView oddsText = ViewBindings.findChildViewById(rootView, id);
      if (oddsText == null) {
        break missingId;
      }

      // The first of the two EditText lookups. The result type is taken from the assignment, so a
      // view of another type under this ID would fail the cast.
      id = R.id.stakeInput;
      EditText stakeInput = ViewBindings.findChildViewById(rootView, id);
      if (stakeInput == null) {
        break missingId;
      }

      id = R.id.limitText;
      TextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.payoutText;
      TextView payoutText = ViewBindings.findChildViewById(rootView, id);
      if (payoutText == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.reserveOddsInput;
      EditText reserveOddsInput = ViewBindings.findChildViewById(rootView, id);
      if (reserveOddsInput == null) {
        break missingId;
      }

      id = R.id.addComboButton;
      TextView addComboButton = ViewBindings.findChildViewById(rootView, id);
      if (addComboButton == null) {
        break missingId;
      }

      id = R.id.reserveButton;
      TextView reserveButton = ViewBindings.findChildViewById(rootView, id);
      if (reserveButton == null) {
        break missingId;
      }

      id = R.id.placeBetButton;
      TextView placeBetButton = ViewBindings.findChildViewById(rootView, id);
      if (placeBetButton == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the view passed to bind
      // to be a LinearLayout.
      return new DialogBetConfirmBinding((LinearLayout) rootView, closeButton, eventText, selectionText, oddsText, stakeInput, limitText, payoutText, balanceText, reserveOddsInput, addComboButton, reserveButton, placeBetButton);
    }
    // id names the view whose lookup broke out of the block, for example R.id.placeBetButton if
    // only that last button is absent. The message then carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
