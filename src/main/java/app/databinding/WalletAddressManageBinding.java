/*
 * Produces an instance holding the four child views and the ConstraintLayout root of the
 * wallet_address_manage layout, either by inflating it or by binding an existing tree. bind finds
 * recyclerLayout, toolBar, addButton and addLayout in that order and constructs the binding only
 * when every one is present. The first missing id raises a NullPointerException with that id's
 * resource name.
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
import com.yh.dbj.view.CustomToolBar;
import com.yh.dbj.view.StatedRecyclerViewLayout;

/**
 * Typed references to the views of layout/wallet_address_manage.xml that the code uses.
 */
public final class WalletAddressManageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, so it is separate from addLayout even
   * though both are ConstraintLayouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatedRecyclerViewLayout recyclerLayout;

  @NonNull
  public final CustomToolBar toolBar;

  @NonNull
  public final TextView addButton;

  /**
   * A child found by id under the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout addLayout;

  private WalletAddressManageBinding(@NonNull ConstraintLayout rootView, @NonNull StatedRecyclerViewLayout recyclerLayout, @NonNull CustomToolBar toolBar, @NonNull TextView addButton, @NonNull ConstraintLayout addLayout) {
    this.rootView = rootView;
    this.recyclerLayout = recyclerLayout;
    this.toolBar = toolBar;
    this.addButton = addButton;
    this.addLayout = addLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletAddressManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind receives the new root. A parent, when given, only provides
    // LayoutParams, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.wallet_address_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletAddressManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerLayout;
      // The lookup result is cast to the project's StatedRecyclerViewLayout. Another class under
      // this id fails with ClassCastException before the null check.
      StatedRecyclerViewLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        // Leaving here keeps id set to recyclerLayout's id, which the exception below reports.
        break missingId;
      }

      id = R.id.toolBar;
      CustomToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.addButton;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addLayout;
      ConstraintLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must itself be a ConstraintLayout or
      // the cast throws.
      return new WalletAddressManageBinding((ConstraintLayout) rootView, recyclerLayout, toolBar, addButton, addLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
