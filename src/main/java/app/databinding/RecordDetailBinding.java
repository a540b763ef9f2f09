/*
 * Binds the record_detail layout to typed fields, either by inflating that layout or by wrapping a
 * view tree already inflated elsewhere. Both paths end in bind. It looks each required view up
 * under the root by id in a fixed order and stops at the first one that is absent, throwing with
 * that view's resource name. The private constructor runs only when every lookup succeeds, so a
 * returned binding never holds a null field, and its final fields never change afterwards.
 */
package app.databinding;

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
import com.yh.dbj.view.CustomToolBar;

/**
 * Typed references to the views of layout/record_detail.xml that the code uses.
 */
public final class RecordDetailBinding implements ViewBinding {
  /**
   * Comes from the cast in bind, so the bound tree must have a ConstraintLayout (or subclass) as
   * its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolBar g;

  /**
   * Declared as a plain View, so callers must cast it to reach any subclass method.
   */
  @NonNull
  public final View e;

  @NonNull
  public final TextView y;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView n;

  @NonNull
  public final View f;

  @NonNull
  public final TextView p;

  @NonNull
  public final View k;

  @NonNull
  public final View h;

  @NonNull
  public final View v;

  @NonNull
  public final View z;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView w;

  @NonNull
  public final ImageView A;

  @NonNull
  public final TextView B;

  private RecordDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolBar g, @NonNull View e, @NonNull TextView y, @NonNull TextView b, @NonNull TextView l, @NonNull TextView t, @NonNull TextView r, @NonNull TextView n, @NonNull View f, @NonNull TextView p, @NonNull View k, @NonNull View h, @NonNull View v, @NonNull View z, @NonNull TextView i, @NonNull TextView w, @NonNull ImageView A, @NonNull TextView B) {
    this.rootView = rootView;
    this.g = g;
    this.e = e;
    this.y = y;
    this.b = b;
    this.l = l;
    this.t = t;
    this.r = r;
    this.n = n;
    this.f = f;
    this.p = p;
    this.k = k;
    this.h = h;
    this.v = v;
    this.z = z;
    this.i = i;
    this.w = w;
    this.A = A;
    this.B = B;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout and returns the same root instance on
   * every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams are built from the root's layout_ attributes, and
   * the caller must place the returned root itself.
   */
  @NonNull
  public static RecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true inflate returns the parent,
    // and bind would then search the wrong view. Passing parent still lets the root's LayoutParams
    // be built for that container.
    View root = inflater.inflate(R.layout.record_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static RecordDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When the block is left early it still names the view
    // that was not found, which the error after the block reports.
    int id;
    // Labeled block: each failed lookup breaks out, skipping the remaining lookups and the return,
    // and falls through to the throw below.
    missingId: {
      id = R.id.g;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view of an incompatible class under this id throws ClassCastException instead of
      // breaking out.
      CustomToolBar g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.y;
      TextView y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      id = R.id.b;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.l;
      TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.r;
      TextView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.n;
      TextView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.f;
      View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.k;
      View k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.h;
      View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.z;
      View z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }

      id = R.id.i;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.w;
      TextView w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.A;
      ImageView A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = R.id.B;
      TextView B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root cast is checked after them, so a missing
      // child is reported before a wrong root class.
      return new RecordDetailBinding((ConstraintLayout) rootView, g, e, y, b, l, t, r, n, f, p, k, h, v, z, i, w, A, B);
    }
    // Converts the numeric id into its full resource name. For example, if the second lookup
    // fails, id still equals R.id.e and the text ends with ":id/e".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as an exception rather than returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
