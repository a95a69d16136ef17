// Stand-in for ViewBinderHelper of the com.chauthai.swipereveallayout library (not served here):
// remembers, per id, whether a row was left open, so a recycled SwipeRevealLayout shows the
// state of the item it is bound to.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.Map;

public class ViewBinderHelper {

    private final Map<String, Boolean> openStates = new HashMap<>();

    public void bind(SwipeRevealLayout layout, final String id) {
        Boolean open = openStates.get(id);
        // Set before the new listener, so a swipe still settling is recorded for the old item.
        layout.setOpenNow(open != null && open);
        layout.setStateListener(new SwipeRevealLayout.StateListener() {
            @Override
            public void onStateChanged(boolean open) {
                openStates.put(id, open);
            }
        });
    }
}
