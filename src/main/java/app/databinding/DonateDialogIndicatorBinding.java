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
import androidx.viewpager2.widget.ViewPager2;
import com.yh.dbj.R;

public final class DonateDialogIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView setDotCount;

  @NonNull
  public final ViewPager2 setupWithViewPager;

  private DonateDialogIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView setDotCount, @NonNull ViewPager2 setupWithViewPager) {
    this.rootView = rootView;
    this.setDotCount = setDotCount;
    this.setupWithViewPager = setupWithViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonateDialogIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonateDialogIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.donate_dialog_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonateDialogIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setDotCount;
      TextView setDotCount = ViewBindings.findChildViewById(rootView, id);
      if (setDotCount == null) {
        break missingId;
      }

      id = R.id.setupWithViewPager;
      ViewPager2 setupWithViewPager = ViewBindings.findChildViewById(rootView, id);
      if (setupWithViewPager == null) {
        break missingId;
      }

      return new DonateDialogIndicatorBinding((ConstraintLayout) rootView, setDotCount, setupWithViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
