/*
 * Collects the views of the dialog_verify layout: a phone number label, four single code input
 * fields, request, close and confirm controls, and a nested binding for the supportLayout include.
 * bind walks the ids in a fixed order and throws a NullPointerException naming the first one it
 * cannot find; the nested binding is created from the found include root before the outer object
 * is built. Both inflate overloads funnel into bind, so every route to an instance passes the same
 * checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class DialogVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView phoneNumberText;

  /**
   * The code is split across four separate EditText fields, code1 to code4, each bound to its own
   * id rather than kept in a list.
   */
  @NonNull
  public final EditText code1EditText;

  @NonNull
  public final EditText code2EditText;

  @NonNull
  public final EditText code3EditText;

  @NonNull
  public final EditText code4EditText;

  @NonNull
  public final TextView requestCodeButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * A nested binding, not a view; its own root is reached through supportLayout.getRoot().
   */
  @NonNull
  public final SupportLayoutBinding supportLayout;

  private DialogVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView phoneNumberText, @NonNull EditText code1EditText, @NonNull EditText code2EditText, @NonNull EditText code3EditText, @NonNull EditText code4EditText, @NonNull TextView requestCodeButton, @NonNull ImageView closeButton, @NonNull TextView confirmButton, @NonNull SupportLayoutBinding supportLayout) {
    this.rootView = rootView;
    this.phoneNumberText = phoneNumberText;
    this.code1EditText = code1EditText;
    this.code2EditText = code2EditText;
    this.code3EditText = code3EditText;
    this.code4EditText = code4EditText;
    this.requestCodeButton = requestCodeButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.supportLayout = supportLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which is the only form that needs no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so passing true for attachToParent with a null parent
    // fails at addView rather than here.
    View root = inflater.inflate(R.layout.dialog_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups share one id variable; after any break, id holds the id of the lookup that
    // failed, which the code after the block turns into the error message.
    missingId: {
      id = R.id.phoneNumberText;
      TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.code1EditText;
      EditText code1EditText = ViewBindings.findChildViewById(rootView, id);
      if (code1EditText == null) {
        break missingId;
      }

      id = R.id.code2EditText;
      EditText code2EditText = ViewBindings.findChildViewById(rootView, id);
      if (code2EditText == null) {
        break missingId;
      }

      id = R.id.code3EditText;
      EditText code3EditText = ViewBindings.findChildViewById(rootView, id);
      if (code3EditText == null) {
        break missingId;
      }

      id = R.id.code4EditText;
      EditText code4EditText = ViewBindings.findChildViewById(rootView, id);
      if (code4EditText == null) {
        break missingId;
      }

      id = R.id.requestCodeButton;
      TextView requestCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (requestCodeButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The include is first looked up as a plain View and only then wrapped, so
      // SupportLayoutBinding.bind never receives null from this path.
      id = R.id.supportLayout;
      View supportLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (supportLayoutView == null) {
        break missingId;
      }
      SupportLayoutBinding supportLayout = SupportLayoutBinding.bind(supportLayoutView);

      // Argument order must match the constructor's parameter order exactly, since several
      // neighbours share a type and a swap would still compile.
      return new DialogVerifyBinding((ConstraintLayout) rootView, phoneNumberText, code1EditText, code2EditText, code3EditText, code4EditText, requestCodeButton, closeButton, confirmButton, supportLayout);
    }
    // Reached only by a break; getResourceName gives a name such as package:id/code3EditText so
    // the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
