/*
 * Base fragment for the enhanced player: it forwards speed spinner selections to the presenter by
 * index and treats minimize as a back press on its activity.
 */
package net.synevio.components.screens.audioplayer

import android.view.View
import android.widget.AdapterView
import de.renvivex.mvplib.view.MVPFragment

abstract class AudioPlayerEnhancedFragment : MVPFragment<AudioPlayerEnhancedPresenter>(),
    IInteractionListener {

    var addToBackStack: Boolean = true

    /**
     * The spinner position is used directly as an index into the presenter's speeds list.
     */
    protected val onSpeedItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>,
            view: View?,
            position: Int,
            id: Long
        ) = mPresenter.onSpeedSelected(position)

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // Nothing to do
        }
    }

    override fun onMinimize() {
        activity?.onBackPressed()
    }
}
