/*
 * Gives typed access to the champion_item layout under its ConstraintLayout root: a header
 * LinearLayout, a nested content ConstraintLayout, a group name image, and the title and content
 * texts. Creation goes through bind, called alone or after an inflate overload. bind looks the
 * five children up in declaration order and stops at the first absent one. The binding keeps
 * references only and does no work on the views itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class ChampionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView groupNameImageView;

  @NonNull
  public final TextView tvChampionTitle;

  @NonNull
  public final TextView tvChampionContent;

  private ChampionItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout headerLayout, @NonNull ConstraintLayout contentLayout, @NonNull ImageView groupNameImageView, @NonNull TextView tvChampionTitle, @NonNull TextView tvChampionContent) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.groupNameImageView = groupNameImageView;
    this.tvChampionTitle = tvChampionTitle;
    this.tvChampionContent = tvChampionContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChampionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChampionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.champion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChampionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step writes id before searching so that, on a break, id identifies the failed lookup:
      // with the header present but contentLayout missing, id is R.id.contentLayout when the throw
      // runs.
      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.groupNameImageView;
      ImageView groupNameImageView = ViewBindings.findChildViewById(rootView, id);
      if (groupNameImageView == null) {
        break missingId;
      }

      id = R.id.tvChampionTitle;
      TextView tvChampionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionTitle == null) {
        break missingId;
      }

      id = R.id.tvChampionContent;
      TextView tvChampionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionContent == null) {
        break missingId;
      }

      return new ChampionItemBinding((ConstraintLayout) rootView, headerLayout, contentLayout, groupNameImageView, tvChampionTitle, tvChampionContent);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
