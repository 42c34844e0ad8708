package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for daimajia's SwipeLayout (com.daimajia.swipe, not served by any registry). The last
 * child is the surface view; the others are bottom views, each tied to the edge it is revealed
 * from by {@link #addDrag}. Dragging the surface sideways, or {@link #open}, shifts the surface
 * by the bottom view's width to reveal it; {@link #close} shifts it back. Listeners hear each
 * step.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * Only the two side edges exist in this stub; the library's DragEdge also has Top and Bottom,
     * so a bottom view cannot be revealed from above or below here.
     */
    public enum DragEdge {
        Left, Right
    }

    public enum Status {
        Open, Close, Middle
    }

    private final Map<DragEdge, View> dragEdges = new LinkedHashMap<>();
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final int touchSlop;
    private boolean clickToClose = true;
    private DragEdge currentDragEdge;
    private float downX;
    private float downY;
    private float downTranslation;
    private boolean dragging;
    private VelocityTracker velocityTracker;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads no XML attributes, unlike the library, which takes the drag edge and show
     * mode from the layout's attributes; here edges come only from addDrag.
     */
    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Ties a bottom view to the edge it is revealed from.
     */
    public void addDrag(DragEdge dragEdge, View child) {
        dragEdges.put(dragEdge, child);
        if (currentDragEdge == null) {
            currentDragEdge = dragEdge;
        }
        requestLayout();
    }

    /**
     * When true, a tap on the surface of an open layout closes it.
     */
    public void setClickToClose(boolean clickToClose) {
        this.clickToClose = clickToClose;
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        swipeListeners.remove(listener);
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public Status getOpenStatus() {
        View surface = getSurfaceView();
        if (surface == null || surface.getTranslationX() == 0f) {
            return Status.Close;
        }
        View bottom = dragEdges.get(currentDragEdge);
        if (bottom != null && Math.abs(surface.getTranslationX()) == bottom.getWidth()) {
            return Status.Open;
        }
        return Status.Middle;
    }

    /**
     * Opens towards the edge last dragged, or the first one added.
     */
    public void open() {
        if (currentDragEdge != null) {
            open(currentDragEdge);
        }
    }

    /**
     * The surface jumps straight to its open place and listeners hear onOpen at once, whereas the
     * library's open() slides the surface there with an animation.
     */
    public void open(DragEdge dragEdge) {
        View bottom = dragEdges.get(dragEdge);
        if (bottom == null || getSurfaceView() == null) {
            return;
        }
        if (dragEdge != currentDragEdge) {
            close();
            currentDragEdge = dragEdge;
        }
        if (getOpenStatus() == Status.Close) {
            for (SwipeListener listener : swipeListeners) {
                listener.onStartOpen(this);
            }
        }
        moveSurface(openTranslation(dragEdge));
        for (SwipeListener listener : swipeListeners) {
            listener.onOpen(this);
        }
    }

    /**
     * The surface snaps back to zero at once, whereas the library's close() animates the slide
     * back.
     */
    public void close() {
        if (getSurfaceView() == null || getOpenStatus() == Status.Close) {
            return;
        }
        for (SwipeListener listener : swipeListeners) {
            listener.onStartClose(this);
        }
        moveSurface(0f);
        for (SwipeListener listener : swipeListeners) {
            listener.onClose(this);
        }
    }

    private float openTranslation(DragEdge dragEdge) {
        int width = dragEdges.get(dragEdge).getWidth();
        return dragEdge == DragEdge.Left ? width : -width;
    }

    /**
     * Only the surface is shifted and the bottom view stays put, as in the library's LayDown show
     * mode; its PullOut mode, which also moves the bottom view with the surface, has no
     * counterpart here.
     */
    private void moveSurface(float translation) {
        View surface = getSurfaceView();
        surface.setTranslationX(translation);
        for (SwipeListener listener : swipeListeners) {
            listener.onUpdate(this, surface.getLeft() + Math.round(translation), surface.getTop());
        }
    }

    /**
     * Each bottom view sits against its edge, at its own width.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (Map.Entry<DragEdge, View> dragEdge : dragEdges.entrySet()) {
            View child = dragEdge.getValue();
            int childWidth = child.getMeasuredWidth();
            int childLeft = dragEdge.getKey() == DragEdge.Left
                    ? getPaddingLeft() : right - left - getPaddingRight() - childWidth;
            child.layout(childLeft, child.getTop(), childLeft + childWidth, child.getBottom());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (dragEdges.isEmpty() || getSurfaceView() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                return dragging;
            case MotionEvent.ACTION_UP:
                if (!dragging && clickToClose && getOpenStatus() != Status.Close
                        && touchesSurface(event)) {
                    close();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragEdges.isEmpty() || getSurfaceView() == null) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                dragTo(downTranslation + event.getX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float xvel = 0f;
                float yvel = 0f;
                if (velocityTracker != null) {
                    velocityTracker.computeCurrentVelocity(1000);
                    xvel = velocityTracker.getXVelocity();
                    yvel = velocityTracker.getYVelocity();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                if (!dragging) {
                    if (clickToClose && getOpenStatus() != Status.Close) {
                        close();
                    }
                    return true;
                }
                dragging = false;
                for (SwipeListener listener : swipeListeners) {
                    listener.onHandRelease(this, xvel, yvel);
                }
                View bottom = dragEdges.get(currentDragEdge);
                float shown = Math.abs(getSurfaceView().getTranslationX());
                if (bottom != null && shown > bottom.getWidth() / 2f) {
                    open(currentDragEdge);
                } else {
                    close();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startTouch(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        downTranslation = getSurfaceView().getTranslationX();
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
    }

    /**
     * Moving right reveals the left bottom view and moving left the right one, never further than
     * that view's width.
     */
    private void dragTo(float translation) {
        DragEdge dragEdge = translation > 0f ? DragEdge.Left : DragEdge.Right;
        View bottom = dragEdges.get(dragEdge);
        if (translation == 0f || bottom == null) {
            translation = 0f;
        } else {
            boolean wasClosed = getOpenStatus() == Status.Close || dragEdge != currentDragEdge;
            currentDragEdge = dragEdge;
            translation = Math.max(-bottom.getWidth(), Math.min(bottom.getWidth(), translation));
            if (wasClosed) {
                for (SwipeListener listener : swipeListeners) {
                    listener.onStartOpen(this);
                }
            }
        }
        moveSurface(translation);
    }

    private boolean touchesSurface(MotionEvent event) {
        View surface = getSurfaceView();
        float x = event.getX() - surface.getTranslationX();
        return x >= surface.getLeft() && x < surface.getRight()
                && event.getY() >= surface.getTop() && event.getY() < surface.getBottom();
    }

    public interface SwipeListener {

        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }
}
