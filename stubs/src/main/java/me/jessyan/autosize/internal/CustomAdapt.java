// Stand-in for the CustomAdapt interface of the AndroidAutoSize screen-adaptation library (not
// served here): a screen states the size it was designed against. Nothing reads it here, so
// layouts keep the device's own density.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
