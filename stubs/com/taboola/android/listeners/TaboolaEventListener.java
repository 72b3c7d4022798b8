// Stand-in for the Taboola Android SDK (com.taboola.android): not served by any registry; only the members the app calls.
package com.taboola.android.listeners;

import com.taboola.android.TaboolaWidget;

public interface TaboolaEventListener {
    boolean taboolaViewItemClickHandler(String url, boolean isOrganic);

    void taboolaViewResizeHandler(TaboolaWidget widget, int height);
}
