package com.yh.dbj.base;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.core.ActivityUtils;

/**
 * What the container activities ask of their current page, whatever its binding: they hand it the back
 * press first and every touch before their own dispatch. {@link BaseFragment} is its view-binding form.
 */
public abstract class HostedFragment extends Fragment {

    /**
     * Back press offered to the page before the host acts. True consumes it; false (the default) lets the
     * host go back or finish.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * A touch going down outside the field that holds the focus closes the soft keyboard and clears the
     * focus, so tapping beside an input dismisses it.
     */
    public void dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() != MotionEvent.ACTION_DOWN) return;
        Activity activity = getActivity();
        if (activity == null) return;
        View focused = activity.getCurrentFocus();
        if (!(focused instanceof EditText)) return;
        Rect bounds = new Rect();
        focused.getGlobalVisibleRect(bounds);
        if (!bounds.contains((int) ev.getRawX(), (int) ev.getRawY())) {
            ActivityUtils.hideKeyboard(activity);
            focused.clearFocus();
        }
    }
}
