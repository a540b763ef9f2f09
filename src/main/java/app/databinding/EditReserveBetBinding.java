/*
 * Collects the fifteen child views of the edit_reserve_bet layout: back and action buttons,
 * league, match, bet type, odds and potential win labels, a Lottie animation, a PlaceBetInputView,
 * a loading overlay and a status label. bind looks each up by id in field order, stops at the
 * first missing one and throws a NullPointerException naming it; otherwise it casts the root to
 * ConstraintLayout and builds the binding. Both inflate overloads inflate the edit_reserve_bet
 * layout and delegate to bind, so every instance has passed the same checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.yh.dbj.R;
import com.yh.dbj.view.sport.PlaceBetInputView;

public final class EditReserveBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvBetTitle;

  @NonNull
  public final ImageView ivLeague;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvBetType;

  @NonNull
  public final TextView tvOdds;

  /**
   * A view from the Lottie library; this binding only locates it, and playing or changing its
   * animation is left to the code that uses the binding.
   */
  @NonNull
  public final LottieAnimationView oddsChangeAnimation;

  @NonNull
  public final TextView tvPotentialWin;

  /**
   * An app-specific input view for the stake; bind only checks that the id exists and types the
   * result as this class.
   */
  @NonNull
  public final PlaceBetInputView placeBetInputView;

  @NonNull
  public final TextView btnRemoveAll;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * A FrameLayout container; any showing or hiding of it as a loading layer is done by the code
   * that uses the binding, not here.
   */
  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final TextView tvStatus;

  private EditReserveBetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull TextView tvBetTitle, @NonNull ImageView ivLeague, @NonNull TextView tvLeagueName, @NonNull TextView tvMatchName, @NonNull TextView tvBetType, @NonNull TextView tvOdds, @NonNull LottieAnimationView oddsChangeAnimation, @NonNull TextView tvPotentialWin, @NonNull PlaceBetInputView placeBetInputView, @NonNull TextView btnRemoveAll, @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull FrameLayout loadingOverlay, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvBetTitle = tvBetTitle;
    this.ivLeague = ivLeague;
    this.tvLeagueName = tvLeagueName;
    this.tvMatchName = tvMatchName;
    this.tvBetType = tvBetType;
    this.tvOdds = tvOdds;
    this.oddsChangeAnimation = oddsChangeAnimation;
    this.tvPotentialWin = tvPotentialWin;
    this.placeBetInputView = placeBetInputView;
    this.btnRemoveAll = btnRemoveAll;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.loadingOverlay = loadingOverlay;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditReserveBetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditReserveBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, the addView call below
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_reserve_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditReserveBetBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups run from btnBack to tvStatus; if btnConfirm and tvStatus were both
    // missing, the message would name only btnConfirm because its check comes first.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvBetTitle;
      TextView tvBetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTitle == null) {
        break missingId;
      }

      id = R.id.ivLeague;
      ImageView ivLeague = ViewBindings.findChildViewById(rootView, id);
      if (ivLeague == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvMatchName;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tvBetType;
      TextView tvBetType = ViewBindings.findChildViewById(rootView, id);
      if (tvBetType == null) {
        break missingId;
      }

      id = R.id.tvOdds;
      TextView tvOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvOdds == null) {
        break missingId;
      }

      id = R.id.oddsChangeAnimation;
      LottieAnimationView oddsChangeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (oddsChangeAnimation == null) {
        break missingId;
      }

      id = R.id.tvPotentialWin;
      TextView tvPotentialWin = ViewBindings.findChildViewById(rootView, id);
      if (tvPotentialWin == null) {
        break missingId;
      }

      // Matching is by id only; a view with this id of another class would pass the null check and
      // be used as a PlaceBetInputView.
      id = R.id.placeBetInputView;
      PlaceBetInputView placeBetInputView = ViewBindings.findChildViewById(rootView, id);
      if (placeBetInputView == null) {
        break missingId;
      }

      id = R.id.btnRemoveAll;
      TextView btnRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAll == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // The final lookup; once it passes, every field of the binding has a non-null view.
      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Sixteen arguments, ten of them TextView, in the constructor's order; reordering them would
      // compile but assign views to the wrong fields.
      return new EditReserveBetBinding((ConstraintLayout) rootView, btnBack, tvBetTitle, ivLeague, tvLeagueName, tvMatchName, tvBetType, tvOdds, oddsChangeAnimation, tvPotentialWin, placeBetInputView, btnRemoveAll, btnCancel, btnConfirm, loadingOverlay, tvStatus);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into a package:id/name
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
