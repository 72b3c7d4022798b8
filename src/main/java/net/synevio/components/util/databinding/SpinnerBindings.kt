/*
 * A Spinner adapter binding where either the adapter or the items attribute may be absent.
 */
package net.synevio.components.util.databinding

import android.widget.Spinner
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableList
import de.renvivex.mvplib.view.MVPBaseAdapter
import kotlin.jvm.JvmStatic

object SpinnerBindings {
    @JvmStatic
    @BindingAdapter(value = ["adapter", "items"], requireAll = false)
    fun <T> Spinner.setAdapterAndItems(adapter: MVPBaseAdapter<T>?, items: ObservableList<T>?) {
        // The items are handed to the adapter before it is attached. A null adapter clears the
        // spinner's adapter.
        if (adapter != null)
            adapter.setItems(items)
        this.adapter = adapter
    }
}
