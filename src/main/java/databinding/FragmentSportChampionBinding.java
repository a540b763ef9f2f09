/*
 * Binds eight views of the fragment_sport_champion layout under a ConstraintLayout root: a
 * SportBetFabView, an ImageView, two RecyclerViews, a DrawerLayout, a ProgressBar and two
 * TextViews. inflate hands the new tree to bind. bind resolves the ids in declaration order and
 * returns only when all eight exist; the first one missing raises a NullPointerException carrying
 * its resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;
import com.yh.dbj.view.sport.SportBetFabView;

/**
 * Typed references to the views of layout/fragment_sport_champion.xml that the code uses.
 */
public final class FragmentSportChampionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A project view type, looked up first, so its absence is reported before any other view's.
   */
  @NonNull
  public final SportBetFabView viewBetFab;

  @NonNull
  public final ImageView ivBack;

  /**
   * A RecyclerView. bind reads this id as that type, so changing the element's class in the XML
   * also requires changing this field's type.
   */
  @NonNull
  public final RecyclerView ivBetList;

  /**
   * Found among rootView's descendants while rootView itself is cast to ConstraintLayout, so this
   * DrawerLayout sits inside the root rather than being it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvChampion;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTimeHeader;

  /**
   * Private; bind is the only caller and passes eight checked views.
   */
  private FragmentSportChampionBinding(@NonNull ConstraintLayout rootView, @NonNull SportBetFabView viewBetFab, @NonNull ImageView ivBack, @NonNull RecyclerView ivBetList, @NonNull DrawerLayout drawerLayout, @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvChampion, @NonNull TextView tvHeader, @NonNull TextView tvTimeHeader) {
    this.rootView = rootView;
    this.viewBetFab = viewBetFab;
    this.ivBack = ivBack;
    this.ivBetList = ivBetList;
    this.drawerLayout = drawerLayout;
    this.pbLoading = pbLoading;
    this.rvChampion = rvChampion;
    this.tvHeader = tvHeader;
    this.tvTimeHeader = tvTimeHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportChampionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportChampionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so bind receives the ConstraintLayout root. Attaching is done below
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_sport_champion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportChampionBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so the error path can name the first missing view.
    int id;
    missingId: {
      id = R.id.viewBetFab;
      SportBetFabView viewBetFab = ViewBindings.findChildViewById(rootView, id);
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
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvChampion;
      RecyclerView rvChampion = ViewBindings.findChildViewById(rootView, id);
      if (rvChampion == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTimeHeader;
      TextView tvTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHeader == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentSportChampionBinding((ConstraintLayout) rootView, viewBetFab, ivBack, ivBetList, drawerLayout, pbLoading, rvChampion, tvHeader, tvTimeHeader);
    }
    // For example, if the first five views are found but rvChampion is not, id is R.id.rvChampion,
    // and tvHeader and tvTimeHeader are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
