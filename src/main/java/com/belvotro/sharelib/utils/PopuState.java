/*
 * Holds one process-wide popup counter, created on the first getInstance call through the holder
 * class.
 */
package com.belvotro.sharelib.utils;

public class PopuState {
    public int count;

    private PopuState() {
    }

    public static PopuState getInstance() {
        return SingletonState.POPU_STATE;
    }

    public static class SingletonState {
        public static final PopuState POPU_STATE = new PopuState();
    }
}
