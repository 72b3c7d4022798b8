/*
 * Models each kind of menu row as one closed set of types, each carrying a dark-theme flag, so a
 * `when` over `MenuItem` can handle every kind without an `else` branch.
 */
package net.synevio.components.screens.menu

import androidx.lifecycle.MutableLiveData

sealed class MenuItem {
    abstract val darkTheme: Boolean
    /**
     * Defaults to null, so `Category` and `Divider` rows carry no handler. `Search`, both ressort
     * kinds, `SubRessort` and `GeneralLink` override it with a non-null lambda.
     */
    open val onClick: (() -> Unit)? = null

    data class Search(override val darkTheme: Boolean, override val onClick: () -> Unit) : MenuItem()
    data class Category(override val darkTheme: Boolean, val textResId: Int) : MenuItem()
    data class NonExpandableRessort(
        override val darkTheme: Boolean,
        override val onClick: () -> Unit,
        val ressortId: String,
        val ressortName: String
    ) : MenuItem()

    /**
     * `expanded` is mutable shared state that observers can watch without the item being replaced.
     * Data-class equality compares it and the lambdas by reference.
     */
    data class ExpandableRessort(
        override val darkTheme: Boolean,
        override val onClick: () -> Unit,
        val ressortId: String,
        val ressortName: String,
        val expanded: MutableLiveData<Boolean>,
        val onArrowClick: () -> Unit
    ) : MenuItem()

    data class SubRessort(
        override val darkTheme: Boolean,
        override val onClick: () -> Unit,
        val ressortId: String,
        val parentRessortId: String,
        val ressortName: String
    ) : MenuItem()

    data class GeneralLink(
        override val darkTheme: Boolean,
        override val onClick: () -> Unit, val textResId: Int,
    ) : MenuItem()

    data class Divider(override val darkTheme: Boolean) : MenuItem()
}
