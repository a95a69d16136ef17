package com.belvotro.richman.ui.view.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.ui.view.wheelview.adapter.WheelViewAdapter;

/**
 * A picker column whose rows come from a {@link WheelViewAdapter}. It scrolls and flings and always
 * comes to rest with one row in the middle, the current item; a cyclic wheel runs on from its last
 * row to its first.
 */
public class WheelView extends RecyclerView {
    /** Rows shown at once when the height is not fixed; the middle one is the current item. */
    private static final int VISIBLE_ITEMS = 5;
    /** A cyclic wheel repeats its rows this many times, so it turns a long way either side. */
    private static final int CYCLE_REPEATS = 1000;

    private final LinearLayoutManager rowLayoutManager;
    private final Paint linePaint = new Paint();
    private WheelViewAdapter viewAdapter;
    private boolean cyclic;
    private int currentItem;
    /** Height of one row, measured from the adapter's first item; 0 until then. */
    private int itemHeight;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }

        @Override
        public void onInvalidated() {
            dataChanged();
        }
    };

    public WheelView(@NonNull Context context) {
        this(context, null);
    }

    public WheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rowLayoutManager = new LinearLayoutManager(context);
        setLayoutManager(rowLayoutManager);
        setAdapter(new RowAdapter());
        new LinearSnapHelper().attachToRecyclerView(this);
        // The padding above and below lets the first and last rows reach the middle.
        setClipToPadding(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setItemAnimator(null);
        linePaint.setColor(0xFFE5E5E5);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                fadeRows();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState != SCROLL_STATE_IDLE) {
                    return;
                }
                View middle = middleRow();
                if (middle != null && getChildAdapterPosition(middle) != NO_POSITION) {
                    currentItem = indexOf(getChildAdapterPosition(middle));
                }
            }
        });
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        dataChanged();
    }

    public void setCyclic(boolean isCyclic) {
        cyclic = isCyclic;
        dataChanged();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Turns the wheel to the row at index, without animation. */
    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            currentItem = 0;
            return;
        }
        currentItem = cyclic ? (index % count + count) % count : Math.max(0, Math.min(index, count - 1));
        stopScroll();
        // A cyclic wheel starts half way through its repeats. The offset counts from the top
        // padding, which ends where the middle row begins.
        int row = cyclic ? count * (CYCLE_REPEATS / 2) + currentItem : currentItem;
        rowLayoutManager.scrollToPositionWithOffset(row, 0);
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private int indexOf(int row) {
        int count = itemsCount();
        return count == 0 ? 0 : row % count;
    }

    private void dataChanged() {
        itemHeight = 0;
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
        requestLayout();
        setCurrentItem(currentItem);
    }

    private int itemHeight() {
        if (itemHeight == 0 && itemsCount() > 0) {
            View sample = viewAdapter.getItem(0, null, this);
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            sample.measure(unspecified, unspecified);
            itemHeight = Math.max(1, sample.getMeasuredHeight());
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int row = itemHeight();
        int height = MeasureSpec.getSize(heightSpec);
        int mode = MeasureSpec.getMode(heightSpec);
        if (mode == MeasureSpec.AT_MOST) {
            height = Math.min(height, row * VISIBLE_ITEMS);
        } else if (mode != MeasureSpec.EXACTLY) {
            height = row * VISIBLE_ITEMS;
        }
        int top = Math.max(0, (height - row) / 2);
        int bottom = Math.max(0, height - row - top);
        if (getPaddingTop() != top || getPaddingBottom() != bottom) {
            setPadding(getPaddingLeft(), top, getPaddingRight(), bottom);
        }
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        fadeRows();
    }

    /** Draws a line above and below the middle row. */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int row = itemHeight();
        if (row > 0) {
            float top = getPaddingTop();
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, top + row, getWidth(), top + row, linePaint);
        }
    }

    private View middleRow() {
        int middle = getHeight() / 2;
        View nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((child.getTop() + child.getBottom()) / 2 - middle);
            if (distance < nearestDistance) {
                nearest = child;
                nearestDistance = distance;
            }
        }
        return nearest;
    }

    /** Rows fade the further they are from the middle. */
    private void fadeRows() {
        int row = itemHeight();
        if (row == 0) {
            return;
        }
        float middle = getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float rows = Math.abs((child.getTop() + child.getBottom()) / 2f - middle) / row;
            child.setAlpha(Math.max(0.3f, 1f - rows * 0.3f));
        }
    }

    /** Hosts each adapter item in a row of the wheel's row height. */
    private class RowAdapter extends Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            int count = itemsCount();
            return cyclic ? count * CYCLE_REPEATS : count;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(new FrameLayout(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            FrameLayout row = (FrameLayout) holder.itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, itemHeight()));
            View old = row.getChildCount() > 0 ? row.getChildAt(0) : null;
            View item = viewAdapter.getItem(indexOf(position), old, row);
            if (item != old) {
                row.removeAllViews();
                if (item.getParent() instanceof ViewGroup) {
                    ((ViewGroup) item.getParent()).removeView(item);
                }
                row.addView(item, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
    }
}
