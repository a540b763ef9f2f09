/*
 * Binds the recycler_spinner layout: a RecyclerView and a Spinner under a ConstraintLayout root.
 * inflate builds the tree detached and attaches it if asked, and bind resolves both ids, throwing
 * with the name of the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class RecyclerSpinnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This class sets neither an adapter nor a layout manager on the list; whatever the layout does
   * not set, the caller must.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Spinner spinner;

  public RecyclerSpinnerBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final RecyclerView list, @NonNull final Spinner spinner) {
    this.rootView = rootView;
    this.list = list;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSpinnerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false plus a non-null parent gives the root layout params without inflate returning parent;
    // attachToParent true with a null parent throws NullPointerException at addView.
    final View root = inflater.inflate(R.layout.recycler_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSpinnerBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a root of another type fails here with
      // ClassCastException.
      return new RecyclerSpinnerBinding((ConstraintLayout) rootView, list, spinner);
    }
    // Reached only when a required child view is missing
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
