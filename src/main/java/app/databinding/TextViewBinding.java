package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.StringIds;

public final class TextViewBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView textView;

    public TextViewBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * There is no child lookup here. The root is null-checked and cast, which throws
     * ClassCastException if it is not a TextView, and both fields then refer to that one instance.
     */
    public static TextViewBinding bind(View rootView) {
        if (rootView == null) throw new NullPointerException("rootView");
        TextView textView = (TextView) rootView;
        return new TextViewBinding(textView, textView);
    }

    public static TextViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(StringIds.textViewLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
