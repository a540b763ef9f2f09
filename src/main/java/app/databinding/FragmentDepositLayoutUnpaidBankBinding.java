/*
 * Binds the unpaid bank-transfer sub-layout: seven TextViews for card details, bank, amount and
 * remarks, plus record and cancel actions. It can be built on its own through inflate, or, as the
 * deposit binding does, by passing an already-inflated sub-layout root to bind. bind checks all
 * seven children and throws on the first absent one.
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

/**
 * Works as a nested binding: bind accepts any view whose subtree holds the seven ids and whose top
 * view is a ConstraintLayout.
 */
public final class FragmentDepositLayoutUnpaidBankBinding implements ViewBinding {
  /**
   * The sub-layout's top view; bind enforces its ConstraintLayout type with a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvBankName;

  /**
   * btnRecord and btnCancel are TextViews. The same names appear in the unpaid-order binding, but
   * each lookup is limited to its own root, so the two do not clash.
   */
  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvAmount;

  private FragmentDepositLayoutUnpaidBankBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCardNum, @NonNull TextView tvBankName, @NonNull TextView btnRecord, @NonNull TextView tvRemarks, @NonNull TextView btnCancel, @NonNull TextView tvCardName, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.tvCardNum = tvCardNum;
    this.tvBankName = tvBankName;
    this.btnRecord = btnRecord;
    this.tvRemarks = tvRemarks;
    this.btnCancel = btnCancel;
    this.tvCardName = tvCardName;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositLayoutUnpaidBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositLayoutUnpaidBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached. With attachToParent true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_deposit_layout_unpaid_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositLayoutUnpaidBankBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path names the missing child, for example
    // R.id.tvRemarks.
    int id;
    missingId: {
      id = R.id.tvCardNum;
      // The search covers descendants of rootView only.
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      TextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // Reached when all seven views were found. The cast throws ClassCastException if the top
      // view is not a ConstraintLayout.
      return new FragmentDepositLayoutUnpaidBankBinding((ConstraintLayout) rootView, tvCardNum, tvBankName, btnRecord, tvRemarks, btnCancel, tvCardName, tvAmount);
    }
    // The message holds the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
