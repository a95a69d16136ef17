package com.belvotro.sharelib.utils.keyboard;

/**
 * Classes should implement this interface if they
 *  want to be notified of changes in the soft keyboard height
 * */

public interface KeyboardHeightObserver {
    /**
     * Receives the new keyboard height and the current screen orientation.
     */
    void onKeyboardHeightChanged(int height, int orientation);
}
