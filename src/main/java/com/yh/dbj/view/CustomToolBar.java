/*
 * Builds a title bar from view_custom_tool_bar. The constructor inflates the layout, reads the
 * title, the right text and a toolbarButtons bit mask from the styled attributes, and shows only
 * the optional buttons whose bits are set. Every click goes to the single listener held in
 * onToolbarListener, so taps before setOnToolbarListener, or after it is set to null, do nothing.
 * Only the right text checks the listener's type: OnToolbarListener users get onRightTextClick,
 * and all others get onRightClick. The back button, the title and the analyze text have no flag,
 * and the constructor leaves their visibility to the layout.
 */
package com.yh.dbj.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yh.dbj.R;

/**
 * The title bar of the inner pages: a back button and a title, and the buttons that the layout
 * asks for with {@code toolbarButtons} (left, search, menu, action, right text, customer service).
 * Each button reports to the {@link ToolbarListener}.
 */
public class CustomToolBar extends ConstraintLayout {

    /** What the bar's buttons report. A page overrides the clicks of the buttons it shows. */
    public interface ToolbarListener {
        /**
         * This is the only abstract method, so every listener must implement it; the back button's
         * click calls it.
         */
        void onBackClick();

        default void onTitleClick() {
        }

        default void onLeftClick() {
        }

        default void onSearchClick() {
        }

        default void onMenuClick() {
        }

        default void onActionClick() {
        }

        default void onRightClick() {
        }

        default void onServiceClick() {
        }
    }

    /**
     * The listener of the pages that name the back button the left one: back reports onLeftClick,
     * and a right text they read apart from the right button.
     */
    public interface OnToolbarListener extends ToolbarListener {
        @Override
        default void onBackClick() {
            // Back presses become left clicks, so these pages handle both buttons in onLeftClick
            // unless they override this.
            onLeftClick();
        }

        /**
         * The right text view calls this instead of onRightClick when the listener is of this
         * type.
         */
        default void onRightTextClick() {
        }
    }

    /**
     * Bit flags tested against toolbarButtons. For example, a mask of 6 (2|4) shows only search
     * and menu, and a mask of 0 hides all six.
     */
    private static final int BUTTON_LEFT = 1;
    private static final int BUTTON_SEARCH = 2;
    private static final int BUTTON_MENU = 4;
    private static final int BUTTON_ACTION = 8;
    private static final int BUTTON_RIGHT = 16;
    private static final int BUTTON_SERVICE = 32;

    /**
     * These three views are kept for the getters and setTitle; the other views are looked up by id
     * each time they are needed.
     */
    private final ImageView backButton;
    private final TextView titleTextView;
    private final TextView moreAnalyzePageTextView;
    /**
     * Every click handler checks this for null first, so a bar with no listener ignores taps.
     */
    @Nullable
    private ToolbarListener onToolbarListener;

    public CustomToolBar(Context context) {
        this(context, null);
    }

    /**
     * Used for XML inflation; it passes defStyleAttr 0, so no default style from the theme
     * applies.
     */
    public CustomToolBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view, so the findViewById calls below find its children.
        LayoutInflater.from(context).inflate(R.layout.view_custom_tool_bar, this, true);
        backButton = findViewById(R.id.toolbarBackButton);
        titleTextView = findViewById(R.id.toolbarTitleText);
        moreAnalyzePageTextView = findViewById(R.id.toolbarMoreAnalyzeText);
        // With defStyleRes 0, unset attributes fall back only to the defStyleAttr style. The array
        // is recycled after the last read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomToolBar, defStyleAttr, 0);
        CharSequence title = ta.getText(R.styleable.CustomToolBar_toolbarTitle);
        // A missing mask reads as 0, which hides every optional button.
        int buttons = ta.getInt(R.styleable.CustomToolBar_toolbarButtons, 0);
        CharSequence rightText = ta.getText(R.styleable.CustomToolBar_toolbarRightText);
        ta.recycle();
        // Without a title attribute, the layout's own text stays.
        if (title != null) {
            titleTextView.setText(title);
        }
        // This one view carries both the right text and the BUTTON_RIGHT flag.
        TextView rightTextView = findViewById(R.id.toolbarRightText);
        if (rightText != null) {
            rightTextView.setText(rightText);
        }
        showIf(R.id.toolbarLeftButton, buttons, BUTTON_LEFT);
        showIf(R.id.toolbarSearchButton, buttons, BUTTON_SEARCH);
        showIf(R.id.toolbarMenuButton, buttons, BUTTON_MENU);
        showIf(R.id.toolbarActionButton, buttons, BUTTON_ACTION);
        showIf(R.id.toolbarRightText, buttons, BUTTON_RIGHT);
        showIf(R.id.toolbarServiceButton, buttons, BUTTON_SERVICE);

        backButton.setOnClickListener(v -> {
            if (onToolbarListener != null) onToolbarListener.onBackClick();
        });
        titleTextView.setOnClickListener(v -> {
            if (onToolbarListener != null) onToolbarListener.onTitleClick();
        });
        findViewById(R.id.toolbarLeftButton).setOnClickListener(v -> {
            if (onToolbarListener != null) onToolbarListener.onLeftClick();
        });
        findViewById(R.id.toolbarSearchButton).setOnClickListener(v -> {
            if (onToolbarListener != null) onToolbarListener.onSearchClick();
        });
        findViewById(R.id.toolbarMenuButton).setOnClickListener(v -> {
            if (onToolbarListener != null) onToolbarListener.onMenuClick();
        });
        findViewById(R.id.toolbarActionButton).setOnClickListener(v -> {
            if (onToolbarListener != null) onToolbarListener.onActionClick();
        });
        rightTextView.setOnClickListener(v -> {
            // OnToolbarListener extends ToolbarListener, so the subtype is tested first; its users
            // never receive onRightClick from this view.
            if (onToolbarListener instanceof OnToolbarListener) {
                ((OnToolbarListener) onToolbarListener).onRightTextClick();
            } else if (onToolbarListener != null) {
                onToolbarListener.onRightClick();
            }
        });
        findViewById(R.id.toolbarServiceButton).setOnClickListener(v -> {
            if (onToolbarListener != null) onToolbarListener.onServiceClick();
        });
    }

    private void showIf(int id, int buttons, int flag) {
        // GONE rather than INVISIBLE, so a hidden button takes no space in the constraint layout.
        findViewById(id).setVisibility((buttons & flag) != 0 ? View.VISIBLE : View.GONE);
    }

    /** Shows or hides the customer-service button on the right (pages that offer it only for some records). */
    public void setRightVisibility(boolean visible) {
        // Overrides whatever BUTTON_SERVICE set in the constructor; the mask is not kept, so the
        // latest call decides.
        findViewById(R.id.toolbarServiceButton).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTitle(CharSequence title) {
        titleTextView.setText(title);
    }

    public void setTitle(int titleRes) {
        titleTextView.setText(titleRes);
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getMoreAnalyzePageTextView() {
        return moreAnalyzePageTextView;
    }

    @Nullable
    public ToolbarListener getOnToolbarListener() {
        return onToolbarListener;
    }

    public void setOnToolbarListener(@Nullable ToolbarListener listener) {
        // Replaces any earlier listener; passing null makes every button do nothing.
        onToolbarListener = listener;
    }
}
