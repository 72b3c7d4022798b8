/*
 * Drives a screen of followable filter items. It holds the item list, a refreshing flag, the login
 * state and a description text as observables for binding. Refreshes are handed to the host
 * through PresenterActions. Following an item checks login first, then links the filter through
 * the repository in a coroutine and drops the linked item from the list. A successful link or
 * login is announced to listeners of the two emitters, and while refreshing is set, follow taps
 * are ignored.
 */
package net.synevio.components.screens.snacks.filter

import android.util.Log
import android.widget.Toast

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import de.renvivex.mvplib.presenter.MVPEventEmitter
import de.renvivex.mvplib.util.ObservableString

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BasePresenter
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.screens.models.snacks.SnacksFilterAddItem
import net.synevio.components.util.LoggingHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FollowableFiltersPresenter(
        private val presenterActions: PresenterActions
) : BasePresenter(),
        SwipeRefreshLayout.OnRefreshListener,
        ISnacksFilterAddEvents,
        ISnacksGroupsEvents,
        KoinComponent {

    private val snacksDataRepository: SnacksDataRepository by inject()
    private val loginHelper: LoginHelper by inject()
    /**
     * Read by setDescriptionText. Null, or any size other than one, yields the generic
     * description.
     */
    var filterGroupIds: List<Int>? = null
    var searchText: String? = null
    val snackFilterItems = ObservableArrayList<SnacksFilterAddItem>()
    val refreshing = ObservableBoolean(false)
    /**
     * Taken once at construction and updated only by handleRegisterLoginCallback.
     */
    val isLoggedIn = ObservableBoolean(userPreferences.isLoggedIn())
    val snacksMyTopicDescription = ObservableString()

    /**
     * Listeners of these emitters learn when a link succeeds, when the login dialog closes and
     * when the filters change.
     */
    private val filterRemoveEmitter: MVPEventEmitter<ISnacksFilterRemoveEvents> = object : MVPEventEmitter<ISnacksFilterRemoveEvents>() {}
    private val filtersChangeEmitter: MVPEventEmitter<ISnacksFiltersChange> = object : MVPEventEmitter<ISnacksFiltersChange>() {}

    override fun onPresenterCreated() {
        // Unless filterGroupIds was set before creation, this sets the generic text.
        setDescriptionText()
        super.onPresenterCreated()
    }

    private fun handleLoginDialog() {
        (context as? BaseActivity)?.let {
            // 11 is the request code of the login dialog
            loginHelper.showLoginDialog(it, 11, callback = object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                // Runs however the dialog closes, so listeners hear the login flow ended even if
                // the user stayed logged out.
                override fun onDialogDismissed() {
                    handleRegisterLoginCallback()
                    filterRemoveEmitter.getEvents().onLoginRegisterFinished()
                }
            }, linkExtraText = R.string.snacks_login_dialog_link_extra_text)
        }
    }

    private fun handleRegisterLoginCallback() {
        isLoggedIn.set(userPreferences.isLoggedIn())
        // Only a successful login reloads the list and notifies listeners. A user who is still
        // logged out causes no refresh.
        if (isLoggedIn.get()) {
            onRefresh()
            notifyFilterChange()
        }
    }

    private fun notifyFilterChange() {
        filterRemoveEmitter.getEvents().onAddFinished()
        filtersChangeEmitter.getEvents().onFilterChanged()
    }

    override fun onLoginRegisterFinished() {
        handleRegisterLoginCallback()
    }

    override fun onRefresh() {
        // Set here and cleared elsewhere. While it is true, onAddSnacksFilter drops follow taps.
        refreshing.set(true)
        presenterActions.onSwipeAndRefresh()
    }

    override fun onChangGroups(groupIds: List<Int>, searchText: String?) {
        // Assigned before setDescriptionText, which reads this field.
        filterGroupIds = groupIds
        setDescriptionText()
        this.searchText = searchText
        onRefresh()
    }

    override fun onRemoveFinished() {
        onRefresh()
    }

    /**
     * when there is only one group selected, we show the according text
     */
    private fun setDescriptionText() {
        val textId = when {
            // For [2] the author text is chosen and for [1] the topic text. [1, 2], an empty list
            // or null fall back to the generic text.
            filterGroupIds?.size == 1 -> {
                // group 2 holds authors, group 1 holds topics
                when (filterGroupIds?.first()) {
                    2 -> R.string.snacks_my_topic_description_author
                    1 -> R.string.snacks_my_topic_description_topic
                    else -> R.string.snacks_my_topic_description
                }
            }
            else -> R.string.snacks_my_topic_description
        }
        // Sets null when no context is attached.
        snacksMyTopicDescription.set(context?.getString(textId))
    }

    /**
     * handles the logic when we use the "follow" button on the topic items
     *
     * @param filterId
     * @param fazObjectId
     */
    override fun onAddSnacksFilter(filterId: Int, fazObjectId: String?) {
        // Login is checked before the snacks-specific login, so a logged-out user gets the dialog
        // rather than the error toast.
        if (!isLoggedIn.get()) {
            handleLoginDialog()
        } else if (!userPreferences.isLoggedInForSnacks()) {
            showErrorMessage()
        } else if (refreshing.get().not()) {
            refreshing.set(true)

            // When linking throws, the last line of the block is skipped, so this handler resets
            // refreshing instead.
            scope.launch(CoroutineExceptionHandler { _, throwable ->
                LoggingHelper.e(this, "Failed to link SnacksFilters: " + Log.getStackTraceString(throwable))
                showErrorMessage()
                LoggingHelper.trackException(throwable)
                refreshing.set(false)
            }) {
                val response = snacksDataRepository.linkSnacksFilter(filterId, fazObjectId)
                // Null shows the error toast, true removes the item, and false leaves the list
                // unchanged without a message.
                when {
                    response == null -> showErrorMessage()
                    response -> {
                        //we remove the first item with the filterId
                        val deletedItem = snackFilterItems.firstOrNull { it.filterId == filterId }
                        deletedItem?.let {
                            snackFilterItems.remove(it)
                            notifyFilterChange()
                        }
                    }
                    else -> {
                    }
                }
                refreshing.set(false)
            }
        }
    }

    internal fun showErrorMessage() {
        context?.let {
            Toast.makeText(it, R.string.snacks_error_linking_text, Toast.LENGTH_LONG).show()
            // The flag is reset only when a context exists. Without one, nothing is shown and
            // refreshing keeps its value.
            refreshing.set(false)
        }
    }

    /**
     * The host implements this to reload the data on each refresh.
     */
    interface PresenterActions {
        fun onSwipeAndRefresh()
    }
}
