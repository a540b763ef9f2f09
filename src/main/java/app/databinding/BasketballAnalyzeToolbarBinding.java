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

public final class BasketballAnalyzeToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moreAnalyzePageTextView;

  @NonNull
  public final TextView backButton;

  private BasketballAnalyzeToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView moreAnalyzePageTextView, @NonNull TextView backButton) {
    this.rootView = rootView;
    this.moreAnalyzePageTextView = moreAnalyzePageTextView;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketballAnalyzeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketballAnalyzeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.basketball_analyze_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketballAnalyzeToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.moreAnalyzePageTextView;
      TextView moreAnalyzePageTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreAnalyzePageTextView == null) {
        break missingId;
      }

      id = R.id.backButton;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      return new BasketballAnalyzeToolbarBinding((ConstraintLayout) rootView, moreAnalyzePageTextView, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
