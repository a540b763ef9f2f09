/*
 * Holds typed references into the sport home layout, with the drawer at the root and two nested
 * bindings for the list content and the maintenance notice. Inflating goes through inflate, which
 * hands the view tree to bind. bind resolves the child views in a fixed order, binds the two
 * included layouts through their own bind methods, and only then builds the instance. Any missing
 * view aborts binding with an exception that names it, so a caller never receives a binding with a
 * null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.yh.dbj.R;
import com.yh.dbj.view.BalanceView;
import com.yh.dbj.view.BelviNorTabLayout;
import com.yh.dbj.view.IndicatorSelectorWithCount;
import com.yh.dbj.view.SportPlatformSelector;
import com.yh.dbj.view.sport.SportBetFabView;

/** ViewBinding of layout/fragment_belvi_nor.xml: the sport home (BelviNorFragment): header with balance and account buttons, platform and sport tabs, match-group tabs, the event list, and the league-filter drawer */
public final class FragmentBelviNorBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; kept private so that getRoot is the one typed accessor for the
   * root.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up by id: bind passes the root view itself here, since the child search in bind
   * only looks below the root and would not find the root's own view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final CoordinatorLayout contentCoordinator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * The guest and logged-in header groups are both bound at once; nothing in this class chooses
   * which one is visible.
   */
  @NonNull
  public final LinearLayout guestLayout;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final LinearLayout loggedInLayout;

  @NonNull
  public final BalanceView balanceView;

  @NonNull
  public final TextView depositButton;

  @NonNull
  public final ImageView settingButton;

  @NonNull
  public final SportPlatformSelector platformSelector;

  @NonNull
  public final BelviNorTabLayout sportTabLayout;

  @NonNull
  public final LinearLayout matchGroupLayout;

  /**
   * The five match-group tabs share one view type and are bound separately, one field each, in the
   * order they are looked up below.
   */
  @NonNull
  public final IndicatorSelectorWithCount anchorTab;

  @NonNull
  public final IndicatorSelectorWithCount todayTab;

  @NonNull
  public final IndicatorSelectorWithCount earlyTab;

  @NonNull
  public final IndicatorSelectorWithCount favoriteTab;

  @NonNull
  public final IndicatorSelectorWithCount championTab;

  /**
   * A binding, not a view: its own fields are resolved from the included layout's root when this
   * binding is built, and its getRoot gives the included view.
   */
  @NonNull
  public final FragmentBelviNorSportContentBinding sportContent;

  @NonNull
  public final FragmentBelviNorMaintenanceLayoutBinding maintenanceLayout;

  @NonNull
  public final SportBetFabView sportBetFab;

  /**
   * Looked up last, so a missing filter container is reported only when every earlier view,
   * including both includes, was found.
   */
  @NonNull
  public final FrameLayout filterContainer;

  private FragmentBelviNorBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull MotionLayout motionLayout, @NonNull CoordinatorLayout contentCoordinator, @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout mainLayout, @NonNull LinearLayout guestLayout, @NonNull TextView loginButton, @NonNull TextView registerButton, @NonNull LinearLayout loggedInLayout, @NonNull BalanceView balanceView, @NonNull TextView depositButton, @NonNull ImageView settingButton, @NonNull SportPlatformSelector platformSelector, @NonNull BelviNorTabLayout sportTabLayout, @NonNull LinearLayout matchGroupLayout, @NonNull IndicatorSelectorWithCount anchorTab, @NonNull IndicatorSelectorWithCount todayTab, @NonNull IndicatorSelectorWithCount earlyTab, @NonNull IndicatorSelectorWithCount favoriteTab, @NonNull IndicatorSelectorWithCount championTab, @NonNull FragmentBelviNorSportContentBinding sportContent, @NonNull FragmentBelviNorMaintenanceLayoutBinding maintenanceLayout, @NonNull SportBetFabView sportBetFab, @NonNull FrameLayout filterContainer) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.motionLayout = motionLayout;
    this.contentCoordinator = contentCoordinator;
    this.appBarLayout = appBarLayout;
    this.mainLayout = mainLayout;
    this.guestLayout = guestLayout;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.loggedInLayout = loggedInLayout;
    this.balanceView = balanceView;
    this.depositButton = depositButton;
    this.settingButton = settingButton;
    this.platformSelector = platformSelector;
    this.sportTabLayout = sportTabLayout;
    this.matchGroupLayout = matchGroupLayout;
    this.anchorTab = anchorTab;
    this.todayTab = todayTab;
    this.earlyTab = earlyTab;
    this.favoriteTab = favoriteTab;
    this.championTab = championTab;
    this.sportContent = sportContent;
    this.maintenanceLayout = maintenanceLayout;
    this.sportBetFab = sportBetFab;
    this.filterContainer = filterContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBelviNorBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach, so the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBelviNorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated DrawerLayout itself rather than the
    // parent; with a true flag, a null parent makes the addView call fail.
    View root = inflater.inflate(R.layout.fragment_belvi_nor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBelviNorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path with id still set
    // to the view being searched for.
    missingId: {
      id = R.id.motionLayout;
      // ViewBindings.findChildViewById searches the root's children rather than the root and
      // returns null if nothing matches, which is what each check below tests.
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.contentCoordinator;
      CoordinatorLayout contentCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (contentCoordinator == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.guestLayout;
      LinearLayout guestLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestLayout == null) {
        break missingId;
      }

      id = R.id.loginButton;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.registerButton;
      TextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.loggedInLayout;
      LinearLayout loggedInLayout = ViewBindings.findChildViewById(rootView, id);
      if (loggedInLayout == null) {
        break missingId;
      }

      id = R.id.balanceView;
      BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.depositButton;
      TextView depositButton = ViewBindings.findChildViewById(rootView, id);
      if (depositButton == null) {
        break missingId;
      }

      id = R.id.settingButton;
      ImageView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.platformSelector;
      SportPlatformSelector platformSelector = ViewBindings.findChildViewById(rootView, id);
      if (platformSelector == null) {
        break missingId;
      }

      id = R.id.sportTabLayout;
      BelviNorTabLayout sportTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportTabLayout == null) {
        break missingId;
      }

      id = R.id.matchGroupLayout;
      LinearLayout matchGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchGroupLayout == null) {
        break missingId;
      }

      id = R.id.anchorTab;
      IndicatorSelectorWithCount anchorTab = ViewBindings.findChildViewById(rootView, id);
      if (anchorTab == null) {
        break missingId;
      }

      id = R.id.todayTab;
      IndicatorSelectorWithCount todayTab = ViewBindings.findChildViewById(rootView, id);
      if (todayTab == null) {
        break missingId;
      }

      id = R.id.earlyTab;
      IndicatorSelectorWithCount earlyTab = ViewBindings.findChildViewById(rootView, id);
      if (earlyTab == null) {
        break missingId;
      }

      id = R.id.favoriteTab;
      IndicatorSelectorWithCount favoriteTab = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTab == null) {
        break missingId;
      }

      id = R.id.championTab;
      IndicatorSelectorWithCount championTab = ViewBindings.findChildViewById(rootView, id);
      if (championTab == null) {
        break missingId;
      }

      id = R.id.sportContent;
      // Looked up as a plain View because it is the root of an included layout; a null here means
      // the include itself is missing.
      View sportContentView = ViewBindings.findChildViewById(rootView, id);
      if (sportContentView == null) {
        break missingId;
      }
      // Binding the include can throw on its own, with a message naming the missing view inside
      // the included layout, before any later view here is checked.
      FragmentBelviNorSportContentBinding sportContent = FragmentBelviNorSportContentBinding.bind(sportContentView);

      id = R.id.maintenanceLayout;
      View maintenanceLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLayoutView == null) {
        break missingId;
      }
      // Same pattern as sportContent: the include's own bind checks its five views, so a missing
      // maintenance title fails here rather than at the maintenanceLayout check.
      FragmentBelviNorMaintenanceLayoutBinding maintenanceLayout = FragmentBelviNorMaintenanceLayoutBinding.bind(maintenanceLayoutView);

      id = R.id.sportBetFab;
      SportBetFabView sportBetFab = ViewBindings.findChildViewById(rootView, id);
      if (sportBetFab == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      FrameLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      // The root is cast twice, once for the private root and once for drawerLayout; a root that
      // is not a DrawerLayout throws ClassCastException here, after all lookups have succeeded.
      return new FragmentBelviNorBinding((DrawerLayout) rootView, (DrawerLayout) rootView, motionLayout, contentCoordinator, appBarLayout, mainLayout, guestLayout, loginButton, registerButton, loggedInLayout, balanceView, depositButton, settingButton, platformSelector, sportTabLayout, matchGroupLayout, anchorTab, todayTab, earlyTab, favoriteTab, championTab, sportContent, maintenanceLayout, sportBetFab, filterContainer);
    }
    // For example, if the layout lacks a settingButton, lookups stop after depositButton succeeds
    // and the message names the settingButton entry; views after it, such as platformSelector, are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
