/*
 * Hosts the snacks filter screen, a Compose view whose state is read from the view model's flows.
 * Two toolbar actions either switch the toolbar into search mode or open a checkbox dialog for
 * filter groups. Observers turn view model events into alert dialogs and toasts. Login and
 * register clicks are handled here with the activity as host, and every other screen action goes
 * to the view model. onCreate runs initActivity, then registers the observers, then sets the
 * content.
 */
package net.synevio.components.screens.snacksfilter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.delegates.ActivityInitialiser
import net.synevio.components.delegates.ActivityInitialiserImpl
import net.synevio.components.delegates.ComposeDelegate
import net.synevio.components.delegates.ComposeDelegateImpl
import net.synevio.components.extensions.hideKeyboard
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.screens.components.FazActivityFrame
import net.synevio.components.screens.models.ToolbarAction
import net.synevio.components.screens.search.SearchViewModel.ToolbarState
import net.synevio.components.screens.snacksfilter.components.SearchField
import net.synevio.components.screens.snacksfilter.components.SnacksFiltersScreen
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SnacksFiltersActivity : FragmentActivity(), ActivityInitialiser by ActivityInitialiserImpl(),
    ComposeDelegate by ComposeDelegateImpl() {

    /**
     * The factory passes the optional group id and two callbacks that capture this activity. The
     * first shows a toast when filters fail to load. The second opens the login dialog with the
     * extra link text.
     */
    private val viewModel: SnacksFiltersViewModel by viewModel {
        var groupId: Int? = null
        // getInt yields 0 for a missing key, so hasExtra keeps "no group given" as null rather
        // than group 0.
        if (intent.hasExtra(ARG_SNACKS_GROUP_ID)) {
            groupId = intent.extras?.getInt(ARG_SNACKS_GROUP_ID)
        }
        parametersOf(
            groupId,
            { Toast.makeText(this, R.string.snacks_error_get_filters_text, Toast.LENGTH_LONG).show() },
            { loginHelper.showLoginDialog(this, getLoginRegisterData(true)) })
    }

    private val loginHelper: LoginHelper by inject()
    private val registerHelper: RegisterHelper by inject()
    private val deepLinkHelper: DeepLinkHelper by inject()

    /**
     * The list is built once when the activity is constructed, but viewModel is only read inside
     * the click lambdas, so it is resolved on the first click.
     */
    private val toolbarActions = listOf(
        ToolbarAction(
            iconResId = R.drawable.ic_search_toolbar,
            titleResId = R.string.search,
            onClick = { viewModel.setToolbarState(ToolbarState.SEARCH) }
        ),
        ToolbarAction(
            iconResId = R.drawable.ic_filter,
            titleResId = R.string.snacks_group_dialog_title,
            onClick = { showGroupsDialog() }
        )
    )

    /**
     * Adds one checkbox per filter group that has a non-null groupId to the given layout, and
     * returns the boxes in group order. Groups with no entry in groupCheckMap get defaultChecked
     * written into the map here, so the map grows even if the dialog is later cancelled.
     */
    private fun createCheckboxes(checkBoxView: LinearLayout, defaultChecked: Boolean): List<CheckBox> {

        val checkboxList = mutableListOf<CheckBox>()

        viewModel.filterGroups.value.forEach {

            val groupId = it.groupId ?: return@forEach
            // For example, with an empty map and defaultChecked true, every group is stored as
            // true and shown checked. An existing false entry stays false.
            val isChecked = viewModel.groupCheckMap[groupId] ?: run {
                viewModel.groupCheckMap[groupId] = defaultChecked
                defaultChecked
            }

            checkboxList.add(CheckBox(this).apply {
                // The view id holds the groupId so the dialog's OK handler can use it.id as the
                // map key. Two groups with the same id would share one map entry.
                id = groupId
                text = it.title
                setTextColor(
                    if (viewModel.darkTheme.value)
                        getColor(R.color.color_fill_permanent_white)
                    else getColor(R.color.primary)
                )
                this.isChecked = isChecked
                // Each box fills the width, with the large spacing on the left, top and right and
                // none below.
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    val dimensionPixelSize = context.resources.getDimensionPixelSize(R.dimen.space_large)
                    setMargins(
                        dimensionPixelSize,
                        dimensionPixelSize,
                        dimensionPixelSize,
                        0
                    )
                }

                // The box is attached inside apply, so the layout already holds every box by the
                // time the list is returned.
                checkBoxView.addView(this)
            })
        }

        return checkboxList
    }

    /**
     * Extra text is requested only by the view model's login callback. Any dismissal of the login
     * or register dialog, whatever its outcome, triggers handleRegisterLoginCallback.
     */
    private fun getLoginRegisterData(withExtraText: Boolean = false): LoginRegisterData {
        return LoginRegisterData(
            source = LoginTrackingSource.SNACKS_FILTER_SETTINGS,
            callback = object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                override fun onDialogDismissed() {
                    viewModel.handleRegisterLoginCallback()
                }
            },
            extraText = if (withExtraText) R.string.snacks_login_dialog_link_extra_text else null
        )
    }

    private fun initObservers() {
        observe(viewModel.showChannelActivationMessageForFilter) {

            // Skips null events and filters without a push channel, because there is nothing to
            // activate for them.
            it?.pushChannelId ?: return@observe

            val style = if (viewModel.darkTheme.value) R.style.AlertDialogDarkMode else R.style.AlertDialogDayMode
            // The event is reported as hidden right after show(), not when the dialog closes. The
            // activate button still subscribes the captured channel id.
            AlertDialog.Builder(this, style)
                .setMessage(getString(R.string.snacks_filter_activate_related_push_channel_message, it.title))
                .setPositiveButton(R.string.common_activate) { _, _ ->
                    viewModel.subscribePushChannel(it.pushChannelId)
                }
                .setNegativeButton(R.string.common_close, null)
                .show()
                .also { _ ->
                    viewModel.onPushChannelActivationMessageHidden()
                }
        }
        // Unlike the channel message above, this event is reported as hidden through the dismiss
        // listener, which runs for either button or a cancel.
        observe(viewModel.showActivatePushesInSystemMessageForChannel) {

            it ?: return@observe

            val style = if (viewModel.darkTheme.value) R.style.AlertDialogDarkMode else R.style.AlertDialogDayMode
            AlertDialog.Builder(this, style)
                .setMessage(R.string.snacks_filter_enable_pushes_in_system_settings_message)
                .setPositiveButton(R.string.common_settings) { _, _ ->
                    viewModel.subscribePushChannelAfterResumption(it)
                    // The channel is recorded for subscription after resumption before the system
                    // settings open, so the view model can subscribe once the user returns.
                    deepLinkHelper.showAndroidNotificationSettings(this)
                }
                .setNegativeButton(R.string.common_close, null)
                .setOnDismissListener { _ ->
                    viewModel.onActivateSystemPushesMessageHidden()
                }
                .show()

        }
        // Blank or null messages show no toast, but onErrorMessageShown runs for every emission.
        observe(viewModel.errorMessage) {
            if (!it.isNullOrBlank()) {
                Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            }
            viewModel.onErrorMessageShown()
        }
    }

    /**
     * Builds a vertical list of checkboxes inside a scroll view for long group lists. OK writes
     * every box state into groupCheckMap, then calls initGroupChangeEvent, then createGroupItems.
     * Cancel writes nothing back, but entries seeded by createCheckboxes stay.
     */
    private fun showGroupsDialog() {

        val linearLayout = LinearLayout(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
        }

        val scrollView = ScrollView(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            addView(linearLayout)
        }

        // Unseen groups start checked only when no group id was passed at launch. For example,
        // opening with groupId 5 makes initialGroupId non-null, so any group not yet in the map
        // starts unchecked.
        val checkboxList = createCheckboxes(linearLayout, viewModel.initialGroupId == null)

        val style = if (viewModel.darkTheme.value) R.style.AlertDialogDarkMode else R.style.AlertDialogDayMode
        AlertDialog.Builder(this, style)
            .setTitle(R.string.snacks_group_dialog_title)
            .setView(scrollView)
            .setPositiveButton(R.string.common_ok) { _, _ ->
                checkboxList.forEach {
                    // The map key is the box id, which createCheckboxes set to the group id.
                    viewModel.groupCheckMap[it.id] = it.isChecked
                }

                viewModel.initGroupChangeEvent()
                viewModel.createGroupItems()
            }
            .setNegativeButton(R.string.common_cancel, null)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initActivity runs before the observers and the content, so both see an initialised
        // activity.
        initActivity(this)

        initObservers()

        setContent {
            // Reading toolbarState through collectAsState recomposes the frame when the state
            // changes, which swaps the action view between the search field and none.
            val searchActive = viewModel.toolbarState.collectAsState().value == ToolbarState.SEARCH
            // Register and login clicks need this activity to show their dialogs, so they are
            // handled here. Every other Action is forwarded to viewModel.onAction.
            FazActivityFrame(
                titleResId = R.string.snacks_my_topic_title,
                onBack = { finish() },
                toolbarElevation = 0.dp,
                toolbarActions = toolbarActions,
                toolbarActionView = if (searchActive) {
                    {
                        val focusRequester = FocusRequester()

                        // The Unit key runs the focus request once each time the search field
                        // enters composition, so the field takes focus as search opens.
                        LaunchedEffect(Unit) {
                            focusRequester.requestFocus()
                        }

                        // Submitting passes the query on and hides the keyboard. Closing returns
                        // the toolbar to DEFAULT and submits null.
                        SearchField(
                            onSearch = { query ->
                                viewModel.handleSearchSubmit(query)
                                hideKeyboard()
                            },
                            onCloseClick = {
                                viewModel.setToolbarState(ToolbarState.DEFAULT)
                                viewModel.handleSearchSubmit(null)
                            },
                            modifier = Modifier.focusRequester(focusRequester)
                        )
                    }
                } else null,
                content = { paddingValues ->
                    SnacksFiltersScreen(
                        initialPage = intent.getIntExtra(ARG_TAB_POSITION, 0),
                        unselectedTabDescriptionResId = viewModel.unselectedTabDescriptionResId.collectAsState()::value,
                        filterGroups = viewModel.selectedGroups.collectAsState()::value,
                        loadingUnselectedFilters = viewModel.loadingUnselectedFilters.collectAsState()::value,
                        unselectedFilters = viewModel.unselectedFilters.collectAsState()::value,
                        loadingSelectedFilters = viewModel.loadingSelectedFilters.collectAsState()::value,
                        selectedFilters = viewModel.selectedFilters.collectAsState()::value,
                        loadingMoreItems = viewModel.loadingMoreItems.collectAsState()::value,
                        loggedIn = viewModel.loggedIn.collectAsState()::value,
                        onAction = {
                            when (it) {
                                is Action.OnRegisterClick -> registerHelper.showRegisterDialog(
                                    activity = this,
                                    data = getLoginRegisterData()
                                )

                                is Action.OnLoginClick -> loginHelper.showLoginDialog(
                                    activity = this,
                                    data = getLoginRegisterData()
                                )

                                else -> viewModel.onAction(it)
                            }
                        },
                        modifier = Modifier.padding(paddingValues)
                    )
                }
            )
        }
    }

    override fun onPause() {
        // The reference is cleared before super.onPause and set after super.onResume, so
        // currentActivity holds this activity only while it is resumed.
        BaseFazApp.currentActivity = WeakReference(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        BaseFazApp.currentActivity = WeakReference(this)

    }

    companion object {

        /**
         * These intent extra keys are shared by showSnacksFilters and the reads in this activity.
         */
        const val ARG_SNACKS_GROUP_ID = "arg.snacks.group.id"
        const val ARG_TAB_POSITION = "arg.tab.position"

        /**
         * Starts the screen on the tab given by filterListType, which always becomes the initial
         * page. The group id extra is added only when non-null, matching the hasExtra check in the
         * view model factory.
         */
        fun showSnacksFilters(
            activity: Activity,
            @FilterTabsProvider filterListType: Int,
            groupId: Int?
        ) {
            activity.startActivity(
                Intent(
                    activity,
                    SnacksFiltersActivity::class.java
                ).apply {
                    putExtra(ARG_TAB_POSITION, filterListType)
                    groupId?.let { putExtra(ARG_SNACKS_GROUP_ID, it) }
                }
            )
        }
    }
}
