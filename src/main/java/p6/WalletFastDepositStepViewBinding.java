/*
 * Binds the wallet_fast_deposit_step_view layout, exposing its ConstraintLayout root and eleven
 * children for a four-step indicator: a text view and a dot view for each step, plus a line view
 * for each of steps two to four. Both inflate overloads end in bind, which resolves every child by
 * id and builds the binding only when all are present. Callers then update the public fields
 * directly; the binding holds no other state.
 */
package p6;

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

public final class WalletFastDepositStepViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Step one has only text and dot views, while steps two to four each add a line view, so
   * per-step code cannot treat all four steps alike.
   */
  @NonNull
  public final TextView step1TextView;

  @NonNull
  public final View step1DotView;

  @NonNull
  public final TextView step2TextView;

  @NonNull
  public final View step2LineView;

  @NonNull
  public final View step2DotView;

  @NonNull
  public final TextView step3TextView;

  @NonNull
  public final View step3LineView;

  @NonNull
  public final View step3DotView;

  @NonNull
  public final TextView step4TextView;

  @NonNull
  public final View step4LineView;

  @NonNull
  public final View step4DotView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private WalletFastDepositStepViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView step1TextView, @NonNull View step1DotView, @NonNull TextView step2TextView, @NonNull View step2LineView, @NonNull View step2DotView, @NonNull TextView step3TextView, @NonNull View step3LineView, @NonNull View step3DotView, @NonNull TextView step4TextView, @NonNull View step4LineView, @NonNull View step4DotView) {
    this.rootView = rootView;
    this.step1TextView = step1TextView;
    this.step1DotView = step1DotView;
    this.step2TextView = step2TextView;
    this.step2LineView = step2LineView;
    this.step2DotView = step2DotView;
    this.step3TextView = step3TextView;
    this.step3LineView = step3LineView;
    this.step3DotView = step3DotView;
    this.step4TextView = step4TextView;
    this.step4LineView = step4LineView;
    this.step4DotView = step4DotView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletFastDepositStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params from a parent are applied at inflation and the returned
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletFastDepositStepViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never handed to the inflater, so this returns the layout root itself; when
    // it is true, parent must be non-null because the view is added by hand.
    View root = inflater.inflate(R.layout.wallet_fast_deposit_step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletFastDepositStepViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call, while id keeps the
    // last id tried, which is the missing child's. Lookups run in field order, so with several
    // children missing only the first, say step1DotView, is named.
    missingId: {
      id = R.id.step1TextView;
      TextView step1TextView = ViewBindings.findChildViewById(rootView, id);
      if (step1TextView == null) {
        break missingId;
      }

      id = R.id.step1DotView;
      View step1DotView = ViewBindings.findChildViewById(rootView, id);
      if (step1DotView == null) {
        break missingId;
      }

      id = R.id.step2TextView;
      TextView step2TextView = ViewBindings.findChildViewById(rootView, id);
      if (step2TextView == null) {
        break missingId;
      }

      id = R.id.step2LineView;
      View step2LineView = ViewBindings.findChildViewById(rootView, id);
      if (step2LineView == null) {
        break missingId;
      }

      id = R.id.step2DotView;
      View step2DotView = ViewBindings.findChildViewById(rootView, id);
      if (step2DotView == null) {
        break missingId;
      }

      id = R.id.step3TextView;
      TextView step3TextView = ViewBindings.findChildViewById(rootView, id);
      if (step3TextView == null) {
        break missingId;
      }

      id = R.id.step3LineView;
      View step3LineView = ViewBindings.findChildViewById(rootView, id);
      if (step3LineView == null) {
        break missingId;
      }

      id = R.id.step3DotView;
      View step3DotView = ViewBindings.findChildViewById(rootView, id);
      if (step3DotView == null) {
        break missingId;
      }

      id = R.id.step4TextView;
      TextView step4TextView = ViewBindings.findChildViewById(rootView, id);
      if (step4TextView == null) {
        break missingId;
      }

      id = R.id.step4LineView;
      View step4LineView = ViewBindings.findChildViewById(rootView, id);
      if (step4LineView == null) {
        break missingId;
      }

      id = R.id.step4DotView;
      View step4DotView = ViewBindings.findChildViewById(rootView, id);
      if (step4DotView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new WalletFastDepositStepViewBinding((ConstraintLayout) rootView, step1TextView, step1DotView, step2TextView, step2LineView, step2DotView, step3TextView, step3LineView, step3DotView, step4TextView, step4LineView, step4DotView);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
