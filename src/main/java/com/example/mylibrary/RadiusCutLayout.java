package com.example.mylibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import core.RadiusHelper;

/**
 * radii holds four x/y pairs: top-left 0-1, top-right 2-3, bottom-right 4-5, bottom-left 6-7.
 */
public class RadiusCutLayout extends ConstraintLayout {
    public RadiusHelper shape;

    public RadiusCutLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusCutLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shape = new RadiusHelper();
        shape.initAttributes(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        // Touches that start outside the clipped area are not handled
        if (action == 0) {
            if (!shape.touchArea.contains((int) ev.getX(), (int) ev.getY())) {
                // Rejecting DOWN means the rest of that gesture is not sent to this layout.
                return false;
            }
        }
        // 0 is ACTION_DOWN, 1 ACTION_UP and 3 ACTION_CANCEL; the drawable state is refreshed on
        // each.
        if (action == 0 || action == 1) {
            refreshDrawableState();
        } else if (action == 3) {
            setPressed(false);
            refreshDrawableState();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void draw(Canvas canvas) {
        if (shape.clipBackground) {
            // The save/restore pair keeps the clip from applying to drawing done after this view.
            canvas.save();
            // super.draw draws background and children, so the clip applies to both.
            canvas.clipPath(shape.clipPath);
            super.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }

    public float getBottomLeftRadius() {
        // Getters return the x value of a pair, while the setters write x and y as the same value.
        return shape.radii[6];
    }

    public float getBottomRightRadius() {
        return shape.radii[4];
    }

    public int getStrokeColor() {
        return shape.strokeColor;
    }

    public int getStrokeWidth() {
        return shape.strokeWidth;
    }

    public float getTopLeftRadius() {
        return shape.radii[0];
    }

    public float getTopRightRadius() {
        return shape.radii[2];
    }

    @Override
    public void invalidate() {
        // Called from the super constructor before the helper exists
        if (shape != null) {
            // Every setter calls invalidate(), so refreshing here passes each change to the helper
            // before the redraw.
            shape.refresh(this);
        }
        super.invalidate();
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        shape.onSizeChanged(this, width, height);
    }

    public void setBottomLeftRadius(int radius) {
        shape.radii[6] = radius;
        shape.radii[7] = radius;
        invalidate();
    }

    public void setBottomRightRadius(int radius) {
        shape.radii[4] = radius;
        shape.radii[5] = radius;
        invalidate();
    }

    public void setClipBackground(boolean clip) {
        shape.clipBackground = clip;
        invalidate();
    }

    public void setRadius(int radius) {
        for (int i = 0; i < shape.radii.length; i++) {
            shape.radii[i] = radius;
        }
        invalidate();
    }

    public void setRoundAsCircle(boolean roundAsCircle) {
        shape.roundAsCircle = roundAsCircle;
        invalidate();
    }

    public void setStrokeColor(int color) {
        shape.strokeColor = color;
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        shape.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setTopLeftRadius(int radius) {
        shape.radii[0] = radius;
        shape.radii[1] = radius;
        invalidate();
    }

    public void setTopRightRadius(int radius) {
        shape.radii[2] = radius;
        shape.radii[3] = radius;
        invalidate();
    }
}
