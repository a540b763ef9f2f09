/*
 * Binds a choice layout with three buttons, two options and a cancel, under a ConstraintLayout
 * root. Inflation and binding run in a fixed chain: inflate(inflater) calls the three-argument
 * inflate with no parent. That method inflates the layout and hands its root to bind, which looks
 * up every button before building the holder.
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

public final class ChoiceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFirstOption;

  @NonNull
  public final TextView btnSecondOption;

  @NonNull
  public final TextView btnCancel;

  private ChoiceDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnFirstOption, @NonNull TextView btnSecondOption, @NonNull TextView btnCancel) {
    this.rootView = rootView;
    this.btnFirstOption = btnFirstOption;
    this.btnSecondOption = btnSecondOption;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.choice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path. Lookups run in field order, so if both option buttons were absent the message would
    // name btnFirstOption.
    missingId: {
      id = R.id.btnFirstOption;
      TextView btnFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstOption == null) {
        break missingId;
      }

      id = R.id.btnSecondOption;
      TextView btnSecondOption = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondOption == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      return new ChoiceDialogBinding((ConstraintLayout) rootView, btnFirstOption, btnSecondOption, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
