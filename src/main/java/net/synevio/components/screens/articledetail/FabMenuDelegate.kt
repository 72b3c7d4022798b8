package net.synevio.components.screens.articledetail

import androidx.lifecycle.LifecycleOwner
import net.synevio.components.databinding.PartArticleDetailFabBinding

/**
 * Sets up the article screens' floating action menu: it expands and collapses with the view
 * model's fab state.
 */
interface FabMenuDelegate {
    fun initFabMenu(
        binding: PartArticleDetailFabBinding,
        viewModel: ArticleActivityViewModel,
        lifecycleOwner: LifecycleOwner
    )
}
