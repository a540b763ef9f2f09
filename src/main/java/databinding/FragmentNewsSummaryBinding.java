package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class FragmentNewsSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout goodCard;

  @NonNull
  public final ConstraintLayout harmfulCard;

  @NonNull
  public final ConstraintLayout neutralCard;

  private FragmentNewsSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout goodCard, @NonNull ConstraintLayout harmfulCard, @NonNull ConstraintLayout neutralCard) {
    this.rootView = rootView;
    this.goodCard = goodCard;
    this.harmfulCard = harmfulCard;
    this.neutralCard = neutralCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goodCard;
      ConstraintLayout goodCard = ViewBindings.findChildViewById(rootView, id);
      if (goodCard == null) {
        break missingId;
      }

      id = R.id.harmfulCard;
      ConstraintLayout harmfulCard = ViewBindings.findChildViewById(rootView, id);
      if (harmfulCard == null) {
        break missingId;
      }

      id = R.id.neutralCard;
      ConstraintLayout neutralCard = ViewBindings.findChildViewById(rootView, id);
      if (neutralCard == null) {
        break missingId;
      }

      return new FragmentNewsSummaryBinding((ConstraintLayout) rootView, goodCard, harmfulCard, neutralCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
