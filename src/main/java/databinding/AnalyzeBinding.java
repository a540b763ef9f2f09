/*
 * Wraps the analyze layout: under its FrameLayout root, a ConstraintLayout, a NestedScrollView and
 * a LinearLayout, plus five sections bound through their own binding classes. bind looks up each
 * ID in order. For each section, it finds the sub-view and immediately passes it to that section's
 * bind, so one call here builds the whole tree of holders, including AnalyzeEmptyStateBinding,
 * AnalyzeBestPlayersBinding and AnalyzeFutureBinding. The inflate overloads only create the tree
 * and delegate to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

/** ViewBinding of layout/analyze.xml: basketball analysis page: best players, past meetings, recent form, coming matches */
public final class AnalyzeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout emptyConstraintLayout;

  /**
   * Built from the view found under R.id.emptyState by AnalyzeEmptyStateBinding.bind, which casts
   * that view to LinearLayout and requires its emptyImage and emptyText children.
   */
  @NonNull
  public final AnalyzeEmptyStateBinding emptyState;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final LinearLayout sections;

  /**
   * AnalyzeBestPlayersBinding.bind in turn binds three stat blocks, so this one field leads to
   * four nested holders.
   */
  @NonNull
  public final AnalyzeBestPlayersBinding bestPlayers;

  @NonNull
  public final AnalyzeHistoryBinding history;

  @NonNull
  public final AnalyzeRecentBinding recent;

  @NonNull
  public final AnalyzeFutureBinding future;

  private AnalyzeBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout emptyConstraintLayout, @NonNull AnalyzeEmptyStateBinding emptyState, @NonNull NestedScrollView contentLayout, @NonNull LinearLayout sections, @NonNull AnalyzeBestPlayersBinding bestPlayers, @NonNull AnalyzeHistoryBinding history, @NonNull AnalyzeRecentBinding recent, @NonNull AnalyzeFutureBinding future) {
    this.rootView = rootView;
    this.emptyConstraintLayout = emptyConstraintLayout;
    this.emptyState = emptyState;
    this.contentLayout = contentLayout;
    this.sections = sections;
    this.bestPlayers = bestPlayers;
    this.history = history;
    this.recent = recent;
    this.future = future;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyzeBinding bind(@NonNull View rootView) {
    // Order matters for the error message only: the first absent ID in this sequence is the one
    // reported, even if several are missing.
    int id;
    missingId: {
      id = R.id.emptyConstraintLayout;
      ConstraintLayout emptyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.emptyState;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // Because a section's bind runs right after its lookup, a failure inside it is thrown before
      // later IDs, such as contentLayout, are even looked up.
      AnalyzeEmptyStateBinding emptyState = AnalyzeEmptyStateBinding.bind(emptyStateView);

      id = R.id.contentLayout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.sections;
      LinearLayout sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      id = R.id.bestPlayers;
      View bestPlayersView = ViewBindings.findChildViewById(rootView, id);
      if (bestPlayersView == null) {
        break missingId;
      }
      // If a child inside this section is absent, the exception comes from
      // AnalyzeBestPlayersBinding.bind and names that child's ID, not bestPlayers.
      AnalyzeBestPlayersBinding bestPlayers = AnalyzeBestPlayersBinding.bind(bestPlayersView);

      id = R.id.history;
      View historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }
      AnalyzeHistoryBinding history = AnalyzeHistoryBinding.bind(historyView);

      id = R.id.recent;
      View recentView = ViewBindings.findChildViewById(rootView, id);
      if (recentView == null) {
        break missingId;
      }
      AnalyzeRecentBinding recent = AnalyzeRecentBinding.bind(recentView);

      id = R.id.future;
      View futureView = ViewBindings.findChildViewById(rootView, id);
      if (futureView == null) {
        break missingId;
      }
      AnalyzeFutureBinding future = AnalyzeFutureBinding.bind(futureView);

      // Constructed only once all eight lookups and the five section binds have returned.
      return new AnalyzeBinding((FrameLayout) rootView, emptyConstraintLayout, emptyState, contentLayout, sections, bestPlayers, history, recent, future);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only R.id.recent is absent, history has already been bound, the block breaks
    // with id set to recent, and its resource name goes into this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
