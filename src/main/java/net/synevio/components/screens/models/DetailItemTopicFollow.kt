/*
 * A detail-screen item that lets the reader follow or unfollow the article's topic through the
 * snacks repository. Its topic key comes from the page's subressort2, falling back to subressort,
 * and the starting follow state is read synchronously while the item is built. A tap checks both
 * login states, then hands off to followTopic or unfollowTopic, which each launch their own
 * coroutine on itemScope. isLoading blocks overlapping taps and is cleared once a path finishes or
 * a coroutine fails. Readers who are not logged in get the login dialog, and closing it re-reads
 * the follow state.
 */
package net.synevio.components.screens.models

import android.content.Context
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.network.model.news.Article
import net.synevio.components.util.LocalyticsHelper
import org.koin.core.component.inject

class DetailItemTopicFollow(
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean
) : DetailItemBase(article, darkTheme, articleBlocked) {

    private val snacksDataRepository: SnacksDataRepository by inject()
    private val localyticsHelper: LocalyticsHelper by inject()
    private val loginHelper: LoginHelper by inject()

    /**
     * Empty when neither page field is set; followTopic, unfollowTopic and setFollowState all
     * treat empty as nothing to follow.
     */
    private val topicFollowKey: String =
        article.adobeData?.page?.subressort2 ?: article.adobeData?.page?.subressort ?: ""

    /**
     * Same fallback as topicFollowKey but keeps null, which the success messages replace with an
     * empty string.
     */
    val topicName: String? = article.adobeData?.page?.subressort2 ?: article.adobeData?.page?.subressort

    /**
     * setFollowState runs during construction and blocks the constructing thread; it reads
     * topicFollowKey, so that property must be declared above this one.
     */
    val isFollowingAuthor = ObservableBoolean(setFollowState(topicFollowKey))

    val isLoading = ObservableBoolean(false)

    override fun getLayoutId(): Int {
        return R.layout.item_detail_topic_follow
    }

    /**
     * Clears the loading flag if a launched coroutine throws, so further taps are not ignored for
     * good.
     */
    val handler = CoroutineExceptionHandler { _, _ ->
        isLoading.set(false)
    }

    val isFollowVisible: Boolean
        get() {
            return BaseFazApp.instance.config.features.supportsSnacks
        }

    fun onFollowOrUnfollowClicked(context: Context) {

        // Ignores taps while a request is running.
        if (isLoading.get()) {
            return
        }
        isLoading.set(true)

        itemScope.launch(handler) {
            val isLoggedIn = userStateRepository.isLoggedIn().first()

            val isLoggedInSnacks = userStateRepository.isLoggedInForSnacks().first()

            // Both flags are needed: a reader logged in but not logged in for snacks gets the
            // error toast instead of the login dialog.
            if (isLoggedIn && isLoggedInSnacks) {

                // The current state picks the direction: followed means this tap unfollows.
                if (isFollowingAuthor.get()) {
                    unfollowTopic(context)
                } else {
                    followTopic(context)
                }

            } else if (!isLoggedIn) {
                handleLoginDialog(context)
                isLoading.set(false)
            } else {
                // Switches to the main dispatcher before showing the toast.
                withContext(Dispatchers.Main) {
                    showErrorMessage(context)
                }
                isLoading.set(false)
            }
        }

    }

    private fun followTopic(context: Context) {

        // With an empty key, no request is sent and the error toast appears at once.
        if (topicFollowKey.isNotEmpty()) {
            isLoading.set(true)

            itemScope.launch(handler) {
                val response =
                    snacksDataRepository.linkSnacksFilterByObjectId(
                        topicFollowKey
                    )

                // Compared with true, so a false or null result counts as failure.
                if (response == true) {
                    isFollowingAuthor.set(true)
                    localyticsHelper.trackEvent("article_add_topic")
                    showSuccessFollowMessage(context)
                } else {
                    showErrorMessage(context)
                }
                // Runs after either branch, so the flag is cleared whether the link succeeded or
                // not.
                isLoading.set(false)
            }
        } else {
            showErrorMessage(context)
            isLoading.set(false)
        }

    }

    private fun unfollowTopic(context: Context) {

        if (topicFollowKey.isNotEmpty()) {
            isLoading.set(true)
            itemScope.launch(handler) {
                val response =
                    snacksDataRepository.unlinkSnacksFilterByObjectId(
                        topicFollowKey
                    )

                // Same handling as followTopic, but it clears the state and tracks a delete event.
                if (response == true) {
                    isFollowingAuthor.set(false)
                    localyticsHelper.trackEvent("article_delete_topic")
                    showSuccessUnfollowMessage(context)
                } else {
                    showErrorMessage(context)
                }
                isLoading.set(false)
            }
        } else {
            showErrorMessage(context)
            isLoading.set(false)
        }

    }

    /**
     * Emptiness is checked on the field, while the lookup uses the parameter; both callers pass
     * topicFollowKey.
     */
    private fun setFollowState(fazId: String): Boolean {
        if (topicFollowKey.isEmpty()) {
            return false
        }

        // Blocks until the current set of linked object ids is available
        val linkedAuthorIds = runBlocking {
            snacksDataRepository.getLinkedFazObjectIds().first()
        }

        return linkedAuthorIds.contains(fazId)
    }

    private fun handleLoginDialog(context: Context) {
        // Other context types show no dialog; the caller still clears isLoading.
        if (context is BaseActivity<*>) {
            loginHelper.showLoginDialog(
                context, LoginRegisterData(
                    source = LoginTrackingSource.SNACKS_FOLLOW_TOPICS,
                    callback = object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                        override fun onDialogDismissed() {
                            // Recomputes the state from the linked ids once the dialog closes, so
                            // it reflects any login made there.
                            isFollowingAuthor.set(setFollowState(topicFollowKey))
                        }
                    },
                    extraText = R.string.snacks_login_author_dialog_extra_text
                )
            )
        }
    }

    private fun showSuccessFollowMessage(context: Context) {
        val snackbarText = context.getString(R.string.snacks_follow_success_message, topicName ?: "")
        Toast.makeText(context, snackbarText, Toast.LENGTH_SHORT).show()
    }

    private fun showSuccessUnfollowMessage(context: Context) {
        val snackbarText = context.getString(R.string.snacks_dont_follow_success_message, topicName ?: "")
        Toast.makeText(context, snackbarText, Toast.LENGTH_SHORT).show()
    }

    private fun showErrorMessage(context: Context) {
        // Errors stay on screen longer than the short success toasts.
        Toast.makeText(context, R.string.snacks_error_linking_text, Toast.LENGTH_LONG).show()
    }
}
