/*
 * Holds typed references to the toolbar, two EditText inputs and a TextView of the
 * account_feedback layout, rooted in a LinearLayout. Three inflate overloads all end in the
 * three-argument one, which inflates the layout and passes the tree to bind. bind resolves the
 * four IDs in order and either builds the binding or throws, naming the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;
import com.yh.dbj.view.CustomToolBar;

/**
 * Typed references to the views of layout/account_feedback.xml (the feedback page).
 */
public final class FeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final TextView submitButton;

  private FeedbackBinding(@NonNull LinearLayout rootView, @NonNull CustomToolBar toolbar, @NonNull EditText titleInput, @NonNull EditText contentInput, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleInput = titleInput;
    this.contentInput = contentInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The two-argument form never attaches: the parent only supplies layout parameters, so the
   * caller must add the root itself, and a null parent is accepted.
   */
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind relies on. Attaching is done by hand afterwards when asked.
    View root = inflater.inflate(R.layout.account_feedback, parent, false);
    // A null parent combined with true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // After a break this still holds the ID that failed, which the error path below turns into a
    // readable name.
    int id;
    missingId: {
      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.titleInput;
      EditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.contentInput;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      // Typed as TextView, so any TextView subclass carrying this ID, such as a Button, satisfies
      // the lookup.
      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FeedbackBinding((LinearLayout) rootView, toolbar, titleInput, contentInput, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, so a missing titleInput is
    // reported by name, not by number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
