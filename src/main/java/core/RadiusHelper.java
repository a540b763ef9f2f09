package core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

/**
 * The rounded outline of com.example.mylibrary.RadiusCutLayout: the corner radii (x/y pairs clockwise
 * from the top left), the path the layout clips its drawing to, the region that takes touches, and the
 * stroke around it. Sizes come from the layout's attributes (RadiusCutLayout styleable) and its setters;
 * the path follows the view's size.
 */
public class RadiusHelper {
    public float[] radii = new float[8];
    public Path clipPath = new Path();
    public Region touchArea = new Region();
    public boolean clipBackground;
    public boolean roundAsCircle;
    public int strokeColor;
    public int strokeWidth;

    private final RectF layer = new RectF();

    public void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, com.yh.dbj.R.styleable.RadiusCutLayout);
        float radius = ta.getDimension(com.yh.dbj.R.styleable.RadiusCutLayout_radiusCutRadius, 0f);
        for (int i = 0; i < radii.length; i++) {
            radii[i] = radius;
        }
        clipBackground = ta.getBoolean(com.yh.dbj.R.styleable.RadiusCutLayout_radiusCutClipBackground, true);
        roundAsCircle = ta.getBoolean(com.yh.dbj.R.styleable.RadiusCutLayout_radiusCutRoundAsCircle, false);
        strokeWidth = ta.getDimensionPixelSize(com.yh.dbj.R.styleable.RadiusCutLayout_radiusCutStrokeWidth, 0);
        strokeColor = ta.getColor(com.yh.dbj.R.styleable.RadiusCutLayout_radiusCutStrokeColor, 0);
        ta.recycle();
    }

    /** The view took a new size: the outline follows it. */
    public void onSizeChanged(View view, int width, int height) {
        layer.set(0, 0, width, height);
        refresh(view);
    }

    /** Rebuilds the clip path and the touch region from the radii (or a circle) and the padding. */
    public void refresh(View view) {
        int width = (int) layer.width();
        int height = (int) layer.height();
        RectF area = new RectF(view.getPaddingLeft(), view.getPaddingTop(),
                width - view.getPaddingRight(), height - view.getPaddingBottom());
        clipPath.reset();
        if (roundAsCircle) {
            float d = Math.min(area.width(), area.height());
            float r = d / 2;
            clipPath.addCircle(area.centerX(), area.centerY(), r, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(area, radii, Path.Direction.CW);
        }
        touchArea.setPath(clipPath, new Region((int) area.left, (int) area.top, (int) area.right, (int) area.bottom));
    }
}
