/*
 * Gives typed access to the views of the place_bet_input_view layout: a balance area, a bet amount
 * field with its hint and sign label, reserve odds controls with minus and plus buttons, three
 * quick amount buttons, a fill balance button and a numeric keypad. A caller gets an instance from
 * inflate, which builds the layout and then calls bind, or calls bind directly on a view tree it
 * already holds. bind looks up each view by id in a fixed order and stops at the first absent one.
 * Only a complete lookup reaches the private constructor, so every public field of a returned
 * binding is set and final.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;
import com.yh.dbj.view.BalanceView;

public final class PlaceBetInputViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View focusHolder;

  @NonNull
  public final Group groupBalance;

  @NonNull
  public final BalanceView balanceView;

  @NonNull
  public final TextView signTextView;

  @NonNull
  public final TextView tvBetAmountHint;

  @NonNull
  public final EditText betAmountEditText;

  @NonNull
  public final LinearLayout llReserve;

  @NonNull
  public final LinearLayout llReserveOdds;

  @NonNull
  public final TextView tvReserveOdds;

  @NonNull
  public final ImageView btnOddsMinus;

  @NonNull
  public final ImageView btnOddsPlus;

  @NonNull
  public final TextView quickAmount1;

  @NonNull
  public final TextView quickAmount2;

  @NonNull
  public final TextView quickAmount3;

  @NonNull
  public final TextView btnFillBalance;

  @NonNull
  public final ConstraintLayout layoutKeyboard;

  @NonNull
  public final TextView key1;

  @NonNull
  public final TextView key2;

  @NonNull
  public final TextView key3;

  @NonNull
  public final TextView key4;

  @NonNull
  public final TextView key5;

  @NonNull
  public final TextView key6;

  @NonNull
  public final TextView key7;

  @NonNull
  public final TextView key8;

  @NonNull
  public final TextView key9;

  @NonNull
  public final TextView key0;

  @NonNull
  public final TextView keyDot;

  /**
   * Unlike the other key fields, this one is an ImageView, so code that handles the keypad keys as
   * one list of TextViews has to handle it separately.
   */
  @NonNull
  public final ImageView keyDelete;

  /**
   * Only bind calls this, and only after each lookup has returned a view, so none of the arguments
   * can be null here.
   */
  private PlaceBetInputViewBinding(@NonNull ConstraintLayout rootView, @NonNull View focusHolder, @NonNull Group groupBalance, @NonNull BalanceView balanceView, @NonNull TextView signTextView, @NonNull TextView tvBetAmountHint, @NonNull EditText betAmountEditText, @NonNull LinearLayout llReserve, @NonNull LinearLayout llReserveOdds, @NonNull TextView tvReserveOdds, @NonNull ImageView btnOddsMinus, @NonNull ImageView btnOddsPlus, @NonNull TextView quickAmount1, @NonNull TextView quickAmount2, @NonNull TextView quickAmount3, @NonNull TextView btnFillBalance, @NonNull ConstraintLayout layoutKeyboard, @NonNull TextView key1, @NonNull TextView key2, @NonNull TextView key3, @NonNull TextView key4, @NonNull TextView key5, @NonNull TextView key6, @NonNull TextView key7, @NonNull TextView key8, @NonNull TextView key9, @NonNull TextView key0, @NonNull TextView keyDot, @NonNull ImageView keyDelete) {
    this.rootView = rootView;
    this.focusHolder = focusHolder;
    this.groupBalance = groupBalance;
    this.balanceView = balanceView;
    this.signTextView = signTextView;
    this.tvBetAmountHint = tvBetAmountHint;
    this.betAmountEditText = betAmountEditText;
    this.llReserve = llReserve;
    this.llReserveOdds = llReserveOdds;
    this.tvReserveOdds = tvReserveOdds;
    this.btnOddsMinus = btnOddsMinus;
    this.btnOddsPlus = btnOddsPlus;
    this.quickAmount1 = quickAmount1;
    this.quickAmount2 = quickAmount2;
    this.quickAmount3 = quickAmount3;
    this.btnFillBalance = btnFillBalance;
    this.layoutKeyboard = layoutKeyboard;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.key0 = key0;
    this.keyDot = keyDot;
    this.keyDelete = keyDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceBetInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceBetInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent, which is the view bind expects. The parent is still passed so its LayoutParams type
    // is used for the root.
    View root = inflater.inflate(R.layout.place_bet_input_view, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand instead of by the inflater. With attachToParent true and a
      // null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceBetInputViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed, which the error message after the block needs.
    int id;
    // Each lookup sets id first, then breaks out of this block if the view is absent. Leaving the
    // block without returning therefore always means some view was missing.
    missingId: {
      id = R.id.focusHolder;
      // findChildViewById searches below rootView and returns null when no view has this id.
      // Because the result is assigned to a typed local variable, a view of the wrong class fails
      // with a ClassCastException instead of reaching the null check.
      View focusHolder = ViewBindings.findChildViewById(rootView, id);
      if (focusHolder == null) {
        break missingId;
      }

      id = R.id.groupBalance;
      Group groupBalance = ViewBindings.findChildViewById(rootView, id);
      if (groupBalance == null) {
        break missingId;
      }

      id = R.id.balanceView;
      BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.signTextView;
      TextView signTextView = ViewBindings.findChildViewById(rootView, id);
      if (signTextView == null) {
        break missingId;
      }

      id = R.id.tvBetAmountHint;
      TextView tvBetAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBetAmountHint == null) {
        break missingId;
      }

      id = R.id.betAmountEditText;
      EditText betAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (betAmountEditText == null) {
        break missingId;
      }

      id = R.id.llReserve;
      LinearLayout llReserve = ViewBindings.findChildViewById(rootView, id);
      if (llReserve == null) {
        break missingId;
      }

      id = R.id.llReserveOdds;
      LinearLayout llReserveOdds = ViewBindings.findChildViewById(rootView, id);
      if (llReserveOdds == null) {
        break missingId;
      }

      id = R.id.tvReserveOdds;
      TextView tvReserveOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveOdds == null) {
        break missingId;
      }

      id = R.id.btnOddsMinus;
      ImageView btnOddsMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnOddsMinus == null) {
        break missingId;
      }

      id = R.id.btnOddsPlus;
      ImageView btnOddsPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnOddsPlus == null) {
        break missingId;
      }

      id = R.id.quickAmount1;
      TextView quickAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (quickAmount1 == null) {
        break missingId;
      }

      id = R.id.quickAmount2;
      TextView quickAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (quickAmount2 == null) {
        break missingId;
      }

      id = R.id.quickAmount3;
      TextView quickAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (quickAmount3 == null) {
        break missingId;
      }

      id = R.id.btnFillBalance;
      TextView btnFillBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnFillBalance == null) {
        break missingId;
      }

      // Only this container's presence is checked. Each key below is still looked up from
      // rootView, not from inside layoutKeyboard.
      id = R.id.layoutKeyboard;
      ConstraintLayout layoutKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyboard == null) {
        break missingId;
      }

      id = R.id.key1;
      TextView key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key2;
      TextView key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key3;
      TextView key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key4;
      TextView key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key5;
      TextView key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key6;
      TextView key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key7;
      TextView key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key8;
      TextView key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key9;
      TextView key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      id = R.id.key0;
      TextView key0 = ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.keyDot;
      TextView keyDot = ViewBindings.findChildViewById(rootView, id);
      if (keyDot == null) {
        break missingId;
      }

      // Last lookup. If keyDelete alone is absent, every earlier view has already been found and
      // the error names keyDelete. If key7 is absent, the lookups for key8 through keyDelete are
      // never made.
      id = R.id.keyDelete;
      ImageView keyDelete = ViewBindings.findChildViewById(rootView, id);
      if (keyDelete == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order exactly, because several neighbouring parameters share the same type and a
      // swap would still compile.
      return new PlaceBetInputViewBinding((ConstraintLayout) rootView, focusHolder, groupBalance, balanceView, signTextView, tvBetAmountHint, betAmountEditText, llReserve, llReserveOdds, tvReserveOdds, btnOddsMinus, btnOddsPlus, quickAmount1, quickAmount2, quickAmount3, btnFillBalance, layoutKeyboard, key1, key2, key3, key4, key5, key6, key7, key8, key9, key0, keyDot, keyDelete);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message names the
    // exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers that want to catch this
    // case have to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
