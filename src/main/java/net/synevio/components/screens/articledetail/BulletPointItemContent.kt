/*
 * Shows one entry of a list of strings as an indented bullet point inside a lazy list item.
 */
package net.synevio.components.screens.articledetail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class BulletPointItemContent(private val items: List<String>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this throws.
        BulletPoint(items[index], Modifier.padding(horizontal = 24.dp))
    }
}
