/*
 * Binds a layout with a LinearLayout root and two required children, a CustomToolBar and a
 * LinearLayout, which bind finds in that order before building the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;
import com.yh.dbj.view.CustomToolBar;

/**
 * Typed references to the views of layout/locale_setting.xml that the code uses.
 */
public final class LocaleSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final LinearLayout localeList;

  private LocaleSettingBinding(@NonNull LinearLayout rootView, @NonNull CustomToolBar toolbar, @NonNull LinearLayout localeList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.localeList = localeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocaleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocaleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that the single attach, when requested, happens through addView below;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.locale_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocaleSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // The lookup result is checked against CustomToolBar on assignment, so a view of another
      // class under this id throws ClassCastException here, not the missing-id error.
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.localeList;
      LinearLayout localeList = ViewBindings.findChildViewById(rootView, id);
      if (localeList == null) {
        break missingId;
      }

      return new LocaleSettingBinding((LinearLayout) rootView, toolbar, localeList);
    }
    // If toolbar is absent, id is R.id.toolbar and localeList is never searched; if only
    // localeList is absent, id is R.id.localeList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
