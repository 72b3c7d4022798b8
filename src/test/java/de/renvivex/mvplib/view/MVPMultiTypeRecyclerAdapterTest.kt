/*
 * Checks two things about the adapter RecyclerViewBindings.setItems puts on a RecyclerView. First,
 * each item's layout id selects its own view type and inflated layout. Second, insertions into the
 * ObservableArrayList reach the adapter's observers only while it is attached.
 */
package de.renvivex.mvplib.view

import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.renvivex.mvplib.bindings.RecyclerViewBindings
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class MVPMultiTypeRecyclerAdapterTest {

    /**
     * Minimal item whose layout is chosen per instance; every item reports id 0, since only the
     * layout matters here.
     */
    class Item(private val layout: Int) : MVPRecyclerItem() {
        override fun getLayoutId() = layout
        override fun getItemId() = 0
    }

    @Test
    fun eachItemGetsItsOwnLayoutAndListChangesReachTheRecyclerView() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val recyclerView = RecyclerView(context)
        val items = ObservableArrayList<Item>()
        items += Item(android.R.layout.simple_list_item_1)
        items += Item(android.R.layout.simple_list_item_2)

        RecyclerViewBindings.setItems(recyclerView, items)

        @Suppress("UNCHECKED_CAST")
        val adapter = recyclerView.adapter as MVPMultiTypeRecyclerAdapter<Item>
        val parent = FrameLayout(context)
        // The platform's simple_list_item_1 holds text1 only, while simple_list_item_2 also holds
        // text2, so the presence of text2 shows which layout each view type inflated.
        val oneLine = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)).itemView
        val twoLines = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1)).itemView
        assertNull(oneLine.findViewById<TextView>(android.R.id.text2))
        assertNotNull(twoLines.findViewById<TextView>(android.R.id.text2))

        val inserted = mutableListOf<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += positionStart
            }
        })
        // The third item lands at position 2, which the observer records.
        items += Item(android.R.layout.simple_list_item_1)
        // Detaching the adapter before the fourth insertion makes the expected list [2]: an
        // insertion at 3 would mean list changes still reach a detached adapter.
        recyclerView.adapter = null
        items += Item(android.R.layout.simple_list_item_1)
        assertEquals(listOf(2), inserted)
    }
}
