/*
 * Binds the inbox screen's views to typed fields under a ConstraintLayout root: a RecyclerView
 * inside a SmartRefreshLayout, a bottom bar view, a select-all icon and three text buttons for
 * select all, delete and mark read. inflate inflates the inbox layout and hands its root to bind.
 * bind checks seven ids in a fixed order and throws a NullPointerException naming the first one
 * that is absent. The private constructor is reached only from bind, so every field of a returned
 * binding is non-null.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.dbj.R;

public final class InboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectAllIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectAllButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView markReadButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as a plain View, so any view class in the layout is accepted and callers get only View
   * methods.
   */
  @NonNull
  public final View bottomBar;

  private InboxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView selectAllIcon, @NonNull RecyclerView recyclerView, @NonNull TextView selectAllButton, @NonNull TextView deleteButton, @NonNull TextView markReadButton, @NonNull SmartRefreshLayout refreshLayout, @NonNull View bottomBar) {
    this.rootView = rootView;
    this.selectAllIcon = selectAllIcon;
    this.recyclerView = recyclerView;
    this.selectAllButton = selectAllButton;
    this.deleteButton = deleteButton;
    this.markReadButton = markReadButton;
    this.refreshLayout = refreshLayout;
    this.bottomBar = bottomBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, supplies layout params. The root is attached below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order shown and the first null ends the block. For example, with
    // deleteButton absent, id remains R.id.deleteButton and markReadButton, refreshLayout and
    // bottomBar are not searched.
    missingId: {
      id = R.id.selectAllIcon;
      ImageView selectAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectAllIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectAllButton;
      TextView selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.markReadButton;
      TextView markReadButton = ViewBindings.findChildViewById(rootView, id);
      if (markReadButton == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The result is assigned to a SmartRefreshLayout, so a different view type under this id
      // throws ClassCastException instead of the missing-view error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      // Any view type is accepted here, so only a missing id can fail this step.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      return new InboxBinding((ConstraintLayout) rootView, selectAllIcon, recyclerView, selectAllButton, deleteButton, markReadButton, refreshLayout, bottomBar);
    }
    // getResourceName converts the failing id to a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
