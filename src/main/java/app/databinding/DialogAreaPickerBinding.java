/*
 * Binds a two-level area picker under a ConstraintLayout root: cancel and confirm text buttons,
 * plus two NumberPickers for province and city. Callers obtain the holder through inflate or bind.
 * bind resolves the buttons first, then the pickers, and throws if any is absent. bind sets no
 * range or values on the pickers, so the caller gets whatever the layout declares.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class DialogAreaPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * provincePicker and cityPicker are independent views here, and nothing in this holder links a
   * change in one to the other.
   */
  @NonNull
  public final NumberPicker provincePicker;

  @NonNull
  public final NumberPicker cityPicker;

  private DialogAreaPickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull NumberPicker provincePicker, @NonNull NumberPicker cityPicker) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.provincePicker = provincePicker;
    this.cityPicker = cityPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the returned view is the ConstraintLayout root that bind
    // casts, even when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_area_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.provincePicker;
      NumberPicker provincePicker = ViewBindings.findChildViewById(rootView, id);
      if (provincePicker == null) {
        break missingId;
      }

      id = R.id.cityPicker;
      NumberPicker cityPicker = ViewBindings.findChildViewById(rootView, id);
      if (cityPicker == null) {
        break missingId;
      }

      return new DialogAreaPickerBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, provincePicker, cityPicker);
    }
    // Reports the first failed ID in lookup order; with both pickers missing, the message names
    // provincePicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
