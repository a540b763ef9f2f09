/*
 * Gives typed access to twelve child views of the view_home_profile_bar layout under a
 * ConstraintLayout root: eleven TextViews and one ImageView. bind finds them by id in the order
 * the fields are declared and calls the private constructor only when all twelve are present.
 * Otherwise it throws a NullPointerException naming the first absent id. Both inflate overloads
 * inflate the layout detached, optionally add it to a parent and delegate to bind, so every path
 * to an instance passes the same checks.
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

public final class ViewHomeProfileBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView profileNameText;

  @NonNull
  public final TextView profileBalanceText;

  /**
   * The one ImageView among the twelve views. A TextView or any other non-ImageView under this id
   * makes bind throw ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final ImageView profileRefreshButton;

  @NonNull
  public final TextView profileLoginButton;

  @NonNull
  public final TextView profileRegisterButton;

  @NonNull
  public final TextView profileWalletButton;

  @NonNull
  public final TextView profileInboxButton;

  @NonNull
  public final TextView profilePromotionButton;

  @NonNull
  public final TextView profileDepositButton;

  @NonNull
  public final TextView profileWithdrawButton;

  @NonNull
  public final TextView profileStreamButton;

  @NonNull
  public final TextView profileInviteFriendButton;

  /**
   * Private, so callers cannot pass nulls. bind is the only caller and supplies twelve found views
   * plus the root.
   */
  private ViewHomeProfileBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView profileNameText, @NonNull TextView profileBalanceText, @NonNull ImageView profileRefreshButton, @NonNull TextView profileLoginButton, @NonNull TextView profileRegisterButton, @NonNull TextView profileWalletButton, @NonNull TextView profileInboxButton, @NonNull TextView profilePromotionButton, @NonNull TextView profileDepositButton, @NonNull TextView profileWithdrawButton, @NonNull TextView profileStreamButton, @NonNull TextView profileInviteFriendButton) {
    this.rootView = rootView;
    this.profileNameText = profileNameText;
    this.profileBalanceText = profileBalanceText;
    this.profileRefreshButton = profileRefreshButton;
    this.profileLoginButton = profileLoginButton;
    this.profileRegisterButton = profileRegisterButton;
    this.profileWalletButton = profileWalletButton;
    this.profileInboxButton = profileInboxButton;
    this.profilePromotionButton = profilePromotionButton;
    this.profileDepositButton = profileDepositButton;
    this.profileWithdrawButton = profileWithdrawButton;
    this.profileStreamButton = profileStreamButton;
    this.profileInviteFriendButton = profileInviteFriendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeProfileBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and has no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeProfileBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied here rather than by the inflater, so bind receives the layout's
    // root, not parent. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.view_home_profile_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeProfileBarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id still set. For a
    // layout lacking profileStreamButton, the first ten lookups succeed and the eleventh breaks.
    // profileInviteFriendButton is never searched, and the message names profileStreamButton.
    missingId: {
      id = R.id.profileNameText;
      TextView profileNameText = ViewBindings.findChildViewById(rootView, id);
      if (profileNameText == null) {
        break missingId;
      }

      id = R.id.profileBalanceText;
      TextView profileBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (profileBalanceText == null) {
        break missingId;
      }

      id = R.id.profileRefreshButton;
      ImageView profileRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (profileRefreshButton == null) {
        break missingId;
      }

      id = R.id.profileLoginButton;
      TextView profileLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (profileLoginButton == null) {
        break missingId;
      }

      id = R.id.profileRegisterButton;
      TextView profileRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (profileRegisterButton == null) {
        break missingId;
      }

      id = R.id.profileWalletButton;
      TextView profileWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (profileWalletButton == null) {
        break missingId;
      }

      id = R.id.profileInboxButton;
      TextView profileInboxButton = ViewBindings.findChildViewById(rootView, id);
      if (profileInboxButton == null) {
        break missingId;
      }

      id = R.id.profilePromotionButton;
      TextView profilePromotionButton = ViewBindings.findChildViewById(rootView, id);
      if (profilePromotionButton == null) {
        break missingId;
      }

      id = R.id.profileDepositButton;
      TextView profileDepositButton = ViewBindings.findChildViewById(rootView, id);
      if (profileDepositButton == null) {
        break missingId;
      }

      id = R.id.profileWithdrawButton;
      TextView profileWithdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (profileWithdrawButton == null) {
        break missingId;
      }

      id = R.id.profileStreamButton;
      TextView profileStreamButton = ViewBindings.findChildViewById(rootView, id);
      if (profileStreamButton == null) {
        break missingId;
      }

      id = R.id.profileInviteFriendButton;
      TextView profileInviteFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (profileInviteFriendButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast is done only after all twelve lookups, so a root of another type
      // throws ClassCastException even when every child exists.
      return new ViewHomeProfileBarBinding((ConstraintLayout) rootView, profileNameText, profileBalanceText, profileRefreshButton, profileLoginButton, profileRegisterButton, profileWalletButton, profileInboxButton, profilePromotionButton, profileDepositButton, profileWithdrawButton, profileStreamButton, profileInviteFriendButton);
    }
    // getResourceName produces the readable name of the id left by the break, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
