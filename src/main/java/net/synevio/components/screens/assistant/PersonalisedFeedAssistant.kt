package net.synevio.components.screens.assistant

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Assistant introducing the personalized feed
 */

class PersonalisedFeedAssistant(isDarkTheme: Boolean) : AssistantView(isDarkTheme), KoinComponent {

    /*
     * Dependency Injection
     */
    private val assistantHelper: AssistantHelper by inject()

    init {

        // Only the inner edges get spacing_10 (end of the left button, start of the right). Outer
        // edges stay flush.
        buttons.add(PersonalisedFeedPlayListButton(isDarkTheme, 0, BaseFazApp.getInstance().resources.getDimensionPixelOffset(R.dimen.spacing_10)))
        buttons.add(PersonalisedFeedConfigureButton(isDarkTheme, BaseFazApp.getInstance().resources.getDimensionPixelOffset(R.dimen.spacing_10), 0))

    }

    override fun getLayoutManager(context: Context): GridLayoutManager {
        // Two columns, so each of the two buttons fills one column.
        return GridLayoutManager(context, 2)
    }

    override fun getText(context: Context): String {
        return assistantHelper.getPersonalizedFeedText(context)
    }

    override fun getTitle() = assistantHelper.getDaytimeDependentGreeting()

}
