// Stand-in for CalendarView of the com.haibin.calendarview month-calendar library (not served
// here). A week bar over a ViewPager of month grids (Sunday first): swiping pages months and
// reports the new month, marked days ("yyyy-MM-dd" via setSelectedCalendar) show a filled rounded tile,
// today is bold, and a tap on a day is reported to the multi-select listener (else the select
// listener). Marks change only through setSelectedCalendar / clearMultiSelect, not through taps.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashSet;
import java.util.Set;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /**
         * In the library this fires for days outside the allowed range; nothing here ever calls
         * it.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarMultiSelectListener {
        void onCalendarMultiSelectOutOfRange(Calendar calendar);

        void onMultiSelectOutOfSize(Calendar calendar, int maxSize);

        void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize);
    }

    /**
     * The library lets an app register this listener to veto taps on chosen days, and it registers
     * the year listener below in the same way. This stub has no setter for either, so neither
     * listener is ever called.
     */
    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2100;
    private static final int ROWS = 6;
    private static final int MARK_COLOR = 0xFF34CA9D;
    private static final int TODAY_COLOR = 0xFFE65100;

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private final Set<String> marked = new HashSet<>();
    private final ViewPager pager;
    private int itemHeight;
    private int maxMultiSelectSize = Integer.MAX_VALUE;
    private OnCalendarSelectListener selectListener;
    private OnCalendarMultiSelectListener multiSelectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        itemHeight = dp(44);

        LinearLayout weekBar = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView t = new TextView(context);
            t.setText(name);
            t.setGravity(Gravity.CENTER);
            t.setTextColor(Color.GRAY);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            weekBar.addView(t, new LayoutParams(0, dp(28), 1f));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        pager = new ViewPager(context);
        pager.setAdapter(new MonthAdapter());
        pager.setCurrentItem(indexOf(curYear, curMonth), false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (monthChangeListener != null) {
                    monthChangeListener.onMonthChange(yearOf(position), monthOf(position));
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight * ROWS));
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    /**
     * The maximum is only passed along to onCalendarMultiSelect. Unlike the library, a tap here
     * never toggles a mark and never triggers onMultiSelectOutOfSize or
     * onCalendarMultiSelectOutOfRange.
     */
    public void setMaxMultiSelectSize(int maxMultiSelectSize) {
        this.maxMultiSelectSize = maxMultiSelectSize;
    }

    public void setCalendarItemHeight(int height) {
        itemHeight = height;
        ViewGroup.LayoutParams lp = pager.getLayoutParams();
        lp.height = height * ROWS;
        pager.setLayoutParams(lp);
        invalidateView();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarMultiSelectListener(OnCalendarMultiSelectListener listener) {
        multiSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Marks one day, given as "yyyy-MM-dd"; call invalidateView to show it. */
    public void setSelectedCalendar(String day) {
        if (day != null) {
            marked.add(day);
        }
    }

    public void clearMultiSelect() {
        marked.clear();
        invalidateView();
    }

    /**
     * The day argument is ignored: only the month page changes, with no day selected and no
     * listener told. The library's scrollToCalendar also selects that day and reports it.
     */
    public void scrollToCalendar(int year, int month, int day) {
        pager.setCurrentItem(indexOf(year, month), false);
    }

    /** Redraws the month pages that exist. */
    public void invalidateView() {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getTag() instanceof Integer) {
                bindMonth((LinearLayout) page, (Integer) page.getTag());
            }
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static int indexOf(int year, int month) {
        int y = Math.max(MIN_YEAR, Math.min(MAX_YEAR, year));
        return (y - MIN_YEAR) * 12 + Math.max(1, Math.min(12, month)) - 1;
    }

    private static int yearOf(int position) {
        return MIN_YEAR + position / 12;
    }

    private static int monthOf(int position) {
        return position % 12 + 1;
    }

    private LinearLayout createMonth() {
        LinearLayout month = new LinearLayout(getContext());
        month.setOrientation(VERTICAL);
        for (int r = 0; r < ROWS; r++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int c = 0; c < 7; c++) {
                TextView cell = new TextView(getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            month.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        }
        return month;
    }

    private void bindMonth(LinearLayout month, int position) {
        int year = yearOf(position);
        int monthOfYear = monthOf(position);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, monthOfYear - 1, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int r = 0; r < ROWS; r++) {
            LinearLayout row = (LinearLayout) month.getChildAt(r);
            ViewGroup.LayoutParams lp = row.getLayoutParams();
            if (lp.height != itemHeight) {
                lp.height = itemHeight;
                row.setLayoutParams(lp);
            }
            for (int col = 0; col < 7; col++) {
                TextView cell = (TextView) row.getChildAt(col);
                int day = r * 7 + col - offset + 1;
                if (day < 1 || day > days) {
                    cell.setText("");
                    cell.setBackground(null);
                    cell.setOnClickListener(null);
                    cell.setClickable(false);
                    continue;
                }
                final Calendar calendar = new Calendar(year, monthOfYear, day);
                boolean isMarked = marked.contains(calendar.toString());
                boolean isToday = year == curYear && monthOfYear == curMonth && day == curDay;
                cell.setText(String.valueOf(day));
                cell.setTypeface(null, isToday ? Typeface.BOLD : Typeface.NORMAL);
                cell.setTextColor(isMarked ? Color.WHITE : (isToday ? TODAY_COLOR : Color.BLACK));
                if (isMarked) {
                    GradientDrawable dot = new GradientDrawable();
                    dot.setCornerRadius(dp(17));
                    dot.setColor(MARK_COLOR);
                    int inset = Math.max(0, (itemHeight - dp(34)) / 2);
                    cell.setBackground(new InsetDrawable(dot, dp(6), inset, dp(6), inset));
                } else {
                    cell.setBackground(null);
                }
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClick(calendar);
                    }
                });
            }
        }
    }

    private void onDayClick(Calendar calendar) {
        if (multiSelectListener != null) {
            multiSelectListener.onCalendarMultiSelect(calendar, marked.size(), maxMultiSelectSize);
        } else if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, true);
        }
    }

    private class MonthAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return (MAX_YEAR - MIN_YEAR + 1) * 12;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LinearLayout month = createMonth();
            month.setTag(position);
            bindMonth(month, position);
            container.addView(month);
            return month;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
