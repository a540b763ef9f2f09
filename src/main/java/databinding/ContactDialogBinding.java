/*
 * Gives typed access to the twenty-two child views of the contact_dialog layout, so callers do not
 * repeat id lookups. A caller either inflates the layout through one of the inflate overloads,
 * both of which end in bind, or passes an already-inflated root straight to bind. bind resolves
 * each child by id in a fixed order and stops at the first one it cannot find. In that case it
 * throws with that id's resource name; otherwise it builds an instance whose final fields never
 * change afterwards. The root must be a ConstraintLayout, because bind casts it.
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

/**
 * Typed references to the views of layout/contact_dialog.xml that the code uses.
 */
public final class ContactDialogBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which hands it out already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor. Fields declared as TextView
   * were looked up with that type in bind; the others were looked up only as plain View, so
   * callers get nothing beyond View methods on them without casting.
   */
  @NonNull
  public final View k;

  @NonNull
  public final View y;

  @NonNull
  public final View u;

  @NonNull
  public final View r;

  @NonNull
  public final View b;

  @NonNull
  public final View e;

  @NonNull
  public final View g;

  @NonNull
  public final View d;

  @NonNull
  public final View f;

  @NonNull
  public final View i;

  @NonNull
  public final View h;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView w;

  @NonNull
  public final TextView o;

  @NonNull
  public final View C;

  @NonNull
  public final TextView A;

  @NonNull
  public final TextView D;

  @NonNull
  public final View F;

  @NonNull
  public final TextView G;

  @NonNull
  public final View I;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ContactDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View k, @NonNull View y, @NonNull View u, @NonNull View r, @NonNull View b, @NonNull View e, @NonNull View g, @NonNull View d, @NonNull View f, @NonNull View i, @NonNull View h, @NonNull TextView v, @NonNull TextView s, @NonNull TextView p, @NonNull TextView w, @NonNull TextView o, @NonNull View C, @NonNull TextView A, @NonNull TextView D, @NonNull View F, @NonNull TextView G, @NonNull View I) {
    this.rootView = rootView;
    this.k = k;
    this.y = y;
    this.u = u;
    this.r = r;
    this.b = b;
    this.e = e;
    this.g = g;
    this.d = d;
    this.f = f;
    this.i = i;
    this.h = h;
    this.v = v;
    this.s = s;
    this.p = p;
    this.w = w;
    this.o = o;
    this.C = C;
    this.A = A;
    this.D = D;
    this.F = F;
    this.G = G;
    this.I = I;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that was passed to bind, so callers add or show this exact
    // view.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached to
   * nothing.
   */
  @NonNull
  public static ContactDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static ContactDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes attach=false even when the caller wants attachment. LayoutInflater then returns the
    // layout's own root rather than parent, while parent, if given, still supplies layout params;
    // the addView below performs the attachment.
    View root = inflater.inflate(R.layout.contact_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactDialogBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still names the first view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path after it. When every
    // lookup succeeds the block ends in return, so the error path runs only after a break.
    missingId: {
      id = R.id.k;
      // findChildViewById searches the views below rootView. The declared type of each local casts
      // the result, so a view with the right id but the wrong class throws ClassCastException
      // rather than reaching the break.
      View k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.y;
      View y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      id = R.id.u;
      View u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.r;
      View r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.g;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.f;
      View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.i;
      View i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.h;
      View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.v;
      TextView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.s;
      TextView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.w;
      TextView w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.o;
      TextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.C;
      View C = ViewBindings.findChildViewById(rootView, id);
      if (C == null) {
        break missingId;
      }

      id = R.id.A;
      TextView A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = R.id.D;
      TextView D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }

      id = R.id.F;
      View F = ViewBindings.findChildViewById(rootView, id);
      if (F == null) {
        break missingId;
      }

      id = R.id.G;
      TextView G = ViewBindings.findChildViewById(rootView, id);
      if (G == null) {
        break missingId;
      }

      id = R.id.I;
      View I = ViewBindings.findChildViewById(rootView, id);
      if (I == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. The argument
      // order must match the constructor exactly: most arguments share the type View or TextView,
      // so swapping two would still compile but bind fields to the wrong views.
      return new ContactDialogBinding((ConstraintLayout) rootView, k, y, u, r, b, e, g, d, f, i, h, v, s, p, w, o, C, A, D, F, G, I);
    }
    // Reached only after a break. getResourceName turns the numeric id into a readable
    // package:type/name string; for example, an absent view with id k yields a name ending in
    // id/k.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
