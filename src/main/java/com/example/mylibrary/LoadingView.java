package com.example.mylibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import core.Drawables;
import core.Ids;
import core.Layouts;

/**
 * Inflates its own layout as children in the constructor, so the view fields are non-null only
 * after that.
 */
public class LoadingView extends LinearLayout {
    public Context context;
    public TextView textView;
    public ImageView imageView;
    public ProgressBar progressBar;

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    /**
     * Final because it runs from the constructor, where an override would run before subclass
     * fields are set.
     */
    public final void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the returned view is this layout, so lookups on view or on this
        // find the same children.
        View view = inflater.inflate(Layouts.loadingView, this, true);
        progressBar = view.findViewById(Ids.progressBar);
        textView = findViewById(Ids.text);
        imageView = findViewById(Ids.icon);
    }

    public void showLoading() {
        imageView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The text is left as it was and must be set separately for an error message.
     */
    public void showError() {
        imageView.setImageResource(Drawables.errorIcon);
        imageView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
