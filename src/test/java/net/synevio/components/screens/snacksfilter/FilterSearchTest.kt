/*
 * Checks against the stub backend that submitting a search narrows the view model's unselected
 * topics, and that submitting null restores exactly the same full list.
 */
package net.synevio.components.screens.snacksfilter

import androidx.test.ext.junit.runners.AndroidJUnit4
import net.synevio.components.screens.ComposeNodes
import net.synevio.dertag.AppLauncher
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/** A search narrows the topics to the matching ones; closing the search (null) brings all back. */
@RunWith(AndroidJUnit4::class)
class FilterSearchTest {

    @Test
    fun searchNarrowsAndClosingRestores() {
        val viewModel = GlobalContext.get().get<SnacksFiltersViewModel> { parametersOf(null, {}, {}) }
        // Polls until the unselected titles number exactly size, returning null meanwhile so
        // waitFor retries; this waits out the asynchronous reload instead of reading a stale list.
        fun titles(size: Int) = AppLauncher.waitFor {
            ComposeNodes.idle()
            viewModel.unselectedFilters.value.mapNotNull { it.title }.takeIf { it.size == size }
        }
        val all = titles(6)

        viewModel.handleSearchSubmit("europa")
        assertEquals(listOf("Europa"), titles(1))
        viewModel.handleSearchSubmit(null)
        assertEquals(all, titles(6))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
