package com.belvotro.richman.ui.view.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A flat progress bar with round ends: a light track with a coloured bar over it for
 * progress / maxValue. A new progress slides from the value on screen ({@link #mValue}); setting
 * mValue to 0 first makes the bar grow from empty again.
 */
public class PQProgressBar extends View {
    private static final int TRACK_COLOR = 0xFFEEEEEE;

    /** The value drawn now; it runs to the progress while the bar slides. */
    public int mValue;
    private int progress;
    private int maxValue = 100;
    private int progressColor = 0xFF3F7CF7;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ValueAnimator animator;

    public PQProgressBar(Context context) {
        this(context, null);
    }

    public PQProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PQProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(mValue, progress);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mValue = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A bar taken off screen mid-slide shows its final value when it comes back.
        if (animator != null) {
            animator.cancel();
            mValue = progress;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) (6 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        rect.set(left, getPaddingTop(), right, getHeight() - getPaddingBottom());
        float radius = rect.height() / 2;
        paint.setColor(TRACK_COLOR);
        canvas.drawRoundRect(rect, radius, radius, paint);
        float fraction = maxValue <= 0 ? 0 : Math.max(0f, Math.min(1f, (float) mValue / maxValue));
        if (fraction > 0) {
            rect.right = left + (right - left) * fraction;
            paint.setColor(progressColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
