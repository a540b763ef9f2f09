/*
 * Holds typed references to the views of the basketball_news layout so that callers never look
 * them up again. Either inflate overload builds the view tree and passes it to bind. bind resolves
 * sixteen ids, wraps the one for emptyState in its own binding, and only then calls the private
 * constructor. Every field is final and set once, so a binding never changes after bind returns. A
 * layout that lacks a required id, or that gives one a different view class, fails inside bind
 * before any binding object exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

/** ViewBinding of layout/basketball_news.xml: basketball team news: each team's header, folding its news summary; an empty state */
public final class BasketballNewsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed FrameLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout emptyConstraintLayout;

  /**
   * A nested binding rather than a view; BasketballNewsEmptyStateBinding.bind has already checked
   * its two children by the time this field is set.
   */
  @NonNull
  public final BasketballNewsEmptyStateBinding emptyState;

  @NonNull
  public final NestedScrollView slContent;

  @NonNull
  public final LinearLayout contentColumn;

  @NonNull
  public final FrameLayout clHomeTeamHeader;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final ImageView ivHomeArrow;

  @NonNull
  public final View viewHomeTeamLine;

  @NonNull
  public final FrameLayout clHomeTeamContent;

  @NonNull
  public final FrameLayout clAwayTeamHeader;

  @NonNull
  public final ImageView ivAwayTeamLogo;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final ImageView ivAwayArrow;

  @NonNull
  public final View viewAwayTeamLine;

  @NonNull
  public final FrameLayout clAwayTeamContent;

  private BasketballNewsBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout emptyConstraintLayout, @NonNull BasketballNewsEmptyStateBinding emptyState, @NonNull NestedScrollView slContent, @NonNull LinearLayout contentColumn, @NonNull FrameLayout clHomeTeamHeader, @NonNull ImageView ivHomeTeamLogo, @NonNull TextView tvHomeTeamName, @NonNull ImageView ivHomeArrow, @NonNull View viewHomeTeamLine, @NonNull FrameLayout clHomeTeamContent, @NonNull FrameLayout clAwayTeamHeader, @NonNull ImageView ivAwayTeamLogo, @NonNull TextView tvAwayTeamName, @NonNull ImageView ivAwayArrow, @NonNull View viewAwayTeamLine, @NonNull FrameLayout clAwayTeamContent) {
    this.rootView = rootView;
    this.emptyConstraintLayout = emptyConstraintLayout;
    this.emptyState = emptyState;
    this.slContent = slContent;
    this.contentColumn = contentColumn;
    this.clHomeTeamHeader = clHomeTeamHeader;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.tvHomeTeamName = tvHomeTeamName;
    this.ivHomeArrow = ivHomeArrow;
    this.viewHomeTeamLine = viewHomeTeamLine;
    this.clHomeTeamContent = clHomeTeamContent;
    this.clAwayTeamHeader = clAwayTeamHeader;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.tvAwayTeamName = tvAwayTeamName;
    this.ivAwayArrow = ivAwayArrow;
    this.viewAwayTeamLine = viewAwayTeamLine;
    this.clAwayTeamContent = clAwayTeamContent;
  }

  /**
   * Returns the same object that was passed to bind, so callers must attach or display this view,
   * not a fresh inflation.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until some container adds it.
   */
  @NonNull
  public static BasketballNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams for the root during inflation; attaching is done
   * separately. When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static BasketballNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater.inflate returns the parent, not the layout
    // root, when attaching; bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.basketball_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id below rootView in a fixed order. The first miss leaves its id in id
   * and breaks out of the labeled block to the throw. rootView itself must be a FrameLayout, or
   * the final cast throws ClassCastException even though every lookup succeeded.
   */
  @NonNull
  public static BasketballNewsBinding bind(@NonNull View rootView) {
    int id;
    // The return statement sits inside this block; a break skips it and falls through to the error
    // path, so each check needs only one line.
    missingId: {
      id = R.id.emptyConstraintLayout;
      // The assignment casts the generic result to ConstraintLayout, so a view of another class
      // under this id throws ClassCastException here instead of yielding null.
      ConstraintLayout emptyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.emptyState;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // The nested bind runs at once, so a missing ivEmpty or tvEmpty surfaces as that class's
      // NullPointerException before slContent and the later ids are checked.
      BasketballNewsEmptyStateBinding emptyState = BasketballNewsEmptyStateBinding.bind(emptyStateView);

      id = R.id.slContent;
      NestedScrollView slContent = ViewBindings.findChildViewById(rootView, id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.contentColumn;
      LinearLayout contentColumn = ViewBindings.findChildViewById(rootView, id);
      if (contentColumn == null) {
        break missingId;
      }

      id = R.id.clHomeTeamHeader;
      FrameLayout clHomeTeamHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHomeTeamHeader == null) {
        break missingId;
      }

      id = R.id.ivHomeTeamLogo;
      ImageView ivHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamName;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.ivHomeArrow;
      ImageView ivHomeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeArrow == null) {
        break missingId;
      }

      id = R.id.viewHomeTeamLine;
      View viewHomeTeamLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeTeamLine == null) {
        break missingId;
      }

      id = R.id.clHomeTeamContent;
      FrameLayout clHomeTeamContent = ViewBindings.findChildViewById(rootView, id);
      if (clHomeTeamContent == null) {
        break missingId;
      }

      id = R.id.clAwayTeamHeader;
      FrameLayout clAwayTeamHeader = ViewBindings.findChildViewById(rootView, id);
      if (clAwayTeamHeader == null) {
        break missingId;
      }

      id = R.id.ivAwayTeamLogo;
      ImageView ivAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamName;
      TextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName == null) {
        break missingId;
      }

      id = R.id.ivAwayArrow;
      ImageView ivAwayArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayArrow == null) {
        break missingId;
      }

      id = R.id.viewAwayTeamLine;
      View viewAwayTeamLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAwayTeamLine == null) {
        break missingId;
      }

      id = R.id.clAwayTeamContent;
      FrameLayout clAwayTeamContent = ViewBindings.findChildViewById(rootView, id);
      if (clAwayTeamContent == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the cast of rootView is the last
      // check that can fail.
      return new BasketballNewsBinding((FrameLayout) rootView, emptyConstraintLayout, emptyState, slContent, contentColumn, clHomeTeamHeader, ivHomeTeamLogo, tvHomeTeamName, ivHomeArrow, viewHomeTeamLine, clHomeTeamContent, clAwayTeamHeader, ivAwayTeamLogo, tvAwayTeamName, ivAwayArrow, viewAwayTeamLine, clAwayTeamContent);
    }
    // id still holds the one lookup that failed. For example, if slContent is absent, the message
    // names slContent's resource and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers see the broken @NonNull contract at bind
    // time rather than on first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
