/*
 * Builds plain-text ACTION_SEND intents and opens them through the system chooser. share sends an
 * article from the activity held by BaseFazApp. It appends a tracking query to the article URL,
 * and also the share token when the token is not blank and the user has the subscription. It then
 * records the share with both tracking helpers. shareStringViaMail reuses the same intent setup
 * with an email MIME type.
 */
package net.synevio.components.util

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.first
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.model.news.Article
import net.synevio.components.tracking.adobe.AdobeTrackingHelper

class ShareHelper(
    private val userStateRepository: UserStateRepository,
    private val localyticsHelper: LocalyticsHelper,
    private val adobeTrackingHelper: AdobeTrackingHelper
) {
    private fun createChooser(context: Context, intent: Intent) {
        context.startActivity(Intent.createChooser(intent, context.resources.getText(R.string.please_choose)))
    }

    private fun createIntent(): Intent {
        return Intent().also { intent ->
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
        }
    }

    suspend fun share(article: Article) {
        // Returns with no chooser and no tracking when no activity is held.
        val activity = BaseFazApp.currentActivity?.get() ?: return
        // The && short-circuits, so the subscription flow is not read when the token is null or
        // blank.
        val isPremium = !article.tokens?.shareToken.isNullOrBlank() && userStateRepository.hasFPlusSubscription().first()
        // For token "abc" with the subscription, the URL ends with the fixed query followed by
        // "&premium=abc"; otherwise only the fixed query is added.
        val tracking = "?GEPC=s9${
            if (isPremium) {
                "$PREMIUM_HTTP_QUERY${article.tokens?.shareToken}"
            } else {
                ""
            }
        }"
        // A null URL becomes empty, so the text then holds only the query.
        var url: String = article.url.orEmpty()
        url = "$url$tracking"
        val intent = createIntent()
        intent.putExtra(
            Intent.EXTRA_TEXT,
            activity.getString(R.string.sharing_whatsapp_prefix, "${article.title}\n$url")
        )

        createChooser(activity, intent)

        // Runs as soon as the chooser is started, whether or not the user picks a target.
        localyticsHelper.trackShare("Native")
        adobeTrackingHelper.trackSocialMediaShare(article)
    }

    fun shareStringViaMail(context: Context, title: String, value: String) {
        val subject = context.getString(R.string.sharing_mail_title_prefix, title)
        val mailIntent = createIntent()
        mailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        mailIntent.putExtra(Intent.EXTRA_TEXT, value)
        // Replaces the text/plain type set by createIntent.
        mailIntent.type = SHARE_EMAIL_TYPE

        createChooser(context, mailIntent)
    }

    companion object {
        private const val PREMIUM_HTTP_QUERY = "&premium="
        private const val SHARE_EMAIL_TYPE = "vnd.android.cursor.item/email"
    }
}
