/*
 * Supplies a wheel with one text row per integer in a fixed range, with index 0 being minValue.
 * Every row, whether recycled or new, passes through textView, which reapplies the current
 * padding, colour and size. The three setters therefore only store a value and notify the
 * registered observers that the data changed.
 */
package com.belvotro.richman.ui.view.wheelview.adapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Wheel rows for the whole numbers minValue to maxValue, each written through a format such as
 * "%02d" and followed by an optional label such as "年".
 */
public class NumericWheelAdapter implements WheelViewAdapter {
    private final Context context;
    private final int minValue;
    private final int maxValue;
    private final String format;
    private final DataSetObservable dataSetObservable = new DataSetObservable();
    private String label = "";
    /**
     * A resolved ARGB colour, not a resource id; setTextColor resolves the id before storing it.
     */
    private int textColor = 0xFF333333;
    /** In sp. */
    private int textSize = 18;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    public void setLabel(String label) {
        // A null label is kept as an empty string, so getItem never appends the text "null".
        this.label = label == null ? "" : label;
        dataSetObservable.notifyChanged();
    }

    /** Sets the text colour from a colour resource. */
    public void setTextColor(@ColorRes int textColor) {
        this.textColor = ContextCompat.getColor(context, textColor);
        dataSetObservable.notifyChanged();
    }

    /** Sets the text size, in sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        dataSetObservable.notifyChanged();
    }

    @Override
    public int getItemsCount() {
        // Both ends are included: minValue 1 and maxValue 12 give 12 rows, and equal bounds give
        // one.
        return maxValue - minValue + 1;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        TextView view = textView(convertView);
        // Index 0 maps to minValue: with minValue 1, index 4, format "%02d" and label "月", the row
        // reads "05月".
        int value = minValue + index;
        view.setText((format == null ? Integer.toString(value) : String.format(format, value)) + label);
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // Empty rows get the same styling as numbered ones, so their height matches.
        TextView view = textView(convertView);
        view.setText("");
        return view;
    }

    private TextView textView(View convertView) {
        // A recycled view is reused only when it is a TextView; anything else is replaced by a new
        // one.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // 8 dp in pixels, truncated: at density 2.75 this is 22.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setGravity(Gravity.CENTER);
        view.setMaxLines(1);
        view.setTextColor(textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        return view;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }
}
