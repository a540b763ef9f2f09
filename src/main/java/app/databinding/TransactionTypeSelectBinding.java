/*
 * Gives typed access to the views of the transaction_type_select layout: a ConstraintLayout root
 * holding a dismiss area, a type container and seven text options. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up every child by id and returns a binding
 * only when all nine are present; otherwise it throws with the name of the first one missing. The
 * fields are final and are set once, by the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class TransactionTypeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dismissArea;

  @NonNull
  public final LinearLayout typeContainer;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvDividend;

  @NonNull
  public final TextView tvLive;

  private TransactionTypeSelectBinding(@NonNull ConstraintLayout rootView, @NonNull View dismissArea, @NonNull LinearLayout typeContainer, @NonNull TextView tvAll, @NonNull TextView tvDeposit, @NonNull TextView tvWithdraw, @NonNull TextView tvTranslate, @NonNull TextView tvBonus, @NonNull TextView tvDividend, @NonNull TextView tvLive) {
    this.rootView = rootView;
    this.dismissArea = dismissArea;
    this.typeContainer = typeContainer;
    this.tvAll = tvAll;
    this.tvDeposit = tvDeposit;
    this.tvWithdraw = tvWithdraw;
    this.tvTranslate = tvTranslate;
    this.tvBonus = tvBonus;
    this.tvDividend = tvDividend;
    this.tvLive = tvLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it. attachToRoot stays
    // false so that inflate returns the new root rather than the parent, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.transaction_type_select, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionTypeSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. Because id is set
    // before each lookup, it names the view that was not found. If dismissArea exists but
    // typeContainer does not, id is R.id.typeContainer on exit, and the later views are never
    // looked up.
    missingId: {
      id = R.id.dismissArea;
      View dismissArea = ViewBindings.findChildViewById(rootView, id);
      if (dismissArea == null) {
        break missingId;
      }

      id = R.id.typeContainer;
      LinearLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tvTranslate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvDividend;
      TextView tvDividend = ViewBindings.findChildViewById(rootView, id);
      if (tvDividend == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, but
      // only after all nine lookups have succeeded.
      return new TransactionTypeSelectBinding((ConstraintLayout) rootView, dismissArea, typeContainer, tvAll, tvDeposit, tvWithdraw, tvTranslate, tvBonus, tvDividend, tvLive);
    }
    // getResourceName returns the package-qualified name, such as one ending in id/typeContainer,
    // so the thrown NullPointerException shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
