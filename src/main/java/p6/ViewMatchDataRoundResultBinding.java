/*
 * Holds typed references to the FrameLayout root of the view_match_data_round_result layout and
 * its single result text view. inflate inflates the layout without attaching, adds it to the
 * parent only when asked, and passes the root to bind, which throws if the text view is absent.
 */
package p6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zh.qsport.q.R;

public final class ViewMatchDataRoundResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView resultTextView;

  public ViewMatchDataRoundResultBinding(@NonNull final FrameLayout rootView,
      @NonNull final TextView resultTextView) {
    this.rootView = rootView;
    this.resultTextView = resultTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchDataRoundResultBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The view is added by hand rather than by the inflater, so attachToParent set to true
    // requires a non-null parent.
    final View root = inflater.inflate(R.layout.view_match_data_round_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchDataRoundResultBinding bind(@NonNull final View rootView) {
    int id = R.id.resultTextView;
    TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
    if (resultTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast assumes the layout's root is a FrameLayout.
    return new ViewMatchDataRoundResultBinding((FrameLayout) rootView, resultTextView);
  }
}
