/*
 * Binds the dialog_info layout, exposing its description text and close control, both as TextView.
 * The inflate overloads hand the inflated root to bind. bind returns an instance only when both
 * children exist and otherwise throws naming the missing id.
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

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView btnClose;

  /**
   * Private; only bind builds instances, after both lookups have succeeded.
   */
  private DialogInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textDesc, @NonNull TextView btnClose) {
    this.rootView = rootView;
    this.textDesc = textDesc;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is attached with addView.
   */
  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach=false makes the result the layout's own root rather than parent, which bind then
    // casts.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    int id;
    // If textDesc is missing, the break happens immediately and btnClose is never looked up, so
    // the error names textDesc.
    missingId: {
      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogInfoBinding((ConstraintLayout) rootView, textDesc, btnClose);
    }
    // Converts the failing id to its package:type/name resource string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
