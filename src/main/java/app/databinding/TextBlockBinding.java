/*
 * Binds a ConstraintLayout root to seven required children: text views of several classes plus two
 * linear layouts. inflate creates the tree, attaches it to the parent only on request, and passes
 * it to bind. bind resolves the children in field order, returns a new instance when all are
 * present, and otherwise throws naming the first id that failed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class TextBlockBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  /**
   * Declared as MaterialTextView, so the layout must place that class or a subclass under this id;
   * a plain TextView would fail the cast in bind.
   */
  public final MaterialTextView titleText;

  public final LinearLayout linearLayoutFirst;

  public final LinearLayout linearLayoutSecond;

  public final MaterialTextView subtitleText;

  public final AppCompatTextView badgeText;

  public final MaterialTextView descriptionText;

  /**
   * Only the base TextView type is required here, so any TextView subclass under this id satisfies
   * bind.
   */
  public final TextView footerText;

  public TextBlockBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialTextView titleText, @NonNull LinearLayout linearLayoutFirst,
      @NonNull LinearLayout linearLayoutSecond, @NonNull MaterialTextView subtitleText,
      @NonNull AppCompatTextView badgeText, @NonNull MaterialTextView descriptionText,
      @NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.linearLayoutFirst = linearLayoutFirst;
    this.linearLayoutSecond = linearLayoutSecond;
    this.subtitleText = subtitleText;
    this.badgeText = badgeText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TextBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params suited to that
    // parent. addView below then attaches it, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.textBlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBlockBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = ResourceIds.textBlockTitleText;
      // The result is cast to the declared type at assignment. A view found under this id but of
      // another class throws ClassCastException instead of reaching the missing-view path.
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.textBlockLinearLayoutFirst;
      LinearLayout linearLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFirst == null) {
        break missingId;
      }

      id = ResourceIds.textBlockLinearLayoutSecond;
      LinearLayout linearLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSecond == null) {
        break missingId;
      }

      id = ResourceIds.textBlockSubtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.textBlockBadgeText;
      AppCompatTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = ResourceIds.textBlockDescriptionText;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.textBlockFooterText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // All seven lookups have succeeded by this point, and the root cast is the last check. The
      // arguments must stay in constructor order, since three slots share the MaterialTextView
      // type.
      return new TextBlockBinding((ConstraintLayout) rootView, titleText, linearLayoutFirst,
          linearLayoutSecond, subtitleText, badgeText, descriptionText, footerText);
    }
    // id still holds the lookup that broke out, for example textBlockBadgeText when the four
    // lookups before it succeeded, and its resolved name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
