/*
 * Animates a view's layout height from its current height to a target height over a given
 * duration, with decelerating easing. Both methods drive a ValueAnimator whose update listener
 * writes each animated value into the view's LayoutParams and requests a new layout. Both can also
 * forward start and end to an AnimationCallback. expand makes the view visible before animating.
 * collapse never changes visibility, so a caller that wants the view hidden afterwards must do
 * that in onAnimationEnd.
 */
package com.galsalia.tupperwareapac.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class AnimationUtils {

    /**
     * In milliseconds, the unit ValueAnimator.setDuration expects.
     */
    public static final int DEFAULT_ANIMATION_DURATION = 500;

    /**
     * Only start and end are forwarded; cancel and repeat are dropped. A ValueAnimator that is
     * cancelled still reports its end, so onAnimationEnd also runs after a cancel.
     */
    public interface AnimationCallback {
        void onAnimationStart();
        void onAnimationEnd();
    }

    public static void expand(final View view,
                              int duration, int finalHeight, final AnimationCallback animationCallback) {
        // The start value is the view's current laid-out height. A view that is GONE or not yet
        // laid out reports 0, so expand(view, 500, 300, null) grows it from 0 to 300 px over 500
        // ms.
        int initialHeight = view.getHeight();
        view.setVisibility(View.VISIBLE);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(initialHeight, finalHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // This requires the view to already have LayoutParams, which it has once added to
                // a parent. Setting the height directly overrides any wrap_content or match_parent
                // value for good.
                view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                view.requestLayout();
            }
        });
        if (animationCallback != null) {
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    animationCallback.onAnimationStart();
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    animationCallback.onAnimationEnd();
                }

                @Override
                public void onAnimationCancel(Animator animator) {}

                @Override
                public void onAnimationRepeat(Animator animator) {}
            });
        }
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    public static void collapse(final View view,
                                int duration, int finalHeight, final AnimationCallback animationCallback) {
        // Only the start and end heights set the direction, so collapse to a larger finalHeight
        // would actually grow the view.
        int initialHeight = view.getHeight();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(initialHeight, finalHeight);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                view.requestLayout();
            }
        });
        if (animationCallback != null) {
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    animationCallback.onAnimationStart();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animationCallback.onAnimationEnd();
                }

                @Override
                public void onAnimationCancel(Animator animation) {}

                @Override
                public void onAnimationRepeat(Animator animation) {}
            });
        }
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }
}
