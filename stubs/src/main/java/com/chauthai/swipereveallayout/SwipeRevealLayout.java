// Stand-in for SwipeRevealLayout of the com.chauthai.swipereveallayout library (not served here).
// Two children: the first is the view behind (laid out against the right edge), the second the
// row itself; dragging the row to the left reveals the view behind, and on release it settles
// open or closed. While closed the view behind is hidden, so it takes no taps.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Only a left drag that uncovers a view pinned to the right edge is handled here, and the layout
 * attributes are not read; the library also offers drag-edge and mode settings, drag locking,
 * public open, close and isOpened calls, and a swipe listener. None of these exist here, so a row
 * can be opened or closed from code only through the package-private setOpenNow, which
 * ViewBinderHelper uses.
 */
public class SwipeRevealLayout extends FrameLayout {

    /** Told when the row comes to rest open or closed (used by ViewBinderHelper). */
    interface StateListener {
        void onStateChanged(boolean open);
    }

    private final ViewDragHelper dragHelper;
    private final int touchSlop;
    private boolean open;
    private int offset;
    private float downX;
    private float downY;
    private boolean horizontal;
    private StateListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    /** Opens or closes at once, without animation. */
    void setOpenNow(boolean open) {
        dragHelper.abort();
        this.open = open;
        requestLayout();
    }

    private View behindView() {
        return getChildCount() >= 2 ? getChildAt(0) : null;
    }

    private View rowView() {
        return getChildCount() >= 2 ? getChildAt(1) : null;
    }

    private int range() {
        View behind = behindView();
        return behind == null ? 0 : behind.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View behind = behindView();
        View row = rowView();
        if (behind == null) {
            return;
        }
        int width = right - left - getPaddingRight();
        behind.layout(width - behind.getMeasuredWidth(), behind.getTop(), width, behind.getBottom());
        if (dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
            offset = open ? -range() : 0;
        }
        row.offsetLeftAndRight(offset);
        behind.setVisibility(offset == 0 ? INVISIBLE : VISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (rowView() == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            horizontal = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !horizontal
                && Math.abs(ev.getY() - downY) > Math.max(touchSlop, Math.abs(ev.getX() - downX))) {
            // A vertical gesture belongs to the list around the row.
            dragHelper.cancel();
            return false;
        }
        boolean intercept = dragHelper.shouldInterceptTouchEvent(ev);
        if (intercept) {
            horizontal = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (rowView() == null) {
            return super.onTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            horizontal = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !horizontal) {
            float dx = Math.abs(ev.getX() - downX);
            if (dx <= touchSlop || dx <= Math.abs(ev.getY() - downY)) {
                return true;
            }
            horizontal = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        dragHelper.processTouchEvent(ev);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == rowView() && range() > 0;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return range();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int closedLeft = getPaddingLeft();
            return Math.max(closedLeft - range(), Math.min(closedLeft, left));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            offset = left - getPaddingLeft();
            behindView().setVisibility(offset == 0 ? INVISIBLE : VISIBLE);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int minFling = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
            boolean toOpen = xvel < -minFling || (xvel <= minFling && offset < -range() / 2);
            dragHelper.settleCapturedViewAt(getPaddingLeft() + (toOpen ? -range() : 0), releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE) {
                boolean nowOpen = offset != 0;
                if (nowOpen != open) {
                    open = nowOpen;
                    if (stateListener != null) {
                        stateListener.onStateChanged(open);
                    }
                }
            }
        }
    }
}
