package com.belvotro.richman.ui.view.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter contract for a wheel view: it supplies the item count and the item views, and lets the
 * wheel register observers so it is notified when the data changes.
 */
public interface WheelViewAdapter {
    /**
     * 返回数据项数量
     *
     * @return
     */
    int getItemsCount();

    /**
     * 返回给定索引的wheel item view
     *
     * @param index       the item index
     * @param convertView the old view to reuse if possible
     * @param parent      the parent that this view will eventually be attached to
     * @return the wheel item View
     */

    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * 返回 wheel 空view
     *
     * @param convertView
     * @param parent
     * @return
     */

    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * 注册data set observers
     *
     * @param observer 数据改变时要通知的数据集观察者
     */

    void registerDataSetObserver(DataSetObserver observer);

    /**
     * 移除已注册的data set observer
     * @param observer
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
