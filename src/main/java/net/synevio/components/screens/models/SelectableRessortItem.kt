/*
 * Models an expandable section row, with its subsection rows held in an observable list for
 * binding. Opening sets both expand flags at once. Closing clears expandAnimated first and
 * isContainerOpen 500 ms later. Clicking the row reports its id to the IRessortSelectionEvents
 * listener.
 */
package net.synevio.components.screens.models

import android.os.Handler
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.presenter.MVPEventRecyclerItem
import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.persistence.UserPreferences
import net.synevio.components.screens.main.IRessortSelectionEvents
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SelectableRessortItem(private val id: String, val ressortName: String, subressorts: List<SelectableSubressortItem>)
    : MVPEventRecyclerItem<IRessortSelectionEvents>(), KoinComponent {

    private val userPreferences: UserPreferences by inject()

    /**
     * Read once at construction, so a later theme change does not reach this row.
     */
    val darkTheme = userPreferences.nightMode
    val subressorts = ObservableArrayList<SelectableSubressortItem>()
    val expandAnimated = ObservableBoolean(false)
    val isContainerOpen = ObservableBoolean(false)

    init {
        this.subressorts.addAll(subressorts)
    }

    override fun getLayoutId(): Int = R.layout.item_selectable_ressort

    override fun getItemId(): Int = BR.item

    /**
     * Handler() binds to the calling thread's Looper, so this must run on a thread that has one,
     * such as the UI thread.
     */
    fun onExpandClicked() {
        if (isContainerOpen.get()) {
            expandAnimated.set(false)
            // close the container only after the collapse animation has run
            Handler().postDelayed({ isContainerOpen.set(false) }, 500)
        } else {
            expandAnimated.set(true)
            isContainerOpen.set(true)
        }
    }

    fun onRessortClicked() {
        getEvents().onRessortSelected(id)
    }
}
