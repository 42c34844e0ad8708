/*
 * Two separate bitmap helpers with no shared state. One places two image files side by side in a
 * new bitmap. The other puts a count badge on one layer of a layered icon.
 */
package com.galsalia.tupperwareapac.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.drawable.BadgeDrawable;

import java.io.File;

public class BitmapUtils {

    public static Bitmap joinImages(File file1, File file2) {
        Bitmap left = BitmapFactory.decodeFile(file1.getPath());
        Bitmap right = BitmapFactory.decodeFile(file2.getPath());
        // If either file fails to decode, no join happens and the left image is returned as it
        // stands, which is null when the left file itself failed.
        if (left == null || right == null) {
            return left;
        }
        int height = left.getHeight();
        if (height < right.getHeight()) {
            height = right.getHeight();
        }
        // The width is the sum of both widths and the height is the taller of the two. For
        // example, 100x80 and 50x120 give 150x120, with the shorter image top-aligned and the
        // space below it left transparent.
        Bitmap all = Bitmap.createBitmap(left.getWidth() + right.getWidth(),
                height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(all);
        canvas.drawBitmap(left, 0, 0, null);
        canvas.drawBitmap(right, left.getWidth(), 0, null);
        return all;
    }

    public static void setBadgeCount(Context context,
                                     LayerDrawable icon, int count, int widthPixels, int heightPixels) {
        BadgeDrawable badge;

        // Reuse drawable if possible
        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_badge);
        // Reusing the badge already in the ic_badge layer avoids a new drawable on each count
        // change; in that case widthPixels and heightPixels are not used.
        if (reuse != null && reuse instanceof BadgeDrawable) {
            badge = (BadgeDrawable) reuse;
        } else {
            badge = new BadgeDrawable(context, widthPixels, heightPixels);
        }

        badge.setCount(count);
        // mutate() comes before the layer is swapped, so the change applies to this icon instance
        // only and not to other drawables that share its constant state.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, badge);
    }

}
