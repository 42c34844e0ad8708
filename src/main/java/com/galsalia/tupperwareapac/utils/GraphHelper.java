/*
 * Draws a sales-against-objective bar. It shows both amounts as localized money, tints a copy of
 * the progress bar's drawable, and sets the progress as a percentage. After layout, it places a
 * target flag image along the container. The flag size and base margin are read from resources
 * into static fields on every call and read again by the layout listener later, so they hold the
 * values from the latest call.
 */
package com.galsalia.tupperwareapac.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

public class GraphHelper {
    private static int TARGET_IMAGE_SIZE;
    private static final int MAX_PERCENTAGE_FOR_MARGIN_POSITION = 96;
    private static int TARGET_IMAGE_BASE_MARGIN;

    public static void setGraphValues(final ProgressBar progressBar, final int color, final TextView sales,
                                      final TextView office, final double objective, final double salesValue,
                                      final FrameLayout layoutProgressContainer, final ImageView targetFlag,
                                      @NonNull Context context) {


        Resources resources = context.getResources();
        TARGET_IMAGE_SIZE = resources.getDimensionPixelSize(R.dimen.clickable_size_small);
        TARGET_IMAGE_BASE_MARGIN = resources.getDimensionPixelOffset(R.dimen.activity_horizontal_margin);

        sales.setText(MoneyFormatter.displayLocalizedPrice(objective, context));
        office.setText(MoneyFormatter.displayLocalizedPrice(salesValue, context));
        // Builds a new, mutated drawable from the constant state, so the tint does not change the
        // drawable state shared with other bars made from the same resource.
        LayerDrawable drawable = (LayerDrawable) progressBar.getProgressDrawable().getConstantState()
                .newDrawable().mutate();
        Drawable progressDrawable = drawable.findDrawableByLayerId(android.R.id.progress);

        progressDrawable = DrawableCompat.wrap(progressDrawable);

        // API 22 and above tint through DrawableCompat; older versions use a SRC_IN color filter.
        if (Build.VERSION.SDK_INT >= 22) {
            DrawableCompat.setTint(progressDrawable, color);
        } else {
            progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }

        DrawableCompat.setTint(progressDrawable, color);
        progressBar.setProgressDrawable(drawable);


        progressBar.setMax(100);
        progressBar.setProgress(0);

        // Progress is capped at 100 and truncated: sales of 750 against an objective of 1000 give
        // 75, and 999.9 gives 99. With no positive objective, any positive sales show 100, and
        // otherwise the bar stays at 0.
        if (objective > 0) {
            if (salesValue >= objective) {
                progressBar.setProgress(100);
            } else {
                int progress = (int) (salesValue * 100 / objective);
                progressBar.setProgress(progress);
            }
        } else if (salesValue > 0) {
            progressBar.setProgress(100);
        }

            /*
            after the progress bars are set, the images that identify the user target are
            set to the appropriate margin. The progress bars are not exact, they ignore
            stroked corners if appliable, because of this, the image could be inappropriately
            set. To allow the adjustment by size of the progress bar, we add a Global
            Layout Listener to properly handle this operation after the views are
            rendered.
             */
        layoutProgressContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                            /*
                            remove the layout listener since we only need to intercept the once
                            callback
                             */
                        layoutProgressContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) targetFlag.
                                getLayoutParams();
                        params.leftMargin = 0;
                        targetFlag.setLayoutParams(params);
                        // The flag's width is subtracted so that a margin of baseWidth still keeps
                        // the whole flag inside the container.
                        int baseWidth = layoutProgressContainer.getWidth() - TARGET_IMAGE_SIZE;

                        // While sales are below the objective, the flag sits at the far end of the
                        // container.
                        if (salesValue < objective) {
                            params.leftMargin = baseWidth;
                        } else {
                            int proportion;


                            if (objective == 0) {
                                proportion = 0;
                            }else if (objective > salesValue){
                                proportion = 100;
                            }else {
                                // Example: objective 800 and sales 1000 give proportion 80. With a
                                // 500 px container and a 48 px flag, baseWidth is 452, so
                                // leftMargin is 452*80/100 = 361, plus the base margin because 80
                                // is under 96.
                                proportion = (int) (objective * 100 / salesValue);
                            }

                            params.leftMargin = baseWidth * proportion / 100;
                            // At 96 percent or more the base margin is left off, so the flag is
                            // not pushed past baseWidth.
                            if (proportion < MAX_PERCENTAGE_FOR_MARGIN_POSITION) {
                                params.leftMargin += TARGET_IMAGE_BASE_MARGIN;
                            }
                        }

                        targetFlag.setLayoutParams(params);
                        targetFlag.setVisibility(View.VISIBLE);
                    }
                }
        );
    }
}
