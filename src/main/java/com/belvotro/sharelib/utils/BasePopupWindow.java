/*
 * Inflates a layout into a full-width popup and dims the host activity's window while popups are
 * visible. Every show path ends in the four-argument showAtLocation or in showAsDropDown, and both
 * raise a shared PopuState counter. dismiss lowers that counter and restores full opacity only at
 * zero, so stacked popups keep the dim until the last one closes.
 */
package com.belvotro.sharelib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BasePopupWindow extends PopupWindow {

    public Activity activity;
    public ViewGroup view;
    protected boolean isBgHide = true;

    /**
     * Inflating with a null root drops the XML root's layout params, so the window size set below
     * decides the popup's size.
     */
    public BasePopupWindow(Activity activity, int layoutId) {
        this.activity = activity;
        view = (ViewGroup) ((LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                layoutId, null, false);

        this.setFocusable(true);
        this.setTouchable(true);
        // A non-null background together with outside-touchable lets a touch outside the popup
        // dismiss it.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setOutsideTouchable(true);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setContentView(view);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static void addCount() {
        PopuState.getInstance().count++;
    }

    public void show() {
        this.showAtLocation(activity.findViewById(android.R.id.content));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restore the background only once every shown popup has been dismissed
        PopuState.getInstance().count--;
        // Clamping covers a dismiss without a matching show: a count of 0 becomes -1, is reset to
        // 0, and the next show counts from 1.
        if (PopuState.getInstance().count <= 0) {
            PopuState.getInstance().count = 0;
            backgroundAlpha(1.0f);
        }
    }

    public void showAtLocation(View parent) {
        backgroundAlpha(0.7f);
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    protected void showCenter() {
        backgroundAlpha(0.7f);
        this.showAtLocation(activity.findViewById(android.R.id.content), Gravity.CENTER);
    }

    public void showAtLocation(View parent, int gravity) {
        backgroundAlpha(0.7f);
        this.showAtLocation(parent, gravity, 0, 0);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        backgroundAlpha(0.7f);
        super.showAsDropDown(anchor, xoff, yoff);
        addCount();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        addCount();
    }

    public void setBgHide(boolean isBgHide) {
        this.isBgHide = isBgHide;
    }

    /**
     * Sets the activity window's alpha; exactly 1.0 clears the dim flag, and any other value, such
     * as 0.7, adds it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1.0f) {
            activity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }
}
