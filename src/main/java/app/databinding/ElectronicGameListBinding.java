package app.databinding;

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
import com.google.android.material.tabs.TabLayout;
import com.yh.dbj.R;

public final class ElectronicGameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMiniGameSearchClear;

  @NonNull
  public final ElectronicGameListEtKeyWordBinding etKeyWord;

  @NonNull
  public final ElectronicGameListCtlToolBarBinding ctlToolBar;

  @NonNull
  public final RecyclerView vpContent;

  @NonNull
  public final TabLayout tlTab;

  private ElectronicGameListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMiniGameSearchClear, @NonNull ElectronicGameListEtKeyWordBinding etKeyWord, @NonNull ElectronicGameListCtlToolBarBinding ctlToolBar, @NonNull RecyclerView vpContent, @NonNull TabLayout tlTab) {
    this.rootView = rootView;
    this.ivMiniGameSearchClear = ivMiniGameSearchClear;
    this.etKeyWord = etKeyWord;
    this.ctlToolBar = ctlToolBar;
    this.vpContent = vpContent;
    this.tlTab = tlTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectronicGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectronicGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.electronic_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectronicGameListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMiniGameSearchClear;
      ImageView ivMiniGameSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivMiniGameSearchClear == null) {
        break missingId;
      }

      id = R.id.etKeyWord;
      View etKeyWordView = ViewBindings.findChildViewById(rootView, id);
      if (etKeyWordView == null) {
        break missingId;
      }
      ElectronicGameListEtKeyWordBinding etKeyWord = ElectronicGameListEtKeyWordBinding.bind(etKeyWordView);

      id = R.id.ctlToolBar;
      View ctlToolBarView = ViewBindings.findChildViewById(rootView, id);
      if (ctlToolBarView == null) {
        break missingId;
      }
      ElectronicGameListCtlToolBarBinding ctlToolBar = ElectronicGameListCtlToolBarBinding.bind(ctlToolBarView);

      id = R.id.vpContent;
      RecyclerView vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      id = R.id.tlTab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      return new ElectronicGameListBinding((ConstraintLayout) rootView, ivMiniGameSearchClear, etKeyWord, ctlToolBar, vpContent, tlTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
