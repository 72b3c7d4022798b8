/*
 * Base recycler item for assistant cards. Subclasses supply the layout manager, body text and
 * title, and fill the observable button list. This class holds the visibility state that all
 * assistants share. The visibility flag and the hide-button label both start from the stored
 * preference. The toggle writes the preference first, then updates both observables so the bound
 * views refresh.
 */
package net.synevio.components.screens.assistant

import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView

import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.renvivex.mvplib.util.ObservableString

import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.persistence.UserPreferences

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Abstract superclass for all assistants with basic functionality
 */

abstract class AssistantView(isDarkTheme: Boolean) : MVPRecyclerItem(), KoinComponent {

    /*
     * Dependency Injection
     */
    private val userPreferences: UserPreferences by inject()

    /**
     * XML bound items
     */
    abstract fun getLayoutManager(context: Context): RecyclerView.LayoutManager
    abstract fun getText(context: Context): String
    abstract fun getTitle(): String

    val buttons = ObservableArrayList<MVPRecyclerItem>()
    val darkTheme = ObservableBoolean(isDarkTheme)
    val isVisible = ObservableBoolean(userPreferences.showAssistant)
    val hideButtonLabel = ObservableString(getHideButtonText())

    /**
     * Text of the button hiding or unhiding the assistants
     */
    private fun getHideButtonText(): String {
        // A hidden assistant shows the unhide label, and a visible one shows the hide label.
        return if (!userPreferences.showAssistant)
            BaseFazApp.getInstance().getString(R.string.assistant_unhide)
        else
            BaseFazApp.getInstance().getString(R.string.assistant_hide)
    }

    fun toggleHideAssistant() {
        // The preference is flipped first, so both observables below read the new value.
        userPreferences.showAssistant = !userPreferences.showAssistant
        isVisible.set(userPreferences.showAssistant)
        hideButtonLabel.set(getHideButtonText())
    }

    // boilerplate functions for the recyclerview

    override fun getLayoutId() = R.layout.item_assistant

    override fun getItemId() = BR.item

}
