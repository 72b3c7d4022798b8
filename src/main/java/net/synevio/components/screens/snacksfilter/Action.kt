/*
 * Closed set of user events for the snacks filter screen: login and register taps, filter toggles,
 * group taps and paging requests.
 */
package net.synevio.components.screens.snacksfilter

sealed interface Action {
    object OnRegisterClick : Action
    object OnLoginClick : Action
    data class OnFilterClick(val filterId: Int, val select: Boolean) : Action
    data class OnGroupClick(val groupId: Int) : Action

    data class LoadMoreItems(val page: Int) : Action

    data class OnPageSelected(val page: Int) : Action

}
