/*
 * Turns a NewestTopComment into a list row for the comment preview layout. At construction it
 * copies the author and text, formats the creation time through DateHelper and turns the like and
 * dislike counts into strings, all once.
 */
package net.synevio.components.screens.models

import de.renvivex.mvplib.presenter.MVPRecyclerItem
import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.network.model.news.NewestTopComment
import net.synevio.components.persistence.UserPreferences
import net.synevio.components.util.DateHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ItemCommentOverview(newestTopComment: NewestTopComment) : MVPRecyclerItem(), KoinComponent {

    /**
     * Both delegates must stay above the value properties: those initializers run in declaration
     * order and read the delegates.
     */
    private val userPreferences: UserPreferences by inject()
    private val dateHelper: DateHelper by inject()

    val commentCreationTime: String? = dateHelper.getPublishedDateWithoutText(newestTopComment.createdAt)
    val authorName: String? = newestTopComment.authorName
    val text: String? = newestTopComment.text
    val likeCount: String = newestTopComment.likeCount.toString()
    val dislikeCount: String = newestTopComment.dislikeCount.toString()
    val darkTheme = userPreferences.nightMode

    override fun getLayoutId(): Int = R.layout.item_comment_preview

    override fun getItemId(): Int = BR.item

}
