/*
 * Holds direct references to the logo image and four text views of the item_betting_record_game
 * layout, so a caller can fill one row without repeated lookups. Both inflate overloads pass the
 * inflated root to bind. bind looks up each view by id in a fixed order, then either builds the
 * holder or throws a NullPointerException naming the first id not found. getRoot returns the top
 * ConstraintLayout so an adapter or parent can display it.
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

public final class ItemBettingRecordGameBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameLogoImageView;

  @NonNull
  public final TextView gameNameTextView;

  @NonNull
  public final TextView betCountTextView;

  @NonNull
  public final TextView realBetAmountTextView;

  @NonNull
  public final TextView winOrLoseTextView;

  private ItemBettingRecordGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gameLogoImageView, @NonNull TextView gameNameTextView, @NonNull TextView betCountTextView, @NonNull TextView realBetAmountTextView, @NonNull TextView winOrLoseTextView) {
    this.rootView = rootView;
    this.gameLogoImageView = gameLogoImageView;
    this.gameNameTextView = gameNameTextView;
    this.betCountTextView = betCountTextView;
    this.realBetAmountTextView = realBetAmountTextView;
    this.winOrLoseTextView = winOrLoseTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBettingRecordGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params;
    // use the three-argument form when the row goes into a list or group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBettingRecordGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params of the parent's type while
    // attaching is done below, so bind always receives the row's root rather than the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_betting_record_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBettingRecordGameBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found; for example, if gameNameTextView is absent, id holds R.id.gameNameTextView and the
    // throw after the block names it.
    missingId: {
      id = R.id.gameLogoImageView;
      ImageView gameLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameLogoImageView == null) {
        break missingId;
      }

      id = R.id.gameNameTextView;
      TextView gameNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTextView == null) {
        break missingId;
      }

      id = R.id.betCountTextView;
      TextView betCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (betCountTextView == null) {
        break missingId;
      }

      id = R.id.realBetAmountTextView;
      TextView realBetAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (realBetAmountTextView == null) {
        break missingId;
      }

      id = R.id.winOrLoseTextView;
      TextView winOrLoseTextView = ViewBindings.findChildViewById(rootView, id);
      if (winOrLoseTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemBettingRecordGameBinding((ConstraintLayout) rootView, gameLogoImageView, gameNameTextView, betCountTextView, realBetAmountTextView, winOrLoseTextView);
    }
    // getResourceName returns the full name of the id, of the form package:id/entry, so the
    // message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
