/*
 * Gives typed access to a form layout whose children include two tabs, several EditText inputs,
 * two AccountInputView fields and TextView buttons. bind searches 22 required children in a fixed
 * order and builds the binding only when every one exists, so each field is non-null afterwards.
 * The first absent view ends the search with a NullPointerException naming it. Both inflate
 * overloads inflate the layout detached, attach it themselves if asked, and then call bind.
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
import app.account.ui.widget.AccountInputView;
import com.yh.dbj.R;
import com.yh.dbj.view.CustomToolBar;

/**
 * Typed references to the views of layout/login_fragment.xml that the code uses.
 */
public final class LoginFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView loginTab;

  @NonNull
  public final TextView registerTab;

  @NonNull
  public final LinearLayout loginLayout;

  /**
   * accountLayout and phoneLayout are each required, so both must exist in the layout; their
   * visibility plays no part, since an id search also finds hidden views.
   */
  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final LinearLayout phoneLayout;

  /**
   * Typed as AccountInputView, the same as altPhoneEdit; bind's assignment checks that type, so a
   * different view class under this id fails there with a ClassCastException.
   */
  @NonNull
  public final AccountInputView phoneEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final TextView switchModeText;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final TextView loginButton;

  /**
   * registerLayout and the fields after it are required exactly like the login views, so a layout
   * must contain both groups to be bound at all.
   */
  @NonNull
  public final LinearLayout registerLayout;

  @NonNull
  public final AccountInputView altPhoneEdit;

  @NonNull
  public final EditText altCodeEdit;

  @NonNull
  public final TextView altSendCodeText;

  @NonNull
  public final EditText registerPasswordEdit;

  @NonNull
  public final EditText invitationCodeEdit;

  /**
   * An ImageView rather than a checkable widget, so the binding itself holds no checked state for
   * it.
   */
  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView registerButton;

  /**
   * Private so that only bind creates instances, after confirming every argument is non-null; the
   * body just copies the 23 references.
   */
  private LoginFragmentBinding(@NonNull LinearLayout rootView, @NonNull CustomToolBar toolbar, @NonNull TextView loginTab, @NonNull TextView registerTab, @NonNull LinearLayout loginLayout, @NonNull LinearLayout accountLayout, @NonNull EditText accountEdit, @NonNull EditText passwordEdit, @NonNull LinearLayout phoneLayout, @NonNull AccountInputView phoneEdit, @NonNull EditText codeEdit, @NonNull TextView sendCodeText, @NonNull TextView switchModeText, @NonNull TextView forgetPasswordText, @NonNull TextView loginButton, @NonNull LinearLayout registerLayout, @NonNull AccountInputView altPhoneEdit, @NonNull EditText altCodeEdit, @NonNull TextView altSendCodeText, @NonNull EditText registerPasswordEdit, @NonNull EditText invitationCodeEdit, @NonNull ImageView checkImage, @NonNull TextView registerButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.loginTab = loginTab;
    this.registerTab = registerTab;
    this.loginLayout = loginLayout;
    this.accountLayout = accountLayout;
    this.accountEdit = accountEdit;
    this.passwordEdit = passwordEdit;
    this.phoneLayout = phoneLayout;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.sendCodeText = sendCodeText;
    this.switchModeText = switchModeText;
    this.forgetPasswordText = forgetPasswordText;
    this.loginButton = loginButton;
    this.registerLayout = registerLayout;
    this.altPhoneEdit = altPhoneEdit;
    this.altCodeEdit = altCodeEdit;
    this.altSendCodeText = altSendCodeText;
    this.registerPasswordEdit = registerPasswordEdit;
    this.invitationCodeEdit = invitationCodeEdit;
    this.checkImage = checkImage;
    this.registerButton = registerButton;
  }

  /**
   * Returns the stored root unchanged, the same object on each call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only supplies layout params; the fixed false leaves attaching to the
    // step below, so the root is never added twice.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    // Attach happens before bind, so the root is already in parent if bind throws; parent must be
    // non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its search, so a null result breaks out with id naming the missing
   * view. Example: if accountEdit is found but passwordEdit is not, id holds R.id.passwordEdit at
   * the break and phoneLayout and every later view are never searched.
   */
  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being searched; every break is preceded by an assignment,
    // so it never names a view that was found.
    int id;
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches beneath rootView and returns null when nothing has the id; the
      // result is checked against CustomToolBar on assignment, so a wrong view class throws
      // ClassCastException here.
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.loginTab;
      TextView loginTab = ViewBindings.findChildViewById(rootView, id);
      if (loginTab == null) {
        break missingId;
      }

      id = R.id.registerTab;
      TextView registerTab = ViewBindings.findChildViewById(rootView, id);
      if (registerTab == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.accountLayout;
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.accountEdit;
      EditText accountEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountEdit == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      AccountInputView phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.codeEdit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.sendCodeText;
      TextView sendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeText == null) {
        break missingId;
      }

      id = R.id.switchModeText;
      TextView switchModeText = ViewBindings.findChildViewById(rootView, id);
      if (switchModeText == null) {
        break missingId;
      }

      id = R.id.forgetPasswordText;
      TextView forgetPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.id.loginButton;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.registerLayout;
      LinearLayout registerLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerLayout == null) {
        break missingId;
      }

      id = R.id.altPhoneEdit;
      AccountInputView altPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (altPhoneEdit == null) {
        break missingId;
      }

      id = R.id.altCodeEdit;
      EditText altCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (altCodeEdit == null) {
        break missingId;
      }

      id = R.id.altSendCodeText;
      TextView altSendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (altSendCodeText == null) {
        break missingId;
      }

      id = R.id.registerPasswordEdit;
      EditText registerPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordEdit == null) {
        break missingId;
      }

      id = R.id.invitationCodeEdit;
      EditText invitationCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeEdit == null) {
        break missingId;
      }

      id = R.id.checkImage;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.registerButton;
      TextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the LinearLayout cast of rootView runs last,
      // so a root of another type fails here after every search.
      return new LoginFragmentBinding((LinearLayout) rootView, toolbar, loginTab, registerTab, loginLayout, accountLayout, accountEdit, passwordEdit, phoneLayout, phoneEdit, codeEdit, sendCodeText, switchModeText, forgetPasswordText, loginButton, registerLayout, altPhoneEdit, altCodeEdit, altSendCodeText, registerPasswordEdit, invitationCodeEdit, checkImage, registerButton);
    }
    // Resolves the id left by the failed lookup to its full resource name, package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates uncaught to the caller of bind or of either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
