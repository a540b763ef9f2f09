/*
 * Exposes sixteen references into the fragment_live_detail layout, whose root is a FrameLayout.
 * They cover a ConstraintLayout, a nested binding for an included empty-state layout, a
 * NestedScrollView with a LinearLayout column, and two parallel groups (home, then away) of toggle
 * frame, logo, name, arrow, plain View and content frame. bind resolves them in that order. It
 * builds the nested emptyState binding as soon as its include is found, so a fault inside the
 * include surfaces before any later id is checked. Any missing id aborts with a
 * NullPointerException that names it.
 */
package databinding;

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

/** ViewBinding of layout/fragment_live_detail.xml: football team news: each team's header, folding its NewsSummaryFragment; an empty state */
public final class FragmentLiveDetailBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the incoming view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout emptyConstraintLayout;

  /**
   * A whole binding for the included layout rather than a view, so its children are reached as
   * emptyState.ivEmpty and emptyState.tvEmpty, and its root as emptyState.getRoot().
   */
  @NonNull
  public final FragmentLiveDetailEmptyStateBinding emptyState;

  @NonNull
  public final NestedScrollView slContent;

  @NonNull
  public final LinearLayout contentColumn;

  @NonNull
  public final FrameLayout homeTeamToggle;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final ImageView ivHomeArrow;

  /**
   * Typed as plain View, so any view class with this id is accepted without a cast failure.
   */
  @NonNull
  public final View viewHomeTeamLine;

  /**
   * FrameLayout for home-side content. The away side mirrors it with clAwayTeamContent, and both
   * sides use the same view types, field for field.
   */
  @NonNull
  public final FrameLayout clHomeTeamContent;

  @NonNull
  public final FrameLayout awayTeamToggle;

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

  /**
   * Private; bind is the only caller and passes sixteen non-null references plus the root.
   */
  private FragmentLiveDetailBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout emptyConstraintLayout, @NonNull FragmentLiveDetailEmptyStateBinding emptyState, @NonNull NestedScrollView slContent, @NonNull LinearLayout contentColumn, @NonNull FrameLayout homeTeamToggle, @NonNull ImageView ivHomeTeamLogo, @NonNull TextView tvHomeTeamName, @NonNull ImageView ivHomeArrow, @NonNull View viewHomeTeamLine, @NonNull FrameLayout clHomeTeamContent, @NonNull FrameLayout awayTeamToggle, @NonNull ImageView ivAwayTeamLogo, @NonNull TextView tvAwayTeamName, @NonNull ImageView ivAwayArrow, @NonNull View viewAwayTeamLine, @NonNull FrameLayout clAwayTeamContent) {
    this.rootView = rootView;
    this.emptyConstraintLayout = emptyConstraintLayout;
    this.emptyState = emptyState;
    this.slContent = slContent;
    this.contentColumn = contentColumn;
    this.homeTeamToggle = homeTeamToggle;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.tvHomeTeamName = tvHomeTeamName;
    this.ivHomeArrow = ivHomeArrow;
    this.viewHomeTeamLine = viewHomeTeamLine;
    this.clHomeTeamContent = clHomeTeamContent;
    this.awayTeamToggle = awayTeamToggle;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.tvAwayTeamName = tvAwayTeamName;
    this.ivAwayArrow = ivAwayArrow;
    this.viewAwayTeamLine = viewAwayTeamLine;
    this.clAwayTeamContent = clAwayTeamContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is this layout's FrameLayout, which bind casts.
    // Attaching, when asked for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDetailBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.emptyConstraintLayout;
      ConstraintLayout emptyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyConstraintLayout == null) {
        break missingId;
      }

      // A null here means the include itself is absent. Only in that case does the shared error
      // path report R.id.emptyState.
      id = R.id.emptyState;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // The nested bind runs immediately. If the included root is not a ConstraintLayout, or
      // ivEmpty or tvEmpty is missing, it throws its own exception naming that inner id, and the
      // remaining outer lookups never run.
      FragmentLiveDetailEmptyStateBinding emptyState = FragmentLiveDetailEmptyStateBinding.bind(emptyStateView);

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

      id = R.id.homeTeamToggle;
      FrameLayout homeTeamToggle = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamToggle == null) {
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

      id = R.id.awayTeamToggle;
      FrameLayout awayTeamToggle = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamToggle == null) {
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

      // Reached only when all sixteen lookups and the nested bind succeeded. The cast requires the
      // layout's root to be a FrameLayout.
      return new FragmentLiveDetailBinding((FrameLayout) rootView, emptyConstraintLayout, emptyState, slContent, contentColumn, homeTeamToggle, ivHomeTeamLogo, tvHomeTeamName, ivHomeArrow, viewHomeTeamLine, clHomeTeamContent, awayTeamToggle, ivAwayTeamLogo, tvAwayTeamName, ivAwayArrow, viewAwayTeamLine, clAwayTeamContent);
    }
    // For example, if everything through clHomeTeamContent is found but awayTeamToggle is not, id
    // is R.id.awayTeamToggle here, and none of the later away-side ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
