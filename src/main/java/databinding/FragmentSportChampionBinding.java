package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class FragmentSportChampionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewBetFab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView ivBetList;

  @NonNull
  public final FragmentSportChampionDrawerLayoutBinding drawerLayout;

  private FragmentSportChampionBinding(@NonNull ConstraintLayout rootView, @NonNull View viewBetFab, @NonNull ImageView ivBack, @NonNull RecyclerView ivBetList, @NonNull FragmentSportChampionDrawerLayoutBinding drawerLayout) {
    this.rootView = rootView;
    this.viewBetFab = viewBetFab;
    this.ivBack = ivBack;
    this.ivBetList = ivBetList;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportChampionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportChampionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sport_champion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportChampionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewBetFab;
      View viewBetFab = ViewBindings.findChildViewById(rootView, id);
      if (viewBetFab == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBetList;
      RecyclerView ivBetList = ViewBindings.findChildViewById(rootView, id);
      if (ivBetList == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      View drawerLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayoutView == null) {
        break missingId;
      }
      FragmentSportChampionDrawerLayoutBinding drawerLayout = FragmentSportChampionDrawerLayoutBinding.bind(drawerLayoutView);

      return new FragmentSportChampionBinding((ConstraintLayout) rootView, viewBetFab, ivBack, ivBetList, drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
