/*
 * Gives the personal-data screen its toolbar and five text fields as typed references under a
 * LinearLayout root. The one- and two-argument inflate overloads delegate to the three-argument
 * one, which inflates the layout and calls bind. bind checks the six ids in order, starting with
 * the toolbar, and builds the holder only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;
import com.yh.dbj.view.CustomToolBar;

/**
 * Typed references to the views of layout/account_personal_data.xml (the personal-data page).
 */
public final class PersonalDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView signNameText;

  @NonNull
  public final TextView realNameText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView createTimeText;

  private PersonalDataBinding(@NonNull LinearLayout rootView, @NonNull CustomToolBar toolbar, @NonNull TextView signNameText, @NonNull TextView realNameText, @NonNull TextView mobileText, @NonNull TextView emailText, @NonNull TextView createTimeText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.signNameText = signNameText;
    this.realNameText = realNameText;
    this.mobileText = mobileText;
    this.emailText = emailText;
    this.createTimeText = createTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent: no layout parameters are generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Uses the parent only for layout parameters; the inflated root is never added to it, so the
    // caller must attach it.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static PersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of the parent,
    // which bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.account_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDataBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable lets one throw site report any of the six views; e.g. if mobileText
    // is missing, the toolbar and both name fields were found, id equals R.id.mobileText, and the
    // message names it.
    missingId: {
      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.signNameText;
      TextView signNameText = ViewBindings.findChildViewById(rootView, id);
      if (signNameText == null) {
        break missingId;
      }

      id = R.id.realNameText;
      TextView realNameText = ViewBindings.findChildViewById(rootView, id);
      if (realNameText == null) {
        break missingId;
      }

      id = R.id.mobileText;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.createTimeText;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a non-LinearLayout root throws ClassCastException
      // even when all six children exist.
      return new PersonalDataBinding((LinearLayout) rootView, toolbar, signNameText, realNameText, mobileText, emailText, createTimeText);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
