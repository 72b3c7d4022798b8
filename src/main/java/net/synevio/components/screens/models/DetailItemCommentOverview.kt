/*
 * Turns one newest top comment into display-ready strings for a preview row. It formats the
 * creation time through DateHelper and converts the counts to strings once, at construction, so
 * later changes to the source comment do not show.
 */
package net.synevio.components.screens.models

import de.renvivex.mvplib.presenter.MVPRecyclerItem

import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.network.model.news.NewestTopComment
import net.synevio.components.util.DateHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DetailItemCommentOverview(
    newestTopComment: NewestTopComment, val darkTheme: Boolean
) : MVPRecyclerItem(), KoinComponent {
    private val dateHelper: DateHelper by inject()

    /**
     * dateHelper is resolved here during construction, so its delegate must stay declared above
     * this line.
     */
    val commentCreationTime: String? = dateHelper.getPublishedDateWithoutText(newestTopComment.createdAt)
    val authorName: String? = newestTopComment.authorName
    val text: String? = newestTopComment.text
    val likeCount: String = newestTopComment.likeCount.toString()
    val dislikeCount: String = newestTopComment.dislikeCount.toString()

    override fun getItemId(): Int = BR.item

    override fun getLayoutId(): Int = R.layout.item_detail_comment_preview

}
