/*
 * Implements ViewBinding for the select_account_sheet layout, holding an ImageView, three
 * RecyclerViews and two TextViews under a ConstraintLayout root. bind finds them in declaration
 * order and creates the object only when all six exist. The first missing id stops the remaining
 * lookups and is reported in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

/**
 * Typed references to the views of layout/select_account_sheet.xml that the code uses.
 */
public final class SportRecordFragment implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * rvBankCard, rvQrcode and rvPix are separate lists. This class sets no adapter on any of them
   * and never chooses which one is shown.
   */
  @NonNull
  public final RecyclerView rvBankCard;

  @NonNull
  public final RecyclerView rvQrcode;

  @NonNull
  public final RecyclerView rvPix;

  /**
   * btnAddAccount and btnConfirm are TextViews, and this class sets no click listener on either.
   */
  @NonNull
  public final TextView btnAddAccount;

  @NonNull
  public final TextView btnConfirm;

  private SportRecordFragment(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull RecyclerView rvBankCard, @NonNull RecyclerView rvQrcode, @NonNull RecyclerView rvPix, @NonNull TextView btnAddAccount, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvBankCard = rvBankCard;
    this.rvQrcode = rvQrcode;
    this.rvPix = rvPix;
    this.btnAddAccount = btnAddAccount;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportRecordFragment inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportRecordFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes LayoutParams until the explicit addView below.
    View root = inflater.inflate(R.layout.select_account_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportRecordFragment bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rvBankCard;
      RecyclerView rvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (rvBankCard == null) {
        break missingId;
      }

      // Lookups follow the field order, so when several lists are missing, the earliest one in
      // this sequence is the one reported.
      id = R.id.rvQrcode;
      RecyclerView rvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (rvQrcode == null) {
        break missingId;
      }

      id = R.id.rvPix;
      RecyclerView rvPix = ViewBindings.findChildViewById(rootView, id);
      if (rvPix == null) {
        break missingId;
      }

      id = R.id.btnAddAccount;
      TextView btnAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAccount == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed.
      return new SportRecordFragment((ConstraintLayout) rootView, btnClose, rvBankCard, rvQrcode, rvPix, btnAddAccount, btnConfirm);
    }
    // If rvPix is missing, btnClose, rvBankCard and rvQrcode were found, id is R.id.rvPix, and the
    // message ends with ":id/rvPix".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
