/*
 * Builds the burger menu as a flat list of items in a StateFlow and reports the user's choices
 * through a second StateFlow of actions. The static entries show at once. Init then loads the
 * selectable ressorts in a coroutine and replaces the list with the static entries, an optional
 * subscription link, a header, the ressorts and a closing divider. Expanding a ressort splices its
 * subressort items in right after it, and collapsing removes them again. Each action stays in
 * menuAction until onMenuActionDone resets it to None.
 */
package net.synevio.components.screens.menu

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.models.RessortItem
import net.synevio.components.tracking.adobe.AdobeTrackingHelper

/**
 * Index the subscription link takes: after Search and the first Divider and ahead of the
 * newsletter link, which shifts to 3.
 */
private const val POSITION_FPLUS_SUBSCRIBE_BUTTON = 2

class MenuViewModel(
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val newsRepository: NewsRepository,
    val toolbarIconResourceId: Int
) : BaseViewModel() {

    /**
     * Loaded ressorts with their subressorts, kept so toggleRessort can build subressort items
     * from an id alone.
     */
    private val ressorts = mutableListOf<RessortItem>()
    /**
     * Starts with only the static entries so the menu has content before the ressorts load. Its
     * click lambdas reach _menuAction only when tapped, so declaring that flow below this line is
     * fine.
     */
    private val _listData = MutableStateFlow(getStaticListData())
    val listData = _listData.asStateFlow()

    private val _menuAction = MutableStateFlow<MenuAction>(MenuAction.None)
    val menuAction: StateFlow<MenuAction> = _menuAction.asStateFlow()

    init {
        adobeTrackingHelper.trackPage(
            null,
            pageTitle = "Burger",
            pageName = "Burger"
        )

        // load ressorts
        viewModelScope.launch {
            ressorts.clear()
            ressorts.addAll(
                newsRepository.getAllSelectableRessorts(BaseFazApp.instance.config.content.homeRessortId)
            )

            // The static items come first, made again with the theme onResume has set by now (the
            // first ones had the theme of the view model's construction); ressorts follow the
            // Category header.
            val hasFPlusSubscription = userStateRepository.hasFPlusSubscription().first()
            // first() reads the subscription state once. A later purchase does not rebuild this
            // list; refreshAfterInAppPurchase removes the link instead.
            _listData.value = getStaticListData().toMutableList().also { list ->
                if (!hasFPlusSubscription) {
                    // add subscription link
                    list.add(
                        POSITION_FPLUS_SUBSCRIBE_BUTTON,
                        MenuItem.GeneralLink(
                            darkTheme = darkTheme.value,
                            onClick = { showFPlusPaywall() },
                            textResId = R.string.f_plus_subscribe
                        )
                    )
                }
                list.add(MenuItem.Category(darkTheme.value, R.string.menu_ressorts))
                list.addAll(ressorts.map { ressort ->
                    if (ressort.subressorts.isEmpty()) {
                        MenuItem.NonExpandableRessort(
                            darkTheme = darkTheme.value,
                            onClick = { onRessortSelected(ressort.id) },
                            ressortId = ressort.id,
                            ressortName = ressort.ressortName
                        )
                    } else {
                        MenuItem.ExpandableRessort(
                            darkTheme = darkTheme.value,
                            onClick = { onRessortSelected(ressort.id) },
                            ressortId = ressort.id,
                            ressortName = ressort.ressortName,
                            expanded = MutableLiveData(false),
                            onArrowClick = { toggleRessort(ressort.id) }
                        )
                    }
                })
                list.add(MenuItem.Divider(darkTheme.value))
            }
        }
    }

    private fun getStaticListData(): List<MenuItem> {
        return listOf(
            MenuItem.Search(
                darkTheme = darkTheme.value,
                onClick = {
                    _menuAction.update { MenuAction.Search }
                }
            ),
            MenuItem.Divider(darkTheme.value),
            MenuItem.GeneralLink(
                darkTheme = darkTheme.value,
                textResId = R.string.newsletter,
                onClick = {
                    _menuAction.update { MenuAction.Newsletter }
                }
            ),
            MenuItem.Divider(darkTheme.value),
        )
    }

    @VisibleForTesting
    internal fun onRessortSelected(ressortId: String) {
        // A null second element marks a top-level ressort, while onSubressortSelected fills it
        // with the parent id.
        _menuAction.update { MenuAction.Close(ressortId to null) }
    }

    private fun onSubressortSelected(ressortId: String, parentId: String) {
        _menuAction.update { MenuAction.Close(ressortId to parentId) }
    }

    @VisibleForTesting
    internal fun showFPlusPaywall() {
        adobeTrackingHelper.trackUnlockArticle(null)
        localyticsHelper.trackEvent("burgermenue_fplus_link")
        _menuAction.update { MenuAction.FPlusPaywall }
    }

    @VisibleForTesting
    internal fun toggleRessort(ressortId: String) {
        val ressort = ressorts.firstOrNull { it.id == ressortId } ?: return
        // The open state is derived from the list itself: any SubRessort with this parent means
        // the ressort is currently expanded.
        val wasOpen = listData.value.any { it is MenuItem.SubRessort && it.parentRessortId == ressortId }
        if (!wasOpen) {
            val subressorts = ressort.subressorts.map { subRessort ->
                MenuItem.SubRessort(
                    darkTheme = darkTheme.value,
                    onClick = { onSubressortSelected(subRessort.id, ressort.id) },
                    ressortId = subRessort.id,
                    parentRessortId = ressort.id,
                    ressortName = subRessort.ressortName
                )
            }
            // Example: with the subscription link present, the items are Search, Divider, link,
            // Newsletter, Divider, Category. A first expandable ressort then sits at 6, and its
            // two subressorts go to 7 and 8.
            val parentIndex = listData.value.indexOfFirst { it is MenuItem.ExpandableRessort && it.ressortId == ressort.id }
            _listData.value = listData.value.toMutableList().also { it.addAll(parentIndex + 1, subressorts) }
        } else {
            val removals = listData.value.filter { it is MenuItem.SubRessort && it.parentRessortId == ressort.id }
            // Subtracting the set drops every listed subressort item and keeps the remaining items
            // in their order.
            _listData.value = listData.value - removals.toSet()
        }
        val expandableItem = (listData.value).filterIsInstance<MenuItem.ExpandableRessort>().firstOrNull { it.ressortId == ressort.id}
        // The arrow state is set after the list has changed, so it matches what is shown. An
        // unknown id already returned early above without touching anything.
        expandableItem?.expanded?.value = !wasOpen
    }

    fun onBack() {
        _menuAction.update { MenuAction.Close() }
    }

    fun onMenuActionDone() {
        // StateFlow skips values equal to the current one, so resetting to None lets the same
        // action fire again on the next tap.
        _menuAction.update { MenuAction.None }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        setMenuSettingsDarkMode()
    }

    fun refreshAfterInAppPurchase() {
        val mutableListData = listData.value.toMutableList()
        // Removes whatever sits at index 2, which is the subscription link when init inserted it.
        mutableListData.removeAt(POSITION_FPLUS_SUBSCRIBE_BUTTON)
        _listData.value = mutableListData
    }
}
