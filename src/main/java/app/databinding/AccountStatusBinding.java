/*
 * Gives typed access to the toolbar and the status text of the account_status layout. inflate
 * creates the view tree and hands its root to bind, which looks up both views by id and builds the
 * binding only when each one is found; otherwise it throws a NullPointerException naming the
 * missing id.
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
 * Typed references to the views of layout/account_status.xml (the account status pages: secure questions, business card, sponsor).
 */
public final class AccountStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView statusText;

  private AccountStatusBinding(@NonNull LinearLayout rootView, @NonNull CustomToolBar toolbar, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the inflater use the parent's
    // layout params without adding the view; the add happens just below and only when asked, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.account_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new AccountStatusBinding((LinearLayout) rootView, toolbar, statusText);
    }
    // id still holds the last id looked up, which is the one that came back null, so the message
    // names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
