package com.galsalia.tupperwareapac.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.galsalia.tupperwareapac.R;

/**
 * Count badge drawn as a filled circle with the number in its centre, at the top right corner of
 * its bounds. Used as a layer of an icon through BitmapUtils.setBadgeCount. A count of 0 or less
 * draws nothing.
 */
public class BadgeDrawable extends Drawable {

    private final Paint badgePaint;
    private final Paint textPaint;
    private final Rect textBounds = new Rect();
    private final int width;
    private final int height;

    private String count = "";
    private boolean willDraw = false;

    public BadgeDrawable(Context context, int widthPixels, int heightPixels) {
        this.width = widthPixels;
        this.height = heightPixels;

        badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        badgePaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        badgePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ContextCompat.getColor(context, R.color.white));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!willDraw) {
            return;
        }

        Rect bounds = getBounds();
        float side = Math.min(bounds.width(), bounds.height());
        // The circle takes half of the shorter side and touches the top and right edges.
        float radius = side / 4f;
        float centerX = bounds.right - radius;
        float centerY = bounds.top + radius;

        canvas.drawCircle(centerX, centerY, radius, badgePaint);

        // Two digits fit at this size; "99+" is drawn a bit smaller.
        textPaint.setTextSize(count.length() > 2 ? radius : radius * 1.3f);
        textPaint.getTextBounds(count, 0, count.length(), textBounds);
        float textY = centerY + (textBounds.bottom - textBounds.top) / 2f - textBounds.bottom;
        canvas.drawText(count, centerX, textY, textPaint);
    }

    /**
     * Counts above 99 are shown as "99+".
     */
    public void setCount(int count) {
        this.count = count > 99 ? "99+" : Integer.toString(count);
        willDraw = count > 0;
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        badgePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        badgePaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
