/*
 * Models one subsection row under a section. A click reports both the parent section's id and the
 * row's own id to the IRessortSelectionEvents listener. The night-mode flag is read once, when the
 * row is built.
 */
package net.synevio.components.screens.models

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem
import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.persistence.UserPreferences
import net.synevio.components.screens.main.IRessortSelectionEvents
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SelectableSubressortItem(private val parentId: String, private val id: String, val ressortName: String)
    : MVPEventRecyclerItem<IRessortSelectionEvents>(), KoinComponent {

    private val userPreferences: UserPreferences by inject()

    val darkTheme = userPreferences.nightMode

    override fun getLayoutId(): Int = R.layout.item_selectable_subressort

    override fun getItemId(): Int = BR.item

    fun onRessortClicked() {
        getEvents().onSubressortSelected(parentId, id)
    }
}
