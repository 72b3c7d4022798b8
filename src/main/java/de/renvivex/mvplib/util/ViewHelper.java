package de.renvivex.mvplib.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View helpers used by the MVP hosts.
 */
public class ViewHelper {

    /**
     * Detaches the adapter of every RecyclerView in the tree below (and including) the given view,
     * so the adapters stop observing their item lists once the host's views are gone. A null view
     * (a host without a view) does nothing.
     */
    public static void destroyRecyclerViews(final View view) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).setAdapter(null);
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                destroyRecyclerViews(group.getChildAt(i));
            }
        }
    }
}
