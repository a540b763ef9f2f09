/*
 * A ConstraintLayout that can clip its drawing to a rounded outline and ignores touches that begin
 * outside a touch area, both held in a RadiusHelper. The constructor has the helper read the XML
 * attributes. onSizeChanged and every invalidate let the helper recompute from the view, and draw
 * clips to its path when clipBackground is set. The setters change helper state and then call
 * invalidate so the shape is rebuilt before the next draw.
 */
package com.yh.dbj.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import core.RadiusHelper;

public class RadiusCutConstraintLayout extends ConstraintLayout {
    public RadiusHelper cutHelper;

    /**
     * Delegates with a default style attribute of 0, so all setup happens in the three-argument
     * constructor.
     */
    public RadiusCutConstraintLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Touches that start outside the clipped area are not handled.
        if (action == 0 && !this.cutHelper.touchArea.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
            return false;
        }
        // Codes 0 and 1 refresh the drawable state, and code 3 also clears the pressed state
        // first. Every event that passes the area check still reaches the superclass.
        if (action == 0 || action == 1) {
            refreshDrawableState();
        } else if (action == 3) {
            setPressed(false);
            refreshDrawableState();
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore bracket the clip so it does not stay on the canvas for drawing that
        // follows this view.
        if (this.cutHelper.clipBackground) {
            canvas.save();
            canvas.clipPath(this.cutHelper.clipPath);
            super.draw(canvas);
            canvas.restore();
            return;
        }
        super.draw(canvas);
    }

    public float getBottomLeftRadius() {
        return this.cutHelper.radii[4];
    }

    public float getBottomRightRadius() {
        return this.cutHelper.radii[6];
    }

    public int getStrokeColor() {
        return this.cutHelper.strokeColor;
    }

    public int getStrokeWidth() {
        return this.cutHelper.strokeWidth;
    }

    public float getTopLeftRadius() {
        return this.cutHelper.radii[0];
    }

    public float getTopRightRadius() {
        return this.cutHelper.radii[2];
    }

    @Override
    public void invalidate() {
        // cutHelper can still be null here, because the superclass constructor may call invalidate
        // before this class's constructor assigns the helper.
        RadiusHelper helper = this.cutHelper;
        if (helper != null) {
            helper.refresh(this);
        }
        super.invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.cutHelper.onSizeChanged(this, w, h);
    }

    /**
     * Each corner setter writes both entries of one pair in radii, keeping that corner's two
     * values equal. For example, setBottomLeftRadius(8) sets entries 6 and 7 to 8.0.
     */
    public void setBottomLeftRadius(int radius) {
        float[] radii = this.cutHelper.radii;
        radii[7] = (float) radius;
        radii[6] = (float) radius;
        invalidate();
    }

    public void setBottomRightRadius(int radius) {
        float[] radii = this.cutHelper.radii;
        radii[5] = (float) radius;
        radii[4] = (float) radius;
        invalidate();
    }

    public void setClipBackground(boolean clipBackground) {
        this.cutHelper.clipBackground = clipBackground;
        invalidate();
    }

    /**
     * Writes the same value into every entry of radii, whatever its length, then invalidates once
     * after the loop.
     */
    public void setRadius(int radius) {
        int index = 0;
        while (true) {
            float[] radii = this.cutHelper.radii;
            if (index < radii.length) {
                radii[index] = (float) radius;
                index++;
            } else {
                invalidate();
                return;
            }
        }
    }

    public void setRoundAsCircle(boolean roundAsCircle) {
        this.cutHelper.roundAsCircle = roundAsCircle;
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.cutHelper.strokeColor = strokeColor;
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.cutHelper.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setTopLeftRadius(int radius) {
        float[] radii = this.cutHelper.radii;
        radii[1] = (float) radius;
        radii[0] = (float) radius;
        invalidate();
    }

    public void setTopRightRadius(int radius) {
        float[] radii = this.cutHelper.radii;
        radii[3] = (float) radius;
        radii[2] = (float) radius;
        invalidate();
    }

    /**
     * The helper is created and fed the attributes only after super returns, so anything called
     * during the superclass constructor sees no helper.
     */
    public RadiusCutConstraintLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.cutHelper = new RadiusHelper();
        this.cutHelper.initAttributes(context, attributeSet);
    }
}
