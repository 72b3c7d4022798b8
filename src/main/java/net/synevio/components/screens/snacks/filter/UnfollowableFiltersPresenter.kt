package net.synevio.components.screens.snacks.filter

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import de.renvivex.mvplib.presenter.MVPEventEmitter
import de.renvivex.mvplib.view.MVPActivity

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import net.synevio.components.R
import net.synevio.components.base.BasePresenter
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.network.model.snacks.SnackFilterResponse
import net.synevio.components.screens.models.snacks.SnacksFilterRemoveItem
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Presenter for the snacks filters the user can unfollow
 *
 * @property globalScope scope for work that is not bound to the presenter
 */
class UnfollowableFiltersPresenter(private val globalScope: CoroutineScope = GlobalScope)
    : BasePresenter(), SwipeRefreshLayout.OnRefreshListener, ISnacksFilterRemoveEvents,
    ISnacksGroupsEvents, KoinComponent {


    /** String for the current search text */
    var searchText: String? = null

    // dependencies
    /** Lazy dependency injection for [SnacksDataRepository] */
    private val snacksDataRepository by inject<SnacksDataRepository>()
    /** Lazy dependency injection for [LocalyticsHelper] */
    private val localyticsHelper by inject<LocalyticsHelper>()
    /** Lazy dependency injection for [LoginHelper] */
    private val loginHelper by inject<LoginHelper>()
    /** Lazy dependency injection for [RegisterHelper] */
    private val registerHelper by inject<RegisterHelper>()

    // fields
    /** ArrayList for all [SnacksFilterRemoveItem] */
    val snackFilterItems = ObservableArrayList<SnacksFilterRemoveItem>()
    /** boolean to indicate if shows refreshing indicator */
    val refreshing = ObservableBoolean(false)
    /** boolean to indicate if user is logged in */
    val isLoggedIn = ObservableBoolean(getUserPreferences().isLoggedIn())
    /** group ids used to load the filters */
    var filterGroupIds: List<Int> = ArrayList()
    /** MVPEventEmitter for add events */
    private val filterAddEmitter: MVPEventEmitter<ISnacksFilterAddEvents> =
        object : MVPEventEmitter<ISnacksFilterAddEvents>() {}
    /** MVPEventEmitter for change events */
    private val filtersChangeEmitter: MVPEventEmitter<ISnacksFiltersChange> =
        object : MVPEventEmitter<ISnacksFiltersChange>() {}

    // methods
    /** Calls the different callback implementations depending on isLoggedIn of the user preferences changes */
    private fun handleRegisterLoginCallback() {
        // check if logged in and then reload the filters and notify all emitters about the change
        isLoggedIn.set(getUserPreferences().isLoggedIn())
        // Only a successful login triggers a reload and change events. On logout the list is not
        // cleared.
        if (isLoggedIn.get()) {
            onRefresh()
            notifyFilterChange()
        }
    }

    /** Loads the filters of the current user */
    private fun loadSnacksUserFilters() {
        // Logged-out users get no load and no toast. The refreshing flag is left as it is.
        if (!isLoggedIn.get()) {
            return
        }

        // An account without the snacks link gets the error toast, not a load. set(false) notifies
        // only when the value changes, so notifyChange() still makes the bound swipe layout
        // re-read the flag and drop the spinner it started on its own pull.
        if (!getUserPreferences().isLoggedInForSnacks()) {
            showErrorMessage()
            refreshing.notifyChange()
            return
        }

        refreshing.set(true)

        // Any failure in the load coroutine lands here. showErrorMessage() also resets refreshing,
        // so the spinner never stays on after an exception.
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // show error message and hide progress dialog
                showErrorMessage()
                // log with event logger
                LoggingHelper.trackException(exception)
            }
        }

        // launch async method in scope and rebind data
        getScope().launch(exceptionHandler) {
            val result: SnackFilterResponse?

            result = snacksDataRepository.loadUserSnacksFilter(filterGroupIds, searchText)

            // The list is cleared only when filters arrived. A null response keeps the previously
            // shown items.
            val filters = result?.snacksFilters
            if (filters != null) {
                snackFilterItems.clear()
                for (filter in filters) {
                    // The dark-theme flag is read once per item at load time. A later theme switch
                    // needs a reload to apply.
                    snackFilterItems.add(
                        SnacksFilterRemoveItem(
                            filter,
                            getDarkTheme().get()
                        )
                    )
                }
            } else {
                // handle error when snacks filters are null
                showErrorMessage()
            }

            // hide progress dialog
            refreshing.set(false)
        }
    }

    /** Emits event for changing the filter to all emitters */
    private fun notifyFilterChange() {
        // The add emitter is notified before the change emitter.
        filterAddEmitter.events.onRemoveFinished()
        filtersChangeEmitter.events.onFilterChanged()
    }

    /** Shows toast with error message and hides the refreshing indicator */
    internal fun showErrorMessage() {
        // Without a context the toast is skipped, but refreshing is still reset below.
        context?.let {
            Toast.makeText(it, R.string.snacks_error_get_filters_text, Toast.LENGTH_LONG)
                .show()
        }
        refreshing.set(false)
    }

    /** Shows toast with the linking error message */
    internal fun showLinkErrorMessage() = context?.let {
        Toast.makeText(it, R.string.snacks_error_linking_text, Toast.LENGTH_LONG).show()
    }


    // region ISnacksFilterRemoveEvents


    override fun onAddFinished() {
        loadSnacksUserFilters()
    }

    // endregion


    // region ISnacksGroupsEvents


    override fun onChangGroups(groupIds: List<Int>, searchText: String?) {
        filterGroupIds = groupIds
        this.searchText = searchText

        loadSnacksUserFilters()
    }

    // endregion


    // region OnClick


    /**
     * Shows the login dialog if the view belongs to an [MVPActivity]
     * @param v [View] that calls the onClick method
     */
    fun onLoginClicked(v: View) {
        // A context that is not an MVPActivity makes the click do nothing.
        val activity: MVPActivity? = v.context as? MVPActivity
        activity?.let {
            // show login and registration flow, 11 is the request code
            loginHelper.showLoginDialog(it, 11, callback = object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                override fun onDialogDismissed() {
                    handleRegisterLoginCallback()

                    // Listeners on the add emitter are informed whenever the dialog closes,
                    // whether or not the login succeeded.
                    filterAddEmitter.events.onLoginRegisterFinished()
                }
            })
        }

    }

    // endregion


    // region ILoginRegisterEvents


    override fun onLoginRegisterFinished() {
        handleRegisterLoginCallback()
    }

    // endregion


    // region LifecycleObserving


    override fun onPauseForActivityWithChanges(simpleGroupCheckList: List<SimpleGroupCheck>, overallGroupSize: Int) {
        // If not every group is filtered or not every group is part of the list, reload all filters of the user and
        // report their ids. Otherwise report the ids of the currently shown filters.
        if (simpleGroupCheckList.isNotEmpty() && (!simpleGroupCheckList.all { it.isFiltered } || simpleGroupCheckList.size != overallGroupSize)) {

            // The shown list is partial here, so every user filter is fetched with no group and no
            // search text. globalScope lets this finish after the screen has paused.
            globalScope.launch {
                // The request is skipped without a toast, since the screen may no longer be
                // visible.
                if (!getUserPreferences().isLoggedInForSnacks()) {
                    return@launch
                }

                val result: SnackFilterResponse? = snacksDataRepository
                    .loadUserSnacksFilter(ArrayList(), null)

                // Filters without an id are dropped. A null response leaves the attributes
                // unchanged.
                val localyticsFilterIds = result?.snacksFilters?.mapNotNull {
                    it.filterId?.toLong()
                }
                localyticsFilterIds?.let {
                    localyticsHelper.setSnacksFilterAttributes(it)
                }
            }

            return
        }

        // An empty check list, or a complete and fully filtered one, reports the ids of the items
        // currently shown.
        val filterIdsWithoutGroup = snackFilterItems.mapNotNull { it.filterId?.toLong() }
        localyticsHelper.setSnacksFilterAttributes(filterIdsWithoutGroup)
    }

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        // The filters load once when the presenter is created, after the base setup.
        loadSnacksUserFilters()
    }

    override fun onRefresh() {
        loadSnacksUserFilters()
    }

    // endregion


    // region OnClick


    /**
     * Shows the register dialog if the view belongs to an [MVPActivity]
     * @param v [View] that calls the onClick method
     */
    fun onRegisterClicked(v: View) {
        val activity: MVPActivity? = v.context as? MVPActivity
        activity?.let {
            // show registration dialog, 11 is the request code
            registerHelper.showRegisterDialog(it, 11, object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                override fun onDialogDismissed() {
                    isLoggedIn.set(getUserPreferences().isLoggedIn());

                    // check if logged in
                    handleRegisterLoginCallback()

                    // call onLoginRegisterFinished on emitter
                    filterAddEmitter.events.onLoginRegisterFinished()
                }
            })
        }
    }

    // endregion


    // region ISnacksFilterRemoveEvents


    override fun onRemoveSnacksFilter(filterId: Int, fazObjectId: String?) {
        // check if logged in for snacks
        if (!getUserPreferences().isLoggedInForSnacks()) {
            // show error message
            showErrorMessage()
            return
        }

        // While a load or another unlink is running, the tap is ignored rather than queued.
        if (!refreshing.get()) {
            refreshing.set(true)

            val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    // The full stack trace is logged before the toast and tracking, which makes
                    // failed unlinks traceable.
                    LoggingHelper.e(
                        this@UnfollowableFiltersPresenter,
                        "Failed to unlink SnacksFilters: ${Log.getStackTraceString(exception)}"
                    )

                    // show error message
                    showLinkErrorMessage()
                    // hide progress dialog
                    refreshing.set(false)
                    // log with event logger
                    LoggingHelper.trackException(exception)
                }
            }

            // launch async method in scope and rebind data
            getScope().launch(exceptionHandler) {
                var result: Boolean?

                result = snacksDataRepository.unlinkSnacksFilter(filterId, fazObjectId)

                // Null shows the link error. False shows nothing and only hides the spinner.
                if (result == null) {
                    // handle null results
                    showLinkErrorMessage()
                } else if (result) {
                    // get item from list
                    val item = snackFilterItems.firstOrNull { item ->
                        item.filterId == filterId
                    }
                    // If a reload has already removed the item, no change event is sent.
                    if (item != null) {
                        snackFilterItems.remove(item)

                        notifyFilterChange()
                    }
                }

                // hide progress dialog
                refreshing.set(false)
            }
        }
    }

    // endregion

}
