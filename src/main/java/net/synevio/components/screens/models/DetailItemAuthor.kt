/*
 * Backs an article-detail row that lets the reader follow or unfollow the article's author. The
 * initial follow state is read from the repository's linked object ids when the item is built, and
 * it is held with the loading flag in observable booleans. A click checks both login states inside
 * itemScope. When both hold, it calls follow or unfollow; each asks the repository to link or
 * unlink the author, updates the state, tracks an event and shows a toast. Without the main login,
 * a login dialog opens instead, and closing it re-reads the follow state.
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
import net.synevio.components.network.model.news.Author
import net.synevio.components.util.LocalyticsHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DetailItemAuthor (
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean,
    val author: Author
) : DetailItemBase(article, darkTheme, articleBlocked, null), KoinComponent {

    /**
     * Resolved lazily through Koin on first access.
     */
    private val snacksDataRepository: SnacksDataRepository by inject()
    private val localyticsHelper: LocalyticsHelper by inject()
    private val loginHelper: LoginHelper by inject()

    /**
     * Computed synchronously during construction, so building the item waits for the repository's
     * first emission of linked ids.
     */
    val isFollowingAuthor = ObservableBoolean(getFollowState(author.fazId))
    /**
     * Set true while a request is in flight and reset on every completion path, including the
     * exception handler.
     */
    val isLoading = ObservableBoolean(false)

    // releases the loading state when a follow/unfollow request fails
    val handler = CoroutineExceptionHandler { _, _ ->
        isLoading.set(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_detail_author
    }

    /**
     * Re-read from the app config on each access rather than fixed per item.
     */
    val isFollowVisible: Boolean
        get() = BaseFazApp.getInstance().config.features.supportsSnacks

    /**
     * Callers always pass author.fazId, so the null check and the lookup refer to the same id.
     * Only the first emitted list is used; for example, linked ids [a, b] with fazId b give true.
     */
    private fun getFollowState(fazId: String?): Boolean {
        return if(author.fazId == null) {
            false
        } else {
            return runBlocking {
                snacksDataRepository.getLinkedFazObjectIds().first().contains(fazId)
            }
        }
    }

    private fun followAuthor(context: Context) {
        if(author.fazId != null) {
            isLoading.set(true)

            // Starts its own coroutine, so this method returns before the repository call
            // completes.
            itemScope.launch(handler) {
                val success = snacksDataRepository.linkSnacksFilterByObjectId(author.fazId)
                // A null result counts as failure, like false, and shows the error toast.
                if (success == true) {
                    isFollowingAuthor.set(true)
                    localyticsHelper.trackEvent("article_add_author")
                    showSuccessFollowMessage(context)
                } else {
                    showErrorMessage(context)
                }
                // Reached only when the call returns normally; a thrown exception goes to the
                // handler, which clears the flag instead.
                isLoading.set(false)
            }
        } else {
            isLoading.set(false)
            showErrorMessage(context)
        }
    }

    private fun unfollowAuthor(context: Context) {
        if(author.fazId != null) {
            isLoading.set(true)

            // Mirrors followAuthor, but unlinks the author and sets the following state to false
            // on success.
            itemScope.launch(handler) {
                val success = snacksDataRepository.unlinkSnacksFilterByObjectId(author.fazId)
                if (success == true) {
                    isFollowingAuthor.set(false)
                    localyticsHelper.trackEvent("article_delete_author")
                    showSuccessUnfollowMessage(context)
                } else {
                    showErrorMessage(context)
                }
                isLoading.set(false)
            }
        } else {
            isLoading.set(false)
            showErrorMessage(context)
        }
    }

    fun onFollowOrUnfollowClicked(context: Context) {
        // Ignores repeated clicks while a previous request is still loading.
        if(isLoading.get()) return
        isLoading.set(true)

        itemScope.launch(handler) {
            // first() takes only the current value of each login flow, not later changes.
            val isLoggedInFaz = userStateRepository.isLoggedIn().first() // needs logged in faz
            val isLoggedInForSnacks = userStateRepository.isLoggedInForSnacks().first() // needs logged in snacks

            if(isLoggedInFaz && isLoggedInForSnacks) {
                if(isFollowingAuthor.get()) {
                    unfollowAuthor(context)
                } else {
                    followAuthor(context)
                }
            } else if(!isLoggedInFaz) {
                isLoading.set(false)
                handleLoginDialog(context)
            } else {
                isLoading.set(false)
                withContext(Dispatchers.Main) {
                    showErrorMessage(context)
                }
            }
        }
    }

    private fun handleLoginDialog(context: Context) {
        (context as? BaseActivity<*>)?.let {
            val loginData = LoginRegisterData(
                LoginTrackingSource.SNACKS_FOLLOW_AUTHORS,
                object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {

                    override fun onDialogDismissed() {
                        // Login may have changed the linked ids, so the state is read again from
                        // the repository.
                        isFollowingAuthor.set(getFollowState(author.fazId))
                    }
                },
                null,
                false,
                R.string.snacks_login_author_dialog_extra_text,
                null,
                false
            )

            loginHelper.showLoginDialog(it, loginData)
        }
    }

    fun showErrorMessage(context: Context) {
        Toast.makeText(
            context,
            R.string.snacks_error_linking_text,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun showSuccessFollowMessage(context: Context) {
        // A missing name is formatted as an empty string in the message.
        val authorName = author.name ?: ""
        Toast.makeText(
            context,
            context.getString(
                R.string.snacks_follow_success_message,
                authorName
            ),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun showSuccessUnfollowMessage(context: Context) {
        val authorName = author.name ?: ""
        Toast.makeText(
            context,
            context.getString(
                R.string.snacks_dont_follow_success_message,
                authorName
            ),
            Toast.LENGTH_SHORT
        ).show()
    }
}
