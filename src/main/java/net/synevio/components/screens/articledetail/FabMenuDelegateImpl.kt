/*
 * Animates a floating action button menu open and closed whenever the view model's fabExpanded
 * value changes. initFabMenu observes that value and sends each emission to expandMenu or
 * collapseMenu. Those methods work through label and button pairs, running animateIn or animateOut
 * on each pair and skipping any whose option the view model reports as unavailable. Both methods
 * read the view model's current values when they run, so the same availability checks decide which
 * pairs are shown and which are hidden.
 */
package net.synevio.components.screens.articledetail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import androidx.lifecycle.LifecycleOwner

import net.synevio.components.base.BaseFazApp
import net.synevio.components.databinding.PartArticleDetailFabBinding
import net.synevio.components.util.observe

class FabMenuDelegateImpl : FabMenuDelegate {

    /**
     * Sets scale and alpha to zero and makes the view visible before animating, so the view always
     * grows from nothing. setListener(null) removes the listener that animateOut left on this
     * view's reused animator; without it that listener would set the view to GONE when the expand
     * finishes.
     */
    private fun animateIn(view: View, startDelay: Long) {
        view.scaleX = 0f
        view.scaleY = 0f
        view.alpha = 0f
        view.visibility = View.VISIBLE
        // The duration is read from the Material motion resource on every call, so expand and
        // collapse run at the same speed.
        val duration =
            BaseFazApp.instance.resources.getInteger(com.google.android.material.R.integer.material_motion_duration_medium_2)
                .toLong()
        view.animate().setDuration(duration).setStartDelay(startDelay).scaleX(1f).scaleY(1f).alpha(1f)
            .setListener(null)
    }

    private fun animateOut(view: View) {
        val duration =
            BaseFazApp.instance.resources.getInteger(com.google.android.material.R.integer.material_motion_duration_medium_2)
                .toLong()
        view.animate().setDuration(duration).scaleX(0f).scaleY(0f).alpha(0f)
            .setListener(object : AnimatorListenerAdapter() {
                // Setting GONE after the fade stops the invisible view from taking layout space
                // and from catching taps.
                override fun onAnimationEnd(animation: Animator) {
                    // hide the view once it has faded out
                    view.visibility = View.GONE
                }
            })
    }

    private fun collapseMenu(
        binding: PartArticleDetailFabBinding,
        viewModel: ArticleActivityViewModel
    ) {
        // expandMenu made the container clickable through setOnClickListener, and this turns that
        // off again so the collapsed container no longer takes touches.
        binding.container.isClickable = false
        if (viewModel.selectedArticleHasSummaryAvailable()) {
            animateOut(binding.summaryFabLabel)
            animateOut(binding.summaryFab)
        }
        animateOut(binding.shareFabLabel)
        animateOut(binding.shareFab)
        // These checks match the ones in expandMenu, so collapse hides the same pairs that expand
        // showed, as long as the values have not changed in between.
        if (viewModel.showCommentOption.value) {
            animateOut(binding.commentFabLabel)
            animateOut(binding.commentFab)
        }
        if (viewModel.selectedArticle.value != null) {
            animateOut(binding.bookmarkFabLabel)
            animateOut(binding.bookmarkFab)
        }
        if (viewModel.audioAvailable.value) {
            animateOut(binding.audioFabLabel)
            animateOut(binding.audioFab)
        }
        // Only the main label is hidden here; the main button itself is never animated by this
        // class.
        animateOut(binding.mainFabLabel)
    }

    private fun expandMenu(
        binding: PartArticleDetailFabBinding,
        viewModel: ArticleActivityViewModel
    ) {
        // Tapping the backdrop toggles fabExpanded, and the observer in initFabMenu then runs
        // collapseMenu.
        binding.container.setOnClickListener {
            viewModel.toggleFabState()
        }
        // Each shown pair adds 20 ms, so the pairs appear one after another. For example, with no
        // audio, an article present and no comment option, the main label and bookmark start at 0,
        // share at 20 and summary at 40.
        var delay: Long = 0
        animateIn(binding.mainFabLabel, delay)

        if (viewModel.audioAvailable.value) {
            animateIn(binding.audioFabLabel, delay)
            animateIn(binding.audioFab, delay)
            delay += 20L
        }

        if (viewModel.selectedArticle.value != null) {
            animateIn(binding.bookmarkFabLabel, delay)
            animateIn(binding.bookmarkFab, delay)
            delay += 20L
        }

        if (viewModel.showCommentOption.value) {
            animateIn(binding.commentFabLabel, delay)
            animateIn(binding.commentFab, delay)
            delay += 20L
        }

        animateIn(binding.shareFabLabel, delay)
        animateIn(binding.shareFab, delay)
        delay += 20L

        if (viewModel.selectedArticleHasSummaryAvailable()) {
            animateIn(binding.summaryFabLabel, delay)
            animateIn(binding.summaryFab, delay)
        }
    }

    override fun initFabMenu(
        binding: PartArticleDetailFabBinding,
        viewModel: ArticleActivityViewModel, lifecycleOwner: LifecycleOwner
    ) {
        // Each emitted value decides the direction of the animation, so the view model owns the
        // open or closed state.
        lifecycleOwner.observe(viewModel.fabExpanded) { fabStateExpanded ->
            if (fabStateExpanded) {
                expandMenu(binding, viewModel)
            } else {
                collapseMenu(binding, viewModel)
            }
        }
    }
}
