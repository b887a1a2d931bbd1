/*
 * Draws a vertical dotted line down the horizontal centre of the view. The paint, its color and
 * the dot sizes are read from resources once, when the view is built, and every draw reuses them.
 */
package com.telterio.core.utils.common;

import resources.AppColors;
import resources.LogUtil;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.util.AttributeSet;
import android.view.View;

public class DottedLine extends View {

    private Paint paint;

    public DottedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        Resources resources = getResources();
        paint = new Paint();
        paint.setColor(resources.getColor(AppColors.dottedLineColor));
        int dotRadius = resources.getDimensionPixelSize(LogUtil.dotRadius);
        int spacing = resources.getDimensionPixelSize(LogUtil.dotSpacing);
        paint.setStyle(Paint.Style.FILL);
        Path dotPath = new Path();
        dotPath.addCircle(0, 0, dotRadius, Path.Direction.CW);
        // Stamps the circle once every spacing pixels along the drawn line, starting at phase 0; a
        // spacing below twice the radius makes the dots overlap.
        PathDashPathEffect dotDashPathEffect = new PathDashPathEffect(
                dotPath, spacing, 0, PathDashPathEffect.Style.ROTATE);
        paint.setPathEffect(dotDashPathEffect);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division: a width of 5 puts the line at x = 2, running from the top edge to the
        // bottom.
        canvas.drawLine(getWidth() / 2, 0, getWidth() / 2, getHeight(), paint);
    }
}
