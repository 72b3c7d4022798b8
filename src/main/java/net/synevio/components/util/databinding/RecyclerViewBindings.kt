/*
 * Binding adapters for RecyclerView. They set a layout manager only once, apply an optional view
 * id, attach a scroll listener without duplicating it, and add an item decoration created by
 * reflection from a class name.
 */
package net.synevio.components.util.databinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmStatic
import net.synevio.components.util.LoggingHelper

object RecyclerViewBindings {
    @JvmStatic
    @BindingAdapter(value = ["layoutManager"])
    fun RecyclerView.layoutManager(layoutManager: RecyclerView.LayoutManager) {
        // Later rebinds keep the existing manager and its state, not replacing it with the bound
        // one.
        if (this.layoutManager == null)
            this.layoutManager = layoutManager
    }

    /**
     * Each snacks widget's list gets its own view id, so its scroll position is kept apart from
     * the other widgets'. Null keeps the id from the layout.
     */
    @JvmStatic
    @BindingAdapter(value = ["id"])
    fun RecyclerView.id(id: Int?) {
        id?.let { this.id = it }
    }

    @JvmStatic
    @BindingAdapter(value = ["scrollListener"])
    fun RecyclerView.scrollListener(scrollListener: RecyclerView.OnScrollListener) {
        // Removing first means rebinding the same listener instance never registers it twice.
        this.removeOnScrollListener(scrollListener)
        this.addOnScrollListener(scrollListener)
    }

    @JvmStatic
    @BindingAdapter(value = ["itemDecoration"])
    fun RecyclerView.setItemDecoration(className: String) {
        try {
            // The named class needs a public no-argument constructor. Each call adds one more
            // decoration, and on failure none is added.
            this.addItemDecoration(Class.forName(className).newInstance() as RecyclerView.ItemDecoration)
        } catch (e: Exception) {
            LoggingHelper.e(
                this,
                "setItemDecoration: Failure: ",
                e
            )
            LoggingHelper.trackException(e)
        }
    }
}
