/*
 * Gives typed access to seven views of the fragment_account_list layout under a ConstraintLayout
 * root: two TextViews, three RecyclerViews, a nested ConstraintLayout and a CustomToolBar. inflate
 * creates the tree and forwards it to bind. bind resolves each id in declaration order, stops at
 * the first one that is absent and reports it by resource name. The public fields are final, so
 * they cannot be pointed at other views after bind returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;
import com.yh.dbj.view.CustomToolBar;

/**
 * Typed references to the views of layout/fragment_account_list.xml that the code uses.
 */
public final class FragmentAccountListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCardButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final RecyclerView bankRecyclerView;

  @NonNull
  public final RecyclerView qrcodeRecyclerView;

  @NonNull
  public final RecyclerView pixRecyclerView;

  /**
   * Found by id inside the tree, unlike rootView, which is the view passed to bind itself.
   */
  @NonNull
  public final ConstraintLayout accountListContainer;

  /**
   * Uses the project's CustomToolBar type. An element with this id of some other view class makes
   * bind fail with ClassCastException rather than a missing-view NullPointerException.
   */
  @NonNull
  public final CustomToolBar toolbar;

  /**
   * Private, so every instance comes from bind with all seven views already found.
   */
  private FragmentAccountListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addCardButton, @NonNull TextView tipText, @NonNull RecyclerView bankRecyclerView, @NonNull RecyclerView qrcodeRecyclerView, @NonNull RecyclerView pixRecyclerView, @NonNull ConstraintLayout accountListContainer, @NonNull CustomToolBar toolbar) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.tipText = tipText;
    this.bankRecyclerView = bankRecyclerView;
    this.qrcodeRecyclerView = qrcodeRecyclerView;
    this.pixRecyclerView = pixRecyclerView;
    this.accountListContainer = accountListContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller adds
    // the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root that bind expects.
    // attachToParent is honoured by the addView call below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountListBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so the error path can name the view that broke the chain.
    int id;
    missingId: {
      id = R.id.addCardButton;
      TextView addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.bankRecyclerView;
      RecyclerView bankRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bankRecyclerView == null) {
        break missingId;
      }

      id = R.id.qrcodeRecyclerView;
      RecyclerView qrcodeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeRecyclerView == null) {
        break missingId;
      }

      id = R.id.pixRecyclerView;
      RecyclerView pixRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pixRecyclerView == null) {
        break missingId;
      }

      id = R.id.accountListContainer;
      ConstraintLayout accountListContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountListContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here.
      return new FragmentAccountListBinding((ConstraintLayout) rootView, addCardButton, tipText, bankRecyclerView, qrcodeRecyclerView, pixRecyclerView, accountListContainer, toolbar);
    }
    // For example, with addCardButton, tipText and bankRecyclerView present but qrcodeRecyclerView
    // absent, id is R.id.qrcodeRecyclerView. The exception names it, and pixRecyclerView,
    // accountListContainer and toolbar are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
