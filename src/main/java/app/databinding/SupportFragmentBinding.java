/*
 * Gives typed, non-null access to the root ConstraintLayout and eight child views of the
 * support_fragment layout. A caller either inflates through an inflate overload, which finishes in
 * bind, or passes an already inflated root straight to bind. bind looks up the children one by one
 * in a fixed order and throws at the first one that is absent. A constructed instance therefore
 * always has every field set.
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
import com.yh.dbj.view.ChatButton;

/**
 * Typed references to the views of layout/support_fragment.xml that the code uses.
 */
public final class SupportFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatButton chatButton;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final TextView feedbackButton;

  @NonNull
  public final TextView onlineServiceButton;

  @NonNull
  public final TextView copyAccountButton;

  @NonNull
  public final TextView customerServiceButton;

  @NonNull
  public final TextView accountIdText;

  @NonNull
  public final TextView customerServiceText;

  /**
   * Private, so the only way to get an instance is through bind, and bind calls this only after
   * all eight lookups have returned a view.
   */
  private SupportFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ChatButton chatButton, @NonNull ConstraintLayout feedbackLayout, @NonNull TextView feedbackButton, @NonNull TextView onlineServiceButton, @NonNull TextView copyAccountButton, @NonNull TextView customerServiceButton, @NonNull TextView accountIdText, @NonNull TextView customerServiceText) {
    this.rootView = rootView;
    this.chatButton = chatButton;
    this.feedbackLayout = feedbackLayout;
    this.feedbackButton = feedbackButton;
    this.onlineServiceButton = onlineServiceButton;
    this.copyAccountButton = copyAccountButton;
    this.customerServiceButton = customerServiceButton;
    this.accountIdText = accountIdText;
    this.customerServiceText = customerServiceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. With attach
    // set to false, the returned View is the layout's own root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.support_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup comes back null, the break leaves the
    // id pointing at the missing view so the message below can name it.
    int id;
    missingId: {
      id = R.id.chatButton;
      ChatButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.feedbackLayout;
      ConstraintLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.feedbackButton;
      TextView feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.onlineServiceButton;
      TextView onlineServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (onlineServiceButton == null) {
        break missingId;
      }

      id = R.id.copyAccountButton;
      TextView copyAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (copyAccountButton == null) {
        break missingId;
      }

      id = R.id.customerServiceButton;
      TextView customerServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceButton == null) {
        break missingId;
      }

      id = R.id.accountIdText;
      TextView accountIdText = ViewBindings.findChildViewById(rootView, id);
      if (accountIdText == null) {
        break missingId;
      }

      id = R.id.customerServiceText;
      TextView customerServiceText = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new SupportFragmentBinding((ConstraintLayout) rootView, chatButton, feedbackLayout, feedbackButton, onlineServiceButton, copyAccountButton, customerServiceButton, accountIdText, customerServiceText);
    }
    // Reached only through a break. Because the lookups run in a fixed order, only the first
    // missing view is reported. For example, if feedbackButton and accountIdText were both absent,
    // the message would name feedbackButton, since it is checked third and the block exits there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
