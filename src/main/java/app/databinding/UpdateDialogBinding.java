/*
 * Binds the update_dialog layout: a ConstraintLayout root with version and content texts, a
 * progress bar and two text buttons. inflate builds the tree and passes its root to bind. bind
 * finds the five children by id in order and returns a binding only if all of them exist;
 * otherwise it throws with the resource name of the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final TextView btnOpenBrowser;

  private UpdateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvVersion, @NonNull TextView tvContent, @NonNull ProgressBar progressBar, @NonNull TextView btnUpdate, @NonNull TextView btnOpenBrowser) {
    this.rootView = rootView;
    this.tvVersion = tvVersion;
    this.tvContent = tvContent;
    this.progressBar = progressBar;
    this.btnUpdate = btnUpdate;
    this.btnOpenBrowser = btnOpenBrowser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and bound; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to that view's id, so every later lookup is
    // skipped. With tvContent missing, progressBar, btnUpdate and btnOpenBrowser are never
    // searched for.
    missingId: {
      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btnOpenBrowser;
      TextView btnOpenBrowser = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenBrowser == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new UpdateDialogBinding((ConstraintLayout) rootView, tvVersion, tvContent, progressBar, btnUpdate, btnOpenBrowser);
    }
    // A missing view is reported as a NullPointerException carrying the resource name, for example
    // one ending in id/tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
