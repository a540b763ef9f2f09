/*
 * Binds the dialog_account_info layout: a close icon, two text lines each paired with a copy
 * control, and a URL line with an open control. Callers either inflate the layout or pass an
 * existing root to bind. bind resolves the seven children in the order the fields are declared, so
 * the exception always names the earliest missing one. Otherwise it returns an instance whose
 * final references never change.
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

public final class DialogAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only ImageView among the fields. The other six, including the copy and open controls, are
   * all looked up as TextView.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView copyAccountButton;

  @NonNull
  public final TextView accountSecText;

  @NonNull
  public final TextView copyAccountSecButton;

  @NonNull
  public final TextView urlText;

  @NonNull
  public final TextView openUrlButton;

  /**
   * Private, so bind is the single place that can construct an instance and guarantee that no
   * field is null.
   */
  private DialogAccountInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull TextView accountText, @NonNull TextView copyAccountButton, @NonNull TextView accountSecText, @NonNull TextView copyAccountSecButton, @NonNull TextView urlText, @NonNull TextView openUrlButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.accountText = accountText;
    this.copyAccountButton = copyAccountButton;
    this.accountSecText = accountSecText;
    this.copyAccountSecButton = copyAccountSecButton;
    this.urlText = urlText;
    this.openUrlButton = openUrlButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static DialogAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach=false makes the inflater return the layout's own root. The explicit addView then
    // attaches it, so bind always receives the dialog's top view and not parent.
    View root = inflater.inflate(R.layout.dialog_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can report which
    // view was absent.
    int id;
    // A break from any failed check skips the constructor and lands on the exception below.
    // Without a break, the block ends in return.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.accountText;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.copyAccountButton;
      TextView copyAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (copyAccountButton == null) {
        break missingId;
      }

      id = R.id.accountSecText;
      TextView accountSecText = ViewBindings.findChildViewById(rootView, id);
      if (accountSecText == null) {
        break missingId;
      }

      id = R.id.copyAccountSecButton;
      TextView copyAccountSecButton = ViewBindings.findChildViewById(rootView, id);
      if (copyAccountSecButton == null) {
        break missingId;
      }

      id = R.id.urlText;
      TextView urlText = ViewBindings.findChildViewById(rootView, id);
      if (urlText == null) {
        break missingId;
      }

      id = R.id.openUrlButton;
      TextView openUrlButton = ViewBindings.findChildViewById(rootView, id);
      if (openUrlButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a ConstraintLayout.
      return new DialogAccountInfoBinding((ConstraintLayout) rootView, closeButton, accountText, copyAccountButton, accountSecText, copyAccountSecButton, urlText, openUrlButton);
    }
    // getResourceName turns the failing numeric id into its package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
