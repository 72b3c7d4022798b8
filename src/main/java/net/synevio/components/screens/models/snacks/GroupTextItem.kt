/*
 * Group display data whose no-argument removeFilter() passes its own groupId to the stored
 * callback.
 */
package net.synevio.components.screens.models.snacks

data class GroupTextItem(
    val darkTheme: Boolean,
    val groupName: String,
    val groupId: Int,
    val removeFilter: (groupToRemove: Int) -> Unit
)

{
    fun removeFilter() {
        removeFilter.invoke(groupId)
    }
}
