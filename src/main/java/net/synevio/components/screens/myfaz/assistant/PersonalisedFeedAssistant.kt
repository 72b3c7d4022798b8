package net.synevio.components.screens.myfaz.assistant

import net.synevio.components.screens.myfaz.mytopics.MyTopicsFeedItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Assistant introducing the personalized feed
 */

class PersonalisedFeedAssistant(isDarkTheme: Boolean) : AssistantItem(isDarkTheme), MyTopicsFeedItem, KoinComponent {

    /*
     * Dependency Injection
     */
    private val assistantHelper: AssistantHelper by inject()

    init {

        // The read-aloud button first, then the one to choose topics.
        buttons.add(PersonalisedFeedPlaylistButton(isDarkTheme))
        buttons.add(PersonalisedFeedConfigureButton(isDarkTheme))

    }

    // The text follows the part of the day, like the greeting in the title.
    override val textResource: Int
        get() = assistantHelper.getPersonalizedFeedText()

}
