/*
 * Holds typed references to the title and message text views of the dialog_fast_withdraw layout,
 * built either by inflating that layout or by wrapping a view that is already inflated. Both
 * inflate overloads end in bind, which finds every child by id before calling the private
 * constructor, so an instance either holds all its views or is never created.
 */
package app.databinding;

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

public final class DialogFastWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMsg;

  private DialogFastWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view object that was handed to bind, so after inflate it is the newly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static DialogFastWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFastWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is the literal false, so the parent only supplies layout parameters here;
    // attaching happens through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_fast_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFastWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so leaving the labelled block early leaves
    // id naming the first view that was not found; with tvTitle present and tvMsg absent, the
    // exception names tvMsg.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new DialogFastWithdrawBinding((ConstraintLayout) rootView, tvTitle, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
