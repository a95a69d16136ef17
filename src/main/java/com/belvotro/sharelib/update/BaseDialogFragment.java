package com.belvotro.sharelib.update;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialogs. The content is the layout of getLayoutRes(), wired up in bindView();
 * onStart puts the window where local says, at getWidth() x getHeight(), dimming what is behind it
 * by getDimAmount(). Subclasses that want other window settings change them after super.onStart().
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Where the dialog window sits on the screen.
     */
    public enum Local {
        CENTER,
        BOTTOM
    }

    private Local local = Local.CENTER;

    public Local getLocal() {
        return local;
    }

    /**
     * Takes effect when the dialog starts, so set it before showing.
     */
    public void setLocal(Local local) {
        this.local = local;
    }

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract void bindView(View view);

    /**
     * Whether back and a tap outside close the dialog.
     */
    public abstract boolean isCancel();

    /**
     * Window width in pixels or a LayoutParams constant: full width at the bottom, wrapping the
     * content in the centre.
     */
    public int getWidth() {
        return local == Local.BOTTOM ? WindowManager.LayoutParams.MATCH_PARENT
                : WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Window height in pixels or a LayoutParams constant.
     */
    public int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 0 leaves the background as it is, 1 makes it black; 0.6 is the platform's own default.
     */
    public float getDimAmount() {
        return 0.6f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getTheme());
        setCancelable(isCancel());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        // The layout draws its own background; the window's default frame would show around it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = getDimAmount();
        lp.width = getWidth();
        lp.height = getHeight();
        lp.gravity = local == Local.BOTTOM ? Gravity.BOTTOM : Gravity.CENTER;
        window.setAttributes(lp);
    }

    /**
     * Shows the dialog, tagged with its class name.
     */
    public void show(@NonNull FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    /**
     * Closes the dialog; also safe after the activity has saved its state.
     */
    public void dismissDialog() {
        dismissAllowingStateLoss();
    }
}
