/*
 * Binds the electronic_game_list layout: a LinearLayout root holding a CustomToolBar, a
 * ConstraintLayout with an EditText and an ImageView, a TabLayout and a ViewPager2. Callers either
 * inflate through one of the two inflate overloads or pass an existing tree to bind, and both
 * paths end in bind. bind resolves six child IDs in declaration order and fails on the first one
 * that is absent. The binding holds no state beyond these final view references, so one instance
 * always points at the same views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.yh.dbj.R;
import com.yh.dbj.view.CustomToolBar;

/** ViewBinding of layout/electronic_game_list.xml: one electronic-game platform: toolbar with search, search bar, all / favourite tabs and their pages */
public final class ElectronicGameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar ctlToolBar;

  @NonNull
  public final ConstraintLayout cltSearch;

  @NonNull
  public final EditText etKeyWord;

  @NonNull
  public final ImageView ivMiniGameSearchClear;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager2 vpContent;

  private ElectronicGameListBinding(@NonNull LinearLayout rootView, @NonNull CustomToolBar ctlToolBar, @NonNull ConstraintLayout cltSearch, @NonNull EditText etKeyWord, @NonNull ImageView ivMiniGameSearchClear, @NonNull TabLayout tlTab, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.ctlToolBar = ctlToolBar;
    this.cltSearch = cltSearch;
    this.etKeyWord = etKeyWord;
    this.ivMiniGameSearchClear = ivMiniGameSearchClear;
    this.tlTab = tlTab;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectronicGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectronicGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call because inflating with attach set to true would
    // return the parent instead of this layout's root. bind needs the root itself.
    View root = inflater.inflate(R.layout.electronic_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectronicGameListBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. A failed lookup breaks out with id still set to that view's ID and
    // skips the constructor call, so once one view is missing the later IDs are never checked.
    missingId: {
      id = R.id.ctlToolBar;
      // findChildViewById searches only the root's descendants and returns null instead of
      // throwing when nothing matches.
      CustomToolBar ctlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (ctlToolBar == null) {
        break missingId;
      }

      id = R.id.cltSearch;
      ConstraintLayout cltSearch = ViewBindings.findChildViewById(rootView, id);
      if (cltSearch == null) {
        break missingId;
      }

      id = R.id.etKeyWord;
      EditText etKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (etKeyWord == null) {
        break missingId;
      }

      id = R.id.ivMiniGameSearchClear;
      ImageView ivMiniGameSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivMiniGameSearchClear == null) {
        break missingId;
      }

      id = R.id.tlTab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ElectronicGameListBinding((LinearLayout) rootView, ctlToolBar, cltSearch, etKeyWord, ivMiniGameSearchClear, tlTab, vpContent);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the exception
    // message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
