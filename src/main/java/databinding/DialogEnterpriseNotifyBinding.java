/*
 * Binds the dialog_enterprise_notify layout, exposing a background image, a subject text and a
 * content text. Each inflate overload creates the view tree and passes its root to bind. bind
 * checks the three children in order and throws, naming the first absent id, or else returns an
 * instance holding all of them.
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

public final class DialogEnterpriseNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only ImageView in this binding; the two text fields are looked up as TextView.
   */
  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final TextView textSubject;

  @NonNull
  public final TextView textContent;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private DialogEnterpriseNotifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBg, @NonNull TextView textSubject, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.textSubject = textSubject;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterpriseNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws.
   */
  @NonNull
  public static DialogEnterpriseNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach=false keeps the inflater's result equal to the layout root; addView then handles
    // attachment explicitly.
    View root = inflater.inflate(R.layout.dialog_enterprise_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterpriseNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of this block, past the return, to the exception below.
    missingId: {
      id = R.id.imageBg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.textSubject;
      TextView textSubject = ViewBindings.findChildViewById(rootView, id);
      if (textSubject == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new DialogEnterpriseNotifyBinding((ConstraintLayout) rootView, imageBg, textSubject, textContent);
    }
    // id still holds the lookup that failed; getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
