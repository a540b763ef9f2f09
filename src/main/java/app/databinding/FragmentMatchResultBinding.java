package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class FragmentMatchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentMatchResultToolbarBinding toolbar;

  @NonNull
  public final ImageView ivCustomService;

  @NonNull
  public final View layoutDate;

  @NonNull
  public final View layoutSportType;

  @NonNull
  public final ImageView ivExpandAll;

  @NonNull
  public final View layoutFilter;

  @NonNull
  public final FragmentMatchResultDateSelectorBinding dateSelector;

  @NonNull
  public final View platformSelector;

  @NonNull
  public final FragmentMatchResultRvMatchResultBinding rvMatchResult;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final FragmentMatchResultTvSportTypeBinding tvSportType;

  private FragmentMatchResultBinding(@NonNull ConstraintLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull FragmentMatchResultToolbarBinding toolbar, @NonNull ImageView ivCustomService, @NonNull View layoutDate, @NonNull View layoutSportType, @NonNull ImageView ivExpandAll, @NonNull View layoutFilter, @NonNull FragmentMatchResultDateSelectorBinding dateSelector, @NonNull View platformSelector, @NonNull FragmentMatchResultRvMatchResultBinding rvMatchResult, @NonNull TextView tvDate, @NonNull FragmentMatchResultTvSportTypeBinding tvSportType) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.toolbar = toolbar;
    this.ivCustomService = ivCustomService;
    this.layoutDate = layoutDate;
    this.layoutSportType = layoutSportType;
    this.ivExpandAll = ivExpandAll;
    this.layoutFilter = layoutFilter;
    this.dateSelector = dateSelector;
    this.platformSelector = platformSelector;
    this.rvMatchResult = rvMatchResult;
    this.tvDate = tvDate;
    this.tvSportType = tvSportType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_match_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      FragmentMatchResultToolbarBinding toolbar = FragmentMatchResultToolbarBinding.bind(toolbarView);

      id = R.id.ivCustomService;
      ImageView ivCustomService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomService == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      View layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutSportType;
      View layoutSportType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportType == null) {
        break missingId;
      }

      id = R.id.ivExpandAll;
      ImageView ivExpandAll = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandAll == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      View layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.dateSelector;
      View dateSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorView == null) {
        break missingId;
      }
      FragmentMatchResultDateSelectorBinding dateSelector = FragmentMatchResultDateSelectorBinding.bind(dateSelectorView);

      id = R.id.platformSelector;
      View platformSelector = ViewBindings.findChildViewById(rootView, id);
      if (platformSelector == null) {
        break missingId;
      }

      id = R.id.rvMatchResult;
      View rvMatchResultView = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchResultView == null) {
        break missingId;
      }
      FragmentMatchResultRvMatchResultBinding rvMatchResult = FragmentMatchResultRvMatchResultBinding.bind(rvMatchResultView);

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSportType;
      View tvSportTypeView = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTypeView == null) {
        break missingId;
      }
      FragmentMatchResultTvSportTypeBinding tvSportType = FragmentMatchResultTvSportTypeBinding.bind(tvSportTypeView);

      return new FragmentMatchResultBinding((ConstraintLayout) rootView, drawerLayout, toolbar, ivCustomService, layoutDate, layoutSportType, ivExpandAll, layoutFilter, dateSelector, platformSelector, rvMatchResult, tvDate, tvSportType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
