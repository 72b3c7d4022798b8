/*
 * Data binding adapters that let layout XML attach a refresh listener to a SwipeRefreshLayout and
 * show or hide its spinner from a bound boolean.
 */
package net.synevio.components.util.databinding

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

object SwipeRefreshLayoutBindings {

    @BindingAdapter("onRefresh")
    @JvmStatic fun setOnRefreshListener(swipeRefreshLayout: SwipeRefreshLayout, listener: SwipeRefreshLayout.OnRefreshListener) {
        swipeRefreshLayout.setOnRefreshListener(listener)
    }

    @BindingAdapter("refreshing")
    @JvmStatic fun setRefreshing(swipeRefreshLayout: SwipeRefreshLayout, refreshing: Boolean) {
        // Setting true shows the spinner and false hides it; the layout does not clear this itself
        // after calling the listener.
        swipeRefreshLayout.isRefreshing = refreshing
    }
}
